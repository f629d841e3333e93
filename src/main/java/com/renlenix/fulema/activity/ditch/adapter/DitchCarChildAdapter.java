/*
 * Binds one goods entry inside a cart group: name, price, count, instructions, a rounded image and
 * a selection mark. Its minus, plus and select areas are registered as child clicks.
 * DitchCarAdapter listens for these clicks and forwards them with the group position.
 */
package com.renlenix.fulema.activity.ditch.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.DitchCarModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

import java.util.List;

public class DitchCarChildAdapter extends BaseQuickAdapter<DitchCarModel.ListBean.GoodsBean, BaseViewHolder> {

    public DitchCarChildAdapter(List<DitchCarModel.ListBean.GoodsBean> data) {
        super(R.layout.adapter_ditch_car_child_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DitchCarModel.ListBean.GoodsBean item) {
        helper.setText(R.id.adapter_tv_name, item.getGoods_title());
        helper.setText(R.id.adapter_tv_price, "￥" + item.getGoods_price());
        helper.setText(R.id.tv_select_num, item.getGoods_num());
        TextView adapter_tv_desc = helper.getView(R.id.adapter_tv_desc);
        adapter_tv_desc.setText(item.getInstructions_txt());
        ImageView adapter_iv_head = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext,item.getGoods_img_url(),R.drawable.error_img,adapter_iv_head);

        final ImageView adapter_iv_child_select = helper.getView(R.id.adapter_iv_child_select);
        // Selected items show d_sel and others show select_n; both branches set the image because
        // rows are recycled.
        if (item.isSelect()){
            adapter_iv_child_select.setImageResource(R.drawable.d_sel);
        }else{
            adapter_iv_child_select.setImageResource(R.drawable.select_n);
        }

        // These ids must match the cases in DitchCarAdapter's child click listener, or taps on
        // them are ignored there.
        helper.addOnClickListener(R.id.adapter_tv_subtract);
        helper.addOnClickListener(R.id.adapter_tv_add);
        helper.addOnClickListener(R.id.adapter_ll_select);
    }
}
