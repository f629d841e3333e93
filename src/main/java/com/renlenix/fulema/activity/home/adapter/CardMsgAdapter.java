/*
 * Shows card message options as pill-shaped labels, styled pink when the model reports itself
 * selected and grey otherwise.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CardMessageModel;

public class CardMsgAdapter extends BaseQuickAdapter<CardMessageModel, BaseViewHolder> {

    public CardMsgAdapter() {
        super(R.layout.adapter_flower_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, CardMessageModel model) {
        TextView textView = holder.getView(R.id.adapter_tv_select_name);
        holder.setText(R.id.adapter_tv_select_name,model.getName());
        // Selection is read from each model's own flag rather than from an adapter index, so any
        // number of items can appear selected at once, and the caller toggles flags on the models
        // and then rebinds.
        if (model.isSelect()){
            textView.setBackgroundResource(R.drawable.shape_bg_pink_100c);
            textView.setTextColor(mContext.getResources().getColor(R.color.pink));
        }else {
            textView.setBackgroundResource(R.drawable.shape_bg_f2_100c);
            textView.setTextColor(mContext.getResources().getColor(R.color.t_80));
        }
    }

}
