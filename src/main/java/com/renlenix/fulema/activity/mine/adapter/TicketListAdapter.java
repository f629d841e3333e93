/*
 * Binds order entries into adapter_ticket_item rows: order number with its label, status text,
 * goods image loaded through GlideUtil with error_img as fallback, title and price. Only rows
 * whose status equals the fixed label checked below show the ticket button and report taps on it.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.TicketModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class TicketListAdapter extends BaseQuickAdapter<TicketModel.DataBean, BaseViewHolder> {

    public TicketListAdapter() {
        super(R.layout.adapter_ticket_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketModel.DataBean item) {
        helper.setText(R.id.adapter_tv_order_no, "订单编号：" + item.getOrder_on());
        helper.setText(R.id.adapter_tv_type, item.getMsg());

        ImageView ivHead = helper.getView(R.id.adapter_iv_head);
        TextView adapterTvTicket = helper.getView(R.id.adapter_tv_ticket);

        GlideUtil.loadImage(mContext, item.getGoods_img(), R.drawable.error_img, ivHead);

        helper.setText(R.id.adapter_tv_title, item.getGoods_title());

        helper.setText(R.id.adapter_tv_price, item.getOrder_price());

        // The button is hidden in the other branch so a recycled row does not keep it.
        // addOnClickListener hands its taps to the adapter's child click listener.
        if (item.getMsg().equals("可开票")) {
            adapterTvTicket.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.adapter_tv_ticket);
        } else {
            adapterTvTicket.setVisibility(View.GONE);
        }
    }

}
