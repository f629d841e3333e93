/*
 * Lists nearby merchants and lets the user narrow them by town, service type and sort order, plus
 * a name search, one page at a time. The filter values live in fields (countryId, type, range,
 * name, page), and every change funnels into refreshData, which resets page to 1 and calls
 * getStores, which passes all of them to the presenter. The presenter answers through the
 * StoresFragmentView callbacks: businessListT fills or extends the list, while cityTowns and
 * service build the dropdown popups. init must run setPresenter first, and onShow reloads
 * preferences and resets the filters each time the fragment is shown.
 */
package com.renlenix.fulema.activity.stores.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.activity.CommentStoresDetailActivity;
import com.renlenix.fulema.activity.home.cake.CakeActivity;
import com.renlenix.fulema.activity.home.flower.FlowerActivity;
import com.renlenix.fulema.activity.home.laundry.LaundryStoresDetailActivity;
import com.renlenix.fulema.activity.home.laundry.NetworkDetailActivity;
import com.renlenix.fulema.activity.home.self.NetDetailActivity;
import com.renlenix.fulema.activity.stores.adapter.CityAdapter;
import com.renlenix.fulema.activity.stores.adapter.ServiceAdapter;
import com.renlenix.fulema.activity.stores.adapter.StoresBusinessAdapter;
import com.renlenix.fulema.activity.stores.presenter.StoresFragmentPresenter;
import com.renlenix.fulema.activity.stores.view.StoresFragmentView;
import com.renlenix.fulema.base.BaseFragment;
import com.renlenix.fulema.common.model.CityModel;
import com.renlenix.fulema.common.model.HotModel;
import com.renlenix.fulema.common.model.HotModelT;
import com.renlenix.fulema.common.model.IndexModel;
import com.renlenix.fulema.common.model.ServiceModel;
import com.renlenix.fulema.utils.Util;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.renlenix.fulema.utils.widget.ClearEditText;
import com.renlenix.fulema.utils.widget.LoadingLayout;
import com.renlenix.fulema.utils.widget.SelectPop;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家fragment
 */
