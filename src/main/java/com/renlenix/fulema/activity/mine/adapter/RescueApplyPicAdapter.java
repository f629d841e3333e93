/*
 * Binds picture slots of the rescue application form. The add item shows the add-picture layout;
 * every other item shows its picture plus a delete button whose click goes to the host.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.PicModel;
import com.renlenix.fulema.utils.HttpUrlUtils;
import com.renlenix.fulema.utils.imaload.GlideUtil;

/**
 * @描述：申请救急图片适配器
 */

public class RescueApplyPicAdapter extends BaseQuickAdapter<PicModel, BaseViewHolder> {
    public RescueApplyPicAdapter() {
        super(R.layout.order_evaluate_pic_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PicModel item) {


        if (item.isAdd()) {
            // In this adapter library setGone(id, true) makes the view visible, so an add item
            // shows llAddPic and hides flPic.
            helper.setGone(R.id.llAddPic,true);
            helper.setGone(R.id.flPic,false);
        } else {
            helper.setGone(R.id.llAddPic,false);
            helper.setGone(R.id.flPic,true);
            ImageView iv = helper.getView(R.id.ivPic);
            // Only a non-empty path is loaded; it is first turned into a full address by
            // HttpUrlUtils.httUrl, while an empty path leaves the image view untouched.
            if (!TextUtils.isEmpty(item.getPath())) {
                GlideUtil.loadImage(mContext, HttpUrlUtils.httUrl(item.getPath()), R.drawable.error_img, iv);
            }
            helper.addOnClickListener(R.id.ivDelet);
        }

    }
}
