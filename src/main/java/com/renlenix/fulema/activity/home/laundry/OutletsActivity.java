/*
 * Shows a paged, searchable list of outlets for the city stored in preferences, sorted against the
 * user's position, with an area filter chosen in a dialog. Each request goes through
 * mPresenter.businessList with the current filters and page. The presenter answers through
 * businessList, cityTowns, onNetError or onNetEnd, which update the adapter, the refresh
 * indicators and the page counter. Pull-to-refresh, the keyboard search key and the dialog's
 * confirm button all go through refreshData, which restarts at page 1. Load-more reuses page,
 * which already points at the next page. Town tags in the dialog set countryId, which the next
 * request sends.
 */
package com.renlenix.fulema.activity.home.laundry;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.renlenix.fulema.activity.home.presenter.LaundryPresenter;
import com.renlenix.fulema.activity.home.view.LaundryView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CityModel;
import com.renlenix.fulema.common.model.HotModel;
import com.renlenix.fulema.common.model.LIndexModel;
import com.renlenix.fulema.common.model.LaundryHomeModel;
import com.renlenix.fulema.common.model.LaundryIndexModel;
import com.renlenix.fulema.common.model.MsgModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.renlenix.fulema.utils.widget.ClearEditText;
import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;
import com.renlenix.fulema.utils.widget.dialog.DialogUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Lists outlets for one city and lets the user filter them by town and by name. Paging state lives
 * in page; the town list arrives from cityTowns and backs the area dialog.
 */
