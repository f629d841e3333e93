/*
 * Lists withdrawal options, each showing its name, its txmoney in brackets and a select icon
 * chosen from the model's isSelect flag.
 */
package com.renlenix.fulema.activity.runerrands.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.WithdrawalsModel;

public class WithdrawalsAdapter extends BaseQuickAdapter<WithdrawalsModel.BInfoBean,BaseViewHolder> {



    public WithdrawalsAdapter() {
        super(R.layout.adapter_withdrawals);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalsModel.BInfoBean item) {
        helper.setText(R.id.adapter_tv_title,item.getName());
        helper.setText(R.id.adapter_tv_price,"（"+item.getTxmoney()+")");
        ImageView view = helper.getView(R.id.adapter_iv_select);
        // Selection is stored on each model, so the host sets the flags and refreshes the list;
        // nothing here keeps the choice exclusive.
        if (item.isSelect()){
            view.setImageResource(R.drawable.o_g);
        }else{
            view.setImageResource(R.drawable.o_n);
        }

    }
}
