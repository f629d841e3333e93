/*
 * Shows goods types as a single-select chip list. Each row's text comes from the model, and the
 * row whose layout position equals selPos gets the blue background and white text, while the
 * others get the light background and dark text.
 */
package com.renlenix.fulema.activity.runerrands.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.GoodsTypeModel;

public class GoodsTypeAdapter extends BaseQuickAdapter<GoodsTypeModel,BaseViewHolder> {

    /**
     * -1 matches no bound row, so nothing is highlighted until setSelPos is called.
     */
    private int selPos = -1;

    /**
     * Only stores the index; rows already on screen repaint only after the caller notifies the
     * adapter.
     */
    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }

    public GoodsTypeAdapter() {
        super(R.layout.adapter_goods_type_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsTypeModel item) {
        TextView tv_type = helper.getView(R.id.adapter_tv_type);
        tv_type.setText(item.getGoods_type());
        if (selPos == helper.getLayoutPosition()){
            tv_type.setBackgroundResource(R.drawable.shape_bg_blue_6s);
            tv_type.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            tv_type.setBackgroundResource(R.drawable.shape_bg_w_f2_6s);
            tv_type.setTextColor(mContext.getResources().getColor(R.color.t_323232));
        }
    }
}
