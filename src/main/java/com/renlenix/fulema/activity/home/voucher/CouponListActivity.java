/*
 * Shows a paged two-column grid of cards for the section passed in the "type" extra. getData asks
 * the presenter for the current page. couponShopMoreCoupon merges each answer into dataList,
 * advances page, and turns load-more on or off. Pull-to-refresh resets page to 1 before
 * requesting. The error and end callbacks stop the refresh and load-more spinners, and the error
 * callback also shows the error layout. Taps open the detail screen with the card's id and the
 * same type.
 */
package com.renlenix.fulema.activity.home.voucher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.CouponListAdapter;
import com.renlenix.fulema.activity.home.presenter.CouponListPresenter;
import com.renlenix.fulema.activity.home.view.CouponListView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.CouponDetailModel;
import com.renlenix.fulema.common.model.CouponListModel;
import com.renlenix.fulema.common.model.CouponOrderModel;
import com.renlenix.fulema.common.model.CouponPaySuccessModel;

import java.util.ArrayList;
import java.util.List;

/**
 * All cards of one card-shop section ("type"), paged. A card opens CouponDetailActivity.
 */
public class CouponListActivity extends AbsActivity<CouponListPresenter> implements CouponListView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_coupon)
    RecyclerView rcyCoupon;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CouponListAdapter listAdapter;
    /**
     * Holds every page loaded so far. The adapter is handed this same list.
     */
    private List<CouponListModel.DataBean> dataList = new ArrayList<>();
    private String type;
    /**
     * The next page to request, starting at 1. It advances only after a page comes back with data.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_list);
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText("卡券商城");
        type = getIntent().getStringExtra("type");
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a non-empty page has arrived and advanced page, so an early
        // pull-up cannot ask for page 1 a second time.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page makes the response clear dataList instead of appending to it.
                page = 1;
                getData();
            }
        });
        listAdapter = new CouponListAdapter();
        rcyCoupon.setLayoutManager(new GridLayoutManager(this, 2));
        rcyCoupon.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CouponListActivity.this, CouponDetailActivity.class);
                // The card id is turned into a String by concatenation before it is put in the
                // extra. The tapped item is taken from the adapter's data at that position.
                intent.putExtra("coupon_id", listAdapter.getData().get(position).getCoupon_id() + "");
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
        getData();
    }

    private void getData() {
        mPresenter.couponShopMoreCoupon(type, "" + page);
    }

    @Override
    public void setPresenter() {
        mPresenter = new CouponListPresenter(this, provider);
    }

    @Override
    protected void retryLoad() {
        // Retries with the current page, so a failed later page is requested again rather than
        // page 1.
        getData();
    }

    @Override
    public void couponShopMoreCoupon(CouponListModel model) {
        // Stops both spinners, whichever one started this request.
        refreshOrLoadFinish();
        // Drops any end-of-list footer before the new result is applied.
        listAdapter.removeAllFooterView();
        // A null model counts the same as an empty reply.
        List<CouponListModel.DataBean> data = model == null ? null : model.getData();
        if (data != null && data.size() != 0) {
            showContentLayout();
            // For example, after a refresh page is 1, so the old items are cleared. A 10-item
            // reply then leaves 10 items and page 2, and the next load-more asks for page 2.
            if (page == 1) {
                dataList.clear();
            }
            page++;
            dataList.addAll(data);
            listAdapter.setNewData(dataList);
            refreshLayout.setEnableLoadmore(true);
        } else if (page > 1) {
            listAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
            refreshLayout.setEnableLoadmore(false);
        } else {
            // An empty first page clears any leftover items and shows the empty layout.
            dataList.clear();
            listAdapter.notifyDataSetChanged();
            showEmptyLayout();
            refreshLayout.setEnableLoadmore(false);
        }
    }

    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        // The error layout is shown no matter which page failed.
        showErrorLayout();
    }

    @Override
    public void onNetEnd() {
        refreshOrLoadFinish();
    }

    private void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void couponDetail(CouponDetailModel model) {

    }

    @Override
    public void getCouponOrder(CouponOrderModel model) {

    }

    @Override
    public void BuyCouponFromShop(CouponPaySuccessModel model) {

    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
