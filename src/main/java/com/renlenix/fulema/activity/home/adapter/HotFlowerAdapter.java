/*
 * Binds popular-flower products with a rounded image, title, description, current price and a
 * higher former price. Both prices get a full-width yen prefix. The former price is drawn with a
 * strike-through line by changing its TextView's paint flags.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.HotFlowerModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class HotFlowerAdapter extends BaseQuickAdapter<HotFlowerModel, BaseViewHolder> {
    public HotFlowerAdapter() {
        super(R.layout.adapter_hot_flower);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotFlowerModel item) {
        ImageView adapterIvHead = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext, item.getGoods_img(), R.drawable.error_img, adapterIvHead);
        helper.setText(R.id.adapter_tv_title, item.getTitle());
        helper.setText(R.id.adapter_tv_desc, item.getDescription());
        helper.setText(R.id.adapter_tv_price, "￥" + item.getGoods_price());
        // getGoods_price_max fills the former-price view, which is then struck through below.
        helper.setText(R.id.adapter_tv_before_price, "￥" + item.getGoods_price_max());
        TextView adapterTvBeforePrice = helper.getView(R.id.adapter_tv_before_price);
        TextPaint textPaint = adapterTvBeforePrice.getPaint();
        // Strike-through is added to the flags already there, since setFlags replaces the
        // paint's whole flag set.
        textPaint.setFlags(textPaint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
