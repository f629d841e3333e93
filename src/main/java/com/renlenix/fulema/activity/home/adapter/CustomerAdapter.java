/*
 * Lists question entries by their title alone, one adapter_cutomer row each, with no extra state
 * or click handling of its own.
 */
package com.renlenix.fulema.activity.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CustomerModel;

public class CustomerAdapter extends BaseQuickAdapter<CustomerModel.QuestionDTO, BaseViewHolder> {
    public CustomerAdapter() {
        super(R.layout.adapter_cutomer);

    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerModel.QuestionDTO item) {
        helper.setText(R.id.adapter_tv_title, item.getTitle());
    }
}
