/*
 * Binds platform entries into adapter_mine_item rows, setting the name on adapter_tv_name and
 * loading the image unrounded, with error_img as fallback.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.MineModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class MinePlatformAdapter extends BaseQuickAdapter<MineModel.PlatformBean, BaseViewHolder> {

    public MinePlatformAdapter() {
        super(R.layout.adapter_mine_item);
    }

    /**
     * Both fields are set on every call, so a recycled row shows only the current entry's name and
     * image.
     */
    @Override
    protected void convert(BaseViewHolder helper, MineModel.PlatformBean item) {
        helper.setText(R.id.adapter_tv_name, item.getName());
        ImageView imageView = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext, item.getImg(), R.drawable.error_img, imageView);
    }
}
