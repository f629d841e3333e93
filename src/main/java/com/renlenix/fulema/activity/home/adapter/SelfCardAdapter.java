/*
 * Lists membership cards for single selection, each with a rounded image, title, description,
 * price and a discount label derived from money and original_price. The selected row is the one
 * whose layout position equals selPos. selPos starts at -1, so no row is marked until the host
 * sets it and refreshes the list.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.NetVIpModel;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class SelfCardAdapter extends BaseQuickAdapter<NetVIpModel.HuiyuanBean, BaseViewHolder> {

    private int selPos = -1;

    public SelfCardAdapter() {
        super(R.layout.adapter_self_card);
    }

    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, NetVIpModel.HuiyuanBean item) {

        ImageView adapterIvSelect =  helper.getView(R.id.adapter_iv_select);
        ImageView adapterIvCard =  helper.getView(R.id.adapter_iv_card);
        TextView adapterTvZk =  helper.getView(R.id.adapter_tv_zk);
        GlideUtil.loadRoundImage(mContext, item.getImg(), R.drawable.error_img, adapterIvCard);
        helper.setText(R.id.adapter_tv_title, item.getTitle());
        helper.setText(R.id.adapter_tv_desc, item.getInfo());
        helper.setText(R.id.adapter_tv_price, item.getMoney());
        // Both prices are converted to doubles so the discount ratio can be computed from them.
        double price=Double.valueOf(item.getMoney());
        double beforePrice=Double.valueOf(item.getOriginal_price());
        // Equal prices hide the label. Otherwise the price divided by the original price, times
        // ten, is shown in the "折" style: 80 over 100 gives 8.0, which StrUtil.toSingleFloat
        // formats before "折" is appended.
        if (price==beforePrice){
            adapterTvZk.setVisibility(View.GONE);
        }else {
            adapterTvZk.setVisibility(View.VISIBLE);
            adapterTvZk.setText(StrUtil.toSingleFloat(price/beforePrice*10)+"折");
        }

        // Layout position is compared with selPos so only the chosen row shows the select_s image.
        int aPos=helper.getLayoutPosition();

        if(selPos==aPos){
            adapterIvSelect.setImageResource(R.drawable.select_s);
        }else {
            adapterIvSelect.setImageResource(R.drawable.select_n);
        }

    }
}
