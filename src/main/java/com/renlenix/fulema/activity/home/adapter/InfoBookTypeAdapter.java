/*
 * Draws a row of category tabs showing each category's name. The tab at selPosition gets green
 * text and a visible green underline, and all others get dark text with the underline hidden. The
 * caller sets selPosition and must refresh the adapter for the highlight to move.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CateGoryModel;

public class InfoBookTypeAdapter extends BaseQuickAdapter<CateGoryModel, BaseViewHolder> {
    /**
     * -1 means no tab is selected, because no layout position is negative.
     */
    private int selPosition = -1;

    public InfoBookTypeAdapter() {
        super(R.layout.adapter_service_type);
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, CateGoryModel item) {
        TextView adapterTvType = helper.getView(R.id.adapter_tv_type);
        TextView adapterTvLine = helper.getView(R.id.adapter_tv_line);
        helper.setText(R.id.adapter_tv_type, item.getName());
        if (selPosition == helper.getLayoutPosition()) {
            adapterTvType.setTextColor(mContext.getResources().getColor(R.color.green));
            adapterTvLine.setBackgroundResource(R.color.green);
            adapterTvLine.setVisibility(View.VISIBLE);
        } else {
            adapterTvType.setTextColor(mContext.getResources().getColor(R.color.t_323232));
            // INVISIBLE rather than GONE keeps the underline's space, so tab heights stay the same
            // whether or not a tab is selected.
            adapterTvLine.setVisibility(View.INVISIBLE);
        }
    }
}
