/*
 * Fills adapter_mine_item rows with factory entries: the name goes to adapter_tv_name, and the
 * image is loaded unrounded, with error_img as fallback.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.MineModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class MineFactoryAdapter extends BaseQuickAdapter<MineModel.FactoryBean, BaseViewHolder> {

    public MineFactoryAdapter() {
        super(R.layout.adapter_mine_item);
    }

    /**
     * Each bind overwrites both the name and the image, so a reused row keeps nothing from a
     * previous item.
     */
    @Override
    protected void convert(BaseViewHolder helper, MineModel.FactoryBean item) {
        helper.setText(R.id.adapter_tv_name, item.getName());
        ImageView imageView = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext, item.getImg(), R.drawable.error_img, imageView);
    }
}
