/*
 * Binds one product row per item with the same layout and the same fields as
 * CustomBusinessAdapter: rounded goods image, title, "￥"-prefixed price, and the sales count
 * wrapped as "销量 " and "件".
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CustomListModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class CustomBusinessDetailAdapter extends BaseQuickAdapter<CustomListModel.DataBean, BaseViewHolder> {
    public CustomBusinessDetailAdapter() {
        super(R.layout.adapter_item_custom);

    }


    @Override
    protected void convert(BaseViewHolder helper, CustomListModel.DataBean item) {

        ImageView iv=helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext,item.getGoods_img(),R.drawable.error_img,iv);

        helper.setText(R.id.adapter_tv_title,item.getTitle());
        helper.setText(R.id.adapter_tv_price,"￥"+item.getGoods_price());
        // Every row field is set on each bind, so a recycled row never keeps text from the item it
        // showed before. For example, 30 sold shows "销量 30件".
        helper.setText(R.id.adapter_tv_sale,"销量 "+item.getGoods_sale_num()+"件");

    }
}
