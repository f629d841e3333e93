/*
 * Binds special-price entries from the detail model: image, title, usage text and price after a
 * yuan sign.
 */
package com.renlenix.fulema.activity.ditch.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.DitchDetailModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class DitchSpecialAdapter extends BaseQuickAdapter<DitchDetailModel.TejiaListBean, BaseViewHolder> {
    public DitchSpecialAdapter() {
        // Uses the adapter_ditch_tiem layout; its view ids match the other coupon rows.
        super(R.layout.adapter_ditch_tiem);
    }

    @Override
    protected void convert(BaseViewHolder helper, DitchDetailModel.TejiaListBean item) {
        ImageView imageView = helper.getView(R.id.adapter_iv_head);
        // Hands the entry's image URL and the error_img drawable to the shared image helper.
        GlideUtil.loadImage(mContext, item.getImg_url(), R.drawable.error_img, imageView);
        helper.setText(R.id.adapter_tv_name, item.getTitle());
        helper.setText(R.id.adapter_tv_desc, item.getInstructions_txt());
        helper.setText(R.id.adapter_tv_price, "￥" + item.getMoney());
    }
}
