/*
 * Binds coupon rows for an order being paid: image, title, usage text, price after a yuan sign and
 * quantity after an x.
 */
package com.renlenix.fulema.activity.ditch.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.DitchOrderPayModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class DitchPayOrderAdapter extends BaseQuickAdapter<DitchOrderPayModel.OrderBuyCouponBean, BaseViewHolder> {

    /**
     * Starts with no data, so rows appear only after the caller gives the base adapter a list.
     */
    public DitchPayOrderAdapter() {
        super(R.layout.adapter_ditch_pay_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, DitchOrderPayModel.OrderBuyCouponBean item) {
        ImageView imageView = helper.getView(R.id.adapter_iv_head);
        // Hands the image URL and the error_img drawable to the shared image helper.
        GlideUtil.loadImage(mContext, item.getCoupon_img_url(), R.drawable.error_img, imageView);
        helper.setText(R.id.adapter_tv_name, item.getCoupon_title());
        helper.setText(R.id.adapter_tv_desc, item.getInstructions_txt());
        helper.setText(R.id.adapter_tv_price, "￥" + item.getCoupon_money());
        helper.setText(R.id.adapter_tv_num, "x" + item.getBuy_num());
    }
}
