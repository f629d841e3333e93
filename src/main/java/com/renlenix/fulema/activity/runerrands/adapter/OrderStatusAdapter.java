/*
 * Renders a row of status filter names and colours the one at selPos blue and the rest dark; no
 * background is changed.
 */
package com.renlenix.fulema.activity.runerrands.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.OrderSelectModel;

public class OrderStatusAdapter extends BaseQuickAdapter<OrderSelectModel,BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made, unlike the -1
     * default in the chip adapters.
     */
    private int selPos = 0;

    public OrderStatusAdapter() {
        super(R.layout.adapter_run_status);
    }

    /**
     * Takes effect only when rows are bound again after the caller notifies the adapter.
     */
    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderSelectModel item) {
        TextView textView = helper.getView(R.id.adapter_tv_status);
        textView.setText(item.getName());
        if (selPos == helper.getLayoutPosition())
            textView.setTextColor(mContext.getResources().getColor(R.color.blue));
        else
            textView.setTextColor(mContext.getResources().getColor(R.color.t_323232));
    }
}
