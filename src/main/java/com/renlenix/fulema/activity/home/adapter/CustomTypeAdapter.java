/*
 * Renders a row of type names in which the one at a chosen layout position is highlighted. The
 * highlighted row gets blue text and a visible blue line, and every other row gets t_323232 text
 * with the line hidden.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CustomModel;

public class CustomTypeAdapter extends BaseQuickAdapter<CustomModel, BaseViewHolder> {

    /**
     * The default of -1 matches no layout position, so no row is highlighted at first.
     * setSelPosition only stores the value, so the change appears only when rows are rebound, for
     * example after a notify call.
     */
    private int selPosition = -1;

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public CustomTypeAdapter() {
        super(R.layout.adapter_custom_type);

    }


    @Override
    protected void convert(BaseViewHolder helper, CustomModel item) {
        TextView tvType = helper.getView(R.id.adapter_tv_type);
        TextView tvLine = helper.getView(R.id.adapter_tv_line);

        helper.setText(R.id.adapter_tv_type, item.getType_name());


        // With selPosition 2, only the third row in the list takes the blue branch.
        if (selPosition == helper.getLayoutPosition()) {
            tvType.setTextColor(mContext.getResources().getColor(R.color.blue));
            tvLine.setBackgroundResource(R.color.blue);
            tvLine.setVisibility(View.VISIBLE);
        } else {
            // Recycled views keep the previous row's look, so this branch must reset both the text
            // colour and the line visibility. The line's background is not reset here because the
            // line is invisible in this state.
            tvType.setTextColor(mContext.getResources().getColor(R.color.t_323232));
            tvLine.setVisibility(View.INVISIBLE);
        }

    }
}
