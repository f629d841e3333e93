/*
 * Shows a two-column paged grid of mall goods, filtered by the selected service type and the
 * search box, under a horizontal type bar. Every fresh trigger resets page to 1 and then calls
 * getList: first open, the search key, pull-to-refresh and a type tap. Load-more and retry call it
 * with the current page. The presenter answers through search_list or onNetError. search_list owns
 * the paging: it advances page only after a non-empty reply, so page then names the next page to
 * fetch.
 */
package com.renlenix.fulema.activity.ditch.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.renlenix.fulema.activity.ditch.adapter.DitchListAdapter;
import com.renlenix.fulema.activity.ditch.adapter.DitchTypeAdapter;
import com.renlenix.fulema.activity.ditch.presenter.DitchPresenter;
import com.renlenix.fulema.activity.ditch.view.DitchView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.DitchHomeService;
import com.renlenix.fulema.common.model.DitchHomeSpecial;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Mall goods of one service type ("type", "0" for all) with a keyword search, paged. The type bar
 * shows the "service" list the home screen passes.
 */
public class DitchListActivity extends AbsActivity<DitchPresenter> implements DitchView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    ClearEditText edtName;
    @BindView(R.id.rcy_type)
    RecyclerView rcyType;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private DitchTypeAdapter typeAdapter;
    private DitchListAdapter listAdapter;
    /**
     * Backing list handed to listAdapter through setNewData. Pages are appended here, so clearing
     * it on page 1 is what replaces the old results.
     */
    private List<DitchHomeSpecial.DataBean> list = new ArrayList<>();
    /**
     * Service type id as a string. It starts from the "type" extra and is replaced by the id of a
     * tapped type.
     */
    private String type;
    /**
     * Next page to request, counted from 1. Each fresh query resets it to 1, and search_list
     * increments it after a non-empty page.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ditch_list);
        ButterKnife.bind(this);
        setPresenter();
        tvTitle.setText("渠道商城");
        // Read before initAdapter, so the matching entry in the type bar can be preselected.
        type = getIntent().getStringExtra("type");
        initRefresh();
        initAdapter();
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new search starts from page 1, so search_list clears the old results
                    // instead of appending to them.
                    page = 1;
                    getList();
                    Utils.hintKeyboard(DitchListActivity.this);
                    return true;
                }
                return false;
            }
        });
        getList();
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a first non-empty page arrives. From then on search_list
        // switches it on and off.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyType.setLayoutManager(manager);
        typeAdapter = new DitchTypeAdapter();
        rcyType.setAdapter(typeAdapter);
        List<DitchHomeService> services = (List<DitchHomeService>) getIntent().getSerializableExtra("service");
        if (services != null) {
            typeAdapter.setNewData(services);
            for (int i = 0; i < services.size(); i++) {
                // Ids are compared as strings because type arrives as a String extra. For example,
                // id 3 becomes "3" and matches type "3". If several match, the last one wins; if
                // none match, this loop selects nothing.
                if ((services.get(i).getId() + "").equals(type)) {
                    typeAdapter.setSelPosition(i);
                }
            }
        }
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped id replaces the filter, the bar redraws to move the highlight, and
                // the list restarts from page 1.
                type = typeAdapter.getData().get(position).getId() + "";
                typeAdapter.setSelPosition(position);
                typeAdapter.notifyDataSetChanged();
                page = 1;
                getList();
            }
        });
        rcyBusiness.setLayoutManager(new GridLayoutManager(this, 2));
        listAdapter = new DitchListAdapter();
        rcyBusiness.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(DitchListActivity.this, DitchDetailActivity.class);
                intent.putExtra("goods_id", "" + listAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void getList() {
        // search_list passes its arguments on in the API's order: page, forum_id, keywords.
        mPresenter.search_list("" + page, type, edtName.getText().toString());
    }

    @Override
    public void setPresenter() {
        mPresenter = new DitchPresenter(this, provider);
    }

    /**
     * Repeats the request with the current page, type and keyword.
     */
    @Override
    protected void retryLoad() {
        getList();
    }

    @Override
    public void search_list(DitchHomeSpecial homeSpecial) {
        // Both spinners are stopped first, whichever branch follows.
        refreshOrLoadFinish();
        // Drops any end-of-list footer from an earlier exhausted load, so it shows only when the
        // latest reply calls for it.
        listAdapter.removeAllFooterView();
        List<DitchHomeSpecial.DataBean> data = homeSpecial == null ? null : homeSpecial.getData();
        // There are three cases. A non-empty page is shown, replacing the list on page 1 and
        // appending otherwise. An empty reply after page 1 marks the end with a footer. An empty
        // first page shows the empty layout. For example, after pages 1 and 2 arrive page is 3; if
        // page 3 comes back empty, the footer appears, load-more turns off and page stays 3.
        if (data != null && data.size() != 0) {
            showContentLayout();
            if (page == 1) {
                list.clear();
            }
            // Advanced only when data arrived, so an empty or failed load asks for the same page
            // next time.
            page++;
            list.addAll(data);
            listAdapter.setNewData(list);
            refreshLayout.setEnableLoadmore(true);
        } else if (page > 1) {
            listAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
            refreshLayout.setEnableLoadmore(false);
        } else {
            list.clear();
            listAdapter.notifyDataSetChanged();
            showEmptyLayout();
            refreshLayout.setEnableLoadmore(false);
        }
    }

    @Override
    public void onNetError() {
        // Stops both spinners so the layout is not left refreshing behind the error layout.
        refreshOrLoadFinish();
        showErrorLayout();
    }

    private void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
