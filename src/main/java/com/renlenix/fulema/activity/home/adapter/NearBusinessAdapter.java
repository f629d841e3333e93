/*
 * Binds nearby store records into rows showing logo, name, distance, address and phone, and
 * chooses which action button every row offers. The type string given to the constructor is fixed
 * for the adapter's life: "2" shows the order button and any other value shows the detail button,
 * and only the visible one is registered for child clicks. Contact and go buttons are registered
 * in every row, so the host's child-click listener tells the actions apart by view id.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.BusinessModel;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class NearBusinessAdapter extends BaseQuickAdapter<BusinessModel, BaseViewHolder> {

    /**
     * Compared with equals in convert, so it must not be null.
     */
    private String type;

    public NearBusinessAdapter(String type) {
        super(R.layout.adapter_near_stores);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessModel item) {
        ImageView iv_head = (ImageView) helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext, item.getLogo(), R.drawable.error_img, iv_head);

        helper.setText(R.id.adapter_tv_title, item.getName());
        helper.setText(R.id.tv_stores_distance, StrUtil.toDoubleFloat(item.getJuli()) + "km");
        helper.setText(R.id.adapter_tv_position, "地址：" + item.getAddress());
        helper.setText(R.id.adapter_tv_phone, "电话：" + item.getTel());
        TextView adapter_tv_detail = (TextView) helper.getView(R.id.adapter_tv_detail);
        TextView adapter_tv_order = (TextView) helper.getView(R.id.adapter_tv_order);

        helper.addOnClickListener(R.id.adapter_tv_contact_stores);
        helper.addOnClickListener(R.id.adapter_tv_go_stores);
        if (type.equals("2")){
            helper.addOnClickListener(R.id.adapter_tv_order);
            adapter_tv_detail.setVisibility(View.GONE);
            adapter_tv_order.setVisibility(View.VISIBLE);
        }else {
            helper.addOnClickListener(R.id.adapter_tv_detail);
            adapter_tv_detail.setVisibility(View.VISIBLE);
            adapter_tv_order.setVisibility(View.GONE);
        }
    }
}
