/*
 * Lists CleanCommitOrderModel.VoucherBean vouchers with title, rule text and amount, and shows the
 * select_s icon only on the row whose layout position equals selPosition.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CleanCommitOrderModel;

public class VoucherAdapter extends BaseQuickAdapter<CleanCommitOrderModel.VoucherBean, BaseViewHolder> {

    public VoucherAdapter() {
        super(R.layout.adapter_item_voucher);
    }

    /**
     * -1 leaves every voucher unchecked; the setter only stores the value, so rows show the change
     * once they are rebound.
     */
    private int selPosition = -1;

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, CleanCommitOrderModel.VoucherBean item) {
        holder.setText(R.id.adapter_tv_name, item.getTitle());
        holder.setText(R.id.adapter_tv_desc, item.getRule_text());
        holder.setText(R.id.adapter_tv_money, "￥" + item.getMoney());
        ImageView ivSelect = (ImageView) holder.getView(R.id.iv_select);
        if (selPosition == holder.getLayoutPosition()) {
            ivSelect.setImageResource(R.drawable.select_s);
        } else {
            // The icon is set in both branches, so a recycled holder does not keep a checked icon.
            ivSelect.setImageResource(R.drawable.select_n);
        }
    }
}
