/*
 * Lists give-who tags with their name and description, and highlights the description of the row
 * at selPos with a pink background and white text. All other rows get a grey background and grey
 * text. The caller sets selPos and must then refresh the adapter for the change to show.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.FlowerModel;

public class FlowerWhoAdapter extends BaseQuickAdapter<FlowerModel.GiveWhoBean, BaseViewHolder> {
    /**
     * Layout position of the highlighted row. It defaults to 0, so the first row is highlighted
     * until a caller sets another value.
     */
    private int selPos;

    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }

    public FlowerWhoAdapter() {
        super(R.layout.adapter_flower_who);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowerModel.GiveWhoBean item) {
        helper.setText(R.id.adapter_tv_name, item.getTag_name());
        helper.setText(R.id.adapter_tv_content, item.getTag_desc());
        TextView adapterTvLine = helper.getView(R.id.adapter_tv_line);
        TextView adapterTvContent = helper.getView(R.id.adapter_tv_content);
        if (helper.getLayoutPosition() == 0) {
            adapterTvLine.setVisibility(View.GONE);
        } else {
            adapterTvLine.setVisibility(View.VISIBLE);
        }
        // Both styles are applied explicitly, so a recycled view never keeps the highlight from
        // another position.
        if (helper.getLayoutPosition() == selPos) {
            adapterTvContent.setBackgroundResource(R.drawable.shape_bg_pink_top_bottom_10);
            adapterTvContent.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            adapterTvContent.setBackgroundResource(R.color.b_f7f8f8);
            adapterTvContent.setTextColor(mContext.getResources().getColor(R.color.t_a8a8a8));
        }
    }
}
