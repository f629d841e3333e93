/*
 * Follows the same single-select chip pattern as the goods type list, but over plain strings and
 * with the _100s and _100c drawables; selPos is compared with each row's layout position during
 * binding.
 */
package com.renlenix.fulema.activity.runerrands.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;

public class GoodsTypeChildAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    /**
     * Starts at -1, so no row is highlighted before a selection is set.
     */
    private int selPos = -1;

    /**
     * Stores the index without notifying the adapter; the caller must refresh it for the highlight
     * to move.
     */
    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }

    public GoodsTypeChildAdapter() {
        super(R.layout.adapter_goods_type_child_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_type = helper.getView(R.id.adapter_tv_type);
        tv_type.setText(item);
        if (selPos == helper.getLayoutPosition() ){
            tv_type.setBackgroundResource(R.drawable.shape_bg_blue_100s);
            tv_type.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            tv_type.setBackgroundResource(R.drawable.shape_bg_f2_line_100c);
            tv_type.setTextColor(mContext.getResources().getColor(R.color.t_323232));
        }
    }
}
