/*
 * Binds index entries into rows that show the entry's name and a thumbnail. The thumbnail is
 * loaded from getThumb_image through GlideUtil, with error_img shown when loading fails.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.IndexModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class HomeIndexAdapter extends BaseQuickAdapter<IndexModel, BaseViewHolder> {
    public HomeIndexAdapter() {
        super(R.layout.adapter_home_index);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexModel item) {
        ImageView adapterIvHead = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext, item.getThumb_image(), R.drawable.error_img, adapterIvHead);
        helper.setText(R.id.adapter_tv_name, item.getName());
    }
}
