/*
 * Renders wallet history rows, with every field driven by money_type: a heading, a description, a
 * formatted time and a signed, coloured amount. Type 0 reads as income, type 1 as a refund, and
 * type 2 changes the heading.
 */
package com.renlenix.fulema.activity.runerrands.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.RunnerMoneyLogModel;
import com.renlenix.fulema.utils.TimeUtil;

public class WalletLogAdapter extends BaseQuickAdapter<RunnerMoneyLogModel.DataBean,BaseViewHolder> {

    public WalletLogAdapter() {
        super(R.layout.adapter_wallet_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RunnerMoneyLogModel.DataBean item) {

        // Type 2 shows "系统提现"; every other type shows "订单" followed by the order number.
        if (item.getMoney_type() == 2){
            helper.setText(R.id.adapter_tv_number,"系统提现");
        }else
            helper.setText(R.id.adapter_tv_number,"订单"+item.getOrder_on());

        if (item.getMoney_type() == 0){
            helper.setText(R.id.adapter_tv_desc,"收入"+item.getUser_money()+"元");
        }else if (item.getMoney_type() == 1){
            helper.setText(R.id.adapter_tv_desc,"退款"+item.getUser_money()+"元");
        }else {
            helper.setText(R.id.adapter_tv_desc,"");
        }

        // create_time is in seconds, is scaled by 1000L to milliseconds, and is formatted with
        // TimeUtil.ALL_HM.
        helper.setText(R.id.adapter_tv_time, TimeUtil.getDateFormat(item.getCreate_time()*1000L,TimeUtil.ALL_HM));

        TextView textView = (TextView) helper.getView(R.id.adapter_tv_price);
        // Worked case: type 1 with user_money 12.5 gives "-12.5" in red and the description
        // "退款12.5元"; type 0 with the same amount gives "+12.5" in the b_50bc00 colour and
        // "收入12.5元".
        if (item.getMoney_type() == 0){
            helper.setText(R.id.adapter_tv_price,"+"+item.getUser_money());
            textView.setTextColor(mContext.getResources().getColor(R.color.b_50bc00));
        }else if (item.getMoney_type() == 1){
            helper.setText(R.id.adapter_tv_price,"-"+item.getUser_money());
            textView.setTextColor(mContext.getResources().getColor(R.color.red));
        }else {
            helper.setText(R.id.adapter_tv_price,"");
        }
    }
}
