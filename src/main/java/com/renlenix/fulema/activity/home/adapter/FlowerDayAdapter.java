/*
 * Binds daily goods cards: a rounded image, the current "￥" price, a crossed-out "￥" max price and
 * the title.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CakeNewModel;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class FlowerDayAdapter extends BaseQuickAdapter<CakeNewModel.GoodsBean, BaseViewHolder> {


    public FlowerDayAdapter() {
        super(R.layout.adapter_flower_day);

    }

    @Override
    protected void convert(BaseViewHolder helper, CakeNewModel.GoodsBean item) {
        ImageView iv=helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext,item.getGoods_img(),R.drawable.error_img,iv);

        helper.setText(R.id.adapter_tv_price,"￥"+item.getGoods_price());

        TextView tvFrame=helper.getView(R.id.adapter_tv_before_price);
        // The max price is turned into a double and run through StrUtil.avoid0 before the "￥"
        // prefix is added.
        helper.setText(R.id.adapter_tv_before_price,"￥"+StrUtil.avoid0(Double.valueOf(item.getGoods_price_max()).doubleValue()));
        // ORing in the strike-through bit keeps the paint's other flags. Because the bit is set on
        // every bind, repeated binds of a recycled view change nothing further.
        tvFrame.getPaint().setFlags(tvFrame.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        helper.setText(R.id.adapter_tv_title,item.getTitle());
    }
}
