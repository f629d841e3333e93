/*
 * Binds items of the paged new-product list: a rounded image, title and new price, plus an
 * optional activity badge and a struck-through original price. A separator view is shown only on
 * even layout positions, which suits a two-column grid where the line sits beside the left cell.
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
import com.renlenix.fulema.common.model.CakeNewListModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class CakeNewListAdapter extends BaseQuickAdapter<CakeNewListModel.GoodsBean.DataBean, BaseViewHolder> {

    public CakeNewListAdapter() {
        super(R.layout.adapter_cake_new_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CakeNewListModel.GoodsBean.DataBean item) {
        ImageView imgView = holder.getView(R.id.adapter_iv_img);
        GlideUtil.loadRoundImage(mContext,item.getGoods_img(),R.drawable.error_img,imgView);

        holder.setText(R.id.adapter_tv_title,item.getTitle());
        holder.setText(R.id.adapter_tv_price,"￥" + item.getNew_price());

        TextView lineView = holder.getView(R.id.adapter_tv_line);
        // Positions 0, 2, 4 and so on show the separator, and odd positions hide it. Since layout
        // position is used, any rows placed before the items shift which cells count as even.
        if (holder.getLayoutPosition() % 2 == 0){
            lineView.setVisibility(View.VISIBLE);
        }else {
            lineView.setVisibility(View.GONE);
        }

        TextView newView = holder.getView(R.id.adapter_tv_new);
        // Empty or null activity names hide the badge so no empty label is drawn.
        if (TextUtils.isEmpty(item.getAct_name())){
            newView.setVisibility(View.GONE);
        }else {
            newView.setVisibility(View.VISIBLE);
            holder.setText(R.id.adapter_tv_new,item.getAct_name());
        }

        TextView beforePriceView = holder.getView(R.id.adapter_tv_before_price);
        // Equal numeric values (for example "9.9" and "9.90") hide the original price; unparsable
        // or null strings make binding throw.
        if (Double.parseDouble(item.getNew_price()) == Double.parseDouble(item.getGoods_price())){
            beforePriceView.setVisibility(View.GONE);
        }else {
            beforePriceView.setVisibility(View.VISIBLE);
            holder.setText(R.id.adapter_tv_before_price,"￥" + item.getGoods_price());
            // Adds strike-through without clearing the paint's other flags.
            beforePriceView.getPaint().setFlags(beforePriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        }

    }
}
