/*
 * Shows a single list of flower items that HotFlowerPresenter loads, with this activity acting as
 * the presenter's view callback. onCreate binds the views, creates the presenter, sets the title,
 * builds the adapter and then asks for the list. The reply arrives in hotFlower, which fills the
 * adapter and shows the content layout. onNetError switches to the error layout, and retryLoad
 * sends the same request again. Tapping a row opens FlowerDetailActivity with that row's id.
 */
package com.renlenix.fulema.activity.home.flower;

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
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.HotFlowerAdapter;
import com.renlenix.fulema.activity.home.presenter.HotFlowerPresenter;
import com.renlenix.fulema.activity.home.view.HotFlowerView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.HotFlowerModel;
import com.renlenix.fulema.utils.widget.LoadingLayout;

import java.util.List;

public class HotFlowerActivity extends AbsActivity<HotFlowerPresenter> implements HotFlowerView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_hot)
    RecyclerView rcyHot;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private HotFlowerAdapter hotFlowerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. Views must be bound before initData writes the title, and the
        // presenter must exist before getHotList calls it. The adapter is built before the
        // request, so any reply finds it ready.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_flower);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getHotList();
        initRefresh();
    }

    private void initRefresh() {
        // Refresh, load-more and over-scroll drag are all turned off, so the list is loaded only
        // by getHotList and retryLoad, not by a drag gesture.
        refreshLayout.setEnableRefresh(false);//禁止上下拉
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
    }

    private void getHotList() {
        mPresenter.hotFlower();
    }

    private void initAdapter() {
        hotFlowerAdapter = new HotFlowerAdapter();
        rcyHot.setLayoutManager(new LinearLayoutManager(this));
        rcyHot.setAdapter(hotFlowerAdapter);
        hotFlowerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HotFlowerActivity.this, FlowerDetailActivity.class);
                // position indexes the adapter's current data, so it matches the list last passed
                // to setNewData. The id is turned into text by string concatenation and sent under
                // the key "goods_id".
                intent.putExtra("goods_id", "" + hotFlowerAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }


    private void initData() {
        tvTitle.setText("热销榜");
    }

    @Override
    public void setPresenter() {
        // provider comes from AbsActivity. KoreanActivity uses the same presenter class but calls
        // koreanFlower instead.
        mPresenter = new HotFlowerPresenter(this, provider);
    }

    @Override
    public void onNetError() {
        showErrorLayout();
    }

    @Override
    protected void retryLoad() {
        // Repeats the request from onCreate. The presenter and adapter already exist, so nothing
        // else needs rebuilding.
        getHotList();
    }

    @Override
    public void hotFlower(List<HotFlowerModel> hotFlowerModels) {
        // A null or empty reply returns without change, so whatever layout was showing before
        // stays. A reply of 3 items shows the content layout and replaces the adapter's data with
        // those 3 rows.
        if (hotFlowerModels != null && hotFlowerModels.size() != 0) {
            showContentLayout();
            hotFlowerAdapter.setNewData(hotFlowerModels);
        }
    }

    @Override
    public void koreanFlower(List<HotFlowerModel> hotFlowerModels) {

    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
