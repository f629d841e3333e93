/*
 * Shows the runner's withdrawal history as a paged list with pull-to-refresh. onCreate binds the
 * views, builds the presenter, sets the title and reads the "tip" extra, wires the refresh
 * listener and adapter, then requests the first page. The presenter answers through withdrawalsLog
 * or onNetError. The page counter is the shared state: refresh resets it to 1, each page that
 * comes back with rows advances it, and load-more asks for whatever page it now holds. On back
 * press, a "tip" of "1" starts MainActivity unless Utils.isExistMainActivity returns true.
 */
package com.renlenix.fulema.activity.runerrands.brother.withdrawals;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.runerrands.adapter.WithdrawalsLogAdapter;
import com.renlenix.fulema.activity.runerrands.presenter.WithdrawalsPresenter;
import com.renlenix.fulema.activity.runerrands.view.WithdrawalsView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.WithdrawalLogModel;
import com.renlenix.fulema.common.model.WithdrawalsModel;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalsLogActivity extends AbsActivity<WithdrawalsPresenter> implements WithdrawalsView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_log)
    RecyclerView rcyLog;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page to request, starting at 1. It moves forward only after a page returns rows, so an
     * empty or failed load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Page size, sent as a string with every request.
     */
    private String pageNum = "10";
    /**
     * Rows gathered across pages. The whole list is passed to setNewData after every non-empty
     * page.
     */
    private List<WithdrawalLogModel.DataBean> dataList = new ArrayList<>();
    private WithdrawalsLogAdapter withdrawalsLogAdapter;
    /**
     * Compared against "1" in goMainActivity; any other value, including null, launches nothing.
     */
    private String tip;//跳转标记
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals_log);
        // Binding comes first because initData, initRefresh and initAdapter all touch bound views.
        ButterKnife.bind(this);
        // The presenter must exist before getData runs at the end of onCreate, since getData calls
        // mPresenter.
        setPresenter();
        initData();
        initRefresh();
        initAdapter();
        getData();
    }
    private void initAdapter() {
        withdrawalsLogAdapter = new WithdrawalsLogAdapter();
        rcyLog.setLayoutManager(new LinearLayoutManager(this));
        rcyLog.setAdapter(withdrawalsLogAdapter);
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a page arrives with rows; withdrawalsLog switches it on or off
        // after each response.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Reuses the current page value, which withdrawalsLog has already advanced past
                // the last page shown.
                getData();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes withdrawalsLog clear the old rows before adding the
                // new ones.
                page = 1;
                getData();
            }
        });
    }


    private void initData() {
        tvTitle.setText("提现记录");
        tip = getIntent().getStringExtra("tip");
    }

    private void getData() {
        // The page goes out as text, e.g. page 3 is sent as "3" with pageNum "10".
        mPresenter.withdrawalsLog(page + "", pageNum);
    }

    @Override
    public void setPresenter() {
        mPresenter = new WithdrawalsPresenter(this, provider);
    }

    @Override
    public void withdrawalsLog(WithdrawalLogModel data) {
        List<WithdrawalLogModel.DataBean> dataBeans = data.getData();
        // Both spinners are stopped whichever gesture started this load. Any end-of-list footer
        // from an earlier call is removed before deciding what to show.
        refreshOrLoadFinish();
        withdrawalsLogAdapter.removeAllFooterView();
        // An empty or null page means one of two things. Above page 1 it is the end of the list:
        // add a footer and stop load-more. On page 1 there are no records at all: clear the rows
        // and show the empty layout.
        if (dataBeans == null || dataBeans.size() == 0) {
            if (page > 1) {
                withdrawalsLogAdapter.addFooterView(View.inflate(this,R.layout.adapter_footer,null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                dataList.clear();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        } else {
            showContentLayout();
            // Example: after a refresh, page is 1, so the old rows are cleared, ten new rows are
            // added and page becomes 2. The next load-more then asks for page 2 and appends.
            if (page == 1) {
                dataList.clear();
            }
            page++;
            dataList.addAll(dataBeans);
            withdrawalsLogAdapter.setNewData(dataList);
            refreshLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public void onNetError() {
        // The page counter is left as it is, so a retry or a later gesture requests the same page
        // again.
        refreshOrLoadFinish();
        showErrorLayout();
    }
    /**
     * Both finish calls are made because nothing records which gesture is in progress.
     */
    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }
    @Override
    protected void retryLoad() {
        // Re-sends the request for the current page value.
        getData();
    }

    @Override
    public void withdrawApply(List<String> data) {

    }


    @Override
    public void withdrawalDesc(WithdrawalsModel data) {

    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    public void goMainActivity() {
        // MainActivity is started only when tip equals "1" and Utils.isExistMainActivity returns
        // false.
        if (!TextUtils.isEmpty(tip)){
            if (tip.equals("1")){
                if (!Utils.isExistMainActivity(this, MainActivity.class)) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The launch happens before super.onBackPressed finishes this activity. The back arrow's
        // onClick calls finish directly and skips this check.
        goMainActivity();
        super.onBackPressed();
    }

}
