/*
 * Shows the runner's wallet. On each start it calls mPresenter.myWallet(), whose callback shows
 * the balance and today's earnings, and it requests page 1 of the money log. runnerMoneyLog adds
 * each page's rows to dataList, which WalletLogAdapter shows, and moves page forward only when a
 * page has rows. Pull-down refresh is disabled, so later pages come through load-more. An empty
 * later page adds an end footer and stops load-more. A network error shows the error layout, and
 * retryLoad asks again for the current page.
 */
package com.renlenix.fulema.activity.runerrands.brother.mine;

import android.content.Intent;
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
import com.renlenix.fulema.activity.runerrands.brother.withdrawals.WithdrawalsActivity;
import com.renlenix.fulema.activity.runerrands.presenter.BrotherWalletPresenter;
import com.renlenix.fulema.activity.runerrands.view.BrotherWalletView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.RunWalletModel;
import com.renlenix.fulema.common.model.RunnerMoneyLogModel;
import com.renlenix.fulema.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class BrotherWalletActivity extends AbsActivity<BrotherWalletPresenter> implements BrotherWalletView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_wallet_detail)
    RecyclerView rcyWalletDetail;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_day_money)
    TextView tvDayMoney;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private WalletLogAdapter walletLogAdapter;
    /**
     * The next page to request: it starts at 1 and goes up by one after each non-empty response.
     */
    private int page = 1;
    /**
     * The filter values begin_time, end_time and type are sent unchanged on every request; nothing
     * in this class changes them.
     */
    private String begin_time = "";
    private String end_time = "";
    private String type = "0";
    /**
     * Rows collected across pages; the same list object is handed to the adapter each time.
     */
    private List<RunnerMoneyLogModel.DataBean> dataList = new ArrayList<>();
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brother_wallet);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initRefresh();
        initAdapter();
    }

    @Override
    protected void onStart() {
        mPresenter.myWallet();
        // Starts again from page 1, so returning to this screen reloads the list from the first
        // page and replaces the loaded rows.
        page = 1;
        getData();
        super.onStart();
    }

    private void initAdapter() {
        walletLogAdapter = new WalletLogAdapter();
        rcyWalletDetail.setLayoutManager(new LinearLayoutManager(this));
        rcyWalletDetail.setAdapter(walletLogAdapter);
    }

    private void initRefresh() {
        // With refresh disabled, pulling down does not trigger onRefresh, so pages advance only
        // through load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Requests the current page value, which already points past the last loaded page.
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });
    }

    private void initData() {
        tvTitle.setText("我的钱包");
    }

    private void getData() {
        // The page number is sent as a String; for example, after two non-empty responses page is
        // 3 and "3" is sent.
        mPresenter.runnerMoneyLog("" + page, begin_time, end_time, type);
    }


    @Override
    public void setPresenter() {
        mPresenter = new BrotherWalletPresenter(this, provider);
    }

    @Override
    public void myWallet(RunWalletModel model) {
        if (model != null) {
            tvMoney.setText(model.getBalance());
            tvDayMoney.setText("今日收益：￥" + model.getDay_money());
        }
    }

    @Override
    public void runnerMoneyLog(RunnerMoneyLogModel model) {
        List<RunnerMoneyLogModel.DataBean> data = model.getData();
        // Ends both the refresh and the load-more animation, whichever one started this request.
        refreshOrLoadFinish();
        // Removing the footer on every response leaves at most one end-of-list footer.
        walletLogAdapter.removeAllFooterView();
        if (data == null || data.size() == 0) {
            // An empty page after the first means the list has ended, so the rows already shown
            // stay and load-more is turned off.
            if (page > 1) {
                walletLogAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                // An empty first page clears the old rows and shows the empty layout instead.
                dataList.clear();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        } else {
            showContentLayout();
            // Clearing on page 1 stops the reload in onStart from adding the same rows again.
            if (page == 1) {
                dataList.clear();
            }
            // Trace: page 1 returns 10 rows, so dataList holds 10 and page becomes 2. If page 2
            // then returns nothing, the footer appears, load-more turns off and page stays 2.
            page++;
            dataList.addAll(data);
            walletLogAdapter.setNewData(dataList);
            walletLogAdapter.notifyDataSetChanged();
            // Load-more is turned back on after every non-empty page, since an earlier empty
            // response may have turned it off.
            refreshLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public void onNetError() {
        // The loading state is closed first so the error layout is not covered by a spinner that
        // keeps running.
        refreshOrLoadFinish();
        showErrorLayout();
    }


    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    protected void retryLoad() {
        // Asks for the current page, which is still 1 if the first load failed, since page moves
        // only after rows arrive.
        getData();
    }


    @OnClick({R.id.iv_back, R.id.ll_tx, R.id.ll_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_tx:
                intent = new Intent(this, WithdrawalsActivity.class);
                startActivity(intent);

                break;
            case R.id.ll_all:
                intent = new Intent(this, WalletLogActivity.class);
                startActivity(intent);
                break;
        }
    }
}
