/*
 * Binds flower products into list rows showing a rounded product image from getGoods_img, the
 * title, the description and the price with a full-width yen prefix. Failed image loads fall back
 * to error_img. It uses the same HotFlowerModel as HotFlowerAdapter but shows no former price.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.HotFlowerModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class KoreanFlowerAdapter extends BaseQuickAdapter<HotFlowerModel, BaseViewHolder> {
    public KoreanFlowerAdapter() {
        super(R.layout.adapter_korean_flower_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotFlowerModel item) {
        ImageView adapterIvImg = helper.getView(R.id.adapter_iv_img);
        GlideUtil.loadRoundImage(mContext, item.getGoods_img(), R.drawable.error_img, adapterIvImg);
        helper.setText(R.id.adapter_tv_title, item.getTitle());
        helper.setText(R.id.adapter_tv_desc, item.getDescription());
        helper.setText(R.id.adapter_tv_price, "￥" + item.getGoods_price());
    }
}
