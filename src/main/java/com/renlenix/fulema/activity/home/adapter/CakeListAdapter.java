/*
 * Renders a cake product cell from CakeListModel.DataBean: a rounded goods image, the title and
 * the goods price prefixed with the "￥" sign.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CakeListModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class CakeListAdapter extends BaseQuickAdapter<CakeListModel.DataBean, BaseViewHolder> {

    public CakeListAdapter() {
        super(R.layout.adapter_cake_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CakeListModel.DataBean item) {
        ImageView imageView = holder.getView(R.id.adapter_iv_img);
        GlideUtil.loadRoundImage(mContext,item.getGoods_img(),R.drawable.error_img,imageView);

        holder.setText(R.id.adapter_tv_title,item.getTitle());
        // The price string is shown as delivered, only prefixed with "￥", with no number
        // formatting.
        holder.setText(R.id.adapter_tv_price,"￥" + item.getGoods_price());
    }
}
