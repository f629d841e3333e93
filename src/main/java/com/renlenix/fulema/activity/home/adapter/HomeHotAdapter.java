/*
 * Binds shop entries with a logo, name, address, a distance followed by "km", and a type badge.
 * getDirect_store decides the badge's text and colour and which related views appear. Codes 1 and
 * 2 show a gold badge and the star-count row. Code 3 shows a blue badge with the broker views and
 * hides the star count. Any other value hides the badge and the broker views but keeps the star
 * count.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.HotModel;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class HomeHotAdapter extends BaseQuickAdapter<HotModel.DataDTO, BaseViewHolder> {
    public HomeHotAdapter() {
        super(R.layout.adapter_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotModel.DataDTO item) {
        ImageView adapterIvHead = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext, item.getLogo(), R.drawable.error_img, adapterIvHead);
        helper.setText(R.id.adapter_tv_title, item.getName());
        helper.setText(R.id.adapter_tv_position, item.getAddress());
        helper.setText(R.id.adapter_tv_distance, StrUtil.toDoubleFloat(item.getJuli()) + "km");
        TextView adapterTvBroker = helper.getView(R.id.adapter_tv_broker);
        TextView adapterTvBrokerDes = helper.getView(R.id.adapter_tv_broker_des);
        LinearLayout adapterLlNum = helper.getView(R.id.ll_num);
        TextView adapterTvType = helper.getView(R.id.adapter_tv_type);
        // Every branch sets the visibility of all four views, so a recycled row never keeps the
        // badge or broker state of an earlier shop.
        if (item.getDirect_store() == 1) {
            adapterTvType.setText("直营");
            adapterTvType.setBackgroundResource(R.drawable.shape_bg_jin_6);
            adapterTvBroker.setVisibility(View.GONE);
            adapterTvBrokerDes.setVisibility(View.GONE);
            adapterTvType.setVisibility(View.VISIBLE);
            adapterLlNum.setVisibility(View.VISIBLE);
            // The star count is turned into text by concatenating it with "".
            helper.setText(R.id.adapter_tv_num, "" + item.getStar_n());
        } else if (item.getDirect_store() == 2) {
            adapterTvType.setText("加盟");
            adapterTvType.setBackgroundResource(R.drawable.shape_bg_jin_6);
            adapterTvBroker.setVisibility(View.GONE);
            adapterTvBrokerDes.setVisibility(View.GONE);
            adapterTvType.setVisibility(View.VISIBLE);
            adapterLlNum.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_num, "" + item.getStar_n());
        } else if (item.getDirect_store() == 3) {
            adapterTvType.setText("代收");
            adapterTvType.setBackgroundResource(R.drawable.shape_bg_blue_6);
            adapterTvBroker.setVisibility(View.VISIBLE);
            adapterTvBrokerDes.setVisibility(View.VISIBLE);
            adapterTvType.setVisibility(View.VISIBLE);
            adapterLlNum.setVisibility(View.GONE);
        } else {
            adapterTvType.setBackgroundResource(R.drawable.shape_bg_blue_6);
            adapterTvBroker.setVisibility(View.GONE);
            adapterTvBrokerDes.setVisibility(View.GONE);
            adapterTvType.setVisibility(View.GONE);
            adapterLlNum.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_num, "" + item.getStar_n());
        }
    }
}
