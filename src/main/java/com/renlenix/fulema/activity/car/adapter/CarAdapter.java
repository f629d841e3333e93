/*
 * Binds each cart group (a service type plus its own list of goods) into a row that hosts a nested
 * list drawn by CarChildAdapter. Clicks on the group's own selector go to whatever item-child
 * listener the host sets on this adapter. Clicks inside the nested list become ChildSelectListener
 * calls that carry both the group's layout position and the child's index. A new nested adapter
 * and layout manager are built on every bind, so nothing in the nested list outlives a rebind.
 */
package com.renlenix.fulema.activity.car.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.CarModel;
import com.renlenix.fulema.utils.ToastUtil;

import java.util.List;

public class CarAdapter extends BaseQuickAdapter<CarModel.CartListsBean, BaseViewHolder> {

    /**
     * Optional receiver for clicks inside the nested list; while it is null those clicks do
     * nothing.
     */
    private ChildSelectListener childSelectListener;

    public void setChildSelectListener(ChildSelectListener childSelectListener) {
        this.childSelectListener = childSelectListener;
    }

    public CarAdapter(List<CarModel.CartListsBean> data) {
        super(R.layout.adapter_car_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarModel.CartListsBean item) {
        helper.setText(R.id.adapter_tv_title, item.getService_type_name());
        ImageView ivParentSelect = helper.getView(R.id.adapter_iv_parent_select);
        // Groups whose service type is "8" hide the selector and clear its listener, because a
        // recycled holder may still carry the listener added for another group.
        if (item.getService_type().equals("8")) {
            ivParentSelect.setVisibility(View.GONE);
            helper.getView(R.id.adapter_ll_select).setOnClickListener(null);
        } else {
            ivParentSelect.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.adapter_ll_select);
        }
        // The icon is set even when the selector is hidden, so a later rebind to another group
        // shows the right state.
        if (item.isSelect()) {
            ivParentSelect.setImageResource(R.drawable.select_s);
        } else {
            ivParentSelect.setImageResource(R.drawable.select_n);
        }
        RecyclerView rcyCar = helper.getView(R.id.adapter_rcy_car);
        rcyCar.setLayoutManager(new LinearLayoutManager(mContext));
        CarChildAdapter adapter = new CarChildAdapter(item.getList());
        rcyCar.setAdapter(adapter);
        helper.addOnClickListener(R.id.adapter_tv_subtract);
        helper.addOnClickListener(R.id.adapter_tv_add);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_ll_select:
                        if (childSelectListener != null) {
                            // The layout position is read when the click happens, not when the row
                            // is bound, so it stays correct after rows shift.
                            childSelectListener.select(helper.getLayoutPosition(), position);
                        }
                        break;
                    case R.id.adapter_tv_subtract:
                        if (childSelectListener != null) {
                            // The count is parsed from the string on each click: "1" or lower
                            // shows a toast and stops, while "2" passes and calls subtractNum.
                            int num = Integer.valueOf(item.getList().get(position).getGoods_num());
                            if (num <= 1) {
                                ToastUtil.showToast("该商品不能减少了呦~");
                                // This return leaves the whole click handler, not just the switch,
                                // so no listener call follows.
                                return;
                            }
                            childSelectListener.subtractNum(helper.getLayoutPosition(), position);
                        }
                        break;
                    case R.id.adapter_tv_add:
                        if (childSelectListener != null) {
                            // No upper bound is checked here; any limit on the count is left to
                            // the listener.
                            childSelectListener.addNum(helper.getLayoutPosition(), position);
                        }
                        break;
                }
            }
        });
    }

    /**
     * pos is the group's layout position in this adapter, and childPos is the index in that
     * group's getList().
     */
    public interface ChildSelectListener {
        void select(int pos, int childPos);

        void subtractNum(int pos, int childPos);

        void addNum(int pos, int childPos);
    }
}
