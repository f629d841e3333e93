/*
 * Binds goods rows into adapter_custom_chose: a rounded goods image, the title and the
 * "￥"-prefixed price, plus the act_name text in its own field.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CakeNewModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class CustomChoseAdapter extends BaseQuickAdapter<CakeNewModel.GoodsBean, BaseViewHolder> {
    public CustomChoseAdapter() {
        super(R.layout.adapter_custom_chose);

    }

    @Override
    protected void convert(BaseViewHolder helper, CakeNewModel.GoodsBean item) {

        ImageView iv= helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext,item.getGoods_img(),R.drawable.error_img,iv);

        helper.setText(R.id.adapter_tv_title,item.getTitle());
        helper.setText(R.id.adapter_tv_price,"￥"+item.getGoods_price());


        // Set on every bind along with the other fields, so a recycled row always shows the
        // current item's act_name.
        helper.setText(R.id.adapter_tv_act_name, item.getAct_name());
    }
}
