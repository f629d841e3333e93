/*
 * Shows a refreshable, paged list of orders waiting to be grabbed and lets the user grab one.
 * Requests go through GrabOrdersPresenter with the current lat, lng and page. Results come back
 * through the GrabOrdersView callbacks: getWaitOrderList fills the adapter and advances page,
 * onNetError stops the spinners and shows the error layout, and grabRunOrder opens the order
 * detail screen. The page counter is shared state that onStart and pull-to-refresh reset to 1, so
 * the first page is fetched again whenever the screen becomes visible.
 */
package com.renlenix.fulema.activity.runerrands.brother.order;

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
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.runerrands.adapter.GrabAdapter;
import com.renlenix.fulema.activity.runerrands.presenter.GrabOrdersPresenter;
import com.renlenix.fulema.activity.runerrands.view.GrabOrdersView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.GetOrderModel;
import com.renlenix.fulema.common.model.WaitOrderModel;
import com.renlenix.fulema.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class GrabOrdersActivity extends AbsActivity<GrabOrdersPresenter> implements GrabOrdersView {

    private GrabAdapter grabAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_grab)
    RecyclerView rcyGrab;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Fallback coordinates, kept only when initData finds no location in
     * FlmApplication.tencentLocation.
     */
    private String lat = "38.05550670594179";
    private String lng = "114.46399927139282";
    /**
     * Next page to request. It is advanced only after a non-empty response, so load-more asks for
     * the page after the last one shown.
     */
    private int page = 1;

    /**
     * Holds every row shown since the last reset to page 1 and is handed to the adapter as its
     * data.
     */
    private List<WaitOrderModel.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grab_orders);
        ButterKnife.bind(this);

        // The presenter must exist before onStart calls getData, and the views must be bound
        // before initData sets the title.
        setPresenter();
        initData();
        initRefresh();
        initAdapter();
    }

    @Override
    protected void onStart() {
        // Runs on each return to the screen, so the list restarts from page 1, for example after
        // coming back from the order detail.
        page = 1;
        getData();
        super.onStart();
    }

    private void initAdapter() {
        grabAdapter = new GrabAdapter();
        rcyGrab.setLayoutManager(new LinearLayoutManager(this));
        rcyGrab.setAdapter(grabAdapter);

        grabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // A click on any child view in a row grabs that row's order by its order_on. The outcome
        // arrives in grabRunOrder.
        grabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WaitOrderModel.DataBean dataBean = grabAdapter.getData().get(position);
                mPresenter.grabRunOrder(dataBean.getOrder_on());
            }
        });
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until getWaitOrderList receives a non-empty page.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page was already advanced by the last successful load, so it is not changed
                // here.
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
    }

    private void initData() {
        tvTitle.setText("抢单大厅");

        // The location is read once, in onCreate, so lat and lng keep these values for the life of
        // this screen.
        if (FlmApplication.tencentLocation != null) {
            lat = FlmApplication.tencentLocation.getLatitude() + "";
            lng = FlmApplication.tencentLocation.getLongitude() + "";
        }
    }

    private void getData() {
        mPresenter.getWaitOrderList(lat, lng, page+"");
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        showErrorLayout();
    }

    @Override
    public void grabRunOrder(GetOrderModel getOrderModel) {
        Intent intent = new Intent(this, BrotherOrderDetailActivity.class);
        intent.putExtra("order_on", getOrderModel.getOrder_on());
        startActivity(intent);
    }

    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    protected void retryLoad() {
        getData();
    }

    @Override
    public void setPresenter() {
        mPresenter = new GrabOrdersPresenter(this, provider);
    }

    @Override
    public void getWaitOrderList(WaitOrderModel waitOrderModel) {
        List<WaitOrderModel.DataBean> data = waitOrderModel.getData();
        refreshOrLoadFinish();

        // Removes the end-of-list footer left by an earlier load, so the footer never appears
        // twice.
        grabAdapter.removeAllFooterView();

        // An empty result past page 1 means the list has ended: a footer is added and the existing
        // rows stay. An empty result on page 1 clears the list and shows the empty layout.
        if (data == null || data.size() == 0) {
            if (page > 1) {
                View footerView = View.inflate(this, R.layout.adapter_footer, null);
                grabAdapter.addFooterView(footerView);
                refreshLayout.setEnableLoadmore(false);
                return;
            }
            dataList.clear();
            showEmptyLayout();
            refreshLayout.setEnableLoadmore(false);
            return;
        }

        showContentLayout();
        if (page == 1) {
            dataList.clear();
        }
        // Example: page 1 returns 10 rows, so dataList is cleared and filled, page becomes 2 and
        // load-more is enabled. A later empty reply for page 2 adds the footer and disables
        // load-more.
        ++ page;
        dataList.addAll(data);
        grabAdapter.setNewData(dataList);
        grabAdapter.notifyDataSetChanged();
        refreshLayout.setEnableLoadmore(true);
    }
}
