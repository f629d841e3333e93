/*
 * Binds StoresListModel stores into the adapter_hot row layout. Logo, name, address, distance and
 * star count are filled for every row, and getDirect_store picks the type badge. Values 1, 2 and 3
 * each show the badge with its own fixed label on the same background, and any other value hides
 * it. The broker views are hidden and the star row is shown in every branch.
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

public class StoresListAdapter extends BaseQuickAdapter<StoresListModel, BaseViewHolder> {

    public StoresListAdapter() {
        super(R.layout.adapter_hot);
    }

    @Override
    protected void convert(BaseViewHolder holder, StoresListModel itme) {
        ImageView iv_head = (ImageView) holder.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext, itme.getLogo(), R.drawable.error_img, iv_head);
        holder.setText(R.id.adapter_tv_title, itme.getName());
        holder.setText(R.id.adapter_tv_position, itme.getAddress());
        holder.setText(R.id.adapter_tv_distance, StrUtil.toDoubleFloat(itme.getJuli()) + "km");
        TextView adapter_tv_broker = holder.getView(R.id.adapter_tv_broker);
        TextView tv_broker_des = holder.getView(R.id.adapter_tv_broker_des);
        LinearLayout ll_num = holder.getView(R.id.ll_num);
        TextView tv_type = holder.getView(R.id.adapter_tv_type);
        if (itme.getDirect_store() == 1) {
            tv_type.setText("直营");
            tv_type.setBackgroundResource(R.drawable.shape_bg_jin_6);
            // Each branch sets the visibility of all four views, since a recycled holder may still
            // carry the previous store's state.
            adapter_tv_broker.setVisibility(View.GONE);
            tv_broker_des.setVisibility(View.GONE);
            tv_type.setVisibility(View.VISIBLE);
            ll_num.setVisibility(View.VISIBLE);
            // Appending an empty string turns the count into a CharSequence, so BaseViewHolder's
            // setText(int, int) overload, which treats the number as a string resource id, is not
            // chosen.
            holder.setText(R.id.adapter_tv_num, itme.getStar_n() + "");
        } else if (itme.getDirect_store() == 2) {
            tv_type.setText("加盟");
            tv_type.setBackgroundResource(R.drawable.shape_bg_jin_6);
            adapter_tv_broker.setVisibility(View.GONE);
            tv_broker_des.setVisibility(View.GONE);
            tv_type.setVisibility(View.VISIBLE);
            ll_num.setVisibility(View.VISIBLE);
            holder.setText(R.id.adapter_tv_num, itme.getStar_n() + "");
        } else if (itme.getDirect_store() == 3) {
            tv_type.setText("合作");
            tv_type.setBackgroundResource(R.drawable.shape_bg_jin_6);
            tv_type.setBackgroundResource(R.drawable.shape_bg_jin_6);

            adapter_tv_broker.setVisibility(View.GONE);
            tv_broker_des.setVisibility(View.GONE);
            tv_type.setVisibility(View.VISIBLE);
            ll_num.setVisibility(View.VISIBLE);
            holder.setText(R.id.adapter_tv_num, itme.getStar_n() + "");
        } else {
            tv_type.setBackgroundResource(R.drawable.shape_bg_blue_6);
            adapter_tv_broker.setVisibility(View.GONE);
            tv_broker_des.setVisibility(View.GONE);
            tv_type.setVisibility(View.GONE);
            ll_num.setVisibility(View.VISIBLE);
            holder.setText(R.id.adapter_tv_num, itme.getStar_n() + "");
        }
    }
}
