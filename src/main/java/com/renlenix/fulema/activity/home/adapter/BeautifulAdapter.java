/*
 * Binds NetVIpModel.RengongBean items into adapter_self_card rows: rounded image, title, info,
 * price, a discount label and a select marker. Which row shows the selected marker depends on
 * selPos, which the owner sets.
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

public class BeautifulAdapter extends BaseQuickAdapter<NetVIpModel.RengongBean, BaseViewHolder> {

    /**
     * Layout position of the selected row. -1 matches no row, so nothing is marked until setSelPos
     * is called.
     */
    private int selPos = -1;

    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }

    public BeautifulAdapter() {
        super(R.layout.adapter_self_card);
    }


    @Override
    protected void convert(BaseViewHolder helper, NetVIpModel.RengongBean item) {
        ImageView adapter_iv_select = helper.getView(R.id.adapter_iv_select);
        ImageView adapter_iv_card = helper.getView(R.id.adapter_iv_card);
        TextView adapter_tv_zk = helper.getView(R.id.adapter_tv_zk);
        GlideUtil.loadRoundImage(mContext, item.getImg(), R.drawable.error_img, adapter_iv_card);
        helper.setText(R.id.adapter_tv_title, item.getTitle());
        helper.setText(R.id.adapter_tv_desc, item.getInfo());
        helper.setText(R.id.adapter_tv_price, item.getMoney());

        // Both prices arrive as strings and are parsed here before they are compared.
        double money = Double.valueOf(item.getMoney());
        double originalPrice = Double.valueOf(item.getOriginal_price());

        // When the two prices are equal there is no discount, so the label is hidden.
        if (money == originalPrice) {
            adapter_tv_zk.setVisibility(View.GONE);
        } else {
            adapter_tv_zk.setVisibility(View.VISIBLE);
            // The discount is the price divided by the original price, times ten. For example,
            // money 80 and original 100 give 8, which StrUtil.toSingleFloat formats before 折 is
            // appended.
            adapter_tv_zk.setText(StrUtil.toSingleFloat((money / originalPrice) * 10) + "折");
        }

        if (selPos == helper.getLayoutPosition()) {
            adapter_iv_select.setImageResource(R.drawable.select_s);
        } else {
            adapter_iv_select.setImageResource(R.drawable.select_n);
        }
    }
}
