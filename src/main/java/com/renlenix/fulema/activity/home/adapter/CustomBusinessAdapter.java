/*
 * Binds one product row per item into adapter_item_custom: a rounded goods image, the title, the
 * price with a "￥" prefix and a sales line built as "销量 " plus the count plus "件".
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CustomListModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class CustomBusinessAdapter extends BaseQuickAdapter<CustomListModel.DataBean, BaseViewHolder> {
    public CustomBusinessAdapter() {
        super(R.layout.adapter_item_custom);

    }


    @Override
    protected void convert(BaseViewHolder helper, CustomListModel.DataBean item) {

        ImageView iv=helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext,item.getGoods_img(),R.drawable.error_img,iv);

        helper.setText(R.id.adapter_tv_title,item.getTitle());
        // The price's string form is appended unchanged, with no number formatting.
        helper.setText(R.id.adapter_tv_price,"￥"+item.getGoods_price());
        // A sale count of 12 shows "销量 12件".
        helper.setText(R.id.adapter_tv_sale,"销量 "+item.getGoods_sale_num()+"件");

    }
}
