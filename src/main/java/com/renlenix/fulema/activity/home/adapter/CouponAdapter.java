/*
 * Binds one selectable coupon row: image, title, a check mark drawn from the item's own select
 * flag, and a usage line whose format depends on the coupon type.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CleanCommitOrderModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

//选择优惠券
public class CouponAdapter extends BaseQuickAdapter<CleanCommitOrderModel.CouponBean, BaseViewHolder> {
    public CouponAdapter() {
        super(R.layout.adapter_item_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, CleanCommitOrderModel.CouponBean item) {

        ImageView image = helper.getView(R.id.iv_select);
        ImageView iv_head = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext, item.getImg(), R.drawable.error_img, iv_head);
        // The adapter only reads isSelect and never changes it, so a new check state shows only
        // after the owner updates the item and rebinds.
        if (item.isSelect()) {
            image.setImageResource(R.drawable.select_s);
        } else {
            image.setImageResource(R.drawable.select_n);
        }
        helper.setText(R.id.adapter_tv_name, item.getTitle());

        // Type 1 shows used over total counts, so ornumber 2 and stnumber 5 give "2/5(已使用/总次数)";
        // any other type shows the remaining balance instead.
        if (item.getCoupon_type() == 1) {
            helper.setText(R.id.adapter_tv_money, item.getOrnumber() + "/" + item.getStnumber() + "(已使用/总次数)");
        } else {
            helper.setText(R.id.adapter_tv_money, "可用余额￥" + item.getHave_money());
        }

    }

}
