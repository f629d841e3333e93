/*
 * Lists businesses for this screen in pages, and lets the user refresh, load more, search by name,
 * open a business or open a navigation dialog. onCreate binds the views, builds the presenter,
 * reads the city id, wires the search box, refresh layout and adapter, and then requests the first
 * page. Each request goes through getBusinessList to the presenter with the shared filter fields.
 * Results come back in businessList, which appends or replaces rows and advances page. Refresh and
 * search reset page to 1, and each non-empty result moves it forward.
 */
package com.renlenix.fulema.activity.home.custom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.LaundryBusinessAdapter;
import com.renlenix.fulema.activity.home.presenter.CenterPresenter;
import com.renlenix.fulema.activity.home.view.CenterView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.CityModel;
import com.renlenix.fulema.common.model.EmptyModel;
import com.renlenix.fulema.common.model.HotModel;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.renlenix.fulema.utils.widget.ClearEditText;
import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.renlenix.fulema.utils.widget.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class CenterListActivity extends AbsActivity<CenterPresenter> implements CenterView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    ClearEditText edtName;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * city_id is read from preferences in initData; name holds the last submitted search text and
     * starts empty, so the first request has no name filter.
     */
    private String city_id, name = "";
    String direct_store = "2", range = "0";
    String type = "1";
    /**
     * Fallback coordinates sent when FlmApplication has no location fix; getBusinessList
     * overwrites them once a fix exists, and they keep the last fix if it later becomes null.
     */
    private String lat = "38.05550670594179", lng = "114.46399927139282";
    /**
     * Next page to request: after a first non-empty result, businessList raises it from 1 to 2, so
     * a load-more asks for "2".
     */
    private int page = 1;
    private LaundryBusinessAdapter laundryBusinessAdapter;
    private Intent intent;
    /**
     * Rows from all loaded pages; the adapter is given this same list, so clearing it empties what
     * the adapter shows.
     */
    private List<HotModel.DataDTO> businessList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_list);
        ButterKnife.bind(this);
        // The presenter must exist before getBusinessList uses mPresenter.
        setPresenter();
        initData();
        initEditListener();
        initRefresh();
        initBusinessAdapter();
        getBusinessList();
    }

    private void initBusinessAdapter() {
        rcyBusiness.setLayoutManager(new LinearLayoutManager(this));
        laundryBusinessAdapter = new LaundryBusinessAdapter();
        rcyBusiness.setAdapter(laundryBusinessAdapter);
        laundryBusinessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(CenterListActivity.this, CustomStoresDetailActivity.class);
                // The type and id come from the adapter's current data at the clicked position,
                // and the id is turned into a string with + "".
                intent.putExtra("type", laundryBusinessAdapter.getData().get(position).getType());
                intent.putExtra("business_id", laundryBusinessAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });
        laundryBusinessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The start point is the current fix; the
                // store coordinates are parsed with Double.valueOf, so a non-numeric value throws.
                if (FlmApplication.tencentLocation != null) {
                    DialogUtil.showNavigationDialog(CenterListActivity.this, FlmApplication.tencentLocation.getLatitude(), FlmApplication.tencentLocation.getLongitude()
                            , Double.valueOf(laundryBusinessAdapter.getData().get(position).getLat()), Double.valueOf(laundryBusinessAdapter.getData().get(position).getLng()));
                } else {
                    ToastUtil.showToast("获取定位失败");
                }
            }
        });
    }

    private void getBusinessList() {
        // The live location fix is preferred and written into lat and lng, so later requests reuse
        // it.
        if (FlmApplication.tencentLocation != null) {
            lat = (FlmApplication.tencentLocation.getLatitude() + "");
            lng = (FlmApplication.tencentLocation.getLongitude() + "");
        }
        // Sends the current page as a string together with every filter; the rows arrive in
        // businessList, and failure or completion reaches onNetError or onNetEnd.
        mPresenter.centerBusinessList(city_id, direct_store, lat, lng, page + "", range, type, name);
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load more stays off until a non-empty page arrives, so page 2 can't be asked for before
        // page 1.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getBusinessList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes businessList clear the old rows instead of appending to
                // them.
                page = 1;
                getBusinessList();
            }
        });
    }

    private void initData() {
        tvTitle.setText("体验中心");
        city_id = (String) SPUtil1.get("city_id", "");
    }

    private void initEditListener() {
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    name = edtName.getText().toString();
                    // Empty text sends an empty name, which drops the name filter; the new search
                    // restarts at page 1 so earlier results are replaced.
                    if (TextUtils.isEmpty(name)) {
                        name = "";
                    }
                    page = 1;
                    getBusinessList();
                    Utils.hintKeyboard(CenterListActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onNetError() {
        // Stops any running refresh or load-more indicator before switching to the error view.
        refreshOrLoadFinish();
        showErrorLayout();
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
    protected void retryLoad() {
        // Retries with the current page and filters unchanged.
        getBusinessList();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void setPresenter() {
        mPresenter = new CenterPresenter(this, provider);
    }

    @Override
    public void businessList(HotModel model) {
        refreshOrLoadFinish();
        List<HotModel.DataDTO> data = model.getData();
        // Removes the end-of-list footer left by an earlier response, so footers don't pile up
        // when another is added.
        laundryBusinessAdapter.removeAllFooterView();
        if (data != null && data.size() != 0) {
            showContentLayout();
            // Example: after a refresh, page is 1, so the old rows are cleared, page becomes 2 and
            // the new rows make up the whole list; on page 2 the rows are appended and page
            // becomes 3.
            if (page == 1) {
                businessList.clear();
            }
            page++;
            businessList.addAll(data);
            laundryBusinessAdapter.setNewData(businessList);
            laundryBusinessAdapter.notifyDataSetChanged();

            refreshLayout.setEnableLoadmore(true);
        } else {
            // An empty page after the first means the list is exhausted, so a footer marks the end
            // and load more is turned off, while the rows already shown stay.
            if (page > 1) {
                laundryBusinessAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                // An empty first page means there are no results, so the list is emptied and the
                // empty view is shown.
                businessList.clear();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        }
    }


    @Override
    public void selectCityTowns() {

    }

    @Override
    public void cityTowns(List<CityModel> cityModelList) {

    }

    @Override
    public void storeAppointment(List<String> stringList) {

    }

    @Override
    public void companyReserve(List<EmptyModel> list) {

    }

    @Override
    public void privateReserve(List<EmptyModel> list) {

    }
}
