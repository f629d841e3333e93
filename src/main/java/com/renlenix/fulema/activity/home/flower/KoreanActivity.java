/*
 * Shows a single list of Korean-style bouquets that HotFlowerPresenter loads, with this activity
 * acting as the presenter's view callback. onCreate binds the views, creates the presenter, sets
 * the title, builds the adapter and asks for the list through koreanFlower. The reply arrives in
 * the koreanFlower callback, which fills the adapter and shows the content layout. onNetError
 * shows the error layout, and retryLoad repeats the request. Tapping a row opens
 * FlowerDetailActivity for that item.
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
import com.renlenix.fulema.activity.home.adapter.KoreanFlowerAdapter;
import com.renlenix.fulema.activity.home.presenter.HotFlowerPresenter;
import com.renlenix.fulema.activity.home.view.HotFlowerView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.HotFlowerModel;
import com.renlenix.fulema.utils.widget.LoadingLayout;

import java.util.List;

public class KoreanActivity extends AbsActivity<HotFlowerPresenter> implements HotFlowerView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_korean)
    RecyclerView rcyKorean;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private KoreanFlowerAdapter koreanFlowerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. Binding comes before initData sets the title, setPresenter comes
        // before getKoreanList uses mPresenter, and the adapter is created before the request so
        // the callback can fill it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_korean);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        getKoreanList();
        initRefresh();
    }

    private void initRefresh() {
        // Refresh, load-more and over-scroll drag are disabled, so the list is loaded only through
        // getKoreanList and retryLoad.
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

    private void getKoreanList() {
        // The presenter is shared with HotFlowerActivity. Calling koreanFlower here means the
        // reply comes back through the koreanFlower callback, not through hotFlower.
        mPresenter.koreanFlower();
    }


    private void initAdapter() {
        koreanFlowerAdapter = new KoreanFlowerAdapter();
        rcyKorean.setLayoutManager(new LinearLayoutManager(this));
        rcyKorean.setAdapter(koreanFlowerAdapter);
        koreanFlowerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(KoreanActivity.this, FlowerDetailActivity.class);
                // The tapped position indexes the adapter's current data. The item id is sent as
                // text under the key "goods_id", which is the same key HotFlowerActivity uses.
                intent.putExtra("goods_id", "" + koreanFlowerAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void initData() {
        tvTitle.setText("韩式花束");
    }

    @Override
    public void setPresenter() {
        // provider is inherited from AbsActivity. The presenter receives this activity as the
        // HotFlowerView that takes its results.
        mPresenter = new HotFlowerPresenter(this, provider);
    }

    @Override
    public void onNetError() {
        showErrorLayout();
    }

    @Override
    protected void retryLoad() {
        // Sends the same request that onCreate sent. The adapter and presenter are reused.
        getKoreanList();
    }

    @Override
    public void hotFlower(List<HotFlowerModel> hotFlowerModels) {

    }

    @Override
    public void koreanFlower(List<HotFlowerModel> koreanFlowerModels) {
        // A null or empty list returns without change, leaving the current layout in place. A list
        // of 5 items shows the content layout and replaces the adapter's rows with those 5.
        if (koreanFlowerModels != null && koreanFlowerModels.size() != 0) {
            showContentLayout();
            koreanFlowerAdapter.setNewData(koreanFlowerModels);
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
