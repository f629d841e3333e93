/*
 * Binds each LaundryStoresModel.DataBean to a row of adapter_laundry_list_item, the same layout
 * LaundryListAdapter uses. Each row shows the title, three "￥"-prefixed prices (goods, fine wash
 * and luxury wash) and the goods image, with error_img as the fallback.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.LaundryStoresModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class LaundryDetailListAdapter extends BaseQuickAdapter<LaundryStoresModel.DataBean, BaseViewHolder> {

    public LaundryDetailListAdapter() {
        super(R.layout.adapter_laundry_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaundryStoresModel.DataBean item) {
        helper.setText(R.id.adapter_tv_name, item.getTitle());
        helper.setText(R.id.adapter_tv_price, "￥" + item.getGoods_price());
        // Each price is prefixed exactly as its getter returns it, with no formatting; a null
        // value would show as "￥null".
        helper.setText(R.id.adapter_tv_jprice, "￥" + item.getFine_wash_price());
        helper.setText(R.id.adapter_tv_sprice, "￥" + item.getLuxury_wash_price());
        ImageView adapterIvImg = (ImageView) helper.getView(R.id.adapter_iv_img);
        GlideUtil.loadImage(mContext, item.getGoods_img(), R.drawable.error_img, adapterIvImg);
    }
}
