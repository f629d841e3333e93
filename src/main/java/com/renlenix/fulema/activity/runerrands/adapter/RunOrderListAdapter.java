/*
 * Binds the runner's order list rows: a mode label from order_model, a status label from
 * current_type, the take and send addresses each with a contact name and phone, and the order's
 * creation time. Each convert call rewrites the row, because RecyclerView reuses row views.
 */
package com.renlenix.fulema.activity.runerrands.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.RunListModel;
import com.renlenix.fulema.utils.TimeUtil;

public class RunOrderListAdapter extends BaseQuickAdapter<RunListModel.DataBean,BaseViewHolder> {

    private int selPos = -1;

    public RunOrderListAdapter() {
        super(R.layout.adapter_run_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RunListModel.DataBean item) {
        // Mode 1 shows "送件" and mode 2 shows "发件"; no text is set for any other value.
        if (item.getOrder_model() == 1){
            helper.setText(R.id.adapter_tv_send_take,"送件");
        }else if (item.getOrder_model() == 2){
            helper.setText(R.id.adapter_tv_send_take,"发件");
        }

        // Uses the same code-to-label table as the brother order rows: 0, 2, 5, 6, 10, 11, 15, 18,
        // 19 and 20 each map to a label, and any other code clears the text.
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


        helper.setText(R.id.tv_take_address,item.getTake_address().getAddress_name());
        // The name and phone are joined by one space, e.g. name "A" and phone "123" show "A 123";
        // through string concatenation, a null part appears as the text "null".
        helper.setText(R.id.tv_take_user,item.getTake_address().getU_name()+" "+item.getTake_address().getU_phone());
        helper.setText(R.id.tv_send_address,item.getSend_address().getAddress_name());
        helper.setText(R.id.tv_send_user,item.getSend_address().getU_name()+" "+item.getSend_address().getU_phone());

        // order_add_time is read as seconds and scaled to milliseconds for TimeUtil.ALL, with no
        // suffix added here.
        helper.setText(R.id.adapter_tv_time, TimeUtil.getDateFormat((long) item.getOrder_add_time() *1000L,TimeUtil.ALL));
    }
}
