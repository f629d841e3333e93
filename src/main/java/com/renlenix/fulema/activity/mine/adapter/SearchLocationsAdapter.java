/*
 * Binds place search results, showing each item's name and address in the map-item layout.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.PoiInfo;

/**  
 * @描述：查询定位适配器
 */

public class SearchLocationsAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

    /**
     * Starts at position 0, whereas the other place adapter starts at -1.
     */
    private int selPosition = 0;

    public SearchLocationsAdapter() {
        super(R.layout.adapter_map_item);
    }

    /**
     * Stores the value as given, with no range check and no refresh.
     */
    public void setSelPosition(int position) {
        selPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_desc, item.getAddress());

        ImageView iv_select = helper.getView(R.id.iv_select);
    }
}
