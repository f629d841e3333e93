/*
 * Shows each order-detail item as a title followed by its wash-progress entries. convert sets the
 * title, empties the adapter_ll_parent container and hands the entry list to addAcView. addAcView
 * inflates one item_laundry view per entry, holding its create date and state name, and appends
 * it. The entries are plain child views of the row rather than a nested adapter, so each bind
 * rebuilds them.
 */
package com.renlenix.fulema.activity.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.LaundryDetailModel;

import java.util.List;

public class LaundryDetailStatusAdapter extends BaseQuickAdapter<LaundryDetailModel.OrderDetailBean, BaseViewHolder> {

    public LaundryDetailStatusAdapter() {
        super(R.layout.item_laundry_status);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaundryDetailModel.OrderDetailBean item) {
        helper.setText(R.id.adapter_tv_name, item.getTitle());
        LinearLayout llViewAll = helper.getView(R.id.adapter_ll_parent);

        List<LaundryDetailModel.OrderDetailBean.WashInfoBean> list = item.getWash_info();
        // Clearing first keeps a reused row from showing an earlier item's entries. A null or
        // empty wash list adds no rows.
        llViewAll.removeAllViews();
        if (list != null && list.size() != 0) {
            addAcView(list, llViewAll);
        }
    }

    /**
     * Appends entries in list order, so the first entry is the container's first child. For
     * example, a two-entry list adds two views, each showing a date and a state name.
     */
    private void addAcView(List<LaundryDetailModel.OrderDetailBean.WashInfoBean> list, LinearLayout llViewAll) {
        for (int i = 0; i < list.size(); i++) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // With a null parent, the item_laundry root's layout_ attributes are not applied;
            // addView then gives each child the container's default layout params.
            View inflate = inflater.inflate(R.layout.item_laundry, null);
            TextView tvTime = inflate.findViewById(R.id.tv_time);
            TextView tvStatus = inflate.findViewById(R.id.tv_status);
            tvTime.setText(list.get(i).getCreate_date());
            tvStatus.setText(list.get(i).getStateName());
            llViewAll.addView(inflate);
        }
    }
}
