/*
 * Binds CakeTagModel products into grid cells with an image, title and "￥" price, toggling a
 * separator line by the parity of the layout position.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CakeTagModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class CakeTagBusinessAdapter extends BaseQuickAdapter<CakeTagModel, BaseViewHolder> {

    public CakeTagBusinessAdapter() {
        super(R.layout.adapter_cake_tag_business);
    }

    @Override
    protected void convert(BaseViewHolder holder, CakeTagModel item) {
        ImageView imageView = holder.getView(R.id.adapter_iv_img);
        TextView viewLine = holder.getView(R.id.adapter_tv_line);
        // Even positions (0, 2, …) show the line and odd ones hide it with GONE, so the line takes
        // no space on odd cells.
        if (holder.getLayoutPosition() % 2 == 0){
            viewLine.setVisibility(View.VISIBLE);
        }else {
            viewLine.setVisibility(View.GONE);
        }

        // Uses plain loadImage rather than the rounded variant used by the other product lists.
        GlideUtil.loadImage(mContext,item.getGoods_img(),R.drawable.error_img,imageView);

        holder.setText(R.id.adapter_tv_title,item.getTitle());
        holder.setText(R.id.adapter_tv_price,"￥" + item.getGoods_price());
    }

}
