/*
 * Shows WeekModel days as a weekday and month-day pair, and colors both texts red on the row whose
 * layout position equals selPosition.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.WeekModel;

public class WeekAdapter extends BaseQuickAdapter<WeekModel, BaseViewHolder> {

    public WeekAdapter() {
        super(R.layout.adapter_item_week);
    }

    /**
     * -1 means no day is highlighted until setSelPosition is called and the rows are rebound.
     */
    private int selPosition = -1;

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, WeekModel item) {
        TextView tvTime = (TextView) holder.getView(R.id.adapter_tv_time);
        TextView tvWeek = (TextView) holder.getView(R.id.adapter_tv_week);
        holder.setText(R.id.adapter_tv_week, item.getWeek());
        holder.setText(R.id.adapter_tv_time, item.getMonth_day());
        // Both views are colored in each branch because holders are recycled between days, and one
        // view left out would keep a stale color.
        if (selPosition == holder.getLayoutPosition()) {
            tvTime.setTextColor(mContext.getResources().getColor(R.color.red));
            tvWeek.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            tvTime.setTextColor(mContext.getResources().getColor(R.color.t_323232));
            tvWeek.setTextColor(mContext.getResources().getColor(R.color.t_323232));
        }
    }
}
