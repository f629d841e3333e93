/*
 * Labels each cabinet group as "N号智能柜" (cabinet number N) and highlights the row at selPos with a
 * white rounded background and blue text; the rest get no background and white text.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CabinetsModel;

public class CabinetsTypeAdapter extends BaseQuickAdapter<CabinetsModel.DoorListBean, BaseViewHolder> {


    /**
     * Starts at 0, so the first row is highlighted by default. setSelPos only stores the value, so
     * the caller must notify the adapter to rebind rows before the highlight moves.
     */
    private int selPos = 0;

    public CabinetsTypeAdapter() {
        super(R.layout.item_cabinets_door);
    }

    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, CabinetsModel.DoorListBean item) {
        TextView tvTitle = helper.getView(R.id.adapter_tv_door);
        if (selPos == helper.getLayoutPosition()) {
            tvTitle.setBackgroundResource(R.drawable.shape_bg_w_100c);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            tvTitle.setBackground(null);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        tvTitle.setText(item.getGroup_num() + "号智能柜");
    }
}
