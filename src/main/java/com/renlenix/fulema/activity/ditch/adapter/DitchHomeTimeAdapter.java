/*
 * Binds DitchHomeSpecial.DataBean items into rows of the adapter_ditch_tiem layout with image,
 * title, instructions and price. It shares its data type with the list adapters but shows no sales
 * count or original price.
 */
package com.renlenix.fulema.activity.ditch.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.DitchHomeSpecial;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class DitchHomeTimeAdapter extends BaseQuickAdapter<DitchHomeSpecial.DataBean, BaseViewHolder> {

    public DitchHomeTimeAdapter() {
        super(R.layout.adapter_ditch_tiem);
    }

    @Override
    protected void convert(BaseViewHolder helper, DitchHomeSpecial.DataBean item) {
        ImageView adapter_iv_head = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext,item.getImg_url(),R.drawable.error_img,adapter_iv_head);

        helper.setText(R.id.adapter_tv_name,item.getTitle());
        helper.setText(R.id.adapter_tv_desc,item.getInstructions_txt());
        // The price gets a yuan sign in front, so 9.9 shows as ￥9.9.
        helper.setText(R.id.adapter_tv_price,"￥"+item.getMoney());
    }
}
