/*
 * Binds each card message entry's name into the single text view of its row.
 */
package com.renlenix.fulema.activity.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CardMessageModel;

public class CardMsgItemAdapter extends BaseQuickAdapter<CardMessageModel.DataBean, BaseViewHolder> {

    public CardMsgItemAdapter() {
        super(R.layout.adapter_card_msg_item);
    }


    @Override
    protected void convert(BaseViewHolder holder, CardMessageModel.DataBean model) {
        // Only the name is shown; the row has no selection state to reset.
        holder.setText(R.id.adapter_tv_select_name,model.getName());
    }

}
