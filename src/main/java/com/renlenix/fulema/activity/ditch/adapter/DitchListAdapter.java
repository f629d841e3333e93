/*
 * Binds DitchHomeSpecial.DataBean items into product rows of the adapter_ditch_list1 layout, which
 * is also used for the cart's liked goods. Each row shows image, title, instructions, current
 * price, a sales count and a struck-through original price.
 */
package com.renlenix.fulema.activity.ditch.adapter;

import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.DitchHomeSpecial;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class DitchListAdapter extends BaseQuickAdapter<DitchHomeSpecial.DataBean,BaseViewHolder> {

    public DitchListAdapter() {
        super(R.layout.adapter_ditch_list1);
    }

    @Override
    protected void convert(BaseViewHolder helper, DitchHomeSpecial.DataBean item) {
        ImageView adapter_iv_head = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext,item.getImg_url(),R.drawable.error_img,adapter_iv_head);

        helper.setText(R.id.adapter_tv_name,item.getTitle());
        helper.setText(R.id.adapter_tv_desc,item.getInstructions_txt());
        helper.setText(R.id.adapter_tv_price,"￥"+item.getMoney());
        // The sales text appends a plus and the phrase for people who paid, so a buynum of 35
        // shows 35+人付款.
        helper.setText(R.id.adapter_tv_sale,item.getBuynum()+"+人付款");

        TextView adapter_tv_before_price = helper.getView(R.id.adapter_tv_before_price);
        adapter_tv_before_price.setText("￥"+item.getOriginal_price());
        TextPaint paint = adapter_tv_before_price.getPaint();
        // ORing in the strike-through flag keeps the paint's other flags, and reapplying it when a
        // row is recycled changes nothing.
        paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
