/*
 * Binds order summaries into adapter_dy_order_list rows: order number, a status label, image,
 * title, amount and a finish button. Two separate fields drive the row: current_type picks the
 * status text, while order_status alone decides whether the finish button is shown and clickable.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.DrOrderModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class DyOrderListAdapter extends BaseQuickAdapter<DrOrderModel.DataBean,BaseViewHolder>{


    public DyOrderListAdapter() {
        super(R.layout.adapter_dy_order_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrOrderModel.DataBean item) {
        helper.setText(R.id.adapter_tv_order_no,"订单编号："+item.getOrder_on());
        // Each current_type from 0 to 20 has a fixed label except 14; 14 and any value outside
        // that range set an empty string, so the status is blanked instead of keeping a recycled
        // holder's old text.
        int type = item.getCurrent_type();
        if (type==0) {
            helper.setText(R.id.adapter_tv_status, "已取消");
        } else if (type==1) {
            helper.setText(R.id.adapter_tv_status, "运输中");
        } else if (type== 2) {
            helper.setText(R.id.adapter_tv_status, "待支付");
        } else if (type== 3) {
            helper.setText(R.id.adapter_tv_status, "服务中");
        } else if (type== 4) {
            helper.setText(R.id.adapter_tv_status, "用户待确认完成");
        } else if (type== 5) {
            helper.setText(R.id.adapter_tv_status, "待评价");
        } else if (type== 6) {
            helper.setText(R.id.adapter_tv_status, "已完成");
        } else if (type== 7) {
            helper.setText(R.id.adapter_tv_status, "待使用");
        } else if (type== 8) {
            helper.setText(R.id.adapter_tv_status, "分拣中");
        } else if (type== 9) {
            helper.setText(R.id.adapter_tv_status, "可取衣");
        } else if(type== 10) {
            helper.setText(R.id.adapter_tv_status, "待接单");
        } else if (type== 11) {
            helper.setText(R.id.adapter_tv_status, "已接单");
        } else if (type== 12) {
            helper.setText(R.id.adapter_tv_status, "借阅中");
        } else if (type== 13) {
            helper.setText(R.id.adapter_tv_status, "已支付");
        } else if( type== 15) {
            helper.setText(R.id.adapter_tv_status, "已退款");
        } else if (type== 16) {
            helper.setText(R.id.adapter_tv_status, "待取衣");
        } else if (type== 17) {
            helper.setText(R.id.adapter_tv_status, "制作中");
        } else if (type== 18) {
            helper.setText(R.id.adapter_tv_status, "配送中");
        } else if (type== 19) {
            helper.setText(R.id.adapter_tv_status, "待取货");
        } else if (type == 20) {
            helper.setText(R.id.adapter_tv_status, "退款中");
        } else {
            helper.setText(R.id.adapter_tv_status, "");
        }

        ImageView imageView=helper.getView(R.id.adapter_iv_head);
        TextView finish=helper.getView(R.id.adapter_tv_finish);

        GlideUtil.loadImage(mContext,item.getOrder_image(),R.drawable.error_img,imageView);
        helper.setText(R.id.adapter_tv_title,item.getOrder_title());
        // The amount is shown exactly as received, with no currency sign added.
        helper.setText(R.id.adapter_tv_price,item.getAmount_price());
        // Only order_status 3 shows the finish view and registers it as a child click; for example
        // current_type 3 with order_status 2 shows the in-service label but no button.
        if(item.getOrder_status()==3){
            finish.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.adapter_tv_finish);
        }else{
            finish.setVisibility(View.GONE);
        }

    }
}
