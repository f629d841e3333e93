/*
 * Binds cake goods to cards showing a rounded image, title, current price, an optional activity
 * badge, and the maximum price struck through as the former price.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CakeNewModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class CakeActAdapter extends BaseQuickAdapter<CakeNewModel.GoodsBean, BaseViewHolder> {

    public CakeActAdapter() {
        super(R.layout.adapter_cake_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, CakeNewModel.GoodsBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.adapter_iv_img);
        GlideUtil.loadRoundImage(mContext, item.getGoods_img(), R.drawable.error_img,
                imageView);

        helper.setText(R.id.adapter_tv_title, item.getTitle());
        helper.setText(R.id.adapter_tv_price, "￥" + item.getGoods_price());
        TextView tvNew = (TextView) helper.getView(R.id.adapter_tv_new);
        // An empty or null act name hides the badge. Visibility is set in both branches, so a
        // recycled card never keeps an old badge.
        if (TextUtils.isEmpty(item.getAct_name())) {
            tvNew.setVisibility(View.GONE);
        } else {
            tvNew.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_new, item.getAct_name());
        }
        helper.setText(R.id.adapter_tv_before_price, "￥" + item.getGoods_price_max());
        TextView beforePrice = (TextView) helper.getView(R.id.adapter_tv_before_price);
        // OR-ing the flag keeps the paint's existing flags while adding strikethrough. Repeating
        // it on every bind changes nothing once the bit is set.
        beforePrice.getPaint().setFlags(beforePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

    }
}
