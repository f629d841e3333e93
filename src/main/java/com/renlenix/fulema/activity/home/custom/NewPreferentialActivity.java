/*
 * Screen of new-product offers with a banner carousel, a two-column grid of hot advert items and a
 * two-column, paged grid of goods. onCreate binds views, creates the presenter, sets the title and
 * installs the adapters. It then asks the presenter for adverts of types 24 and 25 and for the
 * first goods page, and finally configures the refresh layout. Results come back through the
 * advert and newGoodsList callbacks. The page field links requests and responses: it names the
 * next page to ask for and advances only when a response carries data.
 */
package com.renlenix.fulema.activity.home.custom;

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
import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.CustomAdvAdapter;
import com.renlenix.fulema.activity.home.adapter.CustomBusinessAdapter;
import com.renlenix.fulema.activity.home.adapter.NewHotAdapter;
import com.renlenix.fulema.activity.home.presenter.NewPreferentialPresenter;
import com.renlenix.fulema.activity.home.view.NewPreferentialView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CustomListModel;

import java.util.ArrayList;
import java.util.List;

public class NewPreferentialActivity extends AbsActivity<NewPreferentialPresenter> implements NewPreferentialView {

    @BindView(R.id.rpv)
    RollPagerView rpv;
    @BindView(R.id.rcy_hot)
    RecyclerView rcyHot;
    @BindView(R.id.rcy_new)
    RecyclerView rcyNew;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CustomAdvAdapter advAdapter;
    private NewHotAdapter hotAdapter;
    private CustomBusinessAdapter businessAdapter;
    private Intent intent;
    /**
     * Next goods page to request, starting at 1. It is incremented in newGoodsList after each
     * non-empty page and reset to 1 by onRefresh.
     */
    private int page = 1;
    private String from = "1";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String tag = "";
    /**
     * Backs the carousel adapter by reference, so it is refilled in place and the adapter notified
     * rather than replaced.
     */
    private ArrayList<AdvertModel> addList = new ArrayList<>();
    /**
     * Collects every loaded goods page in order and is the list handed to businessAdapter.
     */
    private List<CustomListModel.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_preferential);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdapter();
        initAdvAdapter();
        getData();
        initRefresh();
    }

    private void initRefresh() {
        // Refresh is never re-enabled in this class; load-more is switched on by newGoodsList once
        // a page with data arrives.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Requests the page number currently held in page, which has already moved past
                // the last non-empty page. For example, after page 1 loads, page is 2 and
                // load-more asks for "2".
                mPresenter.newGoodsList(page + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page to 1 makes newGoodsList clear dataList before appending the
                // response.
                page = 1;
                mPresenter.newGoodsList(page + "");
            }
        });
    }

    private void initAdvAdapter() {
        advAdapter = new CustomAdvAdapter(this, addList, rpv);
        rpv.setAdapter(advAdapter);
        // Carousel clicks are accepted but have no effect.
        advAdapter.setOnClick(new CustomAdvAdapter.OnClick() {
            @Override
            public void OnClick(View view, int position) {
            }
        });
    }

    private void getData() {
        // Type "24" results fill the carousel and type "25" results fill the hot grid, as
        // dispatched in advert.
        mPresenter.advert("24", "");
        mPresenter.advert("25", "");
        mPresenter.newGoodsList(page + "");
    }

    private void initAdapter() {
        hotAdapter = new NewHotAdapter();
        rcyHot.setLayoutManager(new GridLayoutManager(this, 2));
        rcyHot.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items without a web_link do nothing when tapped. Otherwise the Android url is
                // used as an activity class name in the app package, and each param becomes an
                // extra under its key. For example, a param with key "id" and value "7" yields the
                // extra "id" = "7".
                AdvertModel.WebLinkBean web_link = hotAdapter.getData().get(position).getWeb_link();
                if (web_link != null) {
                    AdvertModel.WebLinkBean.AndroidBean android = web_link.getAndroid();
                    intent = new Intent();
                    intent.setClassName("com.renlenix.fulema", android.getUrl());
                    List<AdvertModel.WebLinkBean.AndroidBean.ParamBean> param = android.getParam();
                    if (param != null && param.size() > 0) {
                        for (int i = 0; i < param.size(); i++) {
                            intent.putExtra(param.get(i).getKey(), param.get(i).getValue());
                        }
                    }
                    startActivity(intent);
                }
            }
        });


        businessAdapter = new CustomBusinessAdapter();
        rcyNew.setLayoutManager(new GridLayoutManager(this, 2));
        rcyNew.setAdapter(businessAdapter);
        businessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(NewPreferentialActivity.this, CustomDetailActivity.class);
                // The goods id is passed to CustomDetailActivity as a string extra under
                // "goods_id".
                intent.putExtra("goods_id", businessAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });
    }

    private void initData() {
        tvTitle.setText("新品特惠");
    }


    @Override
    public void advert(List<AdvertModel> advertModelList, String type) {
        // Any type other than "25" is treated as carousel data. A null or empty list leaves the
        // existing content untouched.
        if (type.equals("25")) {
            if (advertModelList!=null&&advertModelList.size()!=0) {
                hotAdapter.setNewData(advertModelList);
            }
        } else {
            if (advertModelList != null && advertModelList.size() != 0) {
                addList.clear();
                // Clears the carousel's hint view before the new banners are shown.
                rpv.setHintView(null);
                addList.addAll(advertModelList);
                advAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onNetError() {
        // Both error and end stop any running refresh or load-more state, so the layout does not
        // stay busy after a request finishes.
        refreshOrLoadFinish();
    }

    @Override
    public void onNetEnd() {
        refreshOrLoadFinish();
    }

    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void setPresenter() {
        mPresenter = new NewPreferentialPresenter(this, provider);

    }

    @Override
    public void newGoodsList(CustomListModel customListModel) {
        // The refresh and load-more state is stopped first, even when the model or its data is
        // null.
        refreshOrLoadFinish();
        if (customListModel != null) {
            List<CustomListModel.DataBean> data = customListModel.getData();
            // Footers are removed on every non-null response, so at most one end-of-list footer
            // exists; it is added again only when a later page comes back empty.
            businessAdapter.removeAllFooterView();
            if (data != null && data.size() != 0) {
                showContentLayout();
                // Example: a first response with 10 items clears dataList, leaves 10 items and
                // sets page to 2. A load-more response with 10 more gives 20 items and page 3. A
                // later empty response with page above 1 adds the end footer and disables
                // load-more, while an empty first page shows the empty view instead.
                if (page == 1) {
                    dataList.clear();
                }
                page++;
                dataList.addAll(data);
                businessAdapter.setNewData(dataList);
                businessAdapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadmore(true);
            } else {
                if (page > 1) {
                    businessAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    businessAdapter.setEmptyView(View.inflate(this, R.layout.adapter_empty, null));
                    businessAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        }

    }

}
