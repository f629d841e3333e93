/*
 * Lists the user's vouchers in three tabs and loads them page by page through a presenter.
 * onCreate binds views and creates the presenter, then wires refresh and the adapter before the
 * first getData call, since the response writes into voucherAdapter. A tab click sets status and
 * resets page; pull to refresh also resets page, while load more reuses the page the last response
 * advanced. userVoucherList merges each page into dataList and picks content, empty layout or end
 * footer, and onNetError shows the error layout, from which retryLoad requests the same page
 * again.
 */
package com.renlenix.fulema.activity.mine.activity.voucher;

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
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.cake.CakeActivity;
import com.renlenix.fulema.activity.home.clean.CleanActivity;
import com.renlenix.fulema.activity.home.flower.FlowerActivity;
import com.renlenix.fulema.activity.home.laundry.LaundryActivity;
import com.renlenix.fulema.activity.mine.adapter.MyVoucherAdapter;
import com.renlenix.fulema.activity.mine.presenter.VoucherPresenter;
import com.renlenix.fulema.activity.mine.view.VoucherView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.MyVoucherDetailModel;
import com.renlenix.fulema.common.model.MyVoucherModel;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class VoucherActivity extends AbsActivity<VoucherPresenter> implements VoucherView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tv_use_line)
    TextView tvUseLine;
    @BindView(R.id.ll_use)
    LinearLayout llUse;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_used)
    TextView tvUsed;
    @BindView(R.id.tv_used_line)
    TextView tvUsedLine;
    @BindView(R.id.ll_used)
    LinearLayout llUsed;
    @BindView(R.id.tv_past)
    TextView tvPast;
    @BindView(R.id.tv_past_line)
    TextView tvPastLine;
    @BindView(R.id.ll_past)
    LinearLayout llPast;
    @BindView(R.id.rcy_card)
    RecyclerView rcyCard;
    private MyVoucherAdapter voucherAdapter;
    private Intent intent;
    /**
     * Next page to request, counted from 1; it advances only after a non-empty response, so a
     * failed or empty request asks for the same page again.
     */
    private int page = 1;
    /**
     * Filter sent with each request: "1" for the ll_use tab (the default), "2" for ll_used and "4"
     * for ll_past; only "1" opens the detail screen on item click.
     */
    private String status = "1";

    /**
     * Accumulates every page loaded for the current status; it is cleared when page 1 returns and
     * handed to the adapter whole after each page.
     */
    private List<MyVoucherModel.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initRefresh();
        initAdapter();
        page = 1;
        getData();
    }

    private void initAdapter() {
        voucherAdapter = new MyVoucherAdapter(this);
        rcyCard.setLayoutManager(new LinearLayoutManager(this));
        rcyCard.setAdapter(voucherAdapter);
        // Child clicks on adapter_ll_use_bg open a screen chosen by the voucher's service type.
        voucherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.adapter_ll_use_bg:
                        // Type "13" opens FlowerActivity, "12" CakeActivity, "8" CleanActivity,
                        // "1" or "7" LaundryActivity; any other value falls back to MainActivity
                        // with index 0.
                        if ( voucherAdapter.getData().get(position).getService_type().equals("13")){
                            intent = new Intent(VoucherActivity.this, FlowerActivity.class);
                            startActivity(intent);
                        }else if ( voucherAdapter.getData().get(position).getService_type().equals("12")){
                            intent = new Intent(VoucherActivity.this, CakeActivity.class);
                            startActivity(intent);
                        }else if ( voucherAdapter.getData().get(position).getService_type().equals("8")){
                            intent = new Intent(VoucherActivity.this, CleanActivity.class);
                            startActivity(intent);
                        }else if ( voucherAdapter.getData().get(position).getService_type().equals("1") ||
                                voucherAdapter.getData().get(position).getService_type().equals("7")){
                            intent = new Intent(VoucherActivity.this, LaundryActivity.class);
                            startActivity(intent);
                        }else {
                            intent = new Intent(VoucherActivity.this, MainActivity.class);
                            intent.putExtra("index", 0);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
        voucherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the status "1" list opens the voucher detail, passing the id as a string
                // extra named coupon_id.
                if ( status.equals("1")){
                    intent = new Intent(VoucherActivity.this, VoucherDetailActivity.class);
                    intent.putExtra("coupon_id", voucherAdapter.getData().get(position).getId() + "");
                    startActivity(intent);
                }
            }
        });
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load more starts disabled and is switched on only after a page returns data, so it
        // cannot fire before the first page arrives.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // No page reset here: the counter was already advanced by the last successful
                // response, e.g. after page 1 loads it is 2.
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from the first page, and the page 1 response replaces dataList
                // instead of appending to it.
                page = 1;
                getData();
            }
        });
    }

    private void initData() {
        tvTitle.setText("代金券");
    }

    private void getData() {
        // Page number and status are sent as strings; the result comes back through
        // userVoucherList or onNetError.
        mPresenter.userVoucherList(page + "", status);
    }

    @Override
    public void setPresenter() {
        mPresenter = new VoucherPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.ll_use, R.id.ll_used, R.id.ll_past})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_use:
                // Each tab resets all three tab styles, highlights itself, and reloads from page 1
                // with its own status.
                clearStatus();
                status = "1";
                tvUse.setTextColor(getResources().getColor(R.color.t_A97317));
                tvUseLine.setVisibility(View.VISIBLE);
                page = 1;
                getData();
                break;
            case R.id.ll_used:
                clearStatus();
                status = "2";
                tvUsed.setTextColor(getResources().getColor(R.color.t_A97317));
                tvUsedLine.setVisibility(View.VISIBLE);
                page = 1;
                getData();
                break;
            case R.id.ll_past:
                clearStatus();
                status = "4";
                tvPast.setTextColor(getResources().getColor(R.color.t_A97317));
                tvPastLine.setVisibility(View.VISIBLE);
                page = 1;
                getData();
                break;
        }
    }

    private void clearStatus() {
        tvUse.setTextColor(getResources().getColor(R.color.t_323232));
        // INVISIBLE rather than GONE keeps the underline's space, so the tab row does not shift
        // when the highlight moves.
        tvUseLine.setVisibility(View.INVISIBLE);
        tvUsed.setTextColor(getResources().getColor(R.color.t_323232));
        tvUsedLine.setVisibility(View.INVISIBLE);
        tvPast.setTextColor(getResources().getColor(R.color.t_323232));
        tvPastLine.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void retryLoad() {
        // Reuses the current page and status, so after an error the failed page is requested
        // again.
        getData();
    }

    @Override
    public void userVoucherList(MyVoucherModel myVoucherModel) {
        List<MyVoucherModel.DataBean> data = myVoucherModel.getData();
        // Stops whichever spinner, refresh or load more, triggered the request before the list is
        // updated.
        refreshOrLoadFinish();
        // The end footer is removed first so it shows only when the latest response was an empty
        // later page.
        voucherAdapter.removeAllFooterView();
        if (data == null || data.size() == 0) {
            // An empty page after the first means the list has ended, so the footer is shown and
            // load more stops; e.g. page 1 had data, page became 2, and page 2 came back empty.
            if (page > 1) {
                voucherAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                // An empty first page means this status has no vouchers, so the old list is
                // dropped and the empty layout shown.
                dataList.clear();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        } else {
            showContentLayout();
            if (page == 1) {
                dataList.clear();
            }
            // Advanced only here, so the next load more asks for the following page; e.g. page 1
            // with items makes page 2.
            page++;
            dataList.addAll(data);
            voucherAdapter.setStatus(status);
            // Remaining time is recomputed from the end time for every accumulated item, not only
            // the new ones.
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setTotalTime(TimeUtil.getHaveTime((dataList.get(i).getEndtime())));
            }
            // The whole accumulated list goes to the adapter on each page, then load more is
            // enabled for the next one.
            voucherAdapter.setNewData(dataList);
            voucherAdapter.notifyDataSetChanged();

            refreshLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public void voucherInfo(MyVoucherDetailModel myVoucherDetailModel) {

    }

    /**
     * Both are called because either the refresh or the load more gesture may be the one in
     * progress.
     */
    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        showErrorLayout();
    }
}
