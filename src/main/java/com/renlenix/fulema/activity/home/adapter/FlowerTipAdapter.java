/*
 * Binds plain strings into a list where each row shows its text, with a divider shown on every row
 * except the first.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;

public class FlowerTipAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FlowerTipAdapter() {
        super(R.layout.adapter_flower_tip_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.adapter_tv_name, item);
        TextView adapterTvLine = helper.getView(R.id.adapter_tv_line);
        // Visibility is set in both branches because a recycled view may still carry the divider
        // state of an earlier position.
        if (helper.getLayoutPosition() == 0) {
            adapterTvLine.setVisibility(View.GONE);
        } else {
            adapterTvLine.setVisibility(View.VISIBLE);
        }
    }
}
