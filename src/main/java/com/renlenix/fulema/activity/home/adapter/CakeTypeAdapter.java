/*
 * Renders cake category names as selectable tabs; the tab at selPosition gets the accent text
 * color and a visible underline in the same color, and the others show dark text with the
 * underline hidden.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CakeModel;

public class CakeTypeAdapter extends BaseQuickAdapter<CakeModel.CakeTypeBean, BaseViewHolder> {

    /**
     * Starts at -1 so no tab matches until the caller sets a layout position.
     */
    private int selPosition = -1;

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public CakeTypeAdapter() {
        super(R.layout.adapter_service_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, CakeModel.CakeTypeBean item) {
        TextView typeView = holder.getView(R.id.adapter_tv_type);
        TextView lineView = holder.getView(R.id.adapter_tv_line);
        holder.setText(R.id.adapter_tv_type, item.getType_name());

        // The selection is matched against layout position, so the caller must pass a position on
        // that same scale.
        if (selPosition == holder.getLayoutPosition()){
            typeView.setTextColor(mContext.getResources().getColor(R.color.t_e7b884));
            // The line's background is only set in this branch; it keeps the accent color when
            // hidden, which does not matter while it is invisible.
            lineView.setBackgroundResource(R.color.t_e7b884);
            lineView.setVisibility(View.VISIBLE);
        }else {
            typeView.setTextColor(mContext.getResources().getColor(R.color.t_323232));
            // INVISIBLE keeps the underline's space, so tab heights stay equal whether selected or
            // not.
            lineView.setVisibility(View.INVISIBLE);
        }

    }
}
