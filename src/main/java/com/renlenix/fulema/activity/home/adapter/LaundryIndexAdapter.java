/*
 * Shows one goods category per row of adapter_launtry_index: the image from getType_img is loaded
 * through GlideUtil with error_img as the fallback, and the category name fills the text view.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.LIndexModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class LaundryIndexAdapter extends BaseQuickAdapter<LIndexModel.GoodsTypeDTO, BaseViewHolder> {

    public LaundryIndexAdapter() {
        super(R.layout.adapter_launtry_index);
    }

    @Override
    protected void convert(BaseViewHolder helper, LIndexModel.GoodsTypeDTO item) {
        ImageView adapterIvHead = (ImageView) helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext, item.getType_img(), R.drawable.error_img, adapterIvHead);
        helper.setText(R.id.adapter_tv_name, item.getType_name());
    }
}
