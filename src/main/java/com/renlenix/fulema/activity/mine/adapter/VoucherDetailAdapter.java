/*
 * Binds store entries into adapter_hot rows: logo via GlideUtil, name, address, and distance with
 * "km" appended. direct_store picks the tag: 1 and 2 show a gold tag with the star count, 3 shows
 * a blue tag with the broker texts and no star row, and any other value hides the tag.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.MyVoucherDetailModel;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class VoucherDetailAdapter extends BaseQuickAdapter<MyVoucherDetailModel.UseBusBean, BaseViewHolder> {
    public VoucherDetailAdapter() {
        super(R.layout.adapter_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyVoucherDetailModel.UseBusBean item) {
        ImageView ivHead = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext, item.getLogo(), R.drawable.error_img, ivHead);
        helper.setText(R.id.adapter_tv_title, item.getName());
        helper.setText(R.id.adapter_tv_position, item.getAddress());
        helper.setText(R.id.adapter_tv_distance, StrUtil.toDoubleFloat(item.getJuli()) + "km");

        TextView tvBroker = helper.getView(R.id.adapter_tv_broker);
        TextView tvBrokerDes = helper.getView(R.id.adapter_tv_broker_des);
        LinearLayout llNum = helper.getView(R.id.ll_num);
        TextView tvType = helper.getView(R.id.adapter_tv_type);

        // Each branch sets the visibility of all four views, since a recycled row may still show
        // another store's tag or broker text.
        if (item.getDirect_store() == 1) {
            tvType.setText("直营");
            tvType.setBackgroundResource(R.drawable.shape_bg_jin_6);
            tvBroker.setVisibility(View.GONE);
            tvBrokerDes.setVisibility(View.GONE);
            tvType.setVisibility(View.VISIBLE);
            llNum.setVisibility(View.VISIBLE);
            // Appending "" makes the star count a String, so setText takes it as text and never as
            // a string resource id.
            helper.setText(R.id.adapter_tv_num, item.getStar_n() + "");
        } else if (item.getDirect_store() == 2) {
            tvType.setText("加盟");
            tvType.setBackgroundResource(R.drawable.shape_bg_jin_6);
            tvBroker.setVisibility(View.GONE);
            tvBrokerDes.setVisibility(View.GONE);
            tvType.setVisibility(View.VISIBLE);
            llNum.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_num, item.getStar_n() + "");
        } else if (item.getDirect_store() == 3) {
            tvType.setText("代收");
            tvType.setBackgroundResource(R.drawable.shape_bg_blue_6);
            tvBroker.setVisibility(View.VISIBLE);
            tvBrokerDes.setVisibility(View.VISIBLE);
            tvType.setVisibility(View.VISIBLE);
            llNum.setVisibility(View.GONE);
        } else {
            // The tag text is not set here; the tag is hidden, so stale text from a recycled row
            // is never seen.
            tvType.setBackgroundResource(R.drawable.shape_bg_blue_6);
            tvBroker.setVisibility(View.GONE);
            tvBrokerDes.setVisibility(View.GONE);
            tvType.setVisibility(View.GONE);
            llNum.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_num, item.getStar_n() + "");
        }
    }
}
