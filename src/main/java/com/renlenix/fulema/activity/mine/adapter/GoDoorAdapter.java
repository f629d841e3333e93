/*
 * Binds one appointment record per row. Fixed label prefixes are joined to the model's address,
 * clothes count, name, phone, order number, express number and appointment time. The status and
 * order type choose the status text, colors, the cancel view and the badge background. Optional
 * fields are hidden when blank, and every branch sets both text and visibility, so a reused row
 * keeps nothing from an earlier item. The cancel view is registered as a child click only for
 * status "1". Its taps then reach whatever item-child-click listener the owning screen sets on
 * this adapter.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.GoDoorModel;

public class GoDoorAdapter extends BaseQuickAdapter<GoDoorModel, BaseViewHolder> {

    /**
     * The row layout is fixed here; the items themselves come from the base adapter's data list.
     */
    public GoDoorAdapter() {
        super(R.layout.adapter_door_item);
    }

    /**
     * Runs for each bound row, including holders reused from other items, which is why each
     * optional field below is written in both branches.
     */
    @Override
    protected void convert(BaseViewHolder helper, GoDoorModel item) {

        TextView adapterTvDoor = helper.getView(R.id.adapter_tv_door);
        TextView adapterTvStatus = helper.getView(R.id.adapter_tv_status);
        TextView adapterTvName = helper.getView(R.id.adapter_tv_name);
        TextView adapterTvPhone = helper.getView(R.id.adapter_tv_phone);
        TextView adapterTvAddress = helper.getView(R.id.adapter_tv_address);

        TextView aDapterTvTime = helper.getView(R.id.adapter_tv_time);
        TextView aDapterTvOrdernno = helper.getView(R.id.adapter_tv_order_no);
        TextView aDapterTvKuaidino = helper.getView(R.id.adapter_tv_kuaidi_no);
        TextView aDapterClothesNum = helper.getView(R.id.adapter_tv_clothes_num);
        TextView adapterTvCancel=helper.getView(R.id.adapter_tv_cancel);


        // Address and clothes count are shown unconditionally, with no blank check.
        adapterTvAddress.setText("上门地址  " + item.getAddress());
        aDapterClothesNum.setText("衣服件数  " + item.getClothes_num());

        // An empty or null name or phone hides its view with GONE, so it takes no space, and
        // clears the text.
        if (!TextUtils.isEmpty(item.getName())) {
            adapterTvName.setText("用户昵称  " + item.getName());
            adapterTvName.setVisibility(View.VISIBLE);
        } else {
            adapterTvName.setText("");
            adapterTvName.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(item.getPhone())) {
            adapterTvPhone.setText("用户电话  " + item.getPhone());
            adapterTvPhone.setVisibility(View.VISIBLE);
        } else {
            adapterTvPhone.setText("");
            adapterTvPhone.setVisibility(View.GONE);
        }

        // An order number of "0" counts as absent, just like an empty one. For example, "0" hides
        // the view, while "10" shows it after the prefix.
        if (!TextUtils.isEmpty(item.getOrder_on()) && !item.getOrder_on().equals("0")) {
            aDapterTvOrdernno.setText("订单编号  " + item.getOrder_on());
            aDapterTvOrdernno.setVisibility(View.VISIBLE);
        } else {
            aDapterTvOrdernno.setText("");
            aDapterTvOrdernno.setVisibility(View.GONE);
        }

        // Same rule as the order number: empty or "0" hides the express number.
        if (!TextUtils.isEmpty(item.getExpress_number()) && !item.getExpress_number().equals("0")) {
            aDapterTvKuaidino.setText("快递单号  " + item.getExpress_number());
            aDapterTvKuaidino.setVisibility(View.VISIBLE);
        } else {
            aDapterTvKuaidino.setText("");
            aDapterTvKuaidino.setVisibility(View.GONE);
        }


        // Status is compared as a string. "-1", "1" and "2" each get a label in blue, and only "1"
        // shows the cancel view. Any other value leaves the label empty in white. Each branch sets
        // the cancel visibility, so a row reused from a "1" item loses its cancel view.
        if (item.getStatus().equals("-1")) {
            helper.setText(R.id.adapter_tv_status,"已取消");
            adapterTvCancel.setVisibility(View.GONE);
            adapterTvStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if (item.getStatus().equals("1")) {
            adapterTvCancel.setVisibility(View.VISIBLE);
            helper.setText(R.id.adapter_tv_status,"已预约");
            adapterTvStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
            // Wires the cancel view as a child-click target; in the other branches the view is
            // GONE and can't be tapped.
            helper.addOnClickListener(R.id.adapter_tv_cancel);
        } else if (item.getStatus().equals("2")) {
            adapterTvCancel.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_status,"已完成");
            adapterTvStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            adapterTvCancel.setVisibility(View.GONE);
            helper.setText(R.id.adapter_tv_status,"");
            adapterTvStatus.setTextColor(mContext.getResources().getColor(R.color.white));
        }


        // Only an exact match with this order-type string gets the first badge text and
        // background; every other value falls to the second badge. The time line is identical in
        // both branches.
        if (item.getOrder_type().equals("平台预约")) {
            adapterTvDoor.setText("平台预约");
            aDapterTvTime.setText("预约时间  " + item.getAppointment_time());
            adapterTvDoor.setBackgroundResource(R.drawable.shape_bg_b_100c);
        } else {
            adapterTvDoor.setText("门店预约");
            aDapterTvTime.setText("预约时间  " + item.getAppointment_time());
            adapterTvDoor.setBackgroundResource(R.drawable.shape_bg_yellow_100st);
        }


    }
}
