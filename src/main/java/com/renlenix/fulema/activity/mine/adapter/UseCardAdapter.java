/*
 * Lists usage records with order number and time. The type string, fixed at construction, picks
 * one layout for every row: "1" shows used and remaining counts, "2" shows the balance and a
 * signed, colored amount.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CardUseModel;
import com.renlenix.fulema.utils.TimeUtil;

public class UseCardAdapter extends BaseQuickAdapter<CardUseModel.DataBean, BaseViewHolder> {

    private String type;

    public UseCardAdapter(String type) {
        super(R.layout.adapter_use_card_item);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardUseModel.DataBean item) {
        helper.setText(R.id.adapter_tv_num, "订单编号：" + item.getOrder_on());

        // create_time is multiplied by 1000L in long arithmetic, turning seconds into milliseconds
        // without int overflow before TimeUtil formats it.
        helper.setText(R.id.adapter_tv_time, TimeUtil.getDateFormat(item.getCreate_time() * 1000L, TimeUtil.ALL));

        if (type.equals("1")) {
            helper.setText(R.id.adapter_tv_use_num, "使用次数：" + item.getUse_num());
            // Remaining is stnumber minus ornumber, so 10 and 3 show 7.
            helper.setText(R.id.adapter_tv_have_num, "剩余次数：" + (item.getStnumber() - item.getOrnumber()));
        } else if (type.equals("2")) {
            helper.setText(R.id.adapter_tv_use_num, "余额：" + item.getBalance());

            TextView adapterTvHaveNum = helper.getView(R.id.adapter_tv_have_num);

            // Type 1 gets a minus sign and red text; any other type gets a plus sign and the other
            // color.
            adapterTvHaveNum.setText((item.getType() == 1 ? "-" : "+") + item.getMoney());
            if (item.getType() == 1) {
                adapterTvHaveNum.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                adapterTvHaveNum.setTextColor(mContext.getResources().getColor(R.color.b_50bc00));
            }
        }

    }
}
