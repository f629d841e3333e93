/*
 * Lists activity goods in a two-column grid with pull-to-refresh and paged load-more. Each request
 * asks the presenter for the current page with the fixed argument "2". Results arrive in
 * actGoodsListMore. A page with items is appended to businessList, advances page and turns
 * load-more on. An empty page shows either an end footer or the empty layout. A refresh resets
 * page to 1 so the next result replaces the list, and tapping an item opens CakeDetailActivity for
 * that item.
 */
package com.renlenix.fulema.activity.home.cake;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.renlenix.fulema.activity.home.adapter.CakeActListAdapter;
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
import com.renlenix.fulema.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ActListActivity extends AbsActivity<CakePresenter> implements CakeView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CakeActListAdapter listAdapter;
    /**
     * Next page to request. It starts at 1 and rises by one after each non-empty result, so it is
     * 3 after two pages have loaded.
     */
    private int page = 1;
    /**
     * Every item loaded so far across pages; it is cleared when page 1 comes back.
     */
    private List<CakeNewListModel.GoodsBean.DataBean> businessList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_list);
        ButterKnife.bind(this);
        setPresenter();
        initResh();
        initData();
    }

    private void initResh() {
        refreshLayout.setEnableRefresh(true);
        // Load-more starts off and is turned on only after a page with items arrives.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getBusinessList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }

    private void refreshData() {
        page = 1;
        getBusinessList();
    }

    private void initData() {
        tvTitle.setText("活动专区");
        getBusinessList();
        initBusinessAdapter();
    }

    private void initBusinessAdapter() {
        rcyBusiness.setLayoutManager(new GridLayoutManager(this,2));
        listAdapter = new CakeActListAdapter();
        rcyBusiness.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ActListActivity.this, CakeDetailActivity.class);
                // The item id is passed under "goods_id" as a string; position indexes the
                // adapter's current data.
                intent.putExtra("goods_id",""+listAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void getBusinessList() {
        // page is sent as text, so a refresh sends "1".
        mPresenter.actGoodsLists("2",""+page);
    }

    /**
     * Requests the current page again, then lets the superclass run its own retry handling.
     */
    @Override
    protected void retryLoad() {
        getBusinessList();
        super.retryLoad();
    }

    @Override
    public void setPresenter() {
        mPresenter = new CakePresenter(this,provider);
    }

    /**
     * This and the other CakeView callbacks below do nothing on this screen; its list results come
     * only through actGoodsListMore.
     */
    @Override
    public void getGoodsFromTag(List<CakeTagModel> data) {

    }

    @Override
    public void actGoodsLists(CakeNewModel data) {

    }

    @Override
    public void cakeIndex(CakeModel data) {

    }

    @Override
    public void getCakeGoodsFromComment(CakeCommentModel data) {

    }

    @Override
    public void userShare(UserShareModel data) {

    }

    @Override
    public void advert(List<AdvertModel> data) {

    }

    @Override
    public void newGoodsList(CakeNewListModel data) {

    }

    @Override
    public void newGoodsLists(CakeNewModel data) {

    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if( view.getId() == R.id.iv_back ){
            finish();
        }
    }

    /**
     * Stops any refresh or load animation before switching to the error layout.
     */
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
     * Handles one page of results. Footers are removed first so an end-of-list footer from an
     * earlier load does not remain after a refresh.
     */
    @Override
    public void actGoodsListMore(CakeNewListModel data) {
        refreshOrLoadFinish();
        listAdapter.removeAllFooterView();
        if( data != null ){
            CakeNewListModel.GoodsBean goods = data.getGoods();
            if( goods != null ){
                List<CakeNewListModel.GoodsBean.DataBean> datas = goods.getData();
                if( datas != null && datas.size() != 0 ){
                    showContentLayout();
                    // Page 1 means a first load or a refresh, so old items are dropped before
                    // appending. For example, refreshing after three pages resets page to 1,
                    // clears the list, loads the new items and leaves page at 2.
                    if( page == 1 ) businessList.clear();
                    page++;
                    businessList.addAll(datas);
                    listAdapter.setNewData(businessList);
                    listAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadmore(true);
                }else{
                    // An empty page after at least one loaded page means the end of the list: the
                    // footer is shown, load-more stops and current items stay. An empty first page
                    // clears the list and shows the empty layout instead.
                    if( page > 1 ){
                        listAdapter.addFooterView(View.inflate(this,R.layout.adapter_footer,null));
                        refreshLayout.setEnableLoadmore(false);
                    }else {
                        businessList.clear();
                        listAdapter.notifyDataSetChanged();
                        showEmptyLayout();
                        refreshLayout.setEnableLoadmore(false);
                    }
                }
            }
        }
    }
    
    /**
     * Ends both the refresh and the load-more indicator, because callers do not track which one
     * started the request.
     */
    public void refreshOrLoadFinish(){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }
}
