/*
 * Binds runner order records into the shared adapter_run_home row: the price with a yuan sign, a
 * status label chosen from current_type, the take and send address names, the order number and the
 * grab time. RecyclerView calls convert each time a row is bound, so every value is rewritten when
 * a recycled row is reused.
 */
package com.renlenix.fulema.activity.runerrands.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.RunnerOrderModel;
import com.renlenix.fulema.utils.TimeUtil;

public class BrotherOrderAdapter extends BaseQuickAdapter<RunnerOrderModel.DataBean,BaseViewHolder> {

    public BrotherOrderAdapter() {
        super(R.layout.adapter_run_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, RunnerOrderModel.DataBean item) {
        helper.setText(R.id.adapter_tv_price,"￥"+item.getPayment_pirce());

        // Each listed current_type code has its own label, e.g. 18 shows "配送中"; any other code
        // sets empty text, so a reused row never keeps an old label.
        if (item.getCurrent_type() == 0){
            helper.setText(R.id.adapter_tv_status,"订单取消");
        }else  if (item.getCurrent_type() == 2){
            helper.setText(R.id.adapter_tv_status,"待支付");
        }else  if (item.getCurrent_type() == 5){
            helper.setText(R.id.adapter_tv_status,"待评价");
        }else  if (item.getCurrent_type() == 6){
            helper.setText(R.id.adapter_tv_status,"已完成");
        }else  if (item.getCurrent_type() == 10){
            helper.setText(R.id.adapter_tv_status,"待接单");
        }else  if (item.getCurrent_type() == 11){
            helper.setText(R.id.adapter_tv_status,"已接单");
        }else  if (item.getCurrent_type() == 15){
            helper.setText(R.id.adapter_tv_status,"已退款");
        }else  if (item.getCurrent_type() == 18){
            helper.setText(R.id.adapter_tv_status,"配送中");
        }else  if (item.getCurrent_type() == 19){
            helper.setText(R.id.adapter_tv_status,"待取货");
        }else  if (item.getCurrent_type() == 20){
            helper.setText(R.id.adapter_tv_status,"退款中");
        }else{
            helper.setText(R.id.adapter_tv_status,"");
        }
        // Both address objects must be non-null, because their names are read without checks and a
        // null throws during binding.
        helper.setText(R.id.adapter_tv_take,item.getTake_address().getAddress_name());
        helper.setText(R.id.adapter_tv_send,item.getSend_address().getAddress_name());
        helper.setText(R.id.adapter_tv_num,item.getOrder_on());
        // grab_times is in seconds and is scaled to milliseconds before formatting with
        // TimeUtil.ALL, e.g. 90 becomes 90000; "抢单" is appended after the formatted time.
        helper.setText(R.id.adapter_tv_time, TimeUtil.getDateFormat((long) item.getGrab_times()*1000L,TimeUtil.ALL)+"抢单");
    }
}
