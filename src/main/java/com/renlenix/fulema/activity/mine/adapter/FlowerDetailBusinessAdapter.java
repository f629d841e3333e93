/*
 * Binds order items into adapter_flower_order_item rows with title, unit price, quantity, delivery
 * fee, remark and a rounded image, each value taken straight from the item with a "￥" or "x"
 * prefix.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.LaundryDetailModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class FlowerDetailBusinessAdapter extends BaseQuickAdapter<LaundryDetailModel.OrderDetailBean,BaseViewHolder>{


    public FlowerDetailBusinessAdapter() {
        super(R.layout.adapter_flower_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaundryDetailModel.OrderDetailBean item) {
        helper.setText(R.id.adapter_tv_name,item.getTitle());
        // The price comes from getGoods_pice, the getter the cake adapter also reads, not
        // getGoods_price used by the cleaning and comment adapters.
        helper.setText(R.id.adapter_tv_price,"￥"+item.getGoods_pice());
        helper.setText(R.id.adapter_tv_num,"x"+item.getBuy_num());
        helper.setText(R.id.adapter_tv_send_price,"￥"+item.getDistribution_money());
        // A null or empty remark shows the placeholder meaning none instead of a blank line.
        helper.setText(R.id.adapter_tv_msg,TextUtils.isEmpty(item.getRemark())?"暂无":item.getRemark());

        ImageView imageView=helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext,item.getGoods_img(),R.drawable.error_img,imageView);
    }
}
