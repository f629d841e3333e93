/*
 * Binds one coupon package to a row on the order page. The row shows the package price, how much
 * the package saves on this order, and the original price struck through. Its buy button is
 * exposed as a child click for the hosting screen.
 */
package com.renlenix.fulema.activity.substitute.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.substitute.model.OrderRouteModel;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;

/**
 * 订单页代驾优惠券列表适配器
 */

public class DrivingOrderCardAdapter extends BaseQuickAdapter<OrderRouteModel.CouponBean, BaseViewHolder> {

    public DrivingOrderCardAdapter() {
        super(R.layout.adapter_driving_order_card_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRouteModel.CouponBean item) {
        ImageView adapter_iv_img = helper.getView(R.id.adapter_iv_img);
        GlideUtil.loadImage(mContext, item.getImg(), R.drawable.error_img, adapter_iv_img);
        // This label and adapter_tv_distance_price read together as one sentence: the package
        // price, then the amount saved.
        helper.setText(R.id.adapter_tv_all_price, item.getMoney() + "元买套餐，本单立省 ");
        helper.setText(R.id.adapter_tv_distance_price, StrUtil.toDoubleFloat(
                Double.valueOf(item.getOriginal_price()) - Double.valueOf(item.getMoney())));
        helper.setText(R.id.adapter_tv_price, "￥" + item.getMoney());
        TextView adapter_tv_before_price = helper.getView(R.id.adapter_tv_before_price);
        helper.setText(R.id.adapter_tv_before_price, "￥" + item.getOriginal_price());
        // The flag is OR-ed in on each bind, so every recycled row keeps the strike-through.
        adapter_tv_before_price.getPaint().setFlags(adapter_tv_before_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        helper.addOnClickListener(R.id.adapter_tv_buy);
    }
}
