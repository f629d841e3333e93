/*
 * Lists CityModel names and colors the one at the stored selection index red, with the rest in
 * t_323232.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CityModel;

public class SingleSelectAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {

    public SingleSelectAdapter() {
        super(R.layout.adapter_singel_select_coupon);
    }


    /**
     * Starts at 0, unlike the -1 used by the other adapters here, so the first row is shown
     * selected before any call to setSelPosition.
     */
    private int selPosition = 0;

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityModel item) {
        TextView tvSelect = helper.getView(R.id.adapter_tv_select);
        tvSelect.setText(item.getName());
        // Both branches set the color, so a recycled holder drops an old highlight.
        if (selPosition == helper.getLayoutPosition()) {
            tvSelect.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            tvSelect.setTextColor(mContext.getResources().getColor(R.color.t_323232));
        }
    }
}
