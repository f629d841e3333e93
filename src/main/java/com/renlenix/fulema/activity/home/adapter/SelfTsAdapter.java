/*
 * Binds each goods option into a row showing "【title】attribute", the current price, a description
 * and a struck-through original price. The original price is hidden when it equals the current
 * price once both are parsed as doubles, and shown next to it otherwise. The active-price view
 * stays visible in both cases.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.NetTsModel;

public class SelfTsAdapter extends BaseQuickAdapter<NetTsModel.GoodsListBean, BaseViewHolder> {

    private int selPos = -1;

    public SelfTsAdapter() {
        super(R.layout.adapter_self_ts);
    }

    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, NetTsModel.GoodsListBean item) {
        ImageView adapterIvSelect = helper.getView(R.id.adapter_iv_select);
        TextView adapterTvPriceAct = helper.getView(R.id.adapter_tv_price_act);
        TextView adapterTvOrginalprice = helper.getView(R.id.adapter_tv_orginalprice);


        helper.setText(R.id.adapter_tv_title, "【" + item.getTitle() + "】" + item.getAttr_name());
        helper.setText(R.id.adapter_tv_price, item.getPrice());
        helper.setText(R.id.adapter_tv_desc, item.getDescription());
        adapterTvOrginalprice.setText("原价¥" + item.getGoods_price());
        // OR-ing keeps the existing paint flags and gives the same result when a recycled row is
        // bound again.
        adapterTvOrginalprice.getPaint().setFlags(adapterTvOrginalprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线

        // Comparing parsed values rather than strings makes "10" and "10.00" count as equal, so no
        // original price is shown for that pair.
        if (Double.valueOf(item.getGoods_price()).doubleValue() == Double.valueOf(item.getPrice()).doubleValue()) {
            adapterTvPriceAct.setVisibility(View.VISIBLE);
            adapterTvOrginalprice.setVisibility(View.GONE);
        } else {
            adapterTvPriceAct.setVisibility(View.VISIBLE);
            adapterTvOrginalprice.setVisibility(View.VISIBLE);
        }


    }
}
