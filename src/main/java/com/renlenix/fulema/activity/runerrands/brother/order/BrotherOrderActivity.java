/*
 * Shows the courier's order list, filtered by a status tab and an optional keyword, and paged
 * through pull-to-refresh and load-more. Status taps, keyboard search, refresh, load-more, retry
 * and every onStart all go through getMyOrderList. That method bumps a pending-request counter and
 * asks the presenter for one page, and the presenter answers through runnerOrderList or
 * onNetError. The fields page, status and keyword make up the query state, and page holds the next
 * page to fetch. Every action except load-more and retry resets page to 1. Tapping an order opens
 * BrotherOrderDetailActivity with its order number in the "order_on" extra.
 */
package com.renlenix.fulema.activity.runerrands.brother.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.renlenix.fulema.activity.runerrands.adapter.BrotherOrderAdapter;
import com.renlenix.fulema.activity.runerrands.adapter.OrderStatusAdapter;
import com.renlenix.fulema.activity.runerrands.presenter.BrotherOrdersPresenter;
import com.renlenix.fulema.activity.runerrands.view.BrotherOrderView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.GrabDetailModel;
import com.renlenix.fulema.common.model.OrderSelectModel;
import com.renlenix.fulema.common.model.PicModel;
import com.renlenix.fulema.common.model.RunnerOrderModel;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.widget.ClearEditText;
import com.renlenix.fulema.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class BrotherOrderActivity extends AbsActivity<BrotherOrdersPresenter> implements BrotherOrderView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_status)
    RecyclerView rcyStatus;
    @BindView(R.id.rcy_list)
    RecyclerView rcyList;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.edt_name)
    ClearEditText edtName;

    /**
     * Next page to request; starts at 1 and is advanced only by runnerOrderList after a non-empty
     * reply.
     */
    private int page = 1;
    private OrderStatusAdapter statusAdapter;
    private BrotherOrderAdapter orderListAdapter;
    /**
     * Status code sent with each request; "0" matches the first tab built in initData, so the
     * first query covers all orders.
     */
    private String status = "0";
    private List<OrderSelectModel> statusList = new ArrayList<>();
    private String keyword = "";
    /**
     * Rows accumulated across pages and handed to the order adapter; cleared when page 1 is loaded
     * again.
     */
    private List<RunnerOrderModel.DataBean> dataList = new ArrayList<>();
    /**
     * Requests sent through getMyOrderList that have not been answered yet. Only the reply to the
     * latest one is applied to the list.
     */
    private int pendingRequests = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brother_order);
        // Views must be bound before initData and initAdapter touch tvTitle and the recycler
        // views, and the presenter must exist before onStart sends the first request.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initRefresh();
        initAdapter();
        initEditListener();
    }

    private void initEditListener() {
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; returning false leaves every
                // other action to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchList();
                    return true;
                }

                return false;
            }
        });
    }

    private void searchList() {
        keyword = edtName.getText().toString();
        // Keeps keyword non-null for the request, so an emptied box searches with no keyword.
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        }
        // A new keyword starts again from the first page, so old results are replaced rather than
        // appended.
        page = 1;
        getMyOrderList();

        Utils.hintKeyboard(this);
    }

    @Override
    protected void onStart() {
        // Reloads page 1 each time the screen becomes visible, including on return from the detail
        // screen, so the list reflects changed orders.
        page = 1;
        getMyOrderList();
        super.onStart();
    }

    private void initAdapter() {
        statusAdapter = new OrderStatusAdapter();
        // Three columns fit the three status tabs added in initData, which runs earlier in
        // onCreate, so statusList is already filled here.
        rcyStatus.setLayoutManager(new GridLayoutManager(this, 3));
        rcyStatus.setAdapter(statusAdapter);
        statusAdapter.setNewData(statusList);

        statusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped tab's status code becomes the filter and the list restarts at page 1;
                // notifyDataSetChanged redraws the tabs so the new selection shows.
                statusAdapter.setSelPos(position);
                status = statusAdapter.getData().get(position).getStatus();
                page = 1;
                getMyOrderList();
                statusAdapter.notifyDataSetChanged();
            }
        });

        orderListAdapter = new BrotherOrderAdapter();
        rcyList.setLayoutManager(new LinearLayoutManager(this));
        rcyList.setAdapter(orderListAdapter);

        orderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(BrotherOrderActivity.this, BrotherOrderDetailActivity.class);
                // The detail screen reads this extra in its initData to request that order.
                intent.putExtra("order_on", orderListAdapter.getData().get(position).getOrder_on());
                startActivity(intent);
            }
        });
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until runnerOrderList receives a non-empty page.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Does not reset page, so it requests the value left by the last successful reply.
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
        // The first argument is the status code sent to the server; the second is the tab label,
        // and the first entry also serves as the title.
        statusList.add(new OrderSelectModel("0", "全部订单"));
        statusList.add(new OrderSelectModel("1", "待取件"));
        statusList.add(new OrderSelectModel("2", "待送件"));
    }

    /**
     * Progress callbacks of the view interface are left empty; the refresh and loading layouts
     * show the request state instead.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismmisProgress() {

    }

    @Override
    public void onNetError() {
        // The counter never drops below zero, and unlike runnerOrderList the error layout is shown
        // whether or not other requests are still outstanding.
        if (pendingRequests > 0) {
            pendingRequests--;
        }
        refreshOrLoadFinish();

        showErrorLayout();
    }

    /**
     * Both finish calls are made because the caller does not know whether a refresh or a load-more
     * started the request.
     */
    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    protected void retryLoad() {
        getMyOrderList();
    }

    @Override
    public void setPresenter() {
        mPresenter = new BrotherOrdersPresenter(this, provider);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    private void getMyOrderList() {
        // Counted for each request so runnerOrderList can tell whether a newer one is still
        // outstanding; page is sent as its decimal string.
        pendingRequests++;
        mPresenter.runnerOrderList("" + page, status, keyword);
    }

    @Override
    public void runnerOrderList(RunnerOrderModel object) {
        // Worked example: page 1 returns 10 items and page becomes 2. Load-more then requests "2".
        // If that reply is empty, the end footer appears and load-more is switched off.
        // A reply to an older request is dropped while a newer one is still outstanding.
        if (pendingRequests > 0 && --pendingRequests > 0) {
            // Reached when the counter is still positive after this reply's decrement. For
            // example, with two requests in flight the first reply leaves 1 and returns here, and
            // the second leaves 0 and is applied. A counter already at zero skips the decrement
            // and lets the reply through.
            return;
        }
        List<RunnerOrderModel.DataBean> list = object.getData();
        refreshOrLoadFinish();
        // Clearing footers first keeps at most one end footer, and it goes away as soon as new
        // data arrives.
        orderListAdapter.removeAllFooterView();
        // Null or empty data past page 1 means the end of the list, so the end footer is added. On
        // page 1 it means no matches, so the rows are dropped and the empty layout is shown.
        // Load-more is turned off in both cases.
        if (list == null || list.size() == 0) {
            if (page > 1) {
                orderListAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                dataList.clear();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }

            return;
        }

        showContentLayout();
        // Page 1 replaces the earlier rows and later pages append; page then advances, for example
        // from 1 to 2 after the first reply.
        if (page == 1) {
            dataList.clear();
        }
        page++;
        dataList.addAll(list);
        orderListAdapter.setNewData(dataList);
        orderListAdapter.notifyDataSetChanged();
        refreshLayout.setEnableLoadmore(true);
    }

    /**
     * The validation, upload and detail callbacks belong to the shared view interface and have no
     * role in this list.
     */
    @Override
    public void sendValidation(String object) {

    }

    @Override
    public void takeValidation(String object) {

    }

    @Override
    public void uploadFile(PicModel object) {

    }

    @Override
    public void grabOrderDetail(GrabDetailModel object) {

    }


}
