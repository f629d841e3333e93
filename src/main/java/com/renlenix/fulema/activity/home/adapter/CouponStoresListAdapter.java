/*
 * Binds one store row in a coupon's store list: logo, name, address, distance with a km unit, a
 * type badge chosen by direct_store, and the star count. Taps on adapter_tv_select go to the
 * adapter's item child click listener, not to its row click listener.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.StoresListModel;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class CouponStoresListAdapter extends BaseQuickAdapter<StoresListModel, BaseViewHolder> {
    public CouponStoresListAdapter() {
        super(R.layout.adapter_coupon_stroe_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoresListModel item) {
        ImageView fuhe_sel_img = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext, item.getLogo(), R.drawable.error_img, fuhe_sel_img);
        helper.setText(R.id.adapter_tv_title, item.getName());
        helper.setText(R.id.adapter_tv_position, item.getAddress());
        helper.setText(R.id.adapter_tv_distance, StrUtil.toDoubleFloat(item.getJuli()) + "km");

        TextView adapter_tv_broker = helper.getView(R.id.adapter_tv_broker);
        TextView adapter_tv_broker_des = helper.getView(R.id.adapter_tv_broker_des);
        LinearLayout ll_num = helper.getView(R.id.ll_num);
        TextView adapter_tv_type = helper.getView(R.id.adapter_tv_type);

        // Rows are recycled, so every branch sets the visibility of each view; leaving one out
        // would let a badge from the previous store remain. Codes 1, 2 and 3 show the 直营, 加盟 and
        // 合作 badges on the gold shape, while the broker texts stay hidden and the star row stays
        // visible in every branch.
        if (item.getDirect_store() == 1) {
            adapter_tv_type.setText("直营");
            adapter_tv_type.setBackgroundResource(R.drawable.shape_bg_jin_6);
            adapter_tv_broker.setVisibility(View.GONE);
            adapter_tv_broker_des.setVisibility(View.GONE);
            adapter_tv_type.setVisibility(View.VISIBLE);
            ll_num.setVisibility(View.VISIBLE);
            // The + "" turns the star value into a String, so setText shows it as text rather than
            // taking an int overload meant for resource ids.
            helper.setText(R.id.adapter_tv_num, item.getStar_n() + "");

        } else if (item.getDirect_store() == 2) {

            adapter_tv_type.setText("加盟");
            adapter_tv_type.setBackgroundResource(R.drawable.shape_bg_jin_6);
            adapter_tv_broker.setVisibility(View.GONE);
            adapter_tv_broker_des.setVisibility(View.GONE);
            adapter_tv_type.setVisibility(View.VISIBLE);
            ll_num.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_num, item.getStar_n() + "");

        } else if (item.getDirect_store() == 3) {

            adapter_tv_type.setText("合作");
            adapter_tv_type.setBackgroundResource(R.drawable.shape_bg_jin_6);
            adapter_tv_type.setBackgroundResource(R.drawable.shape_bg_jin_6);
            adapter_tv_broker.setVisibility(View.GONE);
            adapter_tv_broker_des.setVisibility(View.GONE);
            adapter_tv_type.setVisibility(View.VISIBLE);
            ll_num.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_num, item.getStar_n() + "");

        } else {
            // Any other code, 0 included, hides the badge and only swaps its background to the
            // blue shape.
            adapter_tv_type.setBackgroundResource(R.drawable.shape_bg_blue_6);
            adapter_tv_broker.setVisibility(View.GONE);
            adapter_tv_broker_des.setVisibility(View.GONE);
            adapter_tv_type.setVisibility(View.GONE);
            ll_num.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_num, item.getStar_n() + "");

        }

        // Registers the select button for child clicks; the handler tells stores apart by the
        // position it is given.
        helper.addOnClickListener(R.id.adapter_tv_select);

    }

}
