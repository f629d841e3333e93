/*
 * Fills each cake category cell with its type image and type name, loading the image through
 * GlideUtil with error_img as fallback.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CakeModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class CakeIndexAdapter extends BaseQuickAdapter<CakeModel.CakeTypeBean, BaseViewHolder> {

    public CakeIndexAdapter() {
        super(R.layout.adapter_cake_index);
    }

    @Override
    protected void convert(BaseViewHolder holder, CakeModel.CakeTypeBean item) {
        // The head image view shows the category picture uncropped to a circle, unlike the review
        // avatars.
        ImageView view = holder.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext,item.getType_img(),R.drawable.error_img,view);
        holder.setText(R.id.adapter_tv_name,item.getType_name());
    }

}
