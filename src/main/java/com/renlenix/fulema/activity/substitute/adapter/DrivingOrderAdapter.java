/*
 * Turns each substitute-driving order into a list row. Two numeric codes are mapped to Chinese
 * labels: one for who the order is for and one for its status. The creation time in seconds is
 * formatted as a date, and the route addresses and total amount are filled in.
 */
package com.renlenix.fulema.activity.substitute.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.substitute.model.SubstituteOrderModel;
import com.renlenix.fulema.utils.TimeUtil;

/**
 * 代驾全部订单适配器
 */

public class DrivingOrderAdapter extends BaseQuickAdapter<SubstituteOrderModel.DataBean, BaseViewHolder> {

    public DrivingOrderAdapter() {
        super(R.layout.adapter_driving_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubstituteOrderModel.DataBean item) {
        // Only 1 and 2 set a label here. Any other order_type leaves adapter_tv_type with whatever
        // text it last held, which may come from a recycled row.
        if (item.getOrder_type() == 1) { // 自己用
            helper.setText(R.id.adapter_tv_type, "自己用");
        } else if (item.getOrder_type() == 2) { // 帮人叫
            helper.setText(R.id.adapter_tv_type, "帮人叫");
        }
        TextView adapter_tv_status = helper.getView(R.id.adapter_tv_status);
        // Each known status code picks a fixed label. The codes are not contiguous (0, 2, 3, 5, 6,
        // 10, 11, 15, 20, 21), so a code such as 4 falls through to the final else.
        if (item.getCurrent_type() == 0) { // 已取消
            adapter_tv_status.setText("已取消");
        } else if (item.getCurrent_type() == 2) { // 待支付
            adapter_tv_status.setText("待支付");
        } else if (item.getCurrent_type() == 3) { // 服务中
            adapter_tv_status.setText("服务中");
        } else if (item.getCurrent_type() == 5) { // 待评价
            adapter_tv_status.setText("待评价");
        } else if (item.getCurrent_type() == 6) { // 已完成
            adapter_tv_status.setText("已完成");
        } else if (item.getCurrent_type() == 10) { // 待接单
            adapter_tv_status.setText("待接单");
        } else if (item.getCurrent_type() == 11) { // 已接单
            adapter_tv_status.setText("已接单");
        } else if (item.getCurrent_type() == 15) { // 已退款
            adapter_tv_status.setText("已退款");
        } else if (item.getCurrent_type() == 20) { // 退款中
            adapter_tv_status.setText("退款中");
        } else if (item.getCurrent_type() == 21) { // 司机已到达出发地
            adapter_tv_status.setText("司机已到达出发地");
        } else {
            // Unknown status codes clear the text rather than leaving a recycled row's old status
            // in place.
            adapter_tv_status.setText("");
        }
        // create_time is in seconds and TimeUtil takes milliseconds. Multiplying by the long
        // literal 1000L keeps the product in long arithmetic even if the getter returns an int;
        // for example, 1,500 s becomes 1,500,000 ms.
        helper.setText(R.id.adapter_tv_time, TimeUtil.getDateFormat(
                item.getCreate_time() * 1000L,TimeUtil.ALL));
        helper.setText(R.id.adapter_tv_start_address, item.getBegin_address_name());
        helper.setText(R.id.adapter_tv_end_address, item.getEnd_address_name());
        // The amount is shown as returned, followed by the 元 unit.
        helper.setText(R.id.adapter_tv_price, item.getAmount_price() + "元");
    }
}
