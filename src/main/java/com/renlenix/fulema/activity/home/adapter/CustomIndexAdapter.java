/*
 * Binds category tiles into adapter_cake_index, showing each CustomModel's type image and type
 * name with no click or selection state.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CustomModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class CustomIndexAdapter extends BaseQuickAdapter<CustomModel, BaseViewHolder> {
    public CustomIndexAdapter() {
        super(R.layout.adapter_cake_index);

    }


    @Override
    protected void convert(BaseViewHolder helper, CustomModel item) {

        ImageView iv=helper.getView(R.id.adapter_iv_head);
        // Uses loadImage rather than the rounded loader that the goods adapters use, so the tile
        // image keeps its plain shape.
        GlideUtil.loadImage(mContext,item.getType_img(),R.drawable.error_img,iv);

        helper.setText(R.id.adapter_tv_name,item.getType_name());

    }
}
