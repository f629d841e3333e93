/*
 * Binds ValueCardModel.DataBean cards into the clean service item layout, hides its star view, and
 * fills in the image, title, sales count and price. When the price differs from the original
 * price, it also shows a fixed badge and the original price struck through.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.ValueCardModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class ValueCardAdapter extends BaseQuickAdapter<ValueCardModel.DataBean, BaseViewHolder> {

    public ValueCardAdapter() {
        super(R.layout.adapter_clean_service_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ValueCardModel.DataBean item) {
        ImageView ivHead = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext, item.getImg(), R.drawable.error_img, ivHead);
        helper.setText(R.id.adapter_tv_title, item.getTitle());
        TextView tvStar = helper.getView(R.id.adapter_tv_star);
        tvStar.setVisibility(View.GONE);
        helper.setText(R.id.adapter_tv_sale, "销量" + item.getBuynum());
        helper.setText(R.id.adapter_tv_price, item.getMoney() + "元");
        TextView tv_before_price = helper.getView(R.id.adapter_tv_before_price);
        tv_before_price.setText(item.getOriginal_price() + "元");
        // OR-ing the strike-through flag into the current flags keeps the other paint flags, and
        // repeating it on each rebind changes nothing.
        tv_before_price.getPaint().setFlags(tv_before_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextView tvType = helper.getView(R.id.adapter_tv_type);
        // Prices are compared with equals, so getMoney must not be null. Equal values such as 99
        // and 99 hide the badge and old price, while 99 and 129 show both.
        if (item.getMoney().equals(item.getOriginal_price())) {
            tvType.setVisibility(View.GONE);
            tv_before_price.setVisibility(View.GONE);
        } else {
            tvType.setVisibility(View.VISIBLE);
            tvType.setText("超值次卡");
            tv_before_price.setVisibility(View.VISIBLE);
        }
    }
}
