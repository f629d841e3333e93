/*
 * Lists the runner's money log one page at a time: the presenter is asked for the current page,
 * and its reply either starts, extends or ends the list. The page counter and the accumulated list
 * are shared by refresh, load-more, retry and the reply handler, and the counter moves on only
 * after a non-empty reply. Load-more stays off until a first page has arrived.
 */
package com.renlenix.fulema.activity.runerrands.brother.mine;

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
import com.renlenix.fulema.activity.runerrands.adapter.WalletLogAdapter;
import com.renlenix.fulema.activity.runerrands.presenter.BrotherWalletPresenter;
import com.renlenix.fulema.activity.runerrands.view.BrotherWalletView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.RunWalletModel;
import com.renlenix.fulema.common.model.RunnerMoneyLogModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The runner's whole money log, paged, with pull-to-refresh.
 */
public class WalletLogActivity extends AbsActivity<BrotherWalletPresenter> implements BrotherWalletView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_wallet_detail)
    RecyclerView rcyWalletDetail;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private WalletLogAdapter walletLogAdapter;
    /**
     * Holds every row received since the last refresh; it is the list handed to the adapter.
     */
    private List<RunnerMoneyLogModel.DataBean> dataList = new ArrayList<>();
    /**
     * Number of the next page to request; pages start at 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_log);
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText("资金明细");
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Requests whatever page is current, which the last successful reply has already
                // advanced.
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });
        walletLogAdapter = new WalletLogAdapter();
        rcyWalletDetail.setLayoutManager(new LinearLayoutManager(this));
        rcyWalletDetail.setAdapter(walletLogAdapter);
        getData();
    }

    private void getData() {
        // Only the page varies; the other three arguments are passed as fixed strings.
        mPresenter.runnerMoneyLog("" + page, "", "", "0");
    }

    @Override
    public void setPresenter() {
        mPresenter = new BrotherWalletPresenter(this, provider);
    }

    @Override
    protected void retryLoad() {
        // Retry asks again for the current page, so a failed load-more repeats the same page.
        getData();
    }

    @Override
    public void runnerMoneyLog(RunnerMoneyLogModel model) {
        refreshOrLoadFinish();
        walletLogAdapter.removeAllFooterView();
        // A null model is handled like an empty page.
        List<RunnerMoneyLogModel.DataBean> data = model == null ? null : model.getData();
        if (data != null && data.size() != 0) {
            showContentLayout();
            // For example, after a refresh page is 1, so old rows are dropped; with 10 rows the
            // list then holds 10 and page becomes 2 for the next load-more.
            if (page == 1) {
                dataList.clear();
            }
            page++;
            dataList.addAll(data);
            walletLogAdapter.setNewData(dataList);
            refreshLayout.setEnableLoadmore(true);
        } else if (page > 1) {
            walletLogAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
            refreshLayout.setEnableLoadmore(false);
        } else {
            // An empty first page clears the list and shows the empty state.
            dataList.clear();
            walletLogAdapter.notifyDataSetChanged();
            showEmptyLayout();
            refreshLayout.setEnableLoadmore(false);
        }
    }

    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        showErrorLayout();
    }

    private void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void myWallet(RunWalletModel model) {

    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
