/*
 * Binds hot-goods rows with title, "￥" price and rounded image, and exposes two child areas for
 * separate taps.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.FlowerDetailModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class FlowerDetailHotAdapter extends BaseQuickAdapter<FlowerDetailModel.HotGoodsBean, BaseViewHolder> {
    public FlowerDetailHotAdapter() {
        super(R.layout.adapter_flower_detail_hot_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, FlowerDetailModel.HotGoodsBean item) {

        helper.setText(R.id.adapter_tv_name,item.getTitle());
        helper.setText(R.id.adapter_tv_price,"￥"+item.getGoods_price());


        ImageView iv=helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext,item.getGoods_img(),R.drawable.error_img,iv);

        // Registers these child views with BaseQuickAdapter, so taps on them go to the adapter's
        // item-child click listener with the row position. This is kept apart from a tap on the
        // whole row.
        helper.addOnClickListener(R.id.adapter_ll_memo);
        helper.addOnClickListener(R.id.adapter_ll_time);



    }
}
