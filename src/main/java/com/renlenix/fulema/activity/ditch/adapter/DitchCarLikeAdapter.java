/*
 * Binds DitchCarLikeModel.DataBean items into product rows of the adapter_ditch_list1 layout. Each
 * row shows image, title, instructions, current price, a sales count and an original price drawn
 * with a strike-through line.
 */
package com.renlenix.fulema.activity.ditch.adapter;

import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.DitchCarLikeModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class DitchCarLikeAdapter extends BaseQuickAdapter<DitchCarLikeModel.DataBean,BaseViewHolder> {

    public DitchCarLikeAdapter() {
        super(R.layout.adapter_ditch_list1);
    }


    @Override
    protected void convert(BaseViewHolder helper, DitchCarLikeModel.DataBean item) {
        ImageView adapter_iv_head = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext,item.getImg_url(),R.drawable.error_img,adapter_iv_head);

        helper.setText(R.id.adapter_tv_name,item.getTitle());
        helper.setText(R.id.adapter_tv_desc,item.getInstructions_txt());
        // Prices are prefixed with the yuan sign, so a money value of 19.9 shows ￥19.9.
        helper.setText(R.id.adapter_tv_price,"￥"+item.getMoney());
        // The sales text appends a plus and the phrase for people who paid, so 120 becomes
        // 120+人付款.
        helper.setText(R.id.adapter_tv_sale,item.getBuynum()+"+人付款");

        TextView adapter_tv_before_price = helper.getView(R.id.adapter_tv_before_price);
        adapter_tv_before_price.setText("￥"+item.getOriginal_price());
        TextPaint paint = adapter_tv_before_price.getPaint();
        // ORing in the strike-through flag keeps the paint's other flags, and repeating it on a
        // recycled row changes nothing.
        paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
