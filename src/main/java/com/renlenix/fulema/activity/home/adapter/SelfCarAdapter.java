/*
 * Shows priced items as a single-choice list: each row gets a "￥" price and a title, and the row
 * whose adapter position equals selPos shows select_s while the others show select_n.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.SelfBusModel;

public class SelfCarAdapter extends BaseQuickAdapter<SelfBusModel, BaseViewHolder> {

    /**
     * Starts at 0, so the first row appears selected before the host calls setSelPos; setting the
     * value alone does not redraw any row.
     */
    private int selPos = 0;

    public SelfCarAdapter() {
        super(R.layout.adapter_self_car_item);
    }

    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelfBusModel item) {
        ImageView adapterIvSelect =  helper.getView(R.id.adapter_iv_select);
        helper.setText(R.id.adapter_tv_price, "￥" + item.getGoods_price());
        helper.setText(R.id.adapter_tv_name, item.getTitle());

        if (selPos == helper.getAdapterPosition()) {
            adapterIvSelect.setImageResource(R.drawable.select_s);
        } else {
            adapterIvSelect.setImageResource(R.drawable.select_n);
        }

    }
}
