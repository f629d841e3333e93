/*
 * Binds each door of a smart cabinet to a row showing the door number, rounded goods image, price
 * and title. A status strip is shown over doors whose goods are not on sale.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CabinetsModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class CabinetsGoodsAdapter extends BaseQuickAdapter<CabinetsModel.DoorListBean.DoorNumListBean, BaseViewHolder> {


    private int selPos = 0;

    public CabinetsGoodsAdapter() {
        super(R.layout.item_cabinets_goods);
    }

    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, CabinetsModel.DoorListBean.DoorNumListBean item) {
        LinearLayout ll_status = helper.getView(R.id.adapter_ll_status);
        ImageView iv_head = helper.getView(R.id.adapter_iv_head);
        // getGoods_info() must be non-null for every item, since its image, price and title are
        // all read.
        GlideUtil.loadRoundImage(mContext, item.getGoods_info().getGoods_img(), R.drawable.error_img,
                iv_head);

        // Prefixing "" turns a numeric door number into a string, so setText takes the text
        // overload instead of treating an int as a string resource id.
        helper.setText(R.id.adapter_tv_num, "" + item.getDoor_num());
        helper.setText(R.id.adapter_tv_price, "￥" + item.getGoods_info().getGoods_price());
        helper.setText(R.id.adapter_tv_title, item.getGoods_info().getTitle());

        //0:停售 1:在售 2:空仓
        if (item.getSale_status() == 1) {
            ll_status.setVisibility(View.GONE);
        } else if (item.getSale_status() == 0) {
            ll_status.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_type, "已停售");
        } else if (item.getSale_status() == 2) {
            ll_status.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_type, "已售空");
        }
    }
}