public class OutletsActivity extends AbsActivity<LaundryPresenter> implements LaundryView {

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
    @BindView(R.id.edt_name)
    ClearEditText edtName;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    /**
     * countryId "0" is the no-town filter; onSelected restores it when every tag is deselected.
     * range and type keep these values, because nothing in this class assigns them.
     */
    String countryId = "0";
    /**
     * Replaced in initData by the "direct_store" intent extra, which getStringExtra returns as
     * null when the extra is absent.
     */
    String direct_store = "";
    String range = "0";
    String type = "1";
    /**
     * Next page to request. businessList increments it only after a non-empty page, so it is 2
     * once the first page is shown.
     */
    private int page = 1;
    private List<HotModel.DataDTO> businessList = new ArrayList<>();
    private LaundryBusinessAdapter laundryBusinessAdapter;
    private Intent intent;
    /**
     * Stays null until the first search. After that it holds the typed text, or "" for an empty
     * search.
     */
    private String name;
    /**
     * Name of the selected town shown on tvLocation; empty means no town is selected.
     */
    private String s_location = "";
    private String city_id;
    /**
     * Built on first use by selectType. Later it is only hidden and shown again, and onDestroy
     * dismisses it.
     */
    private DialogFactory.LeftCancelDialog selectDialog;
    /**
     * Null until selectType inflates the dialog; cityTowns checks this before it calls
     * initLocation.
     */
    private TagFlowLayout location_tag;
    private List<CityModel> LocationList = new ArrayList<>();
    /**
     * Fallback coordinates, sent only while FlmApplication.tencentLocation has never been non-null
     * during a getBusinessList call.
     */
    private String lat = "38.05550670594179";
    private String lng = "114.46399927139282";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outlets);
        // Binding must come first, since initResh and initData touch the bound views.
        ButterKnife.bind(this);
        initResh();
        // The presenter must exist before initData, because initData issues the first requests
        // through mPresenter.
        setPresenter();
        initData();
        initEditListener();
    }

    private void initResh() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        // Load-more starts off; businessList turns it on only after a page with items arrives, and
        // off again at the end or on an empty result.
        refreshLayout.setEnableLoadmore(false);//是否启用上拉加载功能
        refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page already holds the next page number, so this fetches the following page and
                // appends it.
                getBusinessList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }
        });

    }

    private void getCity() {
        mPresenter.cityTowns(city_id);
    }

    private void refreshData() {
        // Resetting to 1 makes businessList clear the old items before it adds the new page,
        // instead of appending.
        page = 1;
        getBusinessList();
    }

    private void initData() {
        tvTitle.setText("全部网点");
        direct_store = getIntent().getStringExtra("direct_store");
        // Empty string when no city was ever stored; it is sent to both the outlet and town
        // requests.
        city_id = (String) SPUtil1.get("city_id", "");
        getBusinessList();
        initBusinessAdapter();
        getCity();
    }

    private void initBusinessAdapter() {
        rcyBusiness.setLayoutManager(new LinearLayoutManager(OutletsActivity.this));
        laundryBusinessAdapter = new LaundryBusinessAdapter();
        rcyBusiness.setAdapter(laundryBusinessAdapter);
        laundryBusinessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items of type "7" open NetworkDetailActivity and all others open
                // LaundryStoresDetailActivity. Both receive the item's type and its id as a
                // String.
                if (laundryBusinessAdapter.getData().get(position).getType().equals("7")) {
                    intent = new Intent(OutletsActivity.this, NetworkDetailActivity.class);
                    intent.putExtra("type", laundryBusinessAdapter.getData().get(position).getType());
                    intent.putExtra("business_id", laundryBusinessAdapter.getData().get(position).getId() + "");
                } else {
                    intent = new Intent(OutletsActivity.this, LaundryStoresDetailActivity.class);
                    intent.putExtra("type", laundryBusinessAdapter.getData().get(position).getType());
                    intent.putExtra("business_id", laundryBusinessAdapter.getData().get(position).getId() + "");
                }
                startActivity(intent);
            }
        });

        laundryBusinessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The check is on the live fix, which is also the start point.
                if (FlmApplication.tencentLocation != null) {
                    // The destination comes from parsing the tapped item's lat and lng strings to
                    // Double.
                    DialogUtil.showNavigationDialog(OutletsActivity.this, FlmApplication.tencentLocation.getLatitude(), FlmApplication.tencentLocation.getLongitude(), Double.valueOf(laundryBusinessAdapter.getData().get(position).getLat()), Double.valueOf(laundryBusinessAdapter.getData().get(position).getLng()));

                } else {
                    ToastUtil.showToast("获取定位失败");
                }
            }
        });
    }

    private void getBusinessList() {
        // A live fix overwrites lat and lng. If the fix later becomes null, the last fix stays in
        // the fields and is sent again.
        if (FlmApplication.tencentLocation != null) {
            lat = "" + FlmApplication.tencentLocation.getLatitude();
            lng = "" + FlmApplication.tencentLocation.getLongitude();
        }
        // page is sent as a string, for example "1" after a refresh. name may be null before any
        // search.
        mPresenter.businessList(city_id, countryId, direct_store, lat, lng, page + "", range, type, name);
    }

    private void initEditListener() {
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; returning false for others leaves them to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    name = edtName.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        // Normalises an empty query to "", so a blank search drops the name
                        // filter.
                        name = "";
                    }
                    // Hides the keyboard before the list reloads from page 1 with the new name.
                    Utils.hintKeyboard(OutletsActivity.this);
                    refreshData();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void cityTowns(List<CityModel> cityModels) {
        // A null or empty reply keeps whatever towns were already loaded.
        if (cityModels != null && cityModels.size() != 0) {
            // Towns replace any earlier list, so a repeated request adds no duplicates to the list
            // the dialog shows.
            LocationList.clear();
            LocationList.addAll(cityModels);
            // When the dialog is not built yet, selectType will call initLocation itself when it
            // builds the dialog.
            if (location_tag != null) {
                initLocation();
            }
        }
    }

    @Override
    public void businessList(HotModel businessModels) {
        // Both indicators are stopped whatever the reply holds, so a refresh or load-more never
        // stays spinning.
        refreshOrLoadFinish();
        List<HotModel.DataDTO> businessand = businessModels.getData();
        // The end-of-list footer is removed on every reply, so it is never stacked twice.
        laundryBusinessAdapter.removeAllFooterView();
        if (businessand != null && businessand.size() != 0) {
            showContentLayout();
            // On page 1 the old items are dropped, so a refresh or new filter replaces the list
            // rather than appending to it.
            if (page == 1) {
                businessList.clear();
            }
            // Only a non-empty page advances the counter. For example, pages 1 and 2 loaded leave
            // page at 3; if page 3 comes back empty, page stays 3.
            page++;
            businessList.addAll(businessand);
            // The same businessList instance is passed each time, so the adapter shows the
            // accumulated pages.
            laundryBusinessAdapter.setNewData(businessList);
            laundryBusinessAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);
        } else {
            // An empty reply after earlier pages means the end was reached: a footer is shown and
            // load-more is turned off.
            if (page > 1) {
                View footer = View.inflate(this, R.layout.adapter_footer, null);
                laundryBusinessAdapter.addFooterView(footer);
                refreshLayout.setEnableLoadmore(false);
            } else {
                // An empty first page clears the list and switches to the empty layout.
                businessList.clear();
                laundryBusinessAdapter.notifyDataSetChanged();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        }
    }

    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        // After showErrorLayout, retryLoad re-requests the same page with the same filters.
        showErrorLayout();
    }

    @Override
    public void onNetEnd() {
        refreshOrLoadFinish();
    }

    /**
     * Finishing both states is harmless when only one of them is running, so every callback can
     * call this.
     */
    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    /**
     * Builds the area dialog once. onClick reuses it afterwards, and cityTowns refreshes the town
     * tags when the list arrives later.
     */
    @Override
    public void selectType() {
        selectDialog = new DialogFactory.LeftCancelDialog(this);
        View contentView = View.inflate(this, R.layout.dialog_outlets, null);
        LinearLayout ll_no = contentView.findViewById(R.id.ll_no);
        // Kept in a field so cityTowns can fill the tags if the towns arrive after the dialog is
        // built.
        location_tag = contentView.findViewById(R.id.location_tag);

        TextView dialog_tv_commit = contentView.findViewById(R.id.dialog_tv_commit);
        ll_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectDialog != null) {
                    // hide, not dismiss, keeps the dialog for reuse by onClick.
                    selectDialog.hide();
                }
            }
        });
        selectDialog.setContentView(contentView);

        // initStore has an empty body in this class.
        initStore();
        initLocation();
        dialog_tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tag selection only changes countryId; the list reloads from page 1 with it
                // when the user confirms here.
                refreshData();
                selectDialog.hide();

            }
        });
        selectDialog.show();

    }

    @Override
    public void initStore() {
    }

    @Override
    public void initLocation() {
        // If the towns have not arrived yet, no tags are set. A dialog built now shows none until
        // cityTowns fills the list.
        if (LocationList != null && LocationList.size() != 0) {
            // Each town becomes a tag inflated from adapter_tab_item and labelled with the town
            // name.
            location_tag.setAdapter(new TagAdapter<CityModel>(LocationList) {
                @Override
                public View getView(FlowLayout parent, int position, CityModel model) {
                    TextView tv = (TextView) View.inflate(OutletsActivity.this, R.layout.adapter_tab_item, null);
                    tv.setText(model.getName());
                    return tv;
                }
            });
            location_tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    return true;
                }
            });
            location_tag.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // Cleared first, so deselecting every tag leaves the label empty and
                    // setSelextContent shows "区域".
                    s_location = "";
                    if (selectPosSet.size() == 0) {
                        countryId = "0";
                    } else {
                        for (int pos : selectPosSet) {
                            // With more than one selected position, the one iterated last sets
                            // both countryId and the label.
                            countryId = LocationList.get(pos).getId();
                            s_location = LocationList.get(pos).getName();
                        }
                    }
                    setSelextContent();
                }
            });
        }
    }

    @Override
    protected void retryLoad() {
        // Re-requests the current page with the current filters before the base class handles the
        // retry.
        getBusinessList();
        super.retryLoad();
    }

    private void setSelextContent() {
        // An empty town name falls back to the "区域" label.
        if (TextUtils.isEmpty(s_location)) {
            tvLocation.setText("区域");
        } else {
            tvLocation.setText(s_location);
        }
    }

    /**
     * This and the following LaundryView callbacks are empty here, so their results change nothing
     * on this screen.
     */
    @Override
    public void userShare(UserShareModel model) {

    }

    @Override
    public void LaundryAdvert(List<AdvertModel> laundryAdvertModels) {
    }

    @Override
    public void goodsList(List<LaundryIndexModel> laundryIndexModels) {
    }


    @Override
    public void laundryIndex(LIndexModel model) {
    }

    @Override
    public void RetMessage(MsgModel model) {
    }

    @Override
    public void getWashingGroupGoodsList(List<LaundryHomeModel> model) {

    }


    @Override
    public void setPresenter() {
        // The activity passes itself as the view that receives the presenter's callbacks, together
        // with the provider from AbsActivity.
        mPresenter = new LaundryPresenter(this, provider);
    }

    @OnClick({R.id.iv_back, R.id.tv_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_location:
                // When no towns have been loaded yet, for example because the first reply was
                // empty, they are requested again before the dialog opens.
                if (LocationList.isEmpty()) {
                    getCity();
                }
                // The dialog is built only once and reused; its tag selection is kept between
                // openings.
                if (selectDialog != null) {
                    selectDialog.show();
                } else {
                    selectType();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here stops the dialog window from outliving the activity.
        if (selectDialog != null) {
            selectDialog.dismiss();
        }
        super.onDestroy();
    }
}
