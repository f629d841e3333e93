/*
 * Binds the items inside one home section, using two alternative layouts within the same row.
 * Items with service type "8" fill the ll_clear views, and all other items fill the ll_other
 * views. This matches HomeAllAdapter, which lays out type "8" sections as a horizontal row.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.HomeAllModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class HomeItemAdapter extends BaseQuickAdapter<HomeAllModel.UpBean.ListBean, BaseViewHolder> {


    public HomeItemAdapter() {
        super(R.layout.adapter_home_comment_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeAllModel.UpBean.ListBean item) {
        ImageView adapterIvImg = helper.getView(R.id.adapter_iv_img);
        ImageView adapterIvClearImg = helper.getView(R.id.adapter_iv_clear_img);
        LinearLayout adapterIlOther = helper.getView(R.id.ll_other);
        LinearLayout llClear = helper.getView(R.id.ll_clear);
        // Only one container is visible at a time, and image, title and price go to that
        // container's own views. The hidden container's views keep whatever a recycled row left in
        // them.
        if (item.getService_type().equals("8")) {
            llClear.setVisibility(View.VISIBLE);
            adapterIlOther.setVisibility(View.GONE);
            GlideUtil.loadRoundImage(mContext, item.getGoods_img(), R.drawable.error_img, adapterIvClearImg);
            helper.setText(R.id.adapter_tv_clear_title, item.getTitle());
            // The price is shown exactly as getShow_price returns it, with no currency prefix
            // added here.
            helper.setText(R.id.adapter_tv_clear_price, item.getShow_price());
        } else {
            llClear.setVisibility(View.GONE);
            adapterIlOther.setVisibility(View.VISIBLE);
            GlideUtil.loadRoundImage(mContext, item.getGoods_img(), R.drawable.error_img, adapterIvImg);
            helper.setText(R.id.adapter_tv_title, item.getTitle());
            helper.setText(R.id.adapter_tv_price, item.getShow_price());
        }
    }
}
