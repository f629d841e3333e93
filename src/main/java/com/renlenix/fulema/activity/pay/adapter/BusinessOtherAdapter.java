/*
 * Fills each row with the image, title, attribute text, price and quantity from one order detail
 * bean. BaseQuickAdapter calls convert once per bound row, passing that row's item.
 */
package com.renlenix.fulema.activity.pay.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CleanCommitOrderModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

/**
 * Goods rows of an "other service" order: image, title, attributes, price and count.
 */
public class BusinessOtherAdapter extends BaseQuickAdapter<CleanCommitOrderModel.OrderDetailBean, BaseViewHolder> {

    public BusinessOtherAdapter() {
        super(R.layout.adapter_item_other);
    }

    @Override
    protected void convert(BaseViewHolder helper, CleanCommitOrderModel.OrderDetailBean item) {
        ImageView imageView = helper.getView(R.id.adapter_iv_head);
        // Hands the goods image URL and the row's ImageView to GlideUtil, together with
        // R.drawable.error_img.
        GlideUtil.loadImage(mContext, item.getGoods_img(), R.drawable.error_img, imageView);
        helper.setText(R.id.adapter_tv_title, item.getTitle());
        helper.setText(R.id.adapter_tv_desc, item.getGoods_attr());
        // Price and count are shown as given, only prefixed with ￥ and x, so 12.5 and 2 become
        // ￥12.5 and x2. No rounding or number formatting happens here.
        helper.setText(R.id.adapter_tv_price, "￥" + item.getGoods_price());
        helper.setText(R.id.adapter_tv_num, "x" + item.getGoods_num());
    }
}
