/*
 * Shows car attribute options as chips in which only the one at selpos gets the highlighted
 * background and blue text; the rest show a grey background and text.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CarDetailModel;

public class CarAttrAdapter extends BaseQuickAdapter<CarDetailModel.AttrBean, BaseViewHolder> {

    /**
     * -1 means no attribute is chosen, because layout positions start at 0.
     */
    private int selpos = -1;

    public CarAttrAdapter() {
        super(R.layout.item_car_attr);
    }

    public void setSelpos(int selpos) {
        this.selpos = selpos;
    }

    @Override
    protected void convert(BaseViewHolder holder, CarDetailModel.AttrBean model) {
        TextView nameView = holder.getView(R.id.adapter_tv_name);
        // Background and text color are set in both branches, so recycled chips never keep another
        // item's highlight.
        if (selpos == holder.getLayoutPosition()){
            nameView.setBackgroundResource(R.drawable.shape_bg_e6_4);
            nameView.setTextColor(mContext.getResources().getColor(R.color.blue));
        }else {
            nameView.setBackgroundResource(R.drawable.shape_bg_f2_4);
            nameView.setTextColor(mContext.getResources().getColor(R.color.t_99));
        }

        nameView.setText(model.getAttr_name());
    }

}
