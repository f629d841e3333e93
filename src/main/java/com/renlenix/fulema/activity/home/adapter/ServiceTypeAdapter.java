/*
 * Shows CleanServiceModel.GoodsTypeBean names as tabs; the row whose layout position equals
 * selPosition gets blue text and a visible underline view, and the others get t_323232 text with
 * the underline hidden.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CleanServiceModel;

public class ServiceTypeAdapter extends BaseQuickAdapter<CleanServiceModel.GoodsTypeBean, BaseViewHolder> {

    public ServiceTypeAdapter() {
        super(R.layout.adapter_service_type);
    }

    /**
     * -1 selects no tab until setSelPosition is called and the rows are rebound.
     */
    private int selPosition = -1;

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, CleanServiceModel.GoodsTypeBean item) {
        TextView tvType = (TextView) holder.getView(R.id.adapter_tv_type);
        TextView tvLine = (TextView) holder.getView(R.id.adapter_tv_line);
        holder.setText(R.id.adapter_tv_type, item.getName());
        if (selPosition == holder.getLayoutPosition()) {
            tvType.setTextColor(mContext.getResources().getColor(R.color.blue));
            tvLine.setVisibility(View.VISIBLE);
        } else {
            tvType.setTextColor(mContext.getResources().getColor(R.color.t_323232));
            // INVISIBLE rather than GONE keeps the underline's space, so the tab height is the
            // same whether or not it is selected.
            tvLine.setVisibility(View.INVISIBLE);
        }
    }
}
