/*
 * Shows TimeModel.HourBean slots as "begin-end" chips; for example, begin 9 and end 10 give
 * "9-10". The chip at the layout position set by setSelpos gets blue text on shape_bg_l_blue_6,
 * and the others get t_99 text on shape_bg_f2_6.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.TimeModel;

public class TimeAdapter extends BaseQuickAdapter<TimeModel.HourBean, BaseViewHolder> {

    public TimeAdapter() {
        super(R.layout.item_time);
    }

    /**
     * -1 matches no position, so no slot is highlighted until one is set and the rows are rebound.
     */
    private int selpos = -1;

    public void setSelpos(int selpos) {
        this.selpos = selpos;
    }

    @Override
    protected void convert(BaseViewHolder holder, TimeModel.HourBean item) {
        TextView tvTime = (TextView) holder.getView(R.id.adapter_tv_time);
        if (selpos == holder.getLayoutPosition()) {
            tvTime.setTextColor(mContext.getResources().getColor(R.color.blue));
            tvTime.setBackgroundResource(R.drawable.shape_bg_l_blue_6);
        } else {
            tvTime.setTextColor(mContext.getResources().getColor(R.color.t_99));
            tvTime.setBackgroundResource(R.drawable.shape_bg_f2_6);
        }
        tvTime.setText(item.getBegin() + "-" + item.getEnd());
    }
}
