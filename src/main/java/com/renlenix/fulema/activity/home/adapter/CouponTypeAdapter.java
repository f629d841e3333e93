/*
 * Shows coupon category tabs by type name and highlights the tab at selPosition with colored text
 * and a visible underline.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CakeModel;

public class CouponTypeAdapter extends BaseQuickAdapter<CakeModel.CakeTypeBean, BaseViewHolder> {

    /**
     * -1 matches no layout position, so no tab is highlighted until setSelPosition is called.
     */
    private int selPosition = -1;

    public CouponTypeAdapter() {
        super(R.layout.adapter_coupon_type);
    }

    /**
     * This only stores the index; convert is the only reader, so the highlight moves once the
     * owner refreshes the list.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, CakeModel.CakeTypeBean item) {

        TextView adapter_tv_type = helper.getView(R.id.adapter_tv_type);

        TextView adapter_tv_line = helper.getView(R.id.adapter_tv_line);

        helper.setText(R.id.adapter_tv_type, item.getType_name());

        if (selPosition == helper.getLayoutPosition()) {

            adapter_tv_type.setTextColor(mContext.getResources().getColor(R.color.b_fe425d));
            adapter_tv_line.setBackgroundResource(R.color.b_fe425d);
            adapter_tv_line.setVisibility(View.VISIBLE);
        } else {
            adapter_tv_type.setTextColor(mContext.getResources().getColor(R.color.t_323232));
            // INVISIBLE keeps the underline's space, unlike GONE, so a tab's height stays the same
            // when the selection moves.
            adapter_tv_line.setVisibility(View.INVISIBLE);

        }

    }

}
