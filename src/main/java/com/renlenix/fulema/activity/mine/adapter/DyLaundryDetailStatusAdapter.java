/*
 * Shows each laundry goods item with its title and, below it, its wash records inflated by hand
 * into adapter_ll_parent, one item_laundry row per record with its creation date and state name.
 * These nested rows are rebuilt on every bind rather than recycled.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.DrOrderDetailModel;

import java.util.List;

public class DyLaundryDetailStatusAdapter extends BaseQuickAdapter<DrOrderDetailModel.GoodsBean,BaseViewHolder>{

    public DyLaundryDetailStatusAdapter() {
        super(R.layout.item_dy_laundry_status);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrOrderDetailModel.GoodsBean item) {
        helper.setText(R.id.adapter_tv_name,item.getGoods_title());

        LinearLayout ll_parent = helper.getView(R.id.adapter_ll_parent);
        List<DrOrderDetailModel.GoodsBean.WashInfoBean> list = item.getWash_info();
        // Cleared first because the holder may be recycled, so a previous item's rows never stay;
        // new rows are added only when there is at least one record.
        ll_parent.removeAllViews();
        if (list != null && list.size() != 0) {
            addAcView(list, ll_parent);
        }

    }
    /**
     * Rows are added in list order, so the first record sits at the top; each is inflated with a
     * null parent, so item_laundry's root layout params are dropped and addView applies
     * ll_parent's default params instead.
     */
    private void addAcView(List<DrOrderDetailModel.GoodsBean.WashInfoBean> list, LinearLayout ll_parent) {
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_laundry, null);
            TextView tv_time = view.findViewById(R.id.tv_time);
            TextView tv_status = view.findViewById(R.id.tv_status);
            tv_time.setText(list.get(i).getCreate_date());
            tv_status.setText(list.get(i).getStateName());
            ll_parent.addView(view);
        }
    }

}
