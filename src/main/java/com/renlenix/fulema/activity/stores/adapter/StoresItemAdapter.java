/*
 * Inflates adapter_item_stroes rows for HotModel.DataDTO.BusGoodBean items; convert sets no data,
 * so each row shows the layout as inflated.
 */
package com.renlenix.fulema.activity.stores.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.HotModel;

public class StoresItemAdapter extends BaseQuickAdapter<HotModel.DataDTO.BusGoodBean, BaseViewHolder> {
    public StoresItemAdapter() {
        super(R.layout.adapter_item_stroes);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotModel.DataDTO.BusGoodBean item) {


    }
}
