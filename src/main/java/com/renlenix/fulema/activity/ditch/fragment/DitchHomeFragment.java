/*
 * Runs a store home screen with an advert carousel, a horizontal category grid, a three-column
 * grid of special items and a paged product list that can be sorted by "new" or "sale". init()
 * creates the presenter, fires the four requests and then builds the adapters. The presenter
 * answers through the DitchHomeView callbacks (advert, index, special, busnniess, onNetError),
 * which fill those adapters. The callbacks use the adapters, so they rely on the replies arriving
 * after init() has returned. Paging state lives in page and sort, which are shared by getList(),
 * the sort tabs and busnniess().
 */
package com.renlenix.fulema.activity.ditch.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.ditch.activity.DitchDetailActivity;
import com.renlenix.fulema.activity.ditch.activity.DitchListActivity;
import com.renlenix.fulema.activity.ditch.adapter.DitchHomeIndexAdapter;
import com.renlenix.fulema.activity.ditch.adapter.DitchHomeListAdapter;
import com.renlenix.fulema.activity.ditch.adapter.DitchHomeTimeAdapter;
import com.renlenix.fulema.activity.ditch.presenter.DitchHomeFragmentPresenter;
import com.renlenix.fulema.activity.ditch.view.DitchHomeView;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.adapter.BookAdv2Adapter;
import com.renlenix.fulema.base.ActivityStackManager;
import com.renlenix.fulema.base.BaseFragment;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.DitchHomeService;
import com.renlenix.fulema.common.model.DitchHomeSpecial;
import com.renlenix.fulema.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DitchHomeFragment extends BaseFragment implements DitchHomeView {
    public static String TAG = DitchHomeFragment.class.getName();

    /**
     * Takes no arguments and sets no bundle, so the screen's content comes only from the
     * presenter's requests.
     */
    public static DitchHomeFragment newInstance() {
        DitchHomeFragment fragment = new DitchHomeFragment();
        return fragment;
    }

    @BindView(R.id.rpv)
    RollPagerView rpv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rcy_index)
    RecyclerView rcyIndex;
    @BindView(R.id.rcy_time)
    RecyclerView rcyTime;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;


    private DitchHomeIndexAdapter homeIndexAdapter;
    private DitchHomeTimeAdapter timeAdapter;
    private DitchHomeListAdapter listAdapter;
    private BookAdv2Adapter advAdapter;
    /**
     * Given to advAdapter in initAdvAdapter; advert() refills this same list in place and then
     * notifies the adapter.
     */
    private ArrayList<AdvertModel> addList = new ArrayList<>();
    private DitchHomeFragmentPresenter mPresenter;
    /**
     * Reused for every navigation; each click builds a fresh Intent here before starting it.
     */
    private Intent intent;
    /**
     * One-based number of the next page to request. It is bumped only when a non-empty page
     * arrives, so after the first page loads it is 2 and load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Accumulates the rows of every loaded page for the current sort and is handed to listAdapter
     * in busnniess().
     */
    private List<DitchHomeSpecial.DataBean> list = new ArrayList<>();
    /**
     * Either "new" or "sale", set by the two tabs in onClick and sent with every list request.
     */
    private String sort = "new";

    @Override
    public void init() {
        tvTitle.setText("\u6e20\u9053\u5546\u57ce");
        // The presenter must exist before the requests below use mPresenter.
        setPresenter();
        // Pull-to-refresh stays off for good; load-more starts off and is switched on by
        // busnniess() only after a non-empty page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page already points past the last loaded page, so this requests the next one
                // with the current sort.
                getList();
            }
        });
        // The requests are sent before the adapters exist, which holds only if the replies come
        // back later than init() returns.
        getAdvert();
        getHomeIndex();
        getTime();
        getList();
        initAdvAdapter();
        initIndexAdapter();
        initTimeAdapter();
        initListAdapter();
    }

    private void initListAdapter() {
        listAdapter = new DitchHomeListAdapter();
        rcyBusiness.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcyBusiness.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(getActivity(), DitchDetailActivity.class);
                // The item's id is sent as a string extra under "goods_id".
                intent.putExtra("goods_id", "" + listAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void initTimeAdapter() {
        timeAdapter = new DitchHomeTimeAdapter();
        rcyTime.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rcyTime.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(getActivity(), DitchDetailActivity.class);
                intent.putExtra("goods_id", "" + timeAdapter.getData().get(position).getId());
                // Unlike product-list clicks, special items are opened for a result with request
                // code 23.
                startActivityForResult(intent, 23);
            }
        });
    }

    private void getList() {
        mPresenter.index_list("" + page, "" + sort);
    }

    private void initIndexAdapter() {
        // With HORIZONTAL orientation the span count of 2 means two rows that scroll sideways, not
        // two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyIndex.setLayoutManager(gridLayoutManager);
        homeIndexAdapter = new DitchHomeIndexAdapter();
        rcyIndex.setAdapter(homeIndexAdapter);
        homeIndexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(getActivity(), DitchListActivity.class);
                intent.putExtra("type", "" + homeIndexAdapter.getData().get(position).getId());
                // The whole category list is passed along; the cast needs the list's runtime type
                // to be Serializable, otherwise it throws ClassCastException.
                intent.putExtra("service", (Serializable) homeIndexAdapter.getData());
                startActivity(intent);
            }
        });
    }

    private void getTime() {
        mPresenter.special();
    }

    private void getHomeIndex() {
        mPresenter.index();
    }

    private void initAdvAdapter() {
        advAdapter = new BookAdv2Adapter(getActivity(), addList, rpv);
        rpv.setAdapter(advAdapter);
        advAdapter.setOnClick(new BookAdv2Adapter.OnClick() {
            @Override
            public void OnClick(View view, int position) {
                AdvertModel.WebLinkBean web_link = addList.get(position).getWeb_link();
                // Adverts without a web link do nothing on click; linked ones also require a
                // login, and checkLogin returning false ends the click.
                if (web_link != null) {
                    if (!Utils.checkLogin(getActivity())) {
                        return;
                    }
                    // The advert names an in-app activity class plus its extras
                    AdvertModel.WebLinkBean.AndroidBean android = web_link.getAndroid();
                    intent = new Intent();
                    // The target is an explicit component in the app package whose class name
                    // comes from the advert, so a class name that does not resolve makes
                    // startActivity throw ActivityNotFoundException.
                    intent.setClassName("com.renlenix.fulema", android.getUrl());
                    List<AdvertModel.WebLinkBean.AndroidBean.ParamBean> param = android.getParam();
                    // Each key/value pair from the advert becomes one extra on the intent; a null
                    // or empty list adds none.
                    if (param != null && param.size() > 0) {
                        for (int i = 0; i < param.size(); i++) {
                            intent.putExtra(param.get(i).getKey(), param.get(i).getValue());
                        }
                    }
                    startActivity(intent);
                }
            }
        });
    }

    private void getAdvert() {
        mPresenter.advert("28", "", "");
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_ditch_home;
    }

    @Override
    public void setPresenter() {
        mPresenter = new DitchHomeFragmentPresenter(DitchHomeFragment.this, provider);
    }

    @Override
    public void advert(List<AdvertModel> lists) {
        // A null or empty reply leaves the previous adverts on screen rather than blanking the
        // carousel.
        if (lists != null && lists.size() != 0) {
            addList.clear();
            rpv.setHintView(null);
            addList.addAll(lists);
            advAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void index(List<DitchHomeService> lists) {
        if (lists != null && lists.size() != 0) {
            homeIndexAdapter.setNewData(lists);
        }
    }

    @Override
    public void busnniess(DitchHomeSpecial lists) {
        refreshOrLoadFinish();
        // Each non-empty page appends to list. For example, page 1 with 10 rows gives 10 rows and
        // page 2; another 10 rows gives 20 and page 3; an empty page 3 then adds the end footer
        // and turns load-more off.
        List<DitchHomeSpecial.DataBean> data = lists.getData();
        // The footer is removed on every reply so the end-of-list marker shows only while the
        // latest page came back empty.
        listAdapter.removeAllFooterView();
        if (data != null && data.size() != 0) {
            // page is 1 only on the first load or after a sort tab reset it, so the rows from the
            // earlier sort are dropped here.
            if (page == 1) {
                list.clear();
            }
            page++;
            list.addAll(data);
            listAdapter.setNewData(list);
            listAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);
        } else {
            // An empty reply after earlier pages means the end of the list; an empty first page
            // means there is nothing at all, which shows the empty view instead.
            if (page > 1) {
                View footerView = View.inflate(getActivity(), R.layout.adapter_footer, null);
                listAdapter.addFooterView(footerView);
                refreshLayout.setEnableLoadmore(false);
            } else {
                // Clearing list and notifying removes rows left over from a previous sort, since
                // the adapter was last given this same list.
                list.clear();
                View emptyView = View.inflate(getActivity(), R.layout.adapter_empty, null);
                listAdapter.setEmptyView(emptyView);
                listAdapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadmore(false);
            }
        }
    }

    @Override
    public void onNetError() {
        // A failed request only stops the spinners; page is unchanged, so the next load-more asks
        // for the same page again.
        refreshOrLoadFinish();
    }

    @Override
    public void special(List<DitchHomeSpecial.DataBean> lists) {
        // As in index(), an empty reply keeps the special items already shown.
        if (lists != null && lists.size() > 0) {
            timeAdapter.setNewData(lists);
        }
    }

    /**
     * Both finish calls are made because one method ends either gesture without tracking which one
     * started.
     */
    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @OnClick({R.id.iv_back, R.id.ll_search,
            R.id.tv_new, R.id.tv_sale,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back closes every activity on the stack except MainActivity instead of popping
                // just this screen.
                ActivityStackManager.getInstance().killAllActivityExceptOne(MainActivity.class);
                break;
            case R.id.ll_search:
                intent = new Intent(getActivity(), DitchListActivity.class);
                // Search opens the list screen with type "0" and the full category list.
                intent.putExtra("type", "0");
                intent.putExtra("service", (Serializable) homeIndexAdapter.getData());
                startActivity(intent);
                break;
            case R.id.tv_new:
                // Switching tab sets page back to 1 so busnniess() clears the old rows before
                // adding the new sort's first page.
                clearStatus(tvNew);
                sort = "new";
                page = 1;
                getList();
                break;
            case R.id.tv_sale:
                clearStatus(tvSale);
                sort = "sale";
                page = 1;
                getList();
                break;
        }
    }

    /**
     * Resets both tabs to t_323232 and then colours the given tab green, so exactly one tab stands
     * out.
     */
    private void clearStatus(TextView textView) {
        tvNew.setTextColor(getResources().getColor(R.color.t_323232));
        tvSale.setTextColor(getResources().getColor(R.color.t_323232));
        textView.setTextColor(getResources().getColor(R.color.green));
    }
}
