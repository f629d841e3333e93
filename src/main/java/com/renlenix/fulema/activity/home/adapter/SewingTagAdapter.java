/*
 * Shows SewingTagModel names as tabs; the row at the layout position stored by setSelPosition gets
 * t_323232 text and a visible indicator line, and the rest get t_a6a6a6 text with the line hidden.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.SewingTagModel;

public class SewingTagAdapter extends BaseQuickAdapter<SewingTagModel, BaseViewHolder> {

    public SewingTagAdapter() {
        super(R.layout.adapter_sewing_tag);
    }

    /**
     * -1 leaves every tab unselected; a new value only takes effect once rows are rebound.
     */
    private int selPosition = -1;

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, SewingTagModel item) {
        TextView tvTitle = (TextView) holder.getView(R.id.adapter_tv_title);
        TextView tvLine = (TextView) holder.getView(R.id.adapter_tv_line);
        tvTitle.setText(item.getType_name());
        if (selPosition == holder.getLayoutPosition()) {
            tvLine.setVisibility(View.VISIBLE);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.t_323232));
        } else {
            // INVISIBLE keeps the line's space, so the row height does not change with selection.
            tvLine.setVisibility(View.INVISIBLE);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.t_a6a6a6));
        }
    }
}
