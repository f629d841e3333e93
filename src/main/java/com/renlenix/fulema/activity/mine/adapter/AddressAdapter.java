/*
 * Binds each AddressModel to one adapter_address_item row and exposes the row's delete and edit
 * views as child click targets for the hosting list.
 */
package com.renlenix.fulema.activity.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.AddressModel;

public class AddressAdapter extends BaseQuickAdapter<AddressModel,BaseViewHolder>{


    public AddressAdapter() {
        super(R.layout.adapter_address_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressModel item) {
        // Name and phone are joined by two spaces, while location and address below are
        // concatenated with nothing between them.
        helper.setText(R.id.adapter_tv_name,item.getUsername()+"  "+item.getPhone());
        helper.setText(R.id.adapter_tv_address,item.getLocation()+item.getAddress());
        helper.addOnClickListener(R.id.adapter_tv_delete);
        helper.addOnClickListener(R.id.adapter_tv_edit);
    }
}
