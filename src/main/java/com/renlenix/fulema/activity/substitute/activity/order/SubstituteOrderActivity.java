/*
 * Shows the user's orders as a paged list with pull-to-refresh and load-more. Each start resets to
 * page 1 and asks SubstituteOrderPresenter for that page. The presenter answers through
 * myOrderList or onNetError, which stop the refresh indicators and choose between the content,
 * end-of-list footer, empty and error states. Loaded pages accumulate in dataList, and the page
 * counter advances only when a page brings rows. Tapping a row opens SubstituteOrderDetailActivity
 * with that order's order_on value, and a result code of 9 from that screen closes this list as
 * well.
 */
package com.renlenix.fulema.activity.substitute.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.substitute.adapter.DrivingOrderAdapter;
import com.renlenix.fulema.activity.substitute.model.SubstituteOrderModel;
import com.renlenix.fulema.activity.substitute.presenter.SubstituteOrderPresenter;
import com.renlenix.fulema.activity.substitute.view.SubstituteOrderView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SubstituteOrderActivity extends AbsActivity<SubstituteOrderPresenter> implements SubstituteOrderView {


    @BindView(R.id.rcy_order_list)
    RecyclerView rcyOrderList;

    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Holds the next page number to request. onStart and onRefresh reset it to 1, and myOrderList
     * increments it after each non-empty page, so after pages 1 and 2 load it holds 3.
     */
    private int page = 1;
    private DrivingOrderAdapter drivingOrderAdapter;
    private List<SubstituteOrderModel.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_substitute_order);
        ButterKnife.bind(this);
        // This must run in onCreate because onStart, which follows, calls mPresenter.myOrderList.
        setPresenter();
        initData();
        initRefresh();
        initAdapter();
    }

    @Override
    protected void onStart() {
        // Every start begins again from page 1, including a return from the detail screen, so
        // myOrderList clears the old rows instead of appending to them.
        page = 1;
        getMyOrderList();
        super.onStart();
    }

    private void initAdapter() {
        drivingOrderAdapter = new DrivingOrderAdapter();
        rcyOrderList.setLayoutManager(new LinearLayoutManager(this));
        rcyOrderList.setAdapter(drivingOrderAdapter);
        drivingOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SubstituteOrderActivity.this, SubstituteOrderDetailActivity.class);
                // position indexes the adapter's data, which myOrderList sets to dataList.
                intent.putExtra("order_on", drivingOrderAdapter.getData().get(position).getOrder_on());
                startActivityForResult(intent, 8);
            }
        });
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until myOrderList receives a page with rows.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page already points past the last loaded page, so this fetches the next one.
                getMyOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getMyOrderList();
            }
        });
    }


    private void initData() {
        tvTitle.setText("我的订单");
    }


    @Override
    public void setPresenter() {
        mPresenter = new SubstituteOrderPresenter(this, provider);
    }

    @OnClick({R.id.iv_back})
    public void onClick() {
        finish();
    }

    @Override
    public void myOrderList(SubstituteOrderModel model) {
        List<SubstituteOrderModel.DataBean> data = model.getData();
        // Both indicators are stopped because the response may answer either a refresh or a
        // load-more.
        refreshOrLoadFinish();
        // Removes the end-of-list footer left by an earlier empty page, so it does not stay under
        // new rows.
        drivingOrderAdapter.removeAllFooterView();
        if (data != null && data.size() != 0) {
            showContentLayout();
            if (page == 1) {
                dataList.clear();
            }
            page++;
            dataList.addAll(data);
            drivingOrderAdapter.setNewData(dataList);
            drivingOrderAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);
        } else {
            // An empty page after page 1 marks the end of the list and gets a footer. An empty
            // first page means there are no orders at all and shows the empty layout.
            if (page > 1) {
                drivingOrderAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                dataList.clear();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        }
    }

    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        showErrorLayout();
    }

    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }


    @Override
    protected void retryLoad() {
        getMyOrderList();
    }

    private void getMyOrderList() {
        mPresenter.myOrderList(page + "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 8 is the detail screen started from a row tap. When that screen returns
        // result code 9, this list finishes too.
        if (requestCode == 8 && resultCode == 9) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
