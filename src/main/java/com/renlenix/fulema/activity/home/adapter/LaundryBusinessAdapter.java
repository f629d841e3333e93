/*
 * Binds each store record from a HotModel list into one list row. Logo, name, star figure, sales,
 * address and distance are filled in first. The value of getDirect_store then picks the badge text
 * and background, and which of the rating block, the cabinet/go block and the two broker labels
 * are shown. Every branch sets the visibility of all five of these views, because rows are
 * recycled and a row last used for another kind of store would otherwise keep its old state.
 * Clicks on the go views are registered only for the cabinet layout and reach the host through the
 * base adapter's child-click listener.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.icu.text.DecimalFormat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.HotModel;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class LaundryBusinessAdapter extends BaseQuickAdapter<HotModel.DataDTO, BaseViewHolder> {

    public LaundryBusinessAdapter() {
        super(R.layout.adapter_laundry_business);

    }


    @Override
    protected void convert(BaseViewHolder helper, HotModel.DataDTO item) {
        ImageView iv_head = (ImageView) helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadImage(mContext, item.getLogo(), R.drawable.error_img, iv_head);
        helper.setText(R.id.adapter_tv_title, item.getName());
        TextView tv_broker = (TextView) helper.getView(R.id.adapter_tv_broker);
        TextView adapter_tv_broker_des = (TextView) helper.getView(R.id.adapter_tv_broker_des);
        LinearLayout ll_num = (LinearLayout) helper.getView(R.id.ll_num);
        LinearLayout ll_go = (LinearLayout) helper.getView(R.id.ll_go);
        TextView type = (TextView) helper.getView(R.id.adapter_tv_type);
        helper.setText(R.id.adapter_tv_num, item.getStar_n() + "");
        helper.setText(R.id.adapter_tv_sale, "销量" + item.getSale());
        helper.setText(R.id.adapter_tv_position, "地址：" + item.getAddress());
        helper.setText(R.id.adapter_tv_distance, StrUtil.toDoubleFloat(item.getJuli()) + "km");
        // Value 1 labels the row 直营 (directly run). Inside it, type "7" swaps the rating block for
        // the cabinet block with its go button, and any other type shows the rating.
        if (item.getDirect_store() == 1) {
            if (item.getType().equals("7")) {
                ll_num.setVisibility(View.GONE);
                ll_go.setVisibility(View.VISIBLE);
                // Both the go text and its container register for child clicks, so the host's
                // handler may receive either view id.
                helper.addOnClickListener(R.id.adapter_tv_go);
                // An empty or null spare-door count is shown as 0 rather than leaving the label
                // blank after "当前空柜 ".
                if (!TextUtils.isEmpty(item.getSpare_door())) {
                    helper.setText(R.id.adapter_tv_cabinet, "当前空柜 " + item.getSpare_door());
                } else {
                    helper.setText(R.id.adapter_tv_cabinet, "当前空柜 " + "0");
                }
                helper.addOnClickListener(R.id.ll_go);
            } else {
                ll_num.setVisibility(View.VISIBLE);
                ll_go.setVisibility(View.GONE);
                helper.setText(R.id.adapter_tv_num, item.getStar_n() + "");
                XLHRatingBar ratingBar_service = (XLHRatingBar) helper.getView(R.id.ratingBar_service);
                // The star figure is rounded to a whole number by DecimalFormat("0") and parsed
                // back to an int for the star count, so 3.7 becomes "4" and four stars are
                // selected.
                ratingBar_service.setCountSelected(Integer.parseInt(new DecimalFormat("0").format(Double.valueOf(item.getStar_n()))));
            }
            type.setText("直营");
            type.setBackgroundResource(R.drawable.shape_bg_jin_6);
            type.setVisibility(View.VISIBLE);
            tv_broker.setVisibility(View.GONE);
            adapter_tv_broker_des.setVisibility(View.GONE);
        } else if (item.getDirect_store() == 2) {
            type.setText("加盟");
            type.setBackgroundResource(R.drawable.shape_bg_jin_6);
            tv_broker.setVisibility(View.GONE);
            adapter_tv_broker_des.setVisibility(View.GONE);
            type.setVisibility(View.VISIBLE);
            ll_num.setVisibility(View.VISIBLE);
            ll_go.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_num, item.getStar_n() + "");
            XLHRatingBar ratingBar_service = (XLHRatingBar) helper.getView(R.id.ratingBar_service);
            ratingBar_service.setCountSelected(Integer.parseInt(new DecimalFormat("0").format(Double.valueOf(item.getStar_n()))));
        } else if (item.getDirect_store() == 3) {
            type.setText("代收");
            type.setBackgroundResource(R.drawable.shape_bg_blue_6);
            tv_broker.setVisibility(View.VISIBLE);
            adapter_tv_broker_des.setVisibility(View.VISIBLE);
            type.setVisibility(View.VISIBLE);
            ll_num.setVisibility(View.GONE);
            ll_go.setVisibility(View.GONE);
        } else {
            type.setBackgroundResource(R.drawable.shape_bg_blue_6);
            tv_broker.setVisibility(View.GONE);
            adapter_tv_broker_des.setVisibility(View.GONE);
            type.setVisibility(View.GONE);
            ll_num.setVisibility(View.VISIBLE);
            ll_go.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_num, item.getStar_n() + "");
            XLHRatingBar ratingBar_service = (XLHRatingBar) helper.getView(R.id.ratingBar_service);
            ratingBar_service.setCountSelected(Integer.parseInt(new DecimalFormat("0").format(Double.valueOf(item.getStar_n()))));
        }

    }
}