public class StoresFragment extends BaseFragment implements StoresFragmentView {
    public static String TAG = StoresFragment.class.getName();
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_city)
    ImageView ivCity;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.iv_service)
    ImageView ivService;
    @BindView(R.id.ll_distance)
    LinearLayout llDistance;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.iv_distance)
    ImageView ivDistance;
    @BindView(R.id.edt_name)
    ClearEditText edtName;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;

    /**
     * Created in setPresenter; every request method here calls it, so it must exist before
     * getCity, getStores or getService run.
     */
    private StoresFragmentPresenter mPresenter;
    /**
     * Next page to request, not the page already shown: businessListT increments it after each
     * non-empty response, and refreshData puts it back to 1.
     */
    private int page = 1;
    /**
     * Sort key sent as the range argument; "0", "1" and "2" come from the entries built in
     * initDistance.
     */
    private String range = "0";
    private String type = "0";//分类
    private String countryId = "0";//城镇 id
    private String name = "";//搜索
    /**
     * Accumulates merchants across pages; it is cleared only when page 1 comes back, either with
     * data or empty.
     */
    private List<HotModelT.DataDTO> hotList = new ArrayList<HotModelT.DataDTO>();
    private StoresBusinessAdapter storesBusinessAdapter;
    /**
     * Reused for each item click; it is overwritten before every startActivity call.
     */
    private Intent intent;

    public static StoresFragment newInstance() {
        return new StoresFragment();
    }

    public static StoresFragment newInstance(List<IndexModel> listAll1) {
        return new StoresFragment();
    }

    /**
     * 初始化
     */
    @Override
    public void init() {
        // The presenter has to exist before the request calls below, or they would dereference a
        // null mPresenter.
        setPresenter();
        // city_id must be read before getCity and getStores, because both send it; type and name
        // also come from preferences, so another screen can preselect a service or search term.
        city_id = (String) SPUtil1.get("city_id", "");
        type = (String) SPUtil1.get("select_type", "0");
        name = (String) SPUtil1.get("search_name", "");
        edtName.setText(name);
        // Type "3" from preferences shows a notice dialog before the list loads; onShow repeats
        // the same check.
        if (type.equals("3")) {
            //是健身模块首页进来的
            fitnessDialog();
        }
        // initDistance must run before any tap on the distance button, since setDistanceSel
        // returns early while distanceAdapter is null.
        initResh();
        initDistance();
        getCity();
        getStores();
        // businessListT dereferences storesBusinessAdapter, so the store list response must arrive
        // after this adapter is created.
        initStoresAdapter();
        initEditListener();
        getService();
    }

    /**
     * 健身页面弹框
     */
    private void fitnessDialog() {
        // Builds a one-button dialog from dailog_comment2; the confirm listener only dismisses it,
        // and nothing else is tied to it.
        DialogFactory.CenterCancelDialog delDialog = new DialogFactory.CenterCancelDialog(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        final View view = inflater.inflate(R.layout.dailog_comment2, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_content.setText("部分商家健身课程需提前预约，请点击要去的商家并查看项目注意事项。");
        delDialog.setContentView(view);
        delDialog.show();

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                delDialog.dismiss();//关闭dialog
            }
        });
    }

    /**
     * 刷新
     */
    private void initResh() {
        // Both gestures start disabled; businessListT turns load-more on only after a non-empty
        // page arrives.
        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadmore(false);//是否启用上拉加载功能
        refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）

        // Load-more requests the current value of page, which businessListT has already advanced;
        // refresh starts again from page 1.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getStores();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Resetting page to 1 makes businessListT clear hotList instead of appending, so a changed
        // filter replaces the list.
        page = 1;
        getStores();
    }

    /**
     * 获取服务
     */
    private void getService() {
        mPresenter.service();
    }

    /**
     * 获取商店
     */
    private void getStores() {
        // When no location fix exists, lat and lng keep their last values, which start as the
        // field defaults.
        if (FlmApplication.tencentLocation != null) {
            lat = "" + FlmApplication.tencentLocation.getLatitude();
            lng = "" + FlmApplication.tencentLocation.getLongitude();
        }
        // The search text is read again on every request, so any refresh or load-more also applies
        // whatever is currently typed, even if it was never submitted.
        name = edtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        // All filters go to the presenter as strings; page is turned into text, so page 2 is sent
        // as "2".
        mPresenter.businessListT(city_id, countryId, range, name, type, page + "", lat, lng);
    }

    /**
     * 搜索框监听
     */
    private void initEditListener() {
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            private String name;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    name = edtName.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        name = "";
                    }
                    // The keyboard is hidden before refreshData, and getStores then reads the
                    // search text straight from edtName.
                    Utils.hintKeyboard(getActivity());
                    refreshData();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 初始化适配器
     */
    private void initStoresAdapter() {
        rcyBusiness.setLayoutManager(new LinearLayoutManager(getActivity()));
        storesBusinessAdapter = new StoresBusinessAdapter();
        rcyBusiness.setAdapter(storesBusinessAdapter);
        storesBusinessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a login nothing opens; Utils.checkLogin decides that and handles any
                // prompt.
                if (!Utils.checkLogin(getActivity())) {
                    return;
                }

                // The merchant's type code picks the detail screen, for example "12" opens
                // CakeActivity; any code not listed falls back to CommentStoresDetailActivity.
                String type = storesBusinessAdapter.getData().get(position).getType();
                if (type.equals("1")) {
                    //洗衣
                    intent = new Intent(getActivity(), LaundryStoresDetailActivity.class);
                } else if (type.equals("7")) {
                    //宽带
                    intent = new Intent(getActivity(), NetworkDetailActivity.class);
                } else if (type.equals("18")) {
                    //宽带
                    intent = new Intent(getActivity(), NetDetailActivity.class);
                } else if (type.equals("12")) {
                    //蛋糕
                    intent = new Intent(getActivity(), CakeActivity.class);
                } else if (type.equals("13")) {
                    //鲜花
                    intent = new Intent(getActivity(), FlowerActivity.class);
                } else {
                    intent = new Intent(getActivity(), CommentStoresDetailActivity.class);
                }
                // Every target screen gets the same two extras, type and business_id, with the id
                // turned into a string.
                intent.putExtra("type", storesBusinessAdapter.getData().get(position).getType());
                intent.putExtra("business_id", storesBusinessAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });
    }

    @Override
    public void setPresenter() {
        // provider comes from BaseFragment and is passed along with this view, so the presenter
        // can call back into the StoresFragmentView methods.
        mPresenter = new StoresFragmentPresenter(this, provider);
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_stores;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick({R.id.ll_city, R.id.ll_distance, R.id.ll_service})
    public void onClick(View view) {
        // The keyboard is closed first so it does not stay over the popup about to open.
        Util.closeKeybord(getActivity());
        switch (view.getId()) {
            case R.id.ll_city:
                setCitySel();
                break;
            case R.id.ll_distance:
                setDistanceSel();
                break;
            case R.id.ll_service:
                setServiceSel();
                break;
        }
    }

    /**
     * Popup content views, adapters and popups for the three filter buttons; the views and
     * adapters are built once per data load, while a new SelectPop is made for every button tap.
     */
    private View city_view, service_view, distance_view;
    private CityAdapter cityAdapter, distanceAdapter;
    private ServiceAdapter serviceAdapter;
    private SelectPop cityPop, servicePop, distancePop;
    /**
     * Set from preferences in init and onShow; it scopes both the town list and the merchant
     * query.
     */
    private String city_id;

    /**
     * 选择城市
     */
    private void setCitySel() {
        // The city popup cannot open until cityTowns has delivered a non-empty list, because
        // cityAdapter is created only there.
        if (cityAdapter == null || cityAdapter.getData() == null) {
            return;
        }
        // The popup is anchored to llSelect, and llBg is shown behind it while it is open.
        cityPop = new SelectPop(getActivity(), llSelect);
        cityPop.showPop(city_view);
        llBg.setVisibility(View.VISIBLE);
        ivCity.setImageResource(R.drawable.gray_s);
        // On dismiss the arrow and text colour go back according to city_sel, and the background
        // is hidden again.
        cityPop.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                city_icon();
                llBg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 选择服务
     */
    private void setServiceSel() {
        if (serviceAdapter == null || serviceAdapter.getData() == null) {
            return;
        }
        servicePop = new SelectPop(getActivity(), llSelect);
        servicePop.showPop(service_view);
        llBg.setVisibility(View.VISIBLE);
        ivService.setImageResource(R.drawable.gray_s);
        servicePop.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                service_icon();
                llBg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 选择距离
     */
    private void setDistanceSel() {
        if (distanceAdapter == null || distanceAdapter.getData() == null) {
            return;
        }
        distancePop = new SelectPop(getActivity(), llSelect);
        distancePop.showPop(distance_view);
        llBg.setVisibility(View.VISIBLE);
        ivDistance.setImageResource(R.drawable.gray_s);
        distancePop.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                distance_icon();
                llBg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Each flag becomes true once the user picks an entry in that popup and is cleared in onShow;
     * the *_icon methods read them to colour the buttons.
     */
    private boolean city_sel, service_sel, distance_sel;

    /**
     * 市
     */
    private void city_icon() {
        // A chosen filter keeps the blue arrow and highlight colour after the popup closes;
        // otherwise the button goes back to grey.
        if (city_sel) {
            ivCity.setImageResource(R.drawable.blue_s);
            tvCity.setTextColor(getResources().getColor(R.color.t_24c3fd));
        } else {
            ivCity.setImageResource(R.drawable.gray_n);
            tvCity.setTextColor(getResources().getColor(R.color.t_323232));
        }
    }

    /**
     * 服务
     */
    private void service_icon() {
        if (service_sel) {
            ivService.setImageResource(R.drawable.blue_s);
            tvService.setTextColor(getResources().getColor(R.color.t_24c3fd));
        } else {
            ivService.setImageResource(R.drawable.gray_n);
            tvService.setTextColor(getResources().getColor(R.color.t_323232));
        }
    }

    /**
     * 距离
     */
    private void distance_icon() {
        if (distance_sel) {
            ivDistance.setImageResource(R.drawable.blue_s);
            tvDistance.setTextColor(getResources().getColor(R.color.t_24c3fd));
        } else {
            ivDistance.setImageResource(R.drawable.gray_n);
            tvDistance.setTextColor(getResources().getColor(R.color.t_323232));
        }
    }

    /**
     * 获取城镇信息
     */
    private void getCity() {
        mPresenter.cityTowns(city_id);
    }

    @Override
    public void cityTowns(List<CityModel> list) {
        // An empty or null town list leaves cityAdapter unset, so the city button stays inactive.
        if (list != null && list.size() != 0) {
            setCityData(list);
        }
    }

    private RecyclerView rcy_city, rcy_service, rcy_distance;

    /**
     * 城镇数据
     * @param list
     */
    private void setCityData(List<CityModel> list) {
        // A synthetic first entry with id "0" stands for the whole city, so position 0 matches the
        // default countryId "0". The incoming list is changed in place, so it has to allow add.
        CityModel model = new CityModel();
        model.setId("0");
        model.setName("全市");
        list.add(0, model);
        cityAdapter = new CityAdapter();
        city_view = View.inflate(getActivity(), R.layout.pop_city, null);
        rcy_city = city_view.findViewById(R.id.rcy_city);
        rcy_city.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcy_city.setAdapter(cityAdapter);
        cityAdapter.setNewData(list);
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                cityAdapter.setSelPosition(position);
                cityAdapter.notifyDataSetChanged();
                // The chosen town id becomes countryId, and refreshData reloads from page 1 before
                // the label is updated and the popup closes.
                countryId = cityAdapter.getData().get(position).getId() + "";
                refreshData();
                tvCity.setText(cityAdapter.getData().get(position).getName());
                city_sel = true;
                if (cityPop != null) cityPop.Dismiss();
            }
        });
    }

    /**
     * 预留
     * @param list
     */
    @Override
    public void businessList(List<HotModel.DataDTO> list) {

    }

    /**
     * 商家列表
     *
     * @param list
     */
    @Override
    public void businessListT(List<HotModelT.DataDTO> list) {
        // Any loading animation is stopped first, whether the page has data or not.
        refreshOrLoadFinish();
        // The "no more" footer is removed on every response, so it appears only after the latest
        // load-more came back empty.
        storesBusinessAdapter.removeAllFooterView();
        if (list != null && list.size() != 0) {
            showContentLayout();
            // Page 1 replaces the list and later pages append. With 10 items on page 1, hotList
            // holds 10 and page becomes 2, so the next load-more asks for "2".
            if (page == 1) {
                hotList.clear();
            }
            page++;
            hotList.addAll(list);
            storesBusinessAdapter.setNewData(hotList);
            storesBusinessAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);
        } else {
            // An empty reply after the first page means the end of the data: a footer is shown and
            // load-more is turned off, and the list already shown stays.
            if (page > 1) {
                storesBusinessAdapter.addFooterView(View.inflate(getActivity(), R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                // An empty first page clears the old results and shows the empty layout.
                hotList.clear();
                storesBusinessAdapter.notifyDataSetChanged();
                showEmptyLayout();
                refreshLayout.setEnableLoadmore(false);
            }
        }
    }

    /**
     * This stays -1 until the first service list arrives.
     */
    private int serviceSelPosition=-1;

    /**
     * Holds the three sort options built in initDistance; it reuses CityModel for an id and label
     * pair.
     */
    private List<CityModel> distanceList=new ArrayList<>();//距离选择
    @Override
    public void service(List<ServiceModel> list) {
        // Like cityTowns, an empty list leaves serviceAdapter unset, which keeps the service popup
        // from opening.
        if (list != null && list.size() != 0) {
            setServiceData(list);
        }
    }

    /**
     * 服务数据
     *
     * @param list
     */
    private void setServiceData(List<ServiceModel> list) {
        // Id 0 named 全部服务 is placed first, so the default type "0" selects it and sends no service
        // filter.
        ServiceModel model = new ServiceModel();
        model.setId(0);
        model.setName("全部服务");
        list.add(0, model);
        serviceAdapter = new ServiceAdapter();
        service_view = View.inflate(getActivity(), R.layout.pop_city, null);
        rcy_service = service_view.findViewById(R.id.rcy_city);
        rcy_service.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcy_service.setAdapter(serviceAdapter);
        serviceAdapter.setNewData(list);
        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a service sets type from the entry id, so the merchant query and the
                // preference-driven selection use the same id space.
                serviceSelPosition=position;
                serviceAdapter.setSelPosition(position);
                serviceAdapter.notifyDataSetChanged();
                type = serviceAdapter.getData().get(position).getId() + "";
                refreshData();
                tvService.setText(serviceAdapter.getData().get(position).getName());
                service_sel = true;
                if (servicePop != null) servicePop.Dismiss();
            }
        });
        // This finds the entry whose id matches the type read from preferences, so the label and
        // selection follow it. If several entries match, the last one wins; if none does, 全部服务.
        serviceSelPosition = 0;
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i).getId() + "";
            if (type.equals(s)) {
                serviceSelPosition=i;
            }
        }
        serviceAdapter.setSelPosition(serviceSelPosition);
        tvService.setText(list.get(serviceSelPosition).getName());

        // When type came from preferences and is not "0", the service button is highlighted even
        // though service_sel stays false; closing the popup later recolours it through
        // service_icon.
        if (!type.equals("0")) {
            ivService.setImageResource(R.drawable.blue_s);
            tvService.setTextColor(getResources().getColor(R.color.blue));
        }
        serviceAdapter.notifyDataSetChanged();
    }

    /**
     * 距离按钮初始化
     */
    private void initDistance() {
        // Ids "0" to "2" become range when chosen; "0" matches the default range and the label
        // onShow restores.
        CityModel cityModel0 = new CityModel("0", "距离优先");
        CityModel cityModel1 = new CityModel("1", "销量优先");
        CityModel cityModel2 = new CityModel("2", "好评优先");
        distanceList.add(cityModel0);
        distanceList.add(cityModel1);
        distanceList.add(cityModel2);
        distanceAdapter = new CityAdapter();
        distance_view = View.inflate(getActivity(), R.layout.pop_city, null);
        rcy_distance = distance_view.findViewById(R.id.rcy_city);
        rcy_distance.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcy_distance.setAdapter(distanceAdapter);
        distanceAdapter.setNewData(distanceList);
        distanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                distanceAdapter.setSelPosition(position);
                distanceAdapter.notifyDataSetChanged();
                // Like the other popups, the choice updates the filter, reloads from page 1, then
                // sets the label and closes the popup.
                range = distanceAdapter.getData().get(position).getId() + "";
                refreshData();
                tvDistance.setText(distanceAdapter.getData().get(position).getName());
                distance_sel = true;
                if (distancePop != null) distancePop.Dismiss();
            }
        });
    }

    @Override
    public void onNetError() {
        // The error layout is shown and the loading animation stopped; retryLoad can then request
        // the same page again.
        showErrorLayout();
        refreshOrLoadFinish();
    }

    @Override
    public void onNetEnd() {
        refreshOrLoadFinish();
    }

    /**
     * 刷新完成
     */
    public void refreshOrLoadFinish() {
        // Both finish calls are made whichever gesture started the load, so one method serves
        // every response.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    private long lastDelTime;
    /**
     * Default coordinates; getStores replaces them whenever FlmApplication.tencentLocation is
     * available.
     */
    private String lat = "38.05550670594179";
    private String lng = "114.46399927139282";

    @Override
    protected void retryLoad() {
        // The stores request is sent again before the base class handles its own retry.
        getStores();
        super.retryLoad();
    }

    @Override
    protected void onShow() {
        // Each time the fragment is shown, type and search text are read again from preferences,
        // while town and sort order go back to their defaults.
        type = (String) SPUtil1.get("select_type", "0");
        name = (String) SPUtil1.get("search_name", "");
        edtName.setText(name);
        if (type.equals("3")) {
            //是健身模块首页进来的
            fitnessDialog();
        }
        // city_id is read again so that a city change elsewhere takes effect on the next getCity
        // and refreshData.
        city_id = (String) SPUtil1.get("city_id", "");
        tvCity.setText("全市");
        tvService.setText("全部服务");
        tvDistance.setText("距离优先");
        countryId = "0";
        range = "0";
        ivService.setImageResource(R.drawable.gray_n);
        tvService.setTextColor(getResources().getColor(R.color.t_323232));
        ivDistance.setImageResource(R.drawable.gray_n);
        tvDistance.setTextColor(getResources().getColor(R.color.t_323232));
        ivCity.setImageResource(R.drawable.gray_n);
        tvCity.setTextColor(getResources().getColor(R.color.t_323232));
        city_sel = false;
        service_sel = false;
        distance_sel = false;
        // The adapters may not exist yet if their data never arrived, hence the null checks before
        // moving the selection back to the first entry.
        if (cityAdapter != null) {
            cityAdapter.setSelPosition(0);
            cityAdapter.notifyDataSetChanged();
        }
        if (serviceAdapter != null) {
            serviceAdapter.setSelPosition(0);
            serviceAdapter.notifyDataSetChanged();
        }
        if (distanceAdapter != null) {
            distanceAdapter.setSelPosition(0);
            distanceAdapter.notifyDataSetChanged();
        }
        // getCity and getService rebuild their adapters when the data arrives, and setServiceData
        // then selects the entry matching the type just read, replacing the 全部服务 label set above.
        getCity();
        refreshData();
        getService();
    }
}
