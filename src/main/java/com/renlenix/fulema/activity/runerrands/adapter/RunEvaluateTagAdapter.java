/*
 * Shows evaluation tags whose selected look comes from each model's isSelect flag rather than from
 * a stored position, so several tags can be highlighted at once.
 */
package com.renlenix.fulema.activity.runerrands.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.RunEvaluateTagModel;

public class RunEvaluateTagAdapter extends BaseQuickAdapter<RunEvaluateTagModel,BaseViewHolder> {


    public RunEvaluateTagAdapter() {
        super(R.layout.adapter_run_remark_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RunEvaluateTagModel item) {
        TextView tv_type = helper.getView(R.id.adapter_tv_type);
        tv_type.setText(item.getName());
        // Uses the same blue and light drawables as the goods type chips; to toggle a tag, the
        // host flips the flag on the model and refreshes the row.
        if (item.isSelect()){
            tv_type.setBackgroundResource(R.drawable.shape_bg_blue_6s);
            tv_type.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            tv_type.setBackgroundResource(R.drawable.shape_bg_w_f2_6s);
            tv_type.setTextColor(mContext.getResources().getColor(R.color.t_323232));
        }

    }
}
