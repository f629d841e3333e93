/*
 * Shows WeekTimeModel time labels in three looks chosen by two flags on each item. With isSelect
 * and isChecked both true, the row gets red text, the shape_bg_red_line row background and a
 * b_FBF1E6 text fill. isSelect alone gives t_323232 text on white with shape_bg_f2_line. isSelect
 * false gives t_a8a8a8 text on t_fbf9f9.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.WeekTimeModel;

public class WeekTimeAdapter extends BaseQuickAdapter<WeekTimeModel, BaseViewHolder> {

    public WeekTimeAdapter() {
        super(R.layout.adapter_item_week_time);
    }

    @Override
    protected void convert(BaseViewHolder holder, WeekTimeModel item) {
        TextView tvWeek = holder.getView(R.id.adapter_tv_week);
        LinearLayout llBg = holder.getView(R.id.ll_bg);
        tvWeek.setText(item.getTime());
        // isChecked is read only when isSelect is true, so an item with isSelect false looks the
        // same whatever its isChecked value.
        if (item.isSelect()) {
            if (item.isChecked()) {
                llBg.setBackgroundResource(R.drawable.shape_bg_red_line);
                tvWeek.setTextColor(mContext.getResources().getColor(R.color.red));
                tvWeek.setBackgroundResource(R.color.b_FBF1E6);
            } else {
                tvWeek.setTextColor(mContext.getResources().getColor(R.color.t_323232));
                tvWeek.setBackgroundResource(R.color.white);
                llBg.setBackgroundResource(R.drawable.shape_bg_f2_line);
            }
        } else {
            // Every branch sets text color, text background and row background, so no styling
            // carries over on a recycled holder.
            tvWeek.setTextColor(mContext.getResources().getColor(R.color.t_a8a8a8));
            tvWeek.setBackgroundResource(R.color.t_fbf9f9);
            llBg.setBackgroundResource(R.drawable.shape_bg_f2_line);
        }
    }
}
