/*
 * Binds goods entries of an order detail into the adapter_item_laundry_bs layout. The title, the
 * price from getGoods_pice and an "x"-prefixed count are set as text. The goods image is loaded
 * rounded, with error_img shown if loading fails.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.DrOrderDetailModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class LyDetailGoodsAdapter extends BaseQuickAdapter<DrOrderDetailModel.GoodsBean, BaseViewHolder> {

    public LyDetailGoodsAdapter() {
        super(R.layout.adapter_item_laundry_bs);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrOrderDetailModel.GoodsBean item) {
        helper.setText(R.id.adapter_tv_title, item.getGoods_title());
        helper.setText(R.id.adapter_tv_price, item.getGoods_pice());
        // A goods number of 4 becomes "x4".
        helper.setText(R.id.adapter_tv_num, "x"+item.getGoods_num());

        TextView adapterTvSpecs = helper.getView(R.id.adapter_tv_specs);

        ImageView imageView = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext, item.getGoods_img(), R.drawable.error_img, imageView);
    }
}
