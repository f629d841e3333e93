/*
 * Binds the home screen's current orders into adapter_run_home, the same row layout used for
 * runner orders. The status slot shows a label from order_model instead of an order status.
 */
package com.renlenix.fulema.activity.runerrands.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.RunIndexModel;
import com.renlenix.fulema.utils.TimeUtil;

public class RunHomeAdapter extends BaseQuickAdapter<RunIndexModel.OnOrderBean,BaseViewHolder> {


    public RunHomeAdapter() {
        super(R.layout.adapter_run_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, RunIndexModel.OnOrderBean item) {
        helper.setText(R.id.adapter_tv_price,"￥"+item.getPayment_pirce());
        // Model 1 shows "帮送" and model 2 shows "帮取"; no text is set for any other value.
        if (item.getOrder_model() == 1){
            helper.setText(R.id.adapter_tv_status,"帮送");
        }else if (item.getOrder_model() == 2){
            helper.setText(R.id.adapter_tv_status,"帮取");
        }
        helper.setText(R.id.adapter_tv_take,item.getTake_address().getAddress_name());
        helper.setText(R.id.adapter_tv_send,item.getSend_address().getAddress_name());
        helper.setText(R.id.adapter_tv_num,item.getOrder_on());
        // The seconds from getGrab_times are cast to long and multiplied by 1000 to give
        // milliseconds before formatting with TimeUtil.ALL.
        helper.setText(R.id.adapter_tv_time,TimeUtil.getDateFormat((long) item.getGrab_times()*1000L,TimeUtil.ALL)+"抢单");
    }
}
