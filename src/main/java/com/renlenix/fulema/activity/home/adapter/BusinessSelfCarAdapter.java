/*
 * Binds order detail lines to the self-car row, showing title, price, quantity, image and an
 * activity label. The activity area is shown, and registered for child clicks, only when the line
 * carries a positive activity id. Its label text depends only on is_join.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CleanCommitOrderModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class BusinessSelfCarAdapter extends BaseQuickAdapter<CleanCommitOrderModel.OrderDetailBean, BaseViewHolder> {

    public BusinessSelfCarAdapter() {
        super(R.layout.adapter_item_self_car);
    }

    @Override
    protected void convert(BaseViewHolder helper, CleanCommitOrderModel.OrderDetailBean item) {
        helper.setText(R.id.adapter_tv_title, item.getTitle());
        helper.setText(R.id.adapter_tv_price, "￥" + item.getGoods_price());
        helper.setText(R.id.adapter_tv_num, "x" + item.getGoods_num());
        //1:参与活动  0:不参与活动
        if (item.getIs_join() == 0) {
            helper.setText(R.id.adapter_tv_act_name, "不参与活动");
        } else {
            helper.setText(R.id.adapter_tv_act_name, "特惠活动");
        }
        ImageView imageView = (ImageView) helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext, item.getGoods_img(), R.drawable.error_img,
                imageView);
        RelativeLayout lineaActive = (RelativeLayout) helper.getView(R.id.adapter_ll_activity);

        // Ids of zero or less hide the area. The child click is registered only in the visible
        // case, so a hidden area never reports clicks.
        if (item.getActivity_id() <= 0) {
            lineaActive.setVisibility(View.GONE);
        } else {
            lineaActive.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.adapter_ll_activity);
        }
    }
}
