/*
 * Binds cake activity list items to rows with a rounded image, title, current price,
 * struck-through maximum price and an optional activity badge. A divider line is shown only on
 * rows at even positions.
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

public class CakeActListAdapter extends BaseQuickAdapter<CakeNewListModel.GoodsBean.DataBean, BaseViewHolder> {

    public CakeActListAdapter() {
        super(R.layout.adapter_cake_new_list);

    }

    @Override
    protected void convert(BaseViewHolder helper, CakeNewListModel.GoodsBean.DataBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.adapter_iv_img);
        GlideUtil.loadRoundImage(mContext, item.getGoods_img(), R.drawable.error_img,
                imageView);

        helper.setText(R.id.adapter_tv_title, item.getTitle());
        helper.setText(R.id.adapter_tv_price, "￥" + item.getGoods_price());
        TextView tvLine = (TextView) helper.getView(R.id.adapter_tv_line);
        // Even layout positions show the divider and odd ones hide it: rows 0, 2 and 4 get it,
        // rows 1 and 3 do not. Both branches set visibility, so recycled rows stay correct.
        if (helper.getLayoutPosition() % 2 == 0) {
            tvLine.setVisibility(View.VISIBLE);
        } else {
            tvLine.setVisibility(View.GONE);
        }
        helper.setText(R.id.adapter_tv_before_price, "￥" + item.getGoods_price_max());
        TextView beforePrice = (TextView) helper.getView(R.id.adapter_tv_before_price);
        // Adds strikethrough without clearing the paint's other flags.
        beforePrice.getPaint().setFlags(beforePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        TextView tvNew = (TextView) helper.getView(R.id.adapter_tv_new);
        // Empty or null act names hide the badge; any other text is shown as is.
        if (TextUtils.isEmpty(item.getAct_name())) {
            tvNew.setVisibility(View.GONE);
        } else {
            tvNew.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_new, item.getAct_name());
        }


    }
}
