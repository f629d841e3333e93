/*
 * Lists town names and colors the one at selPosition blue, leaving the rest dark.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CityModel;

public class CityTownsAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {

    /**
     * -1 means no town is highlighted, since valid layout positions are 0 or above.
     */
    private int selPosition = -1;

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public CityTownsAdapter() {
        super(R.layout.adapter_item_towns);
    }

    @Override
    protected void convert(BaseViewHolder holder, CityModel item) {
        TextView textTownsView = holder.getView(R.id.adapter_tv_name);
        textTownsView.setText(item.getName());

        // Both branches set the color, which resets recycled rows that were earlier highlighted.
        if (selPosition == holder.getLayoutPosition()){
            textTownsView.setTextColor(mContext.getResources().getColor(R.color.blue));
        }else {
            textTownsView.setTextColor(mContext.getResources().getColor(R.color.t_323232));
        }
    }

}
