/*
 * Shows selectable tag chips. Each chip's look comes from its own item's isSelect flag, not from a
 * position stored in the adapter, so changing a selection means updating the item and rebinding
 * the row.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.FlowerTypeModel;

public class FlowerSelectAdapter extends BaseQuickAdapter<FlowerTypeModel.DataBean, BaseViewHolder> {
    public FlowerSelectAdapter() {
        super(R.layout.adapter_flower_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowerTypeModel.DataBean item) {
        TextView textView=helper.getView(R.id.adapter_tv_select_name);
        helper.setText(R.id.adapter_tv_select_name,item.getTag_name());


        // Selected chips get the pink background and pink text, and others get the f2 background
        // with t_80 text. Both are set on every bind so recycled chips do not keep the old state.
        if (item.isSelect()){
            textView.setBackgroundResource(R.drawable.shape_bg_pink_100c);
            textView.setTextColor(mContext.getResources().getColor(R.color.pink));
        }else {
            textView.setBackgroundResource(R.drawable.shape_bg_f2_100c);
            textView.setTextColor(mContext.getResources().getColor(R.color.t_80));
        }
    }
}
