/*
 * Renders service time slots in three styles, driven by two flags on each slot model: select and
 * checked.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CleanDetailModel;

public class CleanDetailTimeAdapter extends BaseQuickAdapter<CleanDetailModel.ServiceTimeBean, BaseViewHolder> {


    public CleanDetailTimeAdapter() {
        super(R.layout.adapter_time_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, CleanDetailModel.ServiceTimeBean item) {
        TextView textView = holder.getView(R.id.adapter_tv_select_name);
        textView.setText(item.getTimes());

        // When select is false the slot is grey on light grey whatever checked holds. When both
        // flags are true it is white on blue. When select is true and checked is false it is dark
        // on light grey.
        if (item.isSelect()){
            if (item.isChecked()){
                // Checked only takes effect for slots whose select flag is true, so clearing
                // select removes the blue highlight even if checked stays true.
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                textView.setBackgroundResource(R.drawable.shape_bg_blue_100s);
            }else {
                textView.setTextColor(mContext.getResources().getColor(R.color.t_323232));
                textView.setBackgroundResource(R.drawable.shape_bg_f2_100c);
            }
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.t_a8a8a8));
            textView.setBackgroundResource(R.drawable.shape_bg_f2_100c);
        }
    }
}
