/*
 * Shows service categories as tabs. The row at selPosition gets green text and a visible line
 * view, and the others get dark text with the line hidden.
 */
package com.renlenix.fulema.activity.ditch.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.DitchHomeService;

public class DitchTypeAdapter extends BaseQuickAdapter<DitchHomeService, BaseViewHolder> {

    /**
     * -1 means no tab is selected, since layout positions start at 0.
     */
    private int selPosition = -1;

    public DitchTypeAdapter() {
        super(R.layout.adapter_ditch_type);

    }

    /**
     * Stores the index without notifying, so the caller must refresh the rows for the change to
     * show.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, DitchHomeService item) {
        TextView tvType = helper.getView(R.id.adapter_tv_type);
        TextView tvLine = helper.getView(R.id.adapter_tv_line);
        helper.setText(R.id.adapter_tv_type, item.getName());
        // Position is compared by layout position, so selPosition must use the same numbering.
        if (selPosition == helper.getLayoutPosition()) {
            tvType.setTextColor(mContext.getResources().getColor(R.color.green));
            tvLine.setVisibility(View.VISIBLE);
        } else {
            tvType.setTextColor(mContext.getResources().getColor(R.color.t_323232));
            // INVISIBLE rather than GONE keeps the line's space, so a row's height stays the same
            // whether or not it is selected.
            tvLine.setVisibility(View.INVISIBLE);
        }
    }
}
