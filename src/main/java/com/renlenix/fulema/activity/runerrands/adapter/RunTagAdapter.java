/*
 * Shows runner tags in the remark item layout as the tag name and its number separated by one
 * space, e.g. name "A" with number 4 gives "A 4"; the rows carry no selection state.
 */
package com.renlenix.fulema.activity.runerrands.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.RunnerModel;

public class RunTagAdapter extends BaseQuickAdapter<RunnerModel.TagBean,BaseViewHolder> {


    public RunTagAdapter() {
        super(R.layout.adapter_run_remark_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RunnerModel.TagBean item) {
        TextView tv_type = helper.getView(R.id.adapter_tv_type);
        tv_type.setText(item.getName()+" "+item.getNumber());
    }
}
