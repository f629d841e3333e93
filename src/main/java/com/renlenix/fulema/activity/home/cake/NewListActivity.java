/*
 * Shows new cake goods in a two-column grid with pull-to-refresh and load-more. page holds the
 * next page to request. getBusinessList() sends it to CakePresenter, and the presenter's
 * newGoodsList callback merges the result into businessList, advances page and switches load-more
 * on or off. The error and end callbacks only stop the refresh and load spinners, and the error
 * callback also shows the error layout.
 */
package com.renlenix.fulema.activity.home.cake;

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
import com.renlenix.fulema.activity.home.adapter.CakeNewListAdapter;
import com.renlenix.fulema.activity.home.presenter.CakePresenter;
import com.renlenix.fulema.activity.home.view.CakeView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CakeCommentModel;
import com.renlenix.fulema.common.model.CakeModel;
import com.renlenix.fulema.common.model.CakeNewListModel;
import com.renlenix.fulema.common.model.CakeNewModel;
import com.renlenix.fulema.common.model.CakeTagModel;
import com.renlenix.fulema.common.model.UserShareModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column list of new cake goods, paged like ActListActivity, on the same layout.
 */
public class NewListActivity extends AbsActivity<CakePresenter> implements CakeView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CakeNewListAdapter listAdapter;
    /**
     * Next page to fetch, counted from 1; it is reset only on pull-to-refresh.
     */
    private int page = 1;
    /**
     * Accumulates every page loaded since the last refresh and is the list handed to the adapter.
     */
    private List<CakeNewListModel.GoodsBean.DataBean> businessList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_list);
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText("新品推荐");
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until the first non-empty page arrives.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getBusinessList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1. The old items stay until the new first page
                // replaces them.
                page = 1;
                getBusinessList();
            }
        });
        rcyBusiness.setLayoutManager(new GridLayoutManager(this, 2));
        listAdapter = new CakeNewListAdapter();
        rcyBusiness.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(NewListActivity.this, CakeDetailActivity.class);
                // The item id is sent to the detail screen as a string extra.
                intent.putExtra("goods_id", "" + listAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        getBusinessList();
    }

    private void getBusinessList() {
        // The first argument is passed as the literal "2", and page goes as its decimal string.
        mPresenter.newGoodsList("2", "" + page);
    }

    @Override
    protected void retryLoad() {
        // Retry repeats the request for the current page.
        getBusinessList();
    }

    @Override
    public void setPresenter() {
        mPresenter = new CakePresenter(this, provider);
    }

    @Override
    public void newGoodsList(CakeNewListModel data) {
        refreshOrLoadFinish();
        // Any end-of-list footer left by an earlier response is removed before the new result is
        // handled.
        listAdapter.removeAllFooterView();
        List<CakeNewListModel.GoodsBean.DataBean> datas = data == null || data.getGoods() == null ? null : data.getGoods().getData();
        // For example, a first call with page 1 and 10 items clears the list, sets page to 2,
        // shows the 10 items and enables load-more. A later empty answer at page 2 adds the footer
        // and disables load-more. An empty answer at page 1 shows the empty layout.
        if (datas != null && datas.size() != 0) {
            showContentLayout();
            // Only the first page clears the list; later pages append to it.
            if (page == 1) businessList.clear();
            page++;
            businessList.addAll(datas);
            // The same list object is passed each time, so the adapter shows all the accumulated
            // pages.
            listAdapter.setNewData(businessList);
            refreshLayout.setEnableLoadmore(true);
        } else if (page > 1) {
            listAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
            refreshLayout.setEnableLoadmore(false);
        } else {
            businessList.clear();
            listAdapter.notifyDataSetChanged();
            showEmptyLayout();
            refreshLayout.setEnableLoadmore(false);
        }
    }

    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        showErrorLayout();
    }

    @Override
    public void onNetEnd() {
        refreshOrLoadFinish();
    }

    /**
     * Both are called so that whichever of refresh or load-more is running gets closed.
     */
    private void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void newGoodsLists(CakeNewModel data) {

    }

    @Override
    public void actGoodsListMore(CakeNewListModel data) {

    }

    @Override
    public void actGoodsLists(CakeNewModel data) {

    }

    @Override
    public void getCakeGoodsFromComment(CakeCommentModel data) {

    }

    @Override
    public void getGoodsFromTag(List<CakeTagModel> data) {

    }

    @Override
    public void userShare(UserShareModel data) {

    }

    @Override
    public void advert(List<AdvertModel> data) {

    }

    @Override
    public void cakeIndex(CakeModel data) {

    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
