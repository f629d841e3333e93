/*
 * Shows a strip of days in which the row at selpos has a white background and blue text. Every
 * other row has a b_f2f2f2 background and t_99 text.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.TimeModel;

public class DayAdapter extends BaseQuickAdapter<TimeModel, BaseViewHolder> {
    /**
     * -1 matches no layout position, so nothing is highlighted until setSelpos is called. Setting
     * it does not refresh the list, so the caller must rebind rows for the new selection to show.
     */
    private int selpos = -1;

    public DayAdapter() {
        super(R.layout.item_day);

    }

    public void setSelpos(int selpos) {
        this.selpos = selpos;
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeModel item) {
        TextView tv = helper.getView(R.id.adapter_tv_day);
        // selpos 0 highlights the first day. Both branches set the background and the colour
        // because row views are recycled.
        if (selpos == helper.getLayoutPosition()) {
            tv.setBackgroundResource(R.color.white);
            tv.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            tv.setBackgroundResource(R.color.b_f2f2f2);
            tv.setTextColor(mContext.getResources().getColor(R.color.t_99));
        }

        tv.setText(item.getDay());
    }
}
