/*
 * Shows order entries in adapter_mine_item rows. The name is set as text and the image is loaded
 * through GlideUtil.loadImage, with error_img as fallback.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.MineModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class MineOrderAdapter extends BaseQuickAdapter<MineModel.MyOrderBean, BaseViewHolder> {

    public MineOrderAdapter() {
        super(R.layout.adapter_mine_item);
    }

    /**
     * Both views are rewritten on every bind, so recycled rows never keep an earlier entry.
     */
    @Override
    protected void convert(BaseViewHolder helper, MineModel.MyOrderBean item) {
        helper.setText(R.id.adapter_tv_name, item.getName());
        ImageView imageView = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext, item.getImg(), R.drawable.error_img, imageView);
    }
}
