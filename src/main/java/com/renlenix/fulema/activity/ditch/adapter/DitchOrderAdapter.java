/*
 * Renders one order card per item. Its numeric current_type sets the status label, the price
 * wording, and which one of the pay, detail and used buttons is shown and registered for child
 * clicks. Each card also holds a nested list of the order's bought coupons.
 */
package com.renlenix.fulema.activity.ditch.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.DitchOrderModel;

public class DitchOrderAdapter extends BaseQuickAdapter<DitchOrderModel.DataBean, BaseViewHolder> {

    public DitchOrderAdapter() {
        super(R.layout.adapter_ditch_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, DitchOrderModel.DataBean item) {
        // Maps each known status code to its label, for example 2 to awaiting payment and 15 to
        // refunded; any code outside these six sets no label here.
        switch (item.getCurrent_type()) {
            case 0:
                helper.setText(R.id.adapter_tv_type, "已取消");
                break;
            case 2:
                helper.setText(R.id.adapter_tv_type, "等待付款");
                break;
            case 6:
                helper.setText(R.id.adapter_tv_type, "已使用");
                break;
            case 7:
                helper.setText(R.id.adapter_tv_type, "待使用");
                break;
            case 15:
                helper.setText(R.id.adapter_tv_type, "已退款");
                break;
            case 20:
                helper.setText(R.id.adapter_tv_type, "退款中");
                break;
        }
        TextView textView = helper.getView(R.id.adapter_tv_no_pay);
        // Only code 2 words the amount as still owed and shows the unpaid marker; every other
        // status shows the same amount as the order total.
        if (item.getCurrent_type() == 2) {
            helper.setText(R.id.adapter_tv_price, "需付款：￥" + item.getAmount_price());
            textView.setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.adapter_tv_price, "订单金额：￥" + item.getAmount_price());
            textView.setVisibility(View.GONE);
        }
        RecyclerView rcyList = helper.getView(R.id.adapter_rcy_list);
        // A fresh layout manager and item adapter are built on every bind, so a recycled card
        // shows only the current order's coupons.
        rcyList.setLayoutManager(new LinearLayoutManager(mContext));
        rcyList.setAdapter(new DitchOrderItemAdapter(item.getOrder_buy_coupon()));
        TextView tvPay = helper.getView(R.id.adapter_tv_pay);
        TextView tvDetail = helper.getView(R.id.adapter_tv_detail);
        TextView tvUsed = helper.getView(R.id.adapter_tv_used);
        // Each branch sets all three buttons because card views are recycled. Codes other than 2,
        // 6 and 7 hide every button and register no click.
        if (item.getCurrent_type() == 2) {
            tvPay.setVisibility(View.VISIBLE);
            tvDetail.setVisibility(View.GONE);
            tvUsed.setVisibility(View.GONE);
            // Registering routes taps on this button to the adapter's item-child click listener,
            // which tells the buttons apart by view id.
            helper.addOnClickListener(R.id.adapter_tv_pay);
        } else if (item.getCurrent_type() == 6) {
            tvPay.setVisibility(View.GONE);
            tvDetail.setVisibility(View.GONE);
            tvUsed.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.adapter_tv_used);
        } else if (item.getCurrent_type() == 7) {
            tvPay.setVisibility(View.GONE);
            tvDetail.setVisibility(View.VISIBLE);
            tvUsed.setVisibility(View.GONE);
            helper.addOnClickListener(R.id.adapter_tv_detail);
        } else {
            tvPay.setVisibility(View.GONE);
            tvDetail.setVisibility(View.GONE);
            tvUsed.setVisibility(View.GONE);
        }
    }
}
