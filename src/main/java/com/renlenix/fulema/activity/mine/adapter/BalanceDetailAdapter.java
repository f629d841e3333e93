/*
 * Renders one balance record per row: the amount, a label chosen from the record's type, and its
 * creation time formatted through TimeUtil.
 */
package com.renlenix.fulema.activity.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.BalanceDetailModel;
import com.renlenix.fulema.utils.TimeUtil;

public class BalanceDetailAdapter extends BaseQuickAdapter<BalanceDetailModel.DataBean,BaseViewHolder>{


    public BalanceDetailAdapter() {
        super(R.layout.adapter_balance_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceDetailModel.DataBean item) {
        helper.setText(R.id.adapter_tv_money,item.getMoney());
        // Types 0, 1 and 2 map to fixed labels (unknown, recharge, consume), and any other type
        // falls back to the record's remark, so a type of 5 shows whatever remark came with the
        // record.
        if(item.getType()==0){
            helper.setText(R.id.adapter_tv_content,"未知");
        }else if(item.getType()==1){
            helper.setText(R.id.adapter_tv_content,"充值");
        }else if(item.getType()==2){
            helper.setText(R.id.adapter_tv_content,"消费");
        }else{
            helper.setText(R.id.adapter_tv_content,item.getRemark());
        }
        // create_time is multiplied by 1000L to get milliseconds; the L suffix forces long
        // arithmetic, so an int value such as 1700000000 gives 1700000000000 instead of
        // overflowing.
        helper.setText(R.id.adapter_tv_time, TimeUtil.getDateFormat(item.getCreate_time()*1000L,TimeUtil.ALL));

    }
}
