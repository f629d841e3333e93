/*
 * Binds new or promotional cake products: a rounded image, title, current price, an optional
 * activity badge and a struck-through original price. The original price only appears when it
 * differs numerically from the new price.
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

public class CakeNewAdapter extends BaseQuickAdapter<CakeNewModel.GoodsBean, BaseViewHolder> {

    public CakeNewAdapter() {
        super(R.layout.adapter_cake_new);
    }

    @Override
    protected void convert(BaseViewHolder holder, CakeNewModel.GoodsBean item) {
        ImageView imgView = holder.getView(R.id.adapter_iv_img);
        GlideUtil.loadRoundImage(mContext,item.getGoods_img(),R.drawable.error_img,imgView);

        holder.setText(R.id.adapter_tv_title,item.getTitle());
        holder.setText(R.id.adapter_tv_price,"￥" + item.getNew_price());
        TextView newView = holder.getView(R.id.adapter_tv_new);
        // A null or empty activity name hides the badge; otherwise the badge shows that name.
        if (TextUtils.isEmpty(item.getAct_name())){
            newView.setVisibility(View.GONE);
        }else {
            newView.setVisibility(View.VISIBLE);
            holder.setText(R.id.adapter_tv_new,item.getAct_name());
        }

        TextView beforePriceView = holder.getView(R.id.adapter_tv_before_price);
        // Prices are compared as parsed doubles, so "12.00" and "12" count as equal and the old
        // price is hidden. A non-numeric price string throws NumberFormatException, and a null one
        // throws NullPointerException, during binding.
        if (Double.parseDouble(item.getNew_price()) == Double.parseDouble(item.getGoods_price())){
            beforePriceView.setVisibility(View.GONE);
        }else {
            beforePriceView.setVisibility(View.VISIBLE);
            holder.setText(R.id.adapter_tv_before_price,"￥" + item.getGoods_price());
            // OR-ing the strike-through flag into the existing paint flags keeps the others, such
            // as anti-aliasing, intact.
            beforePriceView.getPaint().setFlags(beforePriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        }
    }
}
