/*
 * Renders a row of text tags in which the one whose layout position equals selPosition is
 * highlighted with dark text and a visible underline view.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;

public class CakeTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 matches no layout position, so nothing is highlighted until a position is set.
     */
    private int selPosition = -1;

    /**
     * Only stores the index; the highlight changes once rows are rebound, for example after a
     * notify call.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public CakeTagAdapter() {
        super(R.layout.adapter_cake_tag);
    }

    @Override
    protected void convert(BaseViewHolder holder, String model) {
        TextView tvTitle = holder.getView(R.id.adapter_tv_title);
        TextView viewLine = holder.getView(R.id.adapter_tv_line);

        // Each bind re-evaluates the selection, so both branches must set the color and the line
        // visibility to undo a recycled row's earlier state.
        if (selPosition == holder.getLayoutPosition()){
            viewLine.setVisibility(View.VISIBLE);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.t_323232));
        }else {
            // INVISIBLE rather than GONE keeps the line's space, so selecting a tag does not shift
            // the layout.
            viewLine.setVisibility(View.INVISIBLE);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.t_a6a6a6));
        }
        tvTitle.setText(model);
    }

}
