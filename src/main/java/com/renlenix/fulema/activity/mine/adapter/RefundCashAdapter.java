/*
 * Binds refund rows as one text line: creation time in full format followed by the order amount.
 */
package com.renlenix.fulema.activity.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.RefundCashModel;
import com.renlenix.fulema.utils.TimeUtil;

public class RefundCashAdapter extends BaseQuickAdapter<RefundCashModel, BaseViewHolder> {


    public RefundCashAdapter() {
        super(R.layout.adapter_refund_cash);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundCashModel item) {

        // create_time is in seconds, so times 1000L turns 60 into 60000 ms; the amount is appended
        // after " -金额 " as its plain text.
        String time = TimeUtil.getDateFormat(item.getCreate_time() * 1000L, TimeUtil.ALL) + " -金额 " + item.getOrder_amount();
        helper.setText(R.id.adapter_tv_name, time);
    }
}
