/*
 * Binds the goods lines of an order detail into the shared adapter_item_laundry_business layout.
 * Title, price and an "x"-prefixed count are set as text, and the wash method is shown only when
 * it has text. The goods image is loaded rounded, falling back to error_img.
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

public class LaundrySendAdapter extends BaseQuickAdapter<LaundryDetailModel.OrderDetailBean, BaseViewHolder> {

    public LaundrySendAdapter() {
        super(R.layout.adapter_item_laundry_business);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaundryDetailModel.OrderDetailBean item) {
        helper.setText(R.id.adapter_tv_title, item.getTitle());
        helper.setText(R.id.adapter_tv_price, item.getGoods_price());
        // A goods number of 5 is shown as "x5".
        helper.setText(R.id.adapter_tv_num, "x"+item.getGoods_num());

        TextView adapterTvSpecs = helper.getView(R.id.adapter_tv_specs);

        // Setting visibility and text together in each branch clears a wash method that a reused
        // row showed for an earlier item.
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
