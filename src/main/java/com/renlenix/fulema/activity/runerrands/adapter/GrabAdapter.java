/*
 * Binds orders waiting to be grabbed: the price, the take and send address names each with its
 * juli value plus "km", a summary line of mileage, weight and goods type, and a grab button whose
 * taps go to the adapter's item-child click listener.
 */
package com.renlenix.fulema.activity.runerrands.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.WaitOrderModel;

public class GrabAdapter extends BaseQuickAdapter<WaitOrderModel.DataBean,BaseViewHolder> {

    public GrabAdapter() {
        super(R.layout.adapter_grab_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitOrderModel.DataBean item) {
        helper.setText(R.id.adapter_tv_price,"￥"+item.getPayment_pirce());
        helper.setText(R.id.adapter_tv_take,item.getTake_address().getAddress_name());
        helper.setText(R.id.adapter_tv_take_distance,item.getTake_address().getJuli()+"km");

        helper.setText(R.id.adapter_tv_send,item.getSend_address().getAddress_name());
        helper.setText(R.id.adapter_tv_send_distance,item.getSend_address().getJuli()+"km");

        // Joins the three values with their units, e.g. mileage 3, weight 5 and type A give
        // "3公里/5公斤/A".
        helper.setText(R.id.adapter_tv_goods,item.getMileage()+"公里/"+item.getWeight()+"公斤/"+item.getGoods_type());
        helper.addOnClickListener(R.id.adapter_tv_grab);
    }
}
