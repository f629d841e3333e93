/*
 * Shows a searchable, paged two-column list of cakes with a horizontal row of type filters above
 * it. Keyword, type and page are kept as activity state. getCakeData sends them to the presenter,
 * and the presenter answers through searchCakeList, cakeType, onNetError or onNetEnd. A successful
 * page advances page and appends to dataList. Changing type, searching or pulling to refresh
 * resets page to 1, so the next result replaces the list. Tapping a cake opens CakeDetailActivity
 * with its id.
 */
package com.renlenix.fulema.activity.home.cake;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.CakeListAdapter;
import com.renlenix.fulema.activity.home.adapter.CakeTypeAdapter;
import com.renlenix.fulema.activity.home.presenter.CakeListPresenter;
import com.renlenix.fulema.activity.home.view.CakeListView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.CakeListModel;
import com.renlenix.fulema.common.model.CakeModel;
import com.renlenix.fulema.utils.Util;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.widget.ClearEditText;
import com.renlenix.fulema.utils.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the CakeListView callback target for its presenter, which is created in setPresenter and
 * reached through mPresenter.
 */
public class CakeListActivity extends AbsActivity<CakeListPresenter> implements CakeListView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_select_type)
    RecyclerView rcySelectType;
    @BindView(R.id.rcy_cake)
    RecyclerView rcyCake;
    @BindView(R.id.edt_name)
    ClearEditText edtName;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Reused for each detail launch; it holds no state between taps.
     */
    private Intent intent;
    /**
     * Type id sent with every search. It starts from the launching intent, and tapping a filter
     * replaces it with that filter's id as text.
     */
    private String type = "";
    private String keywords = "";
    /**
     * Next page to request. It is 1 for a fresh list and is only advanced after a non-empty result
     * arrives.
     */
    private int page = 1;
    /**
     * Index of the filter highlighted when the types first load; stays -1 if no filter id matches
     * type.
     */
    private int selPosition = -1;
    private CakeListAdapter cakeListAdapter;
    private CakeTypeAdapter cakeTypeAdapter;
    /**
     * Backing list for cakeListAdapter. Pages are appended here and the whole list is handed to
     * the adapter.
     */
    private List<CakeListModel.DataBean> dataList = new ArrayList<>();
    /**
     * Copy of the first non-empty type list received. While it is non-empty, later type responses
     * are ignored.
     */
    private List<CakeModel.CakeTypeBean> typeList = new ArrayList<>();

    /**
     * Order matters: views must be bound before setPresenter and the init steps, and the presenter
     * must exist before the first getCakeData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cake_list);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initEditListener();
        initRefresh();
        initTypeAdapter();
        initServiceAdapter();
        // Both requests start at once; the cake list uses the type from the intent even before the
        // filter row has loaded.
        getCakeData();
        getType();
    }

    private void getType() {
        mPresenter.cakeType();
    }

    /**
     * Load-more starts disabled and is only turned on after a non-empty page arrives, so an empty
     * first result never triggers paging.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more does not touch page: it already points past the last page received.
                getCakeData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1, so the next successful result clears
                // dataList before adding.
                page = 1;
                getCakeData();
            }
        });
    }

    /**
     * Re-reads the search box on each call, so refresh, load-more and retry all use whatever text
     * is currently typed.
     */
    private void getCakeData() {
        keywords = edtName.getText().toString();
        if (TextUtils.isEmpty(keywords)) keywords = "";
        // page is sent as text. For example, after two successful pages page is 3, so load-more
        // sends "3".
        mPresenter.searchCakeList(keywords, page + "", "", type);
    }

    private void initTypeAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcySelectType.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        cakeTypeAdapter = new CakeTypeAdapter();
        rcySelectType.setAdapter(cakeTypeAdapter);
        cakeTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Util.closeKeybord(CakeListActivity.this);
                // Switching filter sets type to the tapped entry's id, such as "0" for the all
                // entry added in cakeType, and restarts paging at 1.
                type = cakeTypeAdapter.getData().get(position).getId() + "";
                cakeTypeAdapter.setSelPosition(position);
                cakeTypeAdapter.notifyDataSetChanged();
                page = 1;
                getCakeData();
            }
        });
    }

    private void initServiceAdapter() {
        // Two-column staggered grid, so cards of different heights pack vertically.
        rcyCake.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        cakeListAdapter = new CakeListAdapter();
        rcyCake.setAdapter(cakeListAdapter);
        cakeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(CakeListActivity.this, CakeDetailActivity.class);
                // The detail screen receives the tapped cake's id as a string under goods_id.
                intent.putExtra("goods_id", cakeListAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });
    }

    private void initData() {
        // Whatever the launcher passed becomes the initial filter and is later matched against
        // type ids to pick the highlighted entry.
        type = getIntent().getStringExtra("type");
        tvTitle.setText("服了吗慢焖");
    }

    private void initEditListener() {
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            private String name;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query, starting again at page 1; other
                // actions return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = edtName.getText().toString();
                    if (TextUtils.isEmpty(keywords)) keywords = "";
                    page = 1;
                    getCakeData();
                    Utils.hintKeyboard(CakeListActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onNetError() {
        // Both refresh spinners are stopped before the error layout appears; retryLoad then
        // repeats the same request.
        refreshOrLoadFinish();
        showErrorLayout();
    }

    @Override
    public void onNetEnd() {
        refreshOrLoadFinish();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * Handles one page of results for the current page value and decides whether paging can
     * continue.
     */
    @Override
    public void searchCakeList(CakeListModel model) {
        List<CakeListModel.DataBean> data = model.getData();
        refreshOrLoadFinish();
        // Clears the end-of-list footer from an earlier request, so it only shows after the latest
        // one.
        cakeListAdapter.removeAllFooterView();
        if (null == data || data.size() == 0) {
            // An empty page after page 1 means the list has ended: the loaded rows stay, a footer
            // is added and load-more is switched off.
            if (page > 1) {
                cakeListAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                dataList.clear();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        } else {
            showContentLayout();
            // A first page replaces the list while later pages append. For example, a refresh with
            // page 1 clears the old rows, adds 10, and leaves page at 2.
            if (page == 1) dataList.clear();
            page++;
            dataList.addAll(data);
            cakeListAdapter.setNewData(dataList);
            cakeListAdapter.notifyDataSetChanged();
            // Load-more is only enabled after data arrives, and it stays on until an empty page
            // comes back.
            refreshLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public void cakeType(List<CakeModel.CakeTypeBean> data) {
        // Null or empty type responses are ignored, which leaves the filter row as it was.
        if (null != data && data.size() != 0) {
            // Puts an extra entry labelled 全部 with id 0 at the front, so every index below is
            // shifted by one from the server list.
            CakeModel.CakeTypeBean cakeTypeBean = new CakeModel.CakeTypeBean();
            cakeTypeBean.setType_name("全部");
            cakeTypeBean.setId(0);
            data.add(0, cakeTypeBean);
            // Only the first non-empty response fills the row.
            if (typeList.size() == 0) {
                typeList.addAll(data);
                cakeTypeAdapter.setNewData(data);
                for (int i = 0; i < data.size(); i++) {
                    // Finds the entry whose id matches the initial type. For example, with type
                    // "3" and ids [0, 2, 3], selPosition becomes 2; if none match it stays -1.
                    if (type.equals(data.get(i).getId() + "")) selPosition = i;
                }
                cakeTypeAdapter.setSelPosition(selPosition);
                cakeTypeAdapter.notifyDataSetChanged();
                rcySelectType.scrollToPosition(selPosition);
            }
        }
    }

    /**
     * Stops both the refresh and load-more animations, since a response may end either one.
     */
    public void refreshOrLoadFinish(){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }
    @Override
    protected void retryLoad() {
        getCakeData();
    }

    @Override
    public void setPresenter() {
        mPresenter = new CakeListPresenter(this, provider);
    }
}
