/*
 * Binds each order row of a list: title, price, order number and image, then a status label chosen
 * from current_type, then at most one action button chosen from is_pay together with current_type.
 * BaseQuickAdapter calls convert for every bound row with a recycled holder. For that reason every
 * switch path sets the visibility of all six action views instead of relying on layout defaults.
 * Clicks on the button that is shown are registered with addOnClickListener, so the hosting screen
 * receives them through the adapter's child-click listener and decides what the action does.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.MyOrderModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

/**
 * @描述：我的订单适配器
 */

public class MyOrderAdapter extends BaseQuickAdapter<MyOrderModel.DataBean, BaseViewHolder> {


    public MyOrderAdapter() {

        // Only the layout id is given here; items reach the adapter afterwards through the base
        // adapter's data methods.
        super(R.layout.adapter_my_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderModel.DataBean item) {
        helper.setText(R.id.adapter_tv_title, item.getOrder_title());
        // The price field is either a number string or the literal placeholder meaning the price
        // is not yet confirmed. Only the first case gets the yuan suffix, so "12.5" shows as
        // "12.5元" while the placeholder is shown unchanged.
        if (!item.getAmount_price().equals("等待确价")) {
            helper.setText(R.id.adapter_tv_money, item.getAmount_price() + "元");
        } else {
            helper.setText(R.id.adapter_tv_money, item.getAmount_price() + "");
        }
        helper.setText(R.id.adapter_tv_num, "订单编号：" + item.getOrder_on());

        final ImageView imageView = helper.getView(R.id.adapter_iv_head);

        // All action views are fetched up front because both status switches below toggle every
        // one of them.
        final TextView payView = helper.getView(R.id.adapter_tv_pay);
        final TextView finishView = helper.getView(R.id.adapter_tv_finish);
        final TextView receivingView = helper.getView(R.id.adapter_tv_receiving);
        final TextView evaluateView = helper.getView(R.id.adapter_tv_evaluate);
        final TextView useView = helper.getView(R.id.adapter_tv_use);
        final TextView scanView = helper.getView(R.id.adapter_tv_scan);


        // Image loading is handed to GlideUtil with error_img passed as the drawable resource for
        // this row.
        GlideUtil.loadImage(mContext, item.getOrder_image(), R.drawable.error_img, imageView);

        // 订单状态 0→ 已取消 1 → 运输中 2 → 待支付 3 → 服务中 4 → 用户待确认完成 5 → 待评价 6 → 订单已完成 7 → 待使用

        final int order_status = item.getCurrent_type();
        // Maps current_type to a label. Code 14, negative codes and codes above 20 get an empty
        // label, which also clears a label left by a recycled row.
        if (order_status == 0) {
            helper.setText(R.id.adapter_tv_status, "已取消");
        } else if (order_status == 1) {
            helper.setText(R.id.adapter_tv_status, "运输中");
        } else if (order_status == 2) {
            helper.setText(R.id.adapter_tv_status, "待支付");
        } else if (order_status == 3) {
            helper.setText(R.id.adapter_tv_status, "服务中");
        } else if (order_status == 4) {

            // For code 4 the label also depends on service_type "12" and distribution_type: 1
            // gives 配送中 and 2 gives 可取货. Anything else keeps the generic label, so service_type
            // "12" with distribution_type 3 shows 用户待确认完成.
            if (item.getService_type().equals("12") && item.getDistribution_type() == 1) {
                helper.setText(R.id.adapter_tv_status, "配送中");
            } else if (item.getService_type().equals("12") && item.getDistribution_type() == 2) {
                helper.setText(R.id.adapter_tv_status, "可取货");
            } else {
                helper.setText(R.id.adapter_tv_status, "用户待确认完成");
            }
        } else if (order_status == 5) {
            helper.setText(R.id.adapter_tv_status, "待评价");
        } else if (order_status == 6) {
            helper.setText(R.id.adapter_tv_status, "已完成");
        } else if (order_status == 7) {
            helper.setText(R.id.adapter_tv_status, "待使用");
        } else if (order_status == 8) {
            helper.setText(R.id.adapter_tv_status, "分拣中");
        } else if (order_status == 9) {
            helper.setText(R.id.adapter_tv_status, "可取衣");
        } else if (order_status == 10) {
            helper.setText(R.id.adapter_tv_status, "待接单");
        } else if (order_status == 11) {
            helper.setText(R.id.adapter_tv_status, "已接单");
        } else if (order_status == 12) {
            helper.setText(R.id.adapter_tv_status, "借阅中");
        } else if (order_status == 13) {
            helper.setText(R.id.adapter_tv_status, "已支付");
        } else if (order_status == 15) {
            helper.setText(R.id.adapter_tv_status, "已退款");
        } else if (order_status == 16) {
            helper.setText(R.id.adapter_tv_status, "待取衣");
        } else if (order_status == 17) {
            helper.setText(R.id.adapter_tv_status, "制作中");
        } else if (order_status == 18) {
            helper.setText(R.id.adapter_tv_status, "配送中");
        } else if (order_status == 19) {
            helper.setText(R.id.adapter_tv_status, "待取货");
        } else if (order_status == 20) {
            helper.setText(R.id.adapter_tv_status, "退款中");
        } else {
            helper.setText(R.id.adapter_tv_status, "");
        }


        //支付状态 0→未支付 1 → 已支付
        if (item.getIs_pay() == 0) {
            // Unpaid orders: only code 2 shows the pay button, and every other code hides all six
            // actions.
            switch (order_status) {
                case 2: //待支付

                    payView.setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.adapter_tv_pay);

                    finishView.setVisibility(View.GONE);
                    receivingView.setVisibility(View.GONE);
                    evaluateView.setVisibility(View.GONE);
                    useView.setVisibility(View.GONE);
                    scanView.setVisibility(View.GONE);
                    break;


                // Case 0 falls through into default, so a cancelled order is handled like any
                // other unpaid code except 2.
                case 0: //已取消

                default:
                    payView.setVisibility(View.GONE);
                    finishView.setVisibility(View.GONE);
                    receivingView.setVisibility(View.GONE);
                    evaluateView.setVisibility(View.GONE);
                    useView.setVisibility(View.GONE);
                    scanView.setVisibility(View.GONE);
                    break;
            }
        } else {
            // Any is_pay value other than 0 lands here, not only 1. Codes 4, 5, 7 and 14 each show
            // one button, and all other codes hide every action.
            switch (order_status) {

                case 4:
                    // Here the button depends only on service_type, not on distribution_type: "12"
                    // shows the receiving button and any other value shows the finish button. So a
                    // "12" order with distribution_type 3 is labelled as awaiting confirmation
                    // above but shows the receiving button here.
                    if (item.getService_type().equals("12")) {
                        //用户可取货
                        receivingView.setVisibility(View.VISIBLE);
                        helper.addOnClickListener(R.id.adapter_tv_receiving);

                        payView.setVisibility(View.GONE);
                        finishView.setVisibility(View.GONE);
                        evaluateView.setVisibility(View.GONE);
                        useView.setVisibility(View.GONE);
                        scanView.setVisibility(View.GONE);

                    } else {
                        //用户待确认完成
                        receivingView.setVisibility(View.GONE);
                        payView.setVisibility(View.GONE);

                        finishView.setVisibility(View.VISIBLE);
                        helper.addOnClickListener(R.id.adapter_tv_finish);

                        evaluateView.setVisibility(View.GONE);
                        useView.setVisibility(View.GONE);
                        scanView.setVisibility(View.GONE);
                    }


                    break;

                case 5://待评价
                    receivingView.setVisibility(View.GONE);
                    payView.setVisibility(View.GONE);

                    finishView.setVisibility(View.GONE);

                    evaluateView.setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.adapter_tv_evaluate);

                    useView.setVisibility(View.GONE);
                    scanView.setVisibility(View.GONE);

                    break;
                case 7://待使用
                    receivingView.setVisibility(View.GONE);
                    payView.setVisibility(View.GONE);

                    finishView.setVisibility(View.GONE);
                    evaluateView.setVisibility(View.GONE);

                    useView.setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.adapter_tv_use);

                    scanView.setVisibility(View.GONE);

                    break;

                // Code 14 has no text in the label chain above, so such a row shows the scan
                // button next to an empty status label.
                case 14://显示扫码按钮

                    receivingView.setVisibility(View.GONE);
                    payView.setVisibility(View.GONE);

                    finishView.setVisibility(View.GONE);
                    evaluateView.setVisibility(View.GONE);
                    useView.setVisibility(View.GONE);

                    scanView.setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.adapter_tv_scan);

                    break;

                default:
                    payView.setVisibility(View.GONE);
                    finishView.setVisibility(View.GONE);
                    receivingView.setVisibility(View.GONE);

                    evaluateView.setVisibility(View.GONE);
                    useView.setVisibility(View.GONE);
                    scanView.setVisibility(View.GONE);

                    break;
            }
        }


    }
}
