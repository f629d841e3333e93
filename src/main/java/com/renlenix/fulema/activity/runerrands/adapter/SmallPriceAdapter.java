/*
 * Shows single-select price chips that reuse the goods type item layout and its blue and light
 * drawables: the row whose layout position equals selPos is drawn selected and every other row
 * plain.
 */
package com.renlenix.fulema.activity.runerrands.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.SmallPriceModel;

public class SmallPriceAdapter extends BaseQuickAdapter<SmallPriceModel,BaseViewHolder> {

    /**
     * -1 keeps every row plain until a position is chosen.
     */
    private int selPos = -1;

    /**
     * The caller must notify the adapter after changing this value for the rows to redraw.
     */
    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }

    public SmallPriceAdapter() {
        super(R.layout.adapter_goods_type_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallPriceModel item) {
        TextView tv_type = helper.getView(R.id.adapter_tv_type);
        tv_type.setText(item.getName());
        if (selPos == helper.getLayoutPosition()){
            tv_type.setBackgroundResource(R.drawable.shape_bg_blue_6s);
            tv_type.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            tv_type.setBackgroundResource(R.drawable.shape_bg_w_f2_6s);
            tv_type.setTextColor(mContext.getResources().getColor(R.color.t_323232));
        }
    }
}
