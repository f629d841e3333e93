/*
 * Binds each commented-on cake item to a row holding only its rounded goods image and title. The
 * layout is fixed at construction, and this adapter registers no click handling.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CakeCommentModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class CakeCommentBusinessAdapter extends BaseQuickAdapter<CakeCommentModel.DataBean, BaseViewHolder> {

    public CakeCommentBusinessAdapter() {
        super(R.layout.adapter_cake_comment_business);

    }
    @Override
    protected void convert(BaseViewHolder helper, CakeCommentModel.DataBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.adapter_iv_img);
        GlideUtil.loadRoundImage(mContext, item.getGoods_img(), R.drawable.error_img,
                imageView);

        helper.setText(R.id.adapter_tv_title, item.getTitle());


    }
}
