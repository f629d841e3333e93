/*
 * Renders withdrawal history: a title chosen from status, the amount with a plus sign, the fee
 * after "手续费：" and the creation time.
 */
package com.renlenix.fulema.activity.runerrands.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.WithdrawalLogModel;
import com.renlenix.fulema.utils.TimeUtil;

public class WithdrawalsLogAdapter extends BaseQuickAdapter<WithdrawalLogModel.DataBean,BaseViewHolder> {

    public WithdrawalsLogAdapter() {
        super(R.layout.adapter_withdrawals_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalLogModel.DataBean item) {
        // Status 0 shows "申请提现", 1 shows "提现成功" and 2 shows "拒绝提现"; no title is set for any other
        // value.
        if (item.getStatus() == 0){
            helper.setText(R.id.adapter_tv_title,"申请提现");
        }else if (item.getStatus() == 1){
            helper.setText(R.id.adapter_tv_title,"提现成功");
        }else if (item.getStatus() == 2){
            helper.setText(R.id.adapter_tv_title,"拒绝提现");
        }
        helper.setText(R.id.adapter_tv_money,"+"+item.getAmount());
        helper.setText(R.id.adapter_tv_hand_money,"手续费："+item.getFee());
        // create_time, in seconds, is scaled to milliseconds, formatted with TimeUtil.ALL and
        // written into the adapter_tv_phone view.
        helper.setText(R.id.adapter_tv_phone, TimeUtil.getDateFormat(item.getCreate_time()*1000L,TimeUtil.ALL));
    }
}
