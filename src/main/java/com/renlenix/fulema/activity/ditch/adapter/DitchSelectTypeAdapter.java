/*
 * Lists service categories as selectable labels. The row whose layout position equals selPosition
 * gets green text on the shape_bg_green_100st background; the rest get dark text on a white one.
 */
package com.renlenix.fulema.activity.ditch.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.DitchHomeService;

public class DitchSelectTypeAdapter extends BaseQuickAdapter<DitchHomeService, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row is highlighted until one is set.
     */
    private int selPosition = -1;

    public DitchSelectTypeAdapter() {
        super(R.layout.adapter_ditch_select);
    }

    /**
     * Only stores the index; the highlight moves when rows are rebound, so the caller must notify
     * the adapter after setting it.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, DitchHomeService item) {
        TextView textView = helper.getView(R.id.adapter_tv_select_name);
        textView.setText(item.getName());
        // Both branches set text color and background, so a recycled row never keeps an old
        // highlight.
        if (selPosition == helper.getLayoutPosition()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.green));
            textView.setBackgroundResource(R.drawable.shape_bg_green_100st);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.t_323232));
            textView.setBackgroundResource(R.drawable.shape_bg_w_100c);
        }
    }
}
