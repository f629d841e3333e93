/*
 * Binds each CouponListModel entry to an adapter_coupon_list row: a rounded image with an error
 * drawable, the title, and the original price after a yuan sign.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CouponListModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class CouponListAdapter extends BaseQuickAdapter<CouponListModel.DataBean, BaseViewHolder> {
    public CouponListAdapter() {
        super(R.layout.adapter_coupon_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListModel.DataBean item) {

        ImageView iv_head = helper.getView(R.id.adapter_iv_img);
        GlideUtil.loadRoundImage(mContext, item.getImg(), R.drawable.error_img, iv_head);
        helper.setText(R.id.adapter_tv_title, item.getTitle());
        // The price is concatenated unformatted, so 19.9 appears as ￥19.9 with no rounding or
        // padding.
        helper.setText(R.id.adapter_tv_price, "￥" + item.getOriginal_price());

    }

}
