/*
 * Lists the coupons that can apply to an order, with a check mark for selected ones and a second
 * line that depends on the coupon kind. The list can collapse: while isOpen is false and there are
 * at least two coupons, getItemCount reports only two rows, and setOpen(true) lets the full list
 * through. The host has to refresh the adapter after setOpen before the row count changes on
 * screen.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CommentOrderPayModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

import java.util.List;

public class OrderCouponAdapter extends BaseQuickAdapter<CommentOrderPayModel.CouponBean, BaseViewHolder> {

    private boolean isOpen;//是否展开状态

    public OrderCouponAdapter(List<CommentOrderPayModel.CouponBean> data) {
        super(R.layout.adapter_item_card, data);
        this.data = data;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }


    /**
     * The list passed to the constructor; getItemCount reads its size, so it must not be null.
     */
    private List<CommentOrderPayModel.CouponBean> data;

    @Override
    protected void convert(BaseViewHolder helper, CommentOrderPayModel.CouponBean item) {

        ImageView isSel = helper.getView(R.id.iv_select);
        //head
        ImageView cardHead = (ImageView) helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext, item.getImg(), R.drawable.error_img, cardHead);

        if (item.isSelect()) {
            isSel.setImageResource(R.drawable.select_s);
        } else {
            isSel.setImageResource(R.drawable.select_n);
        }
        helper.setText(R.id.adapter_tv_name, item.getTitle());

        // For example, ornumber 2 and stnumber 5 gives "2/5(已使用/总次数)".
        if (item.getCoupon_type() == 1) {//次数优惠券
            helper.setText(R.id.adapter_tv_money, item.getOrnumber() + "/" + item.getStnumber() + "(已使用/总次数)");
        } else {//金额优惠券
            helper.setText(R.id.adapter_tv_money, "可用余额￥" + item.getHave_money());
        }


    }

    @Override
    public int getItemCount() {
        // Five coupons show 2 rows when collapsed and 5 when open; a single coupon shows 1 row
        // either way.
        if (data.size() >= 2) {
            if (isOpen) {
                return super.getItemCount();
            } else {
                return 2;
            }
        } else {
            return super.getItemCount();
        }
    }


}
