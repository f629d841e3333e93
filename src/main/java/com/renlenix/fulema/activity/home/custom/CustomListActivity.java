/*
 * Fetches goods for the current category and keyword page by page and shows them in a two-column
 * grid. Every fetch goes through getList, which passes page, type and the search text to
 * CustomPresenter. The answer arrives in getGoodsFromType, which replaces or extends dataList and
 * advances page. A keyboard search, a category tap and pull-to-refresh each reset page to 1 before
 * fetching. Load-more asks for whatever page the last non-empty answer left. Tapping a goods item
 * opens CustomDetailActivity.
 */
package com.renlenix.fulema.activity.home.custom;

import android.content.Intent;
import android.os.Bundle;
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
import com.renlenix.fulema.activity.home.adapter.CustomBusinessAdapter;
import com.renlenix.fulema.activity.home.adapter.CustomTypeAdapter;
import com.renlenix.fulema.activity.home.presenter.CustomPresenter;
import com.renlenix.fulema.activity.home.view.CustomView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CakeNewModel;
import com.renlenix.fulema.common.model.CustomDetailModel;
import com.renlenix.fulema.common.model.CustomListModel;
import com.renlenix.fulema.common.model.CustomModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom goods of one category ("type", "0" for all) with a keyword search, paged. The category
 * bar shows the "type_List" the custom home passes.
 */
public class CustomListActivity extends AbsActivity<CustomPresenter> implements CustomView {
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
    private CustomTypeAdapter typeAdapter;
    private CustomBusinessAdapter businessAdapter;
    /**
     * Holds every item shown so far across pages. The adapter is given this same list, so it is
     * cleared when page 1 arrives and extended by later pages.
     */
    private List<CustomListModel.DataBean> dataList = new ArrayList<>();
    /**
     * The current category id as a string. It is compared with each category's id after that id is
     * turned into a string.
     */
    private String type;
    /**
     * The next page to request. It starts at 1 and only grows after an answer that has items.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_list);
        ButterKnife.bind(this);
        // The presenter must exist before getList runs at the end of onCreate.
        setPresenter();
        tvTitle.setText("私人定制");
        type = getIntent().getStringExtra("type");
        initRefresh();
        initAdapter();
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new search from page 1. Returning
                // false for any other action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    getList();
                    Utils.hintKeyboard(CustomListActivity.this);
                    return true;
                }
                return false;
            }
        });
        getList();
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a page with items arrives, so it cannot fire before the first
        // answer.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is left alone here, because getGoodsFromType already moved it past the last
                // page received.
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
        typeAdapter = new CustomTypeAdapter();
        rcyType.setAdapter(typeAdapter);
        List<CustomModel> types = (List<CustomModel>) getIntent().getSerializableExtra("type_List");
        if (types != null) {
            typeAdapter.setNewData(types);
            // The category whose id as a string equals type is marked selected. If several match,
            // the last one wins. If none match, no item is marked.
            for (int i = 0; i < types.size(); i++) {
                if ((types.get(i).getId() + "").equals(type)) {
                    typeAdapter.setSelPosition(i);
                }
            }
        }
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Switching category restarts at page 1, so the next answer replaces the old
                // category's items instead of appending to them.
                type = typeAdapter.getData().get(position).getId() + "";
                typeAdapter.setSelPosition(position);
                typeAdapter.notifyDataSetChanged();
                page = 1;
                getList();
            }
        });
        rcyBusiness.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        businessAdapter = new CustomBusinessAdapter();
        rcyBusiness.setAdapter(businessAdapter);
        businessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CustomListActivity.this, CustomDetailActivity.class);
                // The goods id is passed as a string extra under "goods_id".
                intent.putExtra("goods_id", businessAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });
    }

    private void getList() {
        // getGoodsFromType passes its arguments on in the API's order: page, type_id, keyword.
        mPresenter.getGoodsFromType("" + page, type, edtName.getText().toString());
    }

    @Override
    public void setPresenter() {
        mPresenter = new CustomPresenter(this, provider);
    }

    @Override
    protected void retryLoad() {
        getList();
    }

    @Override
    public void getGoodsFromType(CustomListModel model) {
        // Both indicators are stopped, because the request may have come from either a refresh or
        // a load-more.
        refreshOrLoadFinish();
        // The end-of-list footer is removed first, so repeated empty load-mores do not pile up
        // footers.
        businessAdapter.removeAllFooterView();
        List<CustomListModel.DataBean> data = model == null ? null : model.getData();
        // Example: page 1 returns 10 items, so dataList holds 10 and page becomes 2. A load-more
        // returning 5 makes 15 and page 3. A later empty answer takes the page > 1 branch, which
        // adds the footer, turns load-more off and leaves page at 3.
        if (data != null && data.size() != 0) {
            showContentLayout();
            if (page == 1) {
                dataList.clear();
            }
            page++;
            dataList.addAll(data);
            businessAdapter.setNewData(dataList);
            refreshLayout.setEnableLoadmore(true);
        } else if (page > 1) {
            businessAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
            refreshLayout.setEnableLoadmore(false);
        } else {
            dataList.clear();
            businessAdapter.notifyDataSetChanged();
            showEmptyLayout();
            refreshLayout.setEnableLoadmore(false);
        }
    }

    @Override
    public void onNetError() {
        // page is unchanged on error, so retryLoad asks for the same page again.
        refreshOrLoadFinish();
        showErrorLayout();
    }

    @Override
    public void onNetEnd() {
        refreshOrLoadFinish();
    }

    /**
     * Called on every outcome so neither the refresh nor the load-more indicator is left spinning.
     */
    private void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    /**
     * This screen uses only getGoodsFromType from CustomView. The remaining callbacks do nothing.
     */
    @Override
    public void selectSpecs() {

    }

    @Override
    public void getGoodsType(List<CustomModel> models) {

    }

    @Override
    public void getHotGoods(CustomListModel model) {

    }

    @Override
    public void getGoodsInfo(CustomDetailModel model) {

    }

    @Override
    public void advert(List<AdvertModel> model) {

    }

    @Override
    public void minGoods(CakeNewModel model) {

    }

    @Override
    public void userShare(UserShareModel model) {

    }

    /**
     * Only the back icon is bound to this handler, so it always closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
