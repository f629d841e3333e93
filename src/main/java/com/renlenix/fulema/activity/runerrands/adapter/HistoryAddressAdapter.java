/*
 * Lists previously used addresses with their name and detail text, and registers the delete view
 * so its taps reach the adapter's item-child click listener, where the host can find the row by
 * its position.
 */
package com.renlenix.fulema.activity.runerrands.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.RunAddressModel;

public class HistoryAddressAdapter extends BaseQuickAdapter<RunAddressModel,BaseViewHolder> {

    public HistoryAddressAdapter() {
        super(R.layout.adapter_address_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, RunAddressModel item) {
        helper.setText(R.id.adapter_tv_address,item.getAddress_name());
        helper.setText(R.id.adapter_tv_detail_address,item.getAddress_detail());
        helper.addOnClickListener(R.id.adapter_tv_delete);
    }
}
