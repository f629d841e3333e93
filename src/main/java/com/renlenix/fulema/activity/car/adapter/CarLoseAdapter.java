/*
 * Shows a title and a rounded image for each item, and registers the search button so the host's
 * item-child listener receives its clicks. The constructor takes no list, so items must be
 * supplied after creation.
 */
package com.renlenix.fulema.activity.car.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CarModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class CarLoseAdapter extends BaseQuickAdapter<CarModel.LoseGoodBean, BaseViewHolder> {

    public CarLoseAdapter() {
        super(R.layout.adapter_car_lose);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarModel.LoseGoodBean item) {
        helper.setText(R.id.adapter_tv_name, item.getGoods_title());
        ImageView ivHead = helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext, item.getGoods_img(), R.drawable.error_img, ivHead);
        helper.addOnClickListener(R.id.adapter_tv_search);
    }
}
