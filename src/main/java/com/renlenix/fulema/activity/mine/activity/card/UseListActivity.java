/*
 * Shows one card's history as a paged list. onCreate reads the card id and type from the intent,
 * picks the title, and hands the type to the adapter before the first request. Each request sends
 * coupon_id with the current page. getUserCouponHistory merges the reply into dataList, and it
 * advances page and enables load-more only when that page brought rows. Pull-to-refresh resets
 * page to 1 so the next reply replaces the list, while load-more reuses the page the last reply
 * left. A network error stops both spinners and shows the error layout, and its retry repeats the
 * same page request.
 */
package com.renlenix.fulema.activity.mine.activity.card;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.adapter.UseCardAdapter;
import com.renlenix.fulema.activity.mine.presenter.MyCardPresenter;
import com.renlenix.fulema.activity.mine.view.MyCardView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.renlenix.fulema.common.model.CardUseModel;
import com.renlenix.fulema.common.model.MyCardModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A card's history ("coupon_id"), paged: uses with the remaining count (type "1") or balance
 * changes (type "2").
 */
public class UseListActivity extends AbsActivity<MyCardPresenter> implements MyCardView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_use)
    RecyclerView rcyUse;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    private UseCardAdapter useAdapter;
    /**
     * Rows from every page loaded so far, in arrival order; the whole list is handed to the
     * adapter after each reply.
     */
    private List<CardUseModel.DataBean> dataList = new ArrayList<>();
    /**
     * Next page to request, starting at 1. Each reply with rows moves it on by one, so after two
     * non-empty replies it is 3.
     */
    private int page = 1;
    private String coupon_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_list);
        ButterKnife.bind(this);
        setPresenter();
        coupon_id = getIntent().getStringExtra("coupon_id");
        String type = getIntent().getStringExtra("type");
        // Type "2" titles the screen as balance details; any other value, null included, titles it
        // as usage records.
        tvTitle.setText("2".equals(type) ? "余额明细" : "使用记录");
        useAdapter = new UseCardAdapter(type);
        rcyUse.setLayoutManager(new LinearLayoutManager(this));
        rcyUse.setAdapter(useAdapter);
        // Load-more stays off until a reply shows rows, so a pull-up cannot fire before page 1 has
        // arrived.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before requesting so the reply is treated as page 1 and clears the old
                // rows.
                page = 1;
                getData();
            }
        });
        getData();
    }

    private void getData() {
        mPresenter.getUserCouponHistory(coupon_id, page + "");
    }

    @Override
    public void setPresenter() {
        mPresenter = new MyCardPresenter(this, provider);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onNetError() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        showErrorLayout();
    }

    @Override
    protected void retryLoad() {
        getData();
    }

    @Override
    public void getUserCouponHistory(CardUseModel data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        List<CardUseModel.DataBean> list = data.getData();
        // page is still 1 here only for a first load or a refresh, so older rows are dropped only
        // then.
        if (page == 1) {
            dataList.clear();
        }
        if (list != null && list.size() != 0) {
            page++;
            dataList.addAll(list);
        }
        // Example: a non-empty page 2 sets page to 3 and keeps load-more on. An empty page 3 then
        // leaves page at 3 and turns load-more off.
        refreshLayout.setEnableLoadmore(list != null && list.size() != 0);
        useAdapter.setNewData(dataList);
        useAdapter.notifyDataSetChanged();
        // The empty layout depends on the merged list, not on this reply, so an empty later page
        // still shows the earlier rows.
        if (dataList.size() == 0) {
            showEmptyLayout();
        } else {
            showContentLayout();
        }
    }

    @Override
    public void coupon(MyCardModel data) {
    }

    @Override
    public void useCoinCoupon(String data) {
    }
}
