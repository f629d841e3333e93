/*
 * Shows each evaluation tag as a pill whose background and text color follow the tag's select
 * flag. The adapter only reads that flag, so a toggle made elsewhere changes a row's look only
 * once the row is rebound.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.ServiceEvaluateModel;

public class ClearTagAdapter extends BaseQuickAdapter<ServiceEvaluateModel.TagBean,BaseViewHolder>{

    public ClearTagAdapter() {
        super(R.layout.adapter_item_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceEvaluateModel.TagBean item) {
        helper.setText(R.id.adapter_tv_name,item.getName());
        TextView textView = helper.getView(R.id.adapter_tv_name);
        // Both branches set background and color, which keeps a recycled view from showing a stale
        // selected look.
        if(item.isSelect()){
            textView.setBackgroundResource(R.drawable.shape_bg_blue_100s);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            textView.setBackgroundResource(R.drawable.shape_bg_f2_line_100c);
            textView.setTextColor(mContext.getResources().getColor(R.color.t_979797));
        }


    }
}
