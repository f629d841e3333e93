/*
 * Binds place results with name and address, and marks at most one row as selected by comparing
 * its layout position with selPosition.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.PoiInfo;

public class SearchPoi1Adapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

    /**
     * -1 matches no layout position, so no row is marked until setSelPosition is called.
     */
    private int selPosition = -1;

    public SearchPoi1Adapter() {
        super(R.layout.adapter_map_item);
    }

    /**
     * Only the field changes; rows already bound keep their icon until the host refreshes them.
     */
    public void setSelPosition(int position) {
        selPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_desc, item.getAddress());

        ImageView iv_select = helper.getView(R.id.iv_select);

        // Both branches set visibility, so a recycled holder never carries the mark over from
        // another row.
        if (selPosition == helper.getLayoutPosition()) {
            iv_select.setVisibility(View.VISIBLE);
        } else {
            iv_select.setVisibility(View.GONE);
        }
    }
}
