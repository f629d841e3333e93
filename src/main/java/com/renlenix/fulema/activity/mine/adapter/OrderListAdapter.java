/*
 * Binds the same order model and layout as the full order adapter but fills only title, price,
 * order number and image. Status text and action buttons in that layout are left as the layout
 * defines them, and no child clicks are registered.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.MyOrderModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

/**
 * @描述：我的订单适配器
 */

public class OrderListAdapter extends BaseQuickAdapter<MyOrderModel.DataBean, BaseViewHolder> {

    public OrderListAdapter() {
        super(R.layout.adapter_my_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderModel.DataBean item) {

        helper.setText(R.id.adapter_tv_title, item.getOrder_title());

        // Same price rule as the full order list: numeric prices get 元, and the unconfirmed-price
        // placeholder is shown as is.
        if (!item.getAmount_price().equals("等待确价")) {
            helper.setText(R.id.adapter_tv_money, item.getAmount_price() + "元");
        } else {
            helper.setText(R.id.adapter_tv_money, item.getAmount_price() + "");
        }

        helper.setText(R.id.adapter_tv_num, "订单编号：" + item.getOrder_on());

        final ImageView imageView = helper.getView(R.id.adapter_iv_head);

        GlideUtil.loadImage(mContext, item.getOrder_image(), R.drawable.error_img, imageView);


    }
}
