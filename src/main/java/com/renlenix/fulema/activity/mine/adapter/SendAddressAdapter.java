/*
 * Binds an order's route steps into item_logistics_adapter timeline rows. The row at position 0
 * gets the blue marker and dark title, later rows the gray marker and lighter title, and the
 * connecting line is hidden on the row whose position equals size.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.DrOrderDetailModel;

public class SendAddressAdapter extends BaseQuickAdapter<DrOrderDetailModel.JdSendRouteBean, BaseViewHolder> {

    /**
     * If never set it stays 0, so the first row loses its line; with size 3 the row at position 3
     * hides it.
     */
    private int size;

    public SendAddressAdapter() {
        super(R.layout.item_logistics_adapter);
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    protected void convert(BaseViewHolder helper, DrOrderDetailModel.JdSendRouteBean item) {
        TextView adapterTvBlue = helper.getView(R.id.adapter_tv_blue);
        TextView adapterTvGray = helper.getView(R.id.adapter_tv_gray);
        TextView adapterTvTitle = helper.getView(R.id.adapter_tv_title);
        TextView adapterTvLine = helper.getView(R.id.adapter_tv_line);

        // Both branches set every view, because a recycled row still carries the state of the step
        // it showed before.
        if (helper.getLayoutPosition() == 0) {
            adapterTvBlue.setVisibility(View.VISIBLE);
            adapterTvGray.setVisibility(View.GONE);
            adapterTvTitle.setTextColor(mContext.getResources().getColor(R.color.t_323232));
        } else {
            adapterTvBlue.setVisibility(View.GONE);
            adapterTvGray.setVisibility(View.VISIBLE);
            adapterTvTitle.setTextColor(mContext.getResources().getColor(R.color.t_66));
        }

        if (helper.getLayoutPosition() == size) {
            adapterTvLine.setVisibility(View.INVISIBLE);
        } else {
            adapterTvLine.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.adapter_tv_title, item.getOpeRemark());
        helper.setText(R.id.adapter_tv_time, item.getOpeTime());
    }
}
