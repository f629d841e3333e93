/*
 * Lists the user's balance records page by page. getData passes the current page number as a
 * string to BalancePresenter.wallet, and the answer comes back through wallet(BalanceDetailModel)
 * or onNetError. The page field is the shared cursor: a pull-to-refresh resets it to 1, and each
 * non-empty answer advances it, so the next load-more fetches the following page. Load-more starts
 * disabled and is switched on only after a non-empty page arrives.
 */
package com.renlenix.fulema.activity.mine.activity.balance;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.adapter.BalanceDetailAdapter;
import com.renlenix.fulema.activity.mine.presenter.BalancePresenter;
import com.renlenix.fulema.activity.mine.view.BalanceView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.BalanceDetailModel;
import com.renlenix.fulema.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class BalanceDetailActivity extends AbsActivity<BalancePresenter> implements BalanceView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_balance_detail)
    RecyclerView rcyBalanceDetail;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * This is the page to request next. It starts at 1, and only wallet() advances it.
     */
    private int page = 1;
    private BalanceDetailAdapter balanceDetailAdapter;
    /**
     * Holds the rows of all loaded pages. The adapter is handed this same list after each page.
     */
    private List<BalanceDetailModel.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_detail);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        // initRefresh and initAdapter run before getData, so the first answer finds the refresh
        // layout and adapter ready.
        initRefresh();
        initAdapter();
        getData();

    }

    private void initAdapter() {
        balanceDetailAdapter = new BalanceDetailAdapter();
        rcyBalanceDetail.setLayoutManager(new LinearLayoutManager(this));
        rcyBalanceDetail.setAdapter(balanceDetailAdapter);
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a page with rows arrives.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is not changed here, because wallet() already advanced it after the
                // last page with rows.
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
        tvTitle.setText("余额明细");
    }

    private void getData() {
        mPresenter.wallet(page + "");
    }

    @Override
    public void setPresenter() {
        mPresenter = new BalancePresenter(this, provider);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void wallet(BalanceDetailModel balanceModel) {
        List<BalanceDetailModel.DataBean> data = balanceModel.getData();
        // Both spinners are stopped, since this answer may follow either a refresh or a load-more.
        refreshOrLoadFinish();
        // Removes any end-of-list footer added earlier, so it is not shown twice.
        balanceDetailAdapter.removeAllFooterView();
        if (null != data && data.size() != 0) {
            showContentLayout();
            // For example, after a refresh page is 1, so the old rows are dropped, the new rows
            // are added and page becomes 2. A later load-more with rows appends them and makes
            // page 3.
            if (page == 1) {
                this.dataList.clear();
            }
            page++;
            this.dataList.addAll(data);
            balanceDetailAdapter.setNewData(dataList);
            balanceDetailAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);
        } else if (page > 1) {
            balanceDetailAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
            refreshLayout.setEnableLoadmore(false);
        } else {
            // An empty first page shows the empty state and clears any rows kept from before.
            this.dataList.clear();
            showEmptyLayout();
            refreshLayout.setEnableLoadmore(false);
        }
    }

    @Override
    public void onNetError() {
        // Stops the spinners before showing the error layout.
        refreshOrLoadFinish();
        showErrorLayout();
    }

    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    /**
     * 重新请求数据
     */
    @Override
    protected void retryLoad() {
        // page is not reset, so the retry asks again for the page that failed.
        getData();
    }
}
