/*
 * Displays plain remark strings in the remark item layout, setting only the text with no selection
 * styling, so every row looks the same until the host changes the list.
 */
package com.renlenix.fulema.activity.runerrands.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;

public class RunRemarkAdapter extends BaseQuickAdapter<String,BaseViewHolder> {


    public RunRemarkAdapter() {
        super(R.layout.adapter_run_remark_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_type = helper.getView(R.id.adapter_tv_type);
        tv_type.setText(item);
    }
}
