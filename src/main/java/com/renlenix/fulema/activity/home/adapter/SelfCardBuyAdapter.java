/*
 * Shows coupon packages for purchase, each with a check mark, a count, a price and a
 * struck-through original price, and collapses to one row unless opened. getItemCount returns 1
 * while isOpen is false and the data holds any items. The host must call setOpen(true) and then
 * refresh the adapter to show the rest.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CleanCommitOrderModel;

public class SelfCardBuyAdapter extends BaseQuickAdapter<CleanCommitOrderModel.SellCouponBean, BaseViewHolder> {

    private boolean isOpen;//是否展开状态

    public SelfCardBuyAdapter() {
        super(R.layout.adapter_self_card_buy);
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    @Override
    protected void convert(BaseViewHolder helper, CleanCommitOrderModel.SellCouponBean item) {
        ImageView isSel = (ImageView) helper.getView(R.id.iv_select);

        if (item.isSelect()) {
            isSel.setImageResource(R.drawable.select_s);
        } else {
            isSel.setImageResource(R.drawable.select_n);
        }

        helper.setText(R.id.adapter_tv_num, item.getStnumber() + "");
        helper.setText(R.id.adapter_tv_price, "￥" + item.getMoney());
        helper.setText(R.id.adapter_tv_before_price, "￥" + item.getOriginal_price());
        TextView beforePrice = helper.getView(R.id.adapter_tv_before_price);
        // OR-ing the strike-through flag into the current paint flags keeps the other flags, and
        // the result is unchanged when a recycled row is bound again.
        beforePrice.getPaint().setFlags(beforePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
    }

    @Override
    public int getItemCount() {
        // Three packages show 1 row when collapsed and 3 when open; an empty list falls through to
        // the base count.
        if (getData().size() >= 1) {
            if (isOpen) {
                return super.getItemCount();
            } else {
                return 1;
            }
        } else {
            return super.getItemCount();
        }
    }

}
