/*
 * Shows service specification options; the option at selPosition gets white text on a blue
 * background, and the others get dark text on a grey background.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CleanDetailModel;

public class CleanDetailSpecsAdapter extends BaseQuickAdapter<CleanDetailModel.AttrBean, BaseViewHolder> {

    /**
     * -1 leaves every spec unselected until the caller sets a layout position.
     */
    private int selPosition = -1;

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public CleanDetailSpecsAdapter() {
        super(R.layout.adapter_specs_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, CleanDetailModel.AttrBean item) {
        TextView name = holder.getView(R.id.adapter_tv_select_name);
        name.setText(item.getAttr_name());

        // Both the text color and the background are reset in each branch, so the styling never
        // leaks between recycled rows.
        if (selPosition == holder.getLayoutPosition()){
            name.setTextColor(mContext.getResources().getColor(R.color.white));
            name.setBackgroundResource(R.drawable.shape_bg_blue_6s);
        }else {
            name.setTextColor(mContext.getResources().getColor(R.color.t_323232));
            name.setBackgroundResource(R.drawable.shape_bg_f2_6);
        }
    }

}
