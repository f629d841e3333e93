/*
 * Binds service entries into adapter_mine_item rows. The name goes into adapter_tv_name and the
 * image is loaded with GlideUtil.loadImage, falling back to error_img.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.MineModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class MineServiceAdapter extends BaseQuickAdapter<MineModel.MyServiceBean, BaseViewHolder> {

    public MineServiceAdapter() {
        super(R.layout.adapter_mine_item);
    }

    /**
     * The name and image are replaced on each bind, so reused rows carry nothing over from an
     * earlier entry.
     */
    @Override
    protected void convert(BaseViewHolder helper, MineModel.MyServiceBean item) {
        helper.setText(R.id.adapter_tv_name, item.getName());
        ImageView imageView = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext, item.getImg(), R.drawable.error_img, imageView);
    }
}
