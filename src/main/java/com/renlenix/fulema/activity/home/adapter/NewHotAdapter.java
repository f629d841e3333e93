/*
 * Shows one image per row of adapter_item_hot, loading the source held in each AdvertModel's
 * content field through GlideUtil, with error_img if loading fails.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class NewHotAdapter extends BaseQuickAdapter<AdvertModel, BaseViewHolder> {

    public NewHotAdapter() {
        super(R.layout.adapter_item_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvertModel item) {
        ImageView adapterIvImg = (ImageView) helper.getView(R.id.adapter_iv_img);
        GlideUtil.loadImage(mContext,item.getContent(),R.drawable.error_img,adapterIvImg);
    }
}
