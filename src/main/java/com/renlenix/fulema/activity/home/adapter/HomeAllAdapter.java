/*
 * Renders home-page sections, each with a title, a "more" control and a nested grid of items drawn
 * by HomeItemAdapter. Taps on the "more" control go through the base adapter's child-click
 * mechanism. Taps on a nested item are forwarded to OnChildClickListener as a pair of section
 * position and item position.
 */
package com.renlenix.fulema.activity.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlenix.fulema.R;
import com.renlenix.fulema.common.model.HomeAllModel;

public class HomeAllAdapter extends BaseQuickAdapter<HomeAllModel.UpBean, BaseViewHolder> {
    private OnChildClickListener onChildClickListener;

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public HomeAllAdapter() {
        super(R.layout.adapter_home_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeAllModel.UpBean item) {
        RecyclerView rcyImg = helper.getView(R.id.rcy_img);
        helper.setText(R.id.adapter_tv_title, item.getName());
        // Registers adapter_rl_more so that its clicks reach any item-child click listener set on
        // this adapter.
        helper.addOnClickListener(R.id.adapter_rl_more);
        // Sections with service type "8" scroll as a single horizontal row. All other sections use
        // a three-column vertical grid. HomeItemAdapter switches its item layout on the same code.
        if (item.getService_type().equals("8")) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
            gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rcyImg.setLayoutManager(gridLayoutManager);
        } else {
            rcyImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        }
        // A new nested adapter is created on every bind and filled with this section's list.
        HomeItemAdapter homeItemAdapter = new HomeItemAdapter();
        rcyImg.setAdapter(homeItemAdapter);
        homeItemAdapter.setNewData(item.getList());
        homeItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onChildClickListener != null) {
                    // The section position is read when the click happens, not when the row is
                    // bound, so it reflects the row's current layout position.
                    onChildClickListener.onItemClick(helper.getLayoutPosition(), position);
                }
            }
        });
    }

    public interface OnChildClickListener {
        void onItemClick(int parPos, int childPos);
    }
}
