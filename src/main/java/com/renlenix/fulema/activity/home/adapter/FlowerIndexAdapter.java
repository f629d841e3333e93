/*
 * Binds flower category tiles into the same adapter_cake_index layout as CustomIndexAdapter,
 * showing type image and type name.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.FlowerModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class FlowerIndexAdapter extends BaseQuickAdapter<FlowerModel.GoodsTypeBean, BaseViewHolder> {
    public FlowerIndexAdapter() {
        super(R.layout.adapter_cake_index);

    }


    @Override
    protected void convert(BaseViewHolder helper, FlowerModel.GoodsTypeBean item) {

        ImageView iv = helper.getView(R.id.adapter_iv_head);
        // Uses the plain loader, so the tile image is not rounded.
        GlideUtil.loadImage(mContext, item.getType_img(), R.drawable.error_img, iv);

        helper.setText(R.id.adapter_tv_name, item.getType_name());

    }
}
