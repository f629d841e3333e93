/*
 * Shows a list of image URL strings as rounded thumbnails, one adapter_item_img cell per string.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.imaload.GlideUtil;

import java.util.List;

public class EvaluateImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public EvaluateImgAdapter(List<String> datas) {
        // The given list becomes the adapter's data at construction, so no separate data call is
        // needed before display.
        super(R.layout.adapter_item_img, datas);


    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView iv = helper.getView(R.id.adapter_iv_img);
        // Each string is passed as is as the image source.
        GlideUtil.loadRoundImage(mContext, item, R.drawable.error_img, iv);
    }

}
