/*
 * Shows store goods: each item's good supplies the image, title, description and a price prefixed
 * with the yuan sign. getGood is called for every field, so each item must carry a non-null good.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CommentStoresModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class CommentStoresAdapter extends BaseQuickAdapter<CommentStoresModel, BaseViewHolder> {
    public CommentStoresAdapter() {
        super(R.layout.adapter_comment_stores_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentStoresModel item) {
        // Marks the holder as not recyclable, so the RecyclerView does not reuse this row's views
        // for other items.
        holder.setIsRecyclable(false);
        ImageView iv = holder.getView(R.id.adapter_iv_img);
        GlideUtil.loadImage(mContext, item.getGood().getImage(), R.drawable.error_img, iv);
        holder.setText(R.id.adapter_tv_name,item.getGood().getTitle());
        holder.setText(R.id.adapter_tv_content,item.getGood().getDescription());
        holder.setText(R.id.adapter_tv_price,"￥"+item.getGood().getGoods_price());


    }
}
