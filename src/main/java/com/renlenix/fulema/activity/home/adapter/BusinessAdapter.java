/*
 * Binds each order detail line to a row whose content depends on the service type fixed at
 * construction. Type "7" fills a compact car-wash block with title, image, quantity and price.
 * Every other type fills a fuller block with attributes, formatted start time, remark, optional
 * night-service fee and optional activity. Both blocks share one layout, and the memo, time and
 * visible activity areas are registered as child clicks for the host screen.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CleanCommitOrderModel;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class BusinessAdapter extends
        BaseQuickAdapter<CleanCommitOrderModel.OrderDetailBean, BaseViewHolder> {

    /**
     * Compared with string literals on every bind, so it must be non-null; it never changes after
     * construction.
     */
    private String service_type;

    public BusinessAdapter(String service_type) {
        super(R.layout.adapter_item_goods_pay);
        this.service_type = service_type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CleanCommitOrderModel.OrderDetailBean item) {
        LinearLayout ll_other = (LinearLayout) helper.getView(R.id.ll_other);
        LinearLayout ll_washer = (LinearLayout) helper.getView(R.id.ll_washer);
        ImageView iv_head=(ImageView)helper.getView(R.id.iv_head);
        // Each branch sets the visibility of both blocks, so a recycled row never keeps the block
        // from a previous bind.
        if (service_type.equals("7")) {
            //洗车
            ll_washer.setVisibility(View.VISIBLE);
            ll_other.setVisibility(View.GONE);
            helper.setText(R.id.tv_titles,item.getTitle());
            GlideUtil.loadImage(mContext, item.getGoods_img(), R.drawable.error_img,
                    iv_head);
            helper.setText(R.id.tv_number,"x"+ item.getGoods_num());
            helper.setText(R.id.tv_price,"￥" + item.getGoods_price());
        } else {
            ll_washer.setVisibility(View.GONE);
            ll_other.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_title, item.getTitle());
            helper.setText(R.id.adapter_tv_price, "￥" + item.getGoods_price());
            // With attribute "red" and tag "large", the description reads "red large"; with an
            // empty or null tag it is the attribute alone.
            if (!TextUtils.isEmpty(item.getGoods_tag())) {
                helper.setText(R.id.adapter_tv_desc, item.getGoods_attr() + " " + item.getGoods_tag());
            } else {
                helper.setText(R.id.adapter_tv_desc, item.getGoods_attr());
            }
            // Type "13" labels the fields as delivery time and greeting-card message; all other
            // types label them as appointment time and order remark.
            if (service_type.equals("13")) {
                helper.setText(R.id.adapter_tv_time1, "配送时间");
                helper.setText(R.id.adapter_tv_memo1, "贺卡留言");
            } else {
                helper.setText(R.id.adapter_tv_time1, "预约时间");
                helper.setText(R.id.adapter_tv_memo1, "订单备注");
            }
            TextView tvTime = (TextView) helper.getView(R.id.adapter_tv_time);
            // Types 13, 12 and 8 keep the time view's compound drawables; every other type clears
            // them.
            if (!service_type.equals("13") && !service_type.equals("12")
                    && !service_type.equals("8")) {
                tvTime.setCompoundDrawables(null, null, null, null);
            }

            helper.setText(R.id.adapter_tv_num, "x" + item.getGoods_num());
            // The start time is multiplied by 1000 before formatting. The long literal keeps the
            // product out of int range limits; for example, 1,500,000,000 becomes
            // 1,500,000,000,000.
            helper.setText(R.id.adapter_tv_time, TimeUtil.getDateFormat(item.getService_begin_time() * 1000L, TimeUtil.ALL));
            helper.setText(R.id.adapter_tv_memo, item.getRemark());

            ImageView imageView = (ImageView) helper.getView(R.id.adapter_iv_head);
            GlideUtil.loadImage(mContext, item.getGoods_img(), R.drawable.error_img,
                    imageView);
            helper.addOnClickListener(R.id.adapter_ll_memo);
            helper.addOnClickListener(R.id.adapter_ll_time);
            LinearLayout lineaActive = (LinearLayout) helper.getView(R.id.adapter_ll_activity);
            LinearLayout lineNight = (LinearLayout) helper.getView(R.id.adapter_ll_night);
            // A non-empty fee must parse as a number. The night row appears only for a positive
            // fee, so "0" or "0.00" hides it just as an empty value does.
            if (!TextUtils.isEmpty(item.getNight_service_money())) {
                if (Double.valueOf(item.getNight_service_money()) > 0.0) {
                    lineNight.setVisibility(View.VISIBLE);
                    helper.setText(R.id.adapter_tv_night_money, item.getNight_service_money());
                } else {
                    lineNight.setVisibility(View.GONE);
                }
            } else {
                lineNight.setVisibility(View.GONE);
            }
            // Activity ids of zero or less hide the activity row. Otherwise the row shows the
            // activity name when is_join is 1, and the not-participating text for any other value.
            if (item.getActivity_id() <= 0) {
                lineaActive.setVisibility(View.GONE);
            } else {
                lineaActive.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.adapter_ll_activity);
                if (item.getIs_join() == 1) {
                    helper.setText(R.id.adapter_tv_act_name, item.getActivity_name());
                } else {
                    helper.setText(R.id.adapter_tv_act_name, "不参与活动");
                }

            }
        }
    }
}
