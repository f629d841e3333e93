/*
 * Renders CateGoryModel categories as adapter_book_type rows with at most one highlighted row. The
 * selected row shows its line marker, a white background and a green title. Every other row hides
 * the line and uses the b_f2f2f2 background and t_323232 title color.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CateGoryModel;

public class BookTypeAdapter extends BaseQuickAdapter<CateGoryModel, BaseViewHolder> {
    /**
     * Layout position of the highlighted row. -1 highlights none until setSelPosition is called.
     */
    private int selPosition = -1;

    public BookTypeAdapter() {
        super(R.layout.adapter_book_type);
    }

    /**
     * Only stores the index; rows that are already bound keep their look until they are bound
     * again.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, CateGoryModel item) {
        TextView adapter_tv_line = helper.getView(R.id.adapter_tv_line);
        LinearLayout adapter_ll = helper.getView(R.id.adapter_ll);
        TextView adapter_tv_title = helper.getView(R.id.adapter_tv_title);
        helper.setText(R.id.adapter_tv_title, item.getName());

        // Both branches set all three views, so a recycled row never keeps the other state.
        if (selPosition == helper.getLayoutPosition()) {
            adapter_tv_line.setVisibility(View.VISIBLE);
            adapter_ll.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            adapter_tv_title.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            adapter_tv_line.setVisibility(View.GONE);
            adapter_ll.setBackgroundColor(mContext.getResources().getColor(R.color.b_f2f2f2));
            adapter_tv_title.setTextColor(mContext.getResources().getColor(R.color.t_323232));
        }

    }
}
