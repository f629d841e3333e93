/*
 * Shows each tag string in adapter_tv_type; StoresBusinessAdapter creates one per store row and
 * fills it with that store's info list.
 */
package com.renlenix.fulema.activity.stores.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;

public class StoresItemChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StoresItemChildAdapter() {
        super(R.layout.adapter_type_stroes_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.adapter_tv_type,item);


    }
}
