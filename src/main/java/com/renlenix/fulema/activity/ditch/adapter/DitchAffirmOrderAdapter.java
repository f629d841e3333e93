/*
 * Binds CheckOutOrderModel.ListBean items into order confirmation rows with image, title,
 * instructions, price and quantity. The minus and plus buttons are exposed as child clicks so that
 * the owning screen can change quantities.
 */
package com.renlenix.fulema.activity.ditch.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CheckOutOrderModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class DitchAffirmOrderAdapter extends BaseQuickAdapter<CheckOutOrderModel.ListBean,BaseViewHolder> {

    public DitchAffirmOrderAdapter() {
        super(R.layout.adapter_ditch_affirm_order);
    }


    @Override
    protected void convert(BaseViewHolder helper, CheckOutOrderModel.ListBean item) {
        ImageView adapter_iv_head = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext,item.getGoods_img_url(),R.drawable.error_img,adapter_iv_head);

        helper.setText(R.id.adapter_tv_name,item.getGoods_title());
        helper.setText(R.id.adapter_tv_desc,item.getInstructions_txt());
        helper.setText(R.id.adapter_tv_price,"￥"+item.getGoods_price());
        // Concatenating with an empty string passes text rather than an int resource id to
        // setText, so a count of 3 shows as 3.
        helper.setText(R.id.adapter_tv_num,""+item.getGoods_num());

        // The owner's item-child listener receives these taps with the row position; this adapter
        // does not change any counts itself.
        helper.addOnClickListener(R.id.tv_subtract);
        helper.addOnClickListener(R.id.tv_add);
    }
}
