/*
 * Renders a hot-goods cell from CakeNewModel goods: a rounded product image with the error
 * placeholder, the title, and the price prefixed with the yuan sign. The constructor passes only
 * the layout, so the data is supplied later through the base adapter.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CakeNewModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class CleanHotAdapter extends BaseQuickAdapter<CakeNewModel.GoodsBean, BaseViewHolder> {

    public CleanHotAdapter() {
        super(R.layout.adapter_clean_hot);
    }

    @Override
    protected void convert(BaseViewHolder holder, CakeNewModel.GoodsBean item) {
        ImageView head = holder.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext, item.getGoods_img(), R.drawable.error_img, head);

        //标题
        holder.setText(R.id.adapter_tv_title, item.getTitle());
        //价格
        holder.setText(R.id.adapter_tv_price,"￥"+item.getGoods_price());

    }
}
