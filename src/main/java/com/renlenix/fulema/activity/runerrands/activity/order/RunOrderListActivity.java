/*
 * Lists the user's errand orders, filtered by a row of five status tabs. Pages are loaded through
 * RunOrderListPresenter and arrive in runOrderList. The fields page and status define the next
 * request: tab taps, pull-to-refresh and onStart reset page to 1, and each non-empty result
 * advances it so load-more fetches the next page. dataList collects the pages for the list
 * adapter, and tapping an order opens RunOrderDetailActivity.
 */
package com.renlenix.fulema.activity.runerrands.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.renlenix.fulema.activity.runerrands.adapter.OrderStatusAdapter;
import com.renlenix.fulema.activity.runerrands.adapter.RunOrderListAdapter;
import com.renlenix.fulema.activity.runerrands.presenter.RunOrderListPresenter;
import com.renlenix.fulema.activity.runerrands.view.RunOrderListView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.OrderSelectModel;
import com.renlenix.fulema.common.model.RunListModel;
import com.renlenix.fulema.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class RunOrderListActivity extends AbsActivity<RunOrderListPresenter> implements RunOrderListView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_status)
    RecyclerView rcyStatus;
    @BindView(R.id.rcy_order_list)
    RecyclerView rcyOrderList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    /**
     * Next 1-based page to request; after page 1 returns rows it holds 2.
     */
    private int page = 1;//订单列表分页数据
    /**
     * Status code sent with every request; "0" is the all-orders tab.
     */
    private String status = "0";//全部订单
    private OrderStatusAdapter statusAdapter;
    private List<OrderSelectModel> statusList = new ArrayList<>();

    private RunOrderListAdapter orderListAdapter;
    /**
     * Pages appended in arrival order; emptied when a page-1 result with rows arrives.
     */
    private List<RunListModel.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_order_list);
        // Views must be bound before setPresenter and the init methods, which touch them. initData
        // must fill statusList before initAdapter hands it to the status adapter.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initRefresh();
        initAdapter();
    }


    /**
     * Runs whenever the activity becomes visible, including on return from the detail screen, so
     * the list reloads from page 1 for the current tab.
     */
    @Override
    protected void onStart() {
        page = 1;
        getMyOrderList();
        super.onStart();
    }

    private void initAdapter() {
        //状态
        statusAdapter = new OrderStatusAdapter();
        // Five columns match the five tabs built in initData, so they sit in one row.
        rcyStatus.setLayoutManager(new GridLayoutManager(this, 5));
        rcyStatus.setAdapter(statusAdapter);
        statusAdapter.setNewData(statusList);//订单状态列表
        statusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {

                // Marks the tapped tab, switches the filter to its code and restarts at page 1;
                // notifyDataSetChanged redraws the highlight.
                statusAdapter.setSelPos(pos);
                status = statusAdapter.getData().get(pos).getStatus();
                page = 1;
                getMyOrderList();//订单列表
                statusAdapter.notifyDataSetChanged();
            }
        });

        //订单列表
        orderListAdapter = new RunOrderListAdapter();
        rcyOrderList.setLayoutManager(new LinearLayoutManager(this));
        rcyOrderList.setAdapter(orderListAdapter);

        orderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                Intent intent = new Intent(RunOrderListActivity.this, RunOrderDetailActivity.class);
                // The detail screen gets the order's order_on under "order_on" and a fixed
                // service_type of "24".
                intent.putExtra("order_on", orderListAdapter.getData().get(pos).getOrder_on());
                intent.putExtra("service_type", "24");
                startActivity(intent);
            }
        });

    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load-more starts disabled; runOrderList enables it only after a page with rows arrives.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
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
        tvTitle.setText("全部订单");

        // Each code is sent as status: "0" all, "1" awaiting payment, "2" in progress, "3"
        // awaiting review, "4" completed.
        statusList.add(new OrderSelectModel("0", "全部"));
        statusList.add(new OrderSelectModel("1", "待付款"));
        statusList.add(new OrderSelectModel("2", "进行中"));
        statusList.add(new OrderSelectModel("3", "待评价"));
        statusList.add(new OrderSelectModel("4", "已完成"));
    }

    @Override
    public void setPresenter() {
        mPresenter = new RunOrderListPresenter(this, provider);

    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onNetError() {
        // Stops both refresh and load-more spinners so a failed request does not leave either
        // running.
        refreshOrLoadFinish();
        showErrorLayout();//加载异常
    }

    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    /**
     * Retries with the current page and status.
     */
    @Override
    protected void retryLoad() {
        getMyOrderList();
    }

    /**
     * 请求订单列表
     */
    private void getMyOrderList() {
        mPresenter.runOrderList(status,String.valueOf(page));
    }

    @Override
    public void runOrderList(RunListModel myOrderListModel) {
        List<RunListModel.DataBean> data = myOrderListModel.getData();

        refreshOrLoadFinish();
        // Removes any end-of-list footer first, so a later successful load or refresh does not
        // keep or repeat it.
        orderListAdapter.removeAllFooterView();
        if (data != null && data.size() != 0) {
            showContentLayout();

            // Example: a refresh sets page to 1; if 10 rows return, the list is cleared, refilled
            // with them and page becomes 2. The next load-more then requests page 2 and appends
            // its rows.
            if (page == 1) {
                dataList.clear();
            }
            page++;

            dataList.addAll(data);
            orderListAdapter.setNewData(dataList);
            orderListAdapter.notifyDataSetChanged();

            refreshLayout.setEnableLoadmore(true);

        } else {
            // An empty result after at least one successful load marks the end: a footer is added
            // and load-more turns off. An empty first page shows the empty layout instead.
            if (page > 1) {
                View footerView = View.inflate(this, R.layout.adapter_footer, null);
                orderListAdapter.addFooterView(footerView);
                refreshLayout.setEnableLoadmore(false);
            } else {
                dataList.clear();
                showEmptyLayout();//数据为空
                refreshLayout.setEnableLoadmore(false);
            }
        }
    }
}
