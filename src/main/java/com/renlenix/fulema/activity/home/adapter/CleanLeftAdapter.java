/*
 * Draws the left category column of the laundry screen, one row per LaundryIndexModel, labelled
 * with its type name. Only the row whose layout position equals selPosition is highlighted: it
 * shows the indicator line, a white background and 15sp text. Every other row hides the line and
 * uses a light grey background with 12sp text.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.LaundryIndexModel;

public class CleanLeftAdapter extends BaseQuickAdapter<LaundryIndexModel, BaseViewHolder> {
    /**
     * At -1 no row matches, so nothing is highlighted until setSelPosition is called. The setter
     * does not refresh any views, so callers must notify the adapter afterwards to redraw.
     */
    private int selPosition = -1;

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public CleanLeftAdapter() {
        super(R.layout.adapter_list_clean_left);

    }

    @Override
    protected void convert(BaseViewHolder holder, LaundryIndexModel item) {
        TextView adapter_tv_line = holder.getView(R.id.adapter_tv_line);
        LinearLayout adapter_ll = holder.getView(R.id.adapter_ll);
        holder.setText(R.id.adapter_tv_title,item.getType_name());
        TextView tv=holder.getView(R.id.adapter_tv_title);
        // Both branches set every styled property, so a recycled row never keeps the other state.
        if (selPosition == holder.getLayoutPosition()) {
            adapter_tv_line.setVisibility(View.VISIBLE);
            adapter_ll.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tv.setTextColor(mContext.getResources().getColor(R.color.t_323232));
            tv.setTextSize(15);
        } else {
            adapter_tv_line.setVisibility(View.GONE);
            adapter_ll.setBackgroundColor(mContext.getResources().getColor(R.color.b_f8f8f8));
            tv.setTextColor(mContext.getResources().getColor(R.color.t_323232));
            tv.setTextSize(12);
        }

    }
}
