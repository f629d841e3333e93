/*
 * Binds order line items into adapter_clear_item rows: title, price, quantity, service start time,
 * a spec line built from attribute and tag, a rounded image, and two optional surcharge rows. The
 * edit flag, set from outside through setEdit, decides whether each row shows an edit marker and
 * registers its edit area as a child click target. It is read only while binding, so after
 * changing it the caller has to rebind, for example by notifying the adapter, before visible rows
 * reflect it.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.LaundryDetailModel;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;

public class ClearDetailBusinessAdapter extends BaseQuickAdapter<LaundryDetailModel.OrderDetailBean,BaseViewHolder>{


    private boolean edit;

    public ClearDetailBusinessAdapter() {
        super(R.layout.adapter_clear_item);
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    @Override
    protected void convert(BaseViewHolder helper, LaundryDetailModel.OrderDetailBean item) {
        helper.setText(R.id.adapter_tv_title,item.getTitle());
        helper.setText(R.id.adapter_tv_price,"￥"+item.getGoods_price());
        helper.setText(R.id.adapter_tv_num,"x"+item.getBuy_num());
        // service_begin_time is scaled by 1000L to milliseconds before TimeUtil formats it.
        helper.setText(R.id.adapter_tv_time, TimeUtil.getDateFormat(item.getService_begin_time()*1000L,TimeUtil.ALL));

        // A comma appears only when both attribute and tag are non-empty; otherwise whichever one
        // is present is shown alone.
        if(TextUtils.isEmpty(item.getGoods_tag())){
            helper.setText(R.id.adapter_tv_specs,item.getGoods_attr());
        }else if(TextUtils.isEmpty(item.getGoods_attr())){
            helper.setText(R.id.adapter_tv_specs,item.getGoods_tag());
        }else{
            helper.setText(R.id.adapter_tv_specs,item.getGoods_attr()+","+item.getGoods_tag());
        }

        ImageView imageView=helper.getView(R.id.adapter_iv_head);
        GlideUtil.loadRoundImage(mContext,item.getGoods_img(),R.drawable.error_img,imageView);
        LinearLayout year=helper.getView(R.id.adapter_ll_year);
        LinearLayout night=helper.getView(R.id.adapter_ll_night);
        // The night row is hidden when the value is empty or parses to zero or less, so "0" or
        // "-1" hides it and the text falls back to "￥0.00", while "15.5" shows "￥15.5"; a
        // non-numeric string makes Double.valueOf throw NumberFormatException.
        if(TextUtils.isEmpty(item.getNight_service_money())||Double.valueOf(item.getNight_service_money())<=0){
            night.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_night_money,"￥0.00");
        }else{
            night.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_night_money,"￥"+item.getNight_service_money());
        }
        // The yearly row follows the same rule independently, so either, both or neither surcharge
        // row may show.
        if(TextUtils.isEmpty(item.getYear_service_money())||Double.valueOf(item.getYear_service_money())<=0){
            year.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_year,"￥0.00");
        }else{
            year.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_year,"￥"+item.getYear_service_money());
        }
        TextView edit_order=helper.getView(R.id.tv_edit_order);
        // Visibility is set in both branches so a recycled holder never keeps the previous item's
        // edit-marker state.
        if(edit){
            edit_order.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.adapter_ll_edit);
        }else{
            edit_order.setVisibility(View.GONE);
        }

    }
}
