/*
 * Lists the user's laundry orders page by page for one of two tabs. It asks DyOrderListPresenter
 * with the current status and page and receives the result in myOrderLists. page and dataList are
 * shared by every request path: load-more, tab switches, order confirmation and retry all call
 * getList, and the response handler uses page to decide whether to replace or append. Tapping an
 * order opens DyOrderDetailActivity with its order_on. Tapping a child view of an item asks the
 * presenter to confirm that order; once goConfirms returns, the list reloads from page one.
 */
package com.renlenix.fulema.activity.mine.activity.dylauntry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.renlenix.fulema.activity.mine.adapter.DyOrderListAdapter;
import com.renlenix.fulema.activity.mine.presenter.DyOrderListPresenter;
import com.renlenix.fulema.activity.mine.view.DyOrderListView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.DrOrderDetailModel;
import com.renlenix.fulema.common.model.DrOrderModel;
import com.renlenix.fulema.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class DyOrderListActivity extends AbsActivity<DyOrderListPresenter> implements DyOrderListView {

    @BindView(R.id.ll_no_finish)
    LinearLayout llNoFinish;
    @BindView(R.id.tv_no_finish_line)
    TextView tvNoFinishLine;
    @BindView(R.id.ll_finish)
    LinearLayout llFinish;
    @BindView(R.id.tv_finish_line)
    TextView tvFinishLine;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_no_finish)
    TextView tvNoFinish;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.rcy_dy_list)
    RecyclerView rcyDyList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    /**
     * Next page to request, starting at 1. It rises only after a non-empty response and is reset
     * to 1 on a tab switch or confirmation.
     */
    private int page = 1;
    /**
     * Query status sent with every request: "1" for the ll_no_finish tab, "2" for the ll_finish
     * tab.
     */
    private String status = "1";
    private DyOrderListAdapter dyOrderListAdapter;
    /**
     * Items accumulated across pages and handed to the adapter as its data.
     */
    private List<DrOrderModel.DataBean> dataList = new ArrayList<>();
    private boolean select = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dy_order_list);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        // The first request goes out before the load-more listener is attached.
        getList();
        initRefresh();
    }

    private void initRefresh() {
        // Pull-to-refresh is off, so only the load-more gesture triggers getList from this layout.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getList();
            }
        });

    }

    private void getList() {
        // page is sent as its decimal string; for example, 2 becomes "2".
        mPresenter.myOrderLists(status, page + "");
    }

    private void initAdapter() {
        dyOrderListAdapter = new DyOrderListAdapter();
        rcyDyList.setLayoutManager(new LinearLayoutManager(this));
        rcyDyList.setAdapter(dyOrderListAdapter);
        dyOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(DyOrderListActivity.this, DyOrderDetailActivity.class);
                // position indexes the adapter's current data, which is dataList after any
                // non-empty response.
                intent.putExtra("order_on", dyOrderListAdapter.getData().get(position).getOrder_on());
                startActivity(intent);
            }
        });
        dyOrderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The result arrives in goConfirms, which reloads the list.
                mPresenter.goConfirms(dyOrderListAdapter.getData().get(position).getOrder_on());
            }
        });
    }

    private void initData() {
        tvTitle.setText("我的订单");
    }

    @Override
    public void setPresenter() {
        mPresenter = new DyOrderListPresenter(this, provider);
    }

    @Override
    public void myOrderLists(DrOrderModel drOrderModel) {
        // Ends any pending load-more spinner first, whatever the response holds; a null model
        // changes nothing else.
        refreshOrLoadFinish();
        if (drOrderModel != null) {
            List<DrOrderModel.DataBean> data = drOrderModel.getData();
            // The end-of-list footer is removed on every response, so repeated empty loads never
            // stack footers.
            dyOrderListAdapter.removeAllFooterView();
            if (data != null && data.size() != 0) {
                showContentLayout();
                // Example: on a fresh tab page is 1, so 10 items clear dataList, get added, and
                // page becomes 2. A load-more returning 5 items appends them for 15 in total and
                // sets page to 3. An empty reply after that, with page above 1, adds the footer
                // and disables load-more.
                if (page == 1) {
                    dataList.clear();
                }
                page++;
                dataList.addAll(data);
                dyOrderListAdapter.setNewData(dataList);
                dyOrderListAdapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadmore(true);
            } else {
                if (page > 1) {
                    dyOrderListAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    // An empty first page clears the previous tab's items and shows the empty
                    // layout.
                    dataList.clear();
                    dyOrderListAdapter.notifyDataSetChanged();
                    showEmptyLayout();
                    refreshLayout.setEnableLoadmore(false);
                }

            }
        }
    }

    @Override
    public void myOrderInfos(DrOrderDetailModel drOrderDetailModel) {

    }

    @Override
    public void goConfirms(List<String> messageList) {
        // messageList is not read. The list simply reloads from page 1, and the first non-empty
        // response then clears dataList.
        page = 1;
        getList();
    }

    @Override
    public void onNetError() {
        // Shows the error layout and stops the spinner. A retry from that layout goes through
        // retryLoad.
        showErrorLayout();
        refreshOrLoadFinish();
    }

    @Override
    public void onCodeError() {

    }

    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }


    @Override
    protected void retryLoad() {
        // Repeats the request with the current status and page, so a failed load-more retries the
        // same page.
        getList();
    }

    @OnClick({R.id.iv_back, R.id.ll_no_finish, R.id.ll_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_no_finish:
                // Both tabs follow the same steps: reset both tabs to grey with hidden underlines,
                // highlight the chosen one, set its status, and restart at page 1.
                cleanStatus();
                tvNoFinish.setTextColor(getResources().getColor(R.color.blue));
                tvNoFinishLine.setVisibility(View.VISIBLE);
                status = "1";
                page = 1;
                getList();
                break;
            case R.id.ll_finish:
                cleanStatus();
                tvFinish.setTextColor(getResources().getColor(R.color.blue));
                tvFinishLine.setVisibility(View.VISIBLE);
                status = "2";
                page = 1;
                getList();
                break;
        }
    }

    private void cleanStatus() {
        // INVISIBLE keeps each underline's space, so the tab row does not shift when the selection
        // changes.
        tvNoFinish.setTextColor(getResources().getColor(R.color.t_323232));
        tvNoFinishLine.setVisibility(View.INVISIBLE);
        tvFinish.setTextColor(getResources().getColor(R.color.t_323232));
        tvFinishLine.setVisibility(View.INVISIBLE);
    }
}
