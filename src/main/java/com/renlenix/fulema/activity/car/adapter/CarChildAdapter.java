/*
 * Draws one cart good: its title, its price after a yuan sign, its quantity, a spec line, a
 * rounded image and a selection icon. Click ids registered here reach the listener that CarAdapter
 * sets on this adapter, which maps them to group and child positions.
 */
package com.renlenix.fulema.activity.car.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CarModel;
import com.renlenix.fulema.utils.imaload.GlideUtil;

import java.util.List;

public class CarChildAdapter extends BaseQuickAdapter<CarModel.CartListsBean.ListBean, BaseViewHolder> {

    public CarChildAdapter(List<CarModel.CartListsBean.ListBean> data) {
        super(R.layout.adapter_car_child_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarModel.CartListsBean.ListBean item) {
        helper.setText(R.id.adapter_tv_name, item.getGoods_title());
        helper.setText(R.id.adapter_tv_price, "￥" + item.getGoods_price());
        TextView tvSpecs = helper.getView(R.id.adapter_tv_specs);
        TextView tvNum = helper.getView(R.id.tv_num);
        LinearLayout llNum = helper.getView(R.id.ll_num);
        // isShow_num picks between a stepper with subtract and add buttons and a plain "x3"-style
        // label, and only the stepper mode registers the button ids.
        if (item.isShow_num()) {
            llNum.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.GONE);
            helper.setText(R.id.tv_select_num, item.getGoods_num());
            helper.addOnClickListener(R.id.adapter_tv_subtract);
            helper.addOnClickListener(R.id.adapter_tv_add);
        } else {
            llNum.setVisibility(View.GONE);
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText("x" + item.getGoods_num());
        }
        // With both values empty the spec line is hidden as INVISIBLE, not GONE, so it still takes
        // up its space in the row.
        if (TextUtils.isEmpty(item.getGoods_tag()) && TextUtils.isEmpty(item.getAttr_name())) {
            tvSpecs.setText("");
            tvSpecs.setVisibility(View.INVISIBLE);
            helper.setText(R.id.adapter_tv_specs, item.getAttr_name());
        } else {
            tvSpecs.setVisibility(View.VISIBLE);
            // With only one value present, that value is shown alone with no separator.
            if (TextUtils.isEmpty(item.getGoods_tag())) {
                helper.setText(R.id.adapter_tv_specs, item.getAttr_name());
            } else if (TextUtils.isEmpty(item.getAttr_name())) {
                helper.setText(R.id.adapter_tv_specs, item.getGoods_tag());
            } else {
                // With both present, the attr comes first and the tag second, e.g. "500ml,new".
                helper.setText(R.id.adapter_tv_specs, item.getAttr_name() + "," + item.getGoods_tag());
            }
        }
        ImageView ivHead = helper.getView(R.id.adapter_iv_head);
        // error_img is shown when the image can't be loaded.
        GlideUtil.loadRoundImage(mContext, item.getGoods_img(), R.drawable.error_img, ivHead);
        ImageView ivChildSelect = helper.getView(R.id.adapter_iv_child_select);
        if (item.isSelect()) {
            ivChildSelect.setImageResource(R.drawable.select_s);
        } else {
            ivChildSelect.setImageResource(R.drawable.select_n);
        }
        // The selection row is clickable whichever mode is shown.
        helper.addOnClickListener(R.id.adapter_ll_select);
    }
}
