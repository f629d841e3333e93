/*
 * Fills each category cell of the cleaning index with the type's image and its name. The image is
 * loaded without rounding and uses the shared error placeholder. Items arrive later through the
 * base adapter's data methods, since the constructor gives only the layout.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CleanModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class CleanIndexAdapter extends BaseQuickAdapter<CleanModel.GoodsTypeBean, BaseViewHolder> {

    public CleanIndexAdapter() {
        super(R.layout.adapter_clean_index);
    }

    @Override
    protected void convert(BaseViewHolder holder, CleanModel.GoodsTypeBean item) {
        ImageView head = holder.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext,item.getImg(),R.drawable.error_img,head);
        holder.setText(R.id.adapter_tv_name,item.getName());

    }
}
