/*
 * Binds PoiInfo items into adapter_map_item rows, showing name and address, and shows the
 * iv_select check mark only on the row whose layout position equals the stored selection index.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.PoiInfo;

public class SearchPoiAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is marked until the caller picks another.
     */
    private int selPosition = 0;

    public SearchPoiAdapter() {
        super(R.layout.adapter_map_item);
    }

    /**
     * Only stores the index; rows already on screen keep their old mark until they are bound
     * again.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_desc, item.getAddress());

        ImageView ivSelect = helper.getView(R.id.iv_select);
        if (selPosition == helper.getLayoutPosition()) {
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.GONE);
        }

    }

}
