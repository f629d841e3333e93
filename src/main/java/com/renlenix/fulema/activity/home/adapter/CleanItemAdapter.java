/*
 * Shows laundry home goods as cells holding an image and a title. Unlike the sibling adapters, it
 * hands the goods list to the base adapter at construction instead of having it set later. Each
 * cell loads the goods image with the shared error placeholder.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.LaundryIndexModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

import java.util.List;

//洗衣首页商品列表
public class CleanItemAdapter extends BaseQuickAdapter<LaundryIndexModel.GoodsDTO, BaseViewHolder> {
    public CleanItemAdapter(List<LaundryIndexModel.GoodsDTO> data) {
        super(R.layout.adapter_list_clean_item, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, LaundryIndexModel.GoodsDTO item) {
        ImageView head = holder.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext, item.getGoods_img(), R.drawable.error_img, head);
        holder.setText(R.id.adapter_tv_name, item.getTitle());
    }
}
