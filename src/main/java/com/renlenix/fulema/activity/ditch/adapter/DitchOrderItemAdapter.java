/*
 * Binds each coupon of one order as a row in the order card's nested list: image, title, usage
 * text, unit price after a yuan sign and quantity after an x.
 */
package com.renlenix.fulema.activity.ditch.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.DitchOrderModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

import java.util.List;

public class DitchOrderItemAdapter extends BaseQuickAdapter<DitchOrderModel.DataBean.OrderBuyCouponBean, BaseViewHolder> {
    /**
     * The order's own coupon list becomes this adapter's data, so the rows match exactly the
     * coupons of that one order.
     */
    public DitchOrderItemAdapter(@Nullable List<DitchOrderModel.DataBean.OrderBuyCouponBean> data) {
        super(R.layout.adapter_ditch_item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DitchOrderModel.DataBean.OrderBuyCouponBean item) {
        ImageView imageView = helper.getView(R.id.adapter_iv_head);
        // Passes the coupon image URL along with the error_img drawable to the shared image
        // helper.
        GlideUtil.loadImage(mContext, item.getCoupon_img_url(), R.drawable.error_img, imageView);
        helper.setText(R.id.adapter_tv_name, item.getCoupon_title());
        helper.setText(R.id.adapter_tv_desc, item.getInstructions_txt());
        helper.setText(R.id.adapter_tv_price, "￥" + item.getCoupon_money());
        helper.setText(R.id.adapter_tv_num, "x" + item.getBuy_num());
    }
}
