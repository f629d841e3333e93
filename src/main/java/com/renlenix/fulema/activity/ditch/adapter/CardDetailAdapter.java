/*
 * Binds CardDetailModel items into card rows showing title, amount, expiry and instructions. Each
 * row also gets a price line tagged as an electronic or physical card, and a share area whose
 * state depends on whether a user has claimed the card. Taps on the share button reach the owner
 * through the base adapter's item-child click listener.
 */
package com.renlenix.fulema.activity.ditch.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CardDetailModel;

public class CardDetailAdapter extends BaseQuickAdapter<CardDetailModel,BaseViewHolder> {

    public CardDetailAdapter() {
        super(R.layout.adapter_card_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardDetailModel item) {
        helper.setText(R.id.adapter_tv_name,item.getCoupon_title());
        helper.setText(R.id.adapter_tv_price,"￥"+item.getCoupon_money());
        helper.setText(R.id.adapter_tv_time,"有效期至："+item.getValidity_day_fmt());
        helper.setText(R.id.adapter_tv_desc,item.getInstructions_txt());
        // Type 1 labels the card electronic and any other value labels it physical; for example,
        // original price 100 with type 2 shows ￥100 with the physical card label on a second line.
        if (item.getType() == 1){
            helper.setText(R.id.adapter_tv_type, "￥"+item.getOriginal_price()+"\n电子卡");
        }else{
            helper.setText(R.id.adapter_tv_type, "￥"+item.getOriginal_price()+"\n实体卡");
        }

        TextView adapter_tv_share = helper.getView(R.id.adapter_tv_share);
        TextView adapter_tv_shared = helper.getView(R.id.adapter_tv_shared);
        TextView adapter_user_name = helper.getView(R.id.adapter_user_name);
        // A uid above zero means a user has claimed the card, so the share button is hidden and
        // the user's name is shown with a claimed suffix. Both branches set all three visibilities
        // because recycled rows keep the previous item's state.
        if (item.getUid() > 0){
            adapter_tv_share.setVisibility(View.GONE);
            adapter_tv_shared.setVisibility(View.VISIBLE);
            adapter_user_name.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_user_name,item.getUser_name() + "领取");
        }else{
            // Only unclaimed cards register the share tap as a child click.
            helper.addOnClickListener(R.id.adapter_tv_share);
            adapter_tv_share.setVisibility(View.VISIBLE);
            adapter_tv_shared.setVisibility(View.GONE);
            adapter_user_name.setVisibility(View.GONE);
        }
    }
}
