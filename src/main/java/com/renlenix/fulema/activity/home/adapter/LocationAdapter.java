/*
 * Lists location names, one per adapter_city_item row, showing only each LocationModel's name; no
 * click handling is registered here.
 */
package com.renlenix.fulema.activity.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.LocationModel;

public class LocationAdapter extends BaseQuickAdapter<LocationModel, BaseViewHolder> {

    public LocationAdapter() {
        super(R.layout.adapter_city_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationModel item) {
        helper.setText(R.id.adapter_tv_name, item.getName());
    }
}
