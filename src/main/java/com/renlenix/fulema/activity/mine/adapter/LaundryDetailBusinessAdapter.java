/*
 * Binds one order-detail line per row. Title, price and an "x"-prefixed count go straight into
 * text views. The wash method appears only when non-empty. The goods image is loaded rounded, with
 * error_img as the fallback drawable.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.LaundryDetailModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class LaundryDetailBusinessAdapter extends BaseQuickAdapter<LaundryDetailModel.OrderDetailBean, BaseViewHolder> {

    public LaundryDetailBusinessAdapter() {
        super(R.layout.adapter_item_laundry_business);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaundryDetailModel.OrderDetailBean item) {
        helper.setText(R.id.adapter_tv_title, item.getTitle());
        helper.setText(R.id.adapter_tv_price, item.getGoods_price());
        // The count is shown as, for example, "x3" for a goods number of 3.
        helper.setText(R.id.adapter_tv_num, "x"+item.getGoods_num());

        TextView adapterTvSpecs = helper.getView(R.id.adapter_tv_specs);

        // Both branches set visibility and text, so a reused row never shows an earlier item's
        // wash method.
        if (!TextUtils.isEmpty(item.getWash_method())) {
            adapterTvSpecs.setVisibility(View.VISIBLE);
            adapterTvSpecs.setText(item.getWash_method());
        } else {
            adapterTvSpecs.setVisibility(View.GONE);
            adapterTvSpecs.setText("");
        }

        ImageView imageView = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext, item.getGoods_img(), R.drawable.error_img, imageView);
    }
}
