/*
 * Binds each coupon entry to one row of a list of driving coupons. The row shows the coupon's
 * image, title, current price and original price. The buy button is registered as a child click,
 * so the screen hosting the adapter handles the purchase.
 */
package com.renlenix.fulema.activity.substitute.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.substitute.model.SubstituteModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

/**
 * 代驾优惠券
 */

public class DrivingCardAdapter extends BaseQuickAdapter<SubstituteModel.DCouponListBean, BaseViewHolder> {

    public DrivingCardAdapter() {
        super(R.layout.adapter_driving_card_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubstituteModel.DCouponListBean item) {
        ImageView adapter_iv_img = helper.getView(R.id.adapter_iv_img);
        // GlideUtil gets the error_img drawable as a fallback, so a missing or failing image URL
        // still shows a picture.
        GlideUtil.loadImage(mContext, item.getImg(), R.drawable.error_img, adapter_iv_img);
        helper.setText(R.id.adapter_tv_title, item.getTitle());
        helper.setText(R.id.adapter_tv_price, "￥" + item.getMoney());
        TextView adapter_tv_before_price = helper.getView(R.id.adapter_tv_before_price);
        helper.setText(R.id.adapter_tv_before_price, "￥" + item.getOriginal_price());
        // OR-ing the flag keeps the paint's other flags. It runs on every bind, so the
        // strike-through is always set on recycled rows.
        adapter_tv_before_price.getPaint().setFlags(adapter_tv_before_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        helper.addOnClickListener(R.id.adapter_tv_buy);
    }
}
