/*
 * Drives the home screen. On init it asks HomeFragmentPresenter for adverts, the function grid,
 * the home sections and a page of nearby merchants. The presenter answers through the
 * HomeFragmentView callbacks advert, index, home_index and hot, which fill adapters and a fixed
 * set of section views. Adverts, grid items and the home sections are also written to SPUtil1
 * local storage, so advertNetError, indexNetError and onNetError can redraw from that cache. Taps
 * either start an activity, usually after Utils.checkLogin passes, or call goSHop, which stores a
 * select_type and posts an EventBus Home event. City changes arrive as EventBus City events, and
 * the scanner's answer returns through onActivityResult.
 */
package com.renlenix.fulema.activity.home.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.activity.CommentStoresDetailActivity;
import com.renlenix.fulema.activity.home.activity.LocationActivity;
import com.renlenix.fulema.activity.home.adapter.HomeAdvAdapter;
import com.renlenix.fulema.activity.home.adapter.HomeAllAdapter;
import com.renlenix.fulema.activity.home.adapter.HomeCenterAdvAdapter;
import com.renlenix.fulema.activity.home.adapter.HomeHotAdapter;
import com.renlenix.fulema.activity.home.adapter.HomeIndexAdapter;
import com.renlenix.fulema.activity.home.book.BookActivity;
import com.renlenix.fulema.activity.home.book.BookDetailActivity;
import com.renlenix.fulema.activity.home.cake.CakeActivity;
import com.renlenix.fulema.activity.home.cake.CakeDetailActivity;
import com.renlenix.fulema.activity.home.clean.CleanActivity;
import com.renlenix.fulema.activity.home.clean.CleanDetailActivity;
import com.renlenix.fulema.activity.home.custom.CustomActivity;
import com.renlenix.fulema.activity.home.custom.CustomDetailActivity;
import com.renlenix.fulema.activity.home.flower.FlowerActivity;
import com.renlenix.fulema.activity.home.flower.FlowerDetailActivity;
import com.renlenix.fulema.activity.home.laundry.LaundryActivity;
import com.renlenix.fulema.activity.home.laundry.LaundryStoresDetailActivity;
import com.renlenix.fulema.activity.home.laundry.NetworkDetailActivity;
import com.renlenix.fulema.activity.home.presenter.HomeFragmentPresenter;
import com.renlenix.fulema.activity.home.scan.ScanActivity;
import com.renlenix.fulema.activity.home.self.SelfCarActivity;
import com.renlenix.fulema.activity.home.sewing.SewingActivity;
import com.renlenix.fulema.activity.home.view.HomeFragmentView;
import com.renlenix.fulema.activity.home.voucher.CardVoucherActivity;
import com.renlenix.fulema.activity.mine.activity.card.MyCardActivity;
import com.renlenix.fulema.activity.runerrands.RunErrandsActivity;
import com.renlenix.fulema.activity.substitute.activity.SubstituteDrivingActivity;
import com.renlenix.fulema.base.BaseFragment;
import com.renlenix.fulema.common.event.EventBusUtil;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.HomeAllModel;
import com.renlenix.fulema.common.model.HotModel;
import com.renlenix.fulema.common.model.IndexModel;
import com.renlenix.fulema.common.model.LocationModel;
import com.renlenix.fulema.utils.PermissionsUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.renlenix.fulema.utils.widget.ClearEditText;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements HomeFragmentView {
    public static String TAG = "com.renlenix.fulema.activity.home.fragment.HomeFragment";
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.rcy_function)
    RecyclerView rcyFunction;
    @BindView(R.id.rpv)
    RollPagerView rpv;
    @BindView(R.id.tv_title)
    RelativeLayout tvTitle;
    @BindView(R.id.main_line)
    TextView mainLine;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rcy_hot)
    RecyclerView rcyHot;
    @BindView(R.id.rcy_model)
    RecyclerView rcyModel;
    @BindView(R.id.edt_name)
    ClearEditText edtName;
    @BindView(R.id.rpv_center)
    RollPagerView rpvCenter;
    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;
    @BindView(R.id.iv_xygc)
    ImageView ivXygc;
    @BindView(R.id.iv_xygc1)
    ImageView ivXygc1;
    @BindView(R.id.iv_xygc2)
    ImageView ivXygc2;
    @BindView(R.id.iv_xygc3)
    ImageView ivXygc3;
    @BindView(R.id.iv_xygc4)
    ImageView ivXygc4;
    @BindView(R.id.iv_js)
    ImageView ivJs;
    @BindView(R.id.iv_jc1)
    ImageView ivJc1;
    @BindView(R.id.iv_jc2)
    ImageView ivJc2;
    @BindView(R.id.iv_pt_dj1)
    ImageView ivPtDj1;
    @BindView(R.id.iv_pt_dj2)
    ImageView ivPtDj2;
    @BindView(R.id.iv_zzxc)
    ImageView ivZzxc;
    @BindView(R.id.tv_xygc_title)
    TextView tvXygcTitle;
    @BindView(R.id.tv_xygc_content)
    TextView tvXygcContent;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.tv_js_content)
    TextView tvJsContent;
    @BindView(R.id.tv_jc)
    TextView tvJc;
    @BindView(R.id.tv_jc_content)
    TextView tvJcContent;
    @BindView(R.id.tv_pt_dj)
    TextView tvPtDj;
    @BindView(R.id.tv_pt_dj_content)
    TextView tvPtDjContent;
    @BindView(R.id.tv_zzxc)
    TextView tvZzxc;
    @BindView(R.id.tv_zzxc_content)
    TextView tvZzxcContent;
    /**
     * Top banner items. This list is handed to HomeAdvAdapter at construction and is refilled in
     * place by advert and advertNetError. The banner click handler indexes it by the clicked
     * position, so it must stay in step with what the adapter shows.
     */
    private ArrayList<AdvertModel> addList = new ArrayList<>();
    private HomeAdvAdapter advAdapter;
    private HomeCenterAdvAdapter centerAdvAdapter;
    /**
     * Centre banner items. HomeCenterAdvAdapter gets this list at construction, and home_index and
     * onNetError refill it in place. The centre click handler reads the clicked position from it.
     */
    private ArrayList<HomeAllModel.CenterBean> addCenterList = new ArrayList<>();
    /**
     * City sent with every hot request. It is read from SPUtil1 in init and replaced by getcity
     * when a City event with code 103 arrives. The new value is used by the next getHot call, not
     * immediately.
     */
    private String city_id = "";
    private HomeIndexAdapter homeIndexAdapter;
    /**
     * Fallback coordinates sent by getHot. They are overwritten with
     * FlmApplication.tencentLocation whenever that is non-null, and the last values stick once
     * overwritten.
     */
    private String lat = "38.0509";
    private String lng = "114.46312";
    private HomeFragmentPresenter mPresenter;
    /**
     * Next page number for the hot list. A refresh resets it to 1, and hot() increments it after
     * each non-empty page.
     */
    private int page = 1;
    private HomeHotAdapter homeHotAdapter;
    /**
     * Accumulated merchant rows. It is cleared on page 1 and appended on later pages before being
     * handed to homeHotAdapter.
     */
    private List<HotModel.DataDTO> hotList = new ArrayList<>();
    /**
     * One Intent field reused by most click handlers. Each handler assigns a fresh Intent before
     * starting it, so no extras carry over between taps.
     */
    private Intent intent;
    private HomeAllAdapter homeAllAdapter;
    /**
     * Category code written to SPUtil1 by goSHop. "0" is used for search and the more button, and
     * the numeric service types are used by the grid and module taps.
     */
    private String select_type = "";
    /**
     * The five home sections from the last home_index or cached response. The fields img through
     * img4 hold the image lists of sections 0 to 4, and onClick1 reads them to find which link a
     * tapped card opens.
     */
    private List<HomeAllModel.OnBean> home_on;
    private List<HomeAllModel.OnBean.ImgBean> img1;
    private List<HomeAllModel.OnBean.ImgBean> img2;
    private List<HomeAllModel.OnBean.ImgBean> img3;
    private List<HomeAllModel.OnBean.ImgBean> img4;
    private List<HomeAllModel.OnBean.ImgBean> img;
    /**
     * Text last submitted from the search box. It is stored under "search_name" in SPUtil1 before
     * goSHop is called.
     */
    private String search_name="";
    /**
     * Hand-off from onClick1 to goAct: the link of the tapped section image and the name used to
     * pick goAct's branch.
     */
    private HomeAllModel.OnBean.ImgBean.LinkBean link;
    private String name;
    private HomeAllModel.OnBean onBean1;
    /**
     * The fifth section. onClick1 reads its name for the iv_zzxc card so that goAct can compare it
     * with the fixed literal.
     */
    private HomeAllModel.OnBean onBeanzzxc;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void init() {
        // Registers for EventBus so that getcity receives City events. onDestroyView unregisters,
        // so the two calls must stay paired.
        EventBusUtil.register(this);
        // The presenter must exist before any request below, because getAdvert, getHomeIndex and
        // getHot all call mPresenter.
        setPresenter();
        // Restores the saved city id and the saved LocationModel. The position label is only set
        // when a model was stored.
        city_id = (String) SPUtil1.get("city_id", "");
        LocationModel model = (LocationModel) SPUtil1.getObject("city");
        if (model != null) {
            tvPosition.setText(model.getName());
        }
        // Only pull-to-refresh is active. Load-more stays off here, and hot() switches it off
        // again on every response.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 makes hot() clear hotList before adding the fresh page,
                // instead of appending to the old rows. All three data sources are refetched.
                page = 1;
                getAdvert();
                getHomeIndex();
                getHot();
            }
        });
        // Requests go out before the adapters are created. The callbacks advert, index, hot and
        // home_index all use those adapters, so each adapter has to exist by the time the
        // presenter delivers a result.
        getAdvert();
        getHomeIndex();
        initAdvAdapter();
        initAdapter();
        initIndexAdapter();
        initHotAdapter();
        getHot();
        initEditListener();
    }

    /**
     * Sets up the vertical module list. While the list is dragged or settling, Glide requests for
     * the activity are paused, and they are resumed only when the list goes idle after a scroll
     * the listener saw. Taps on a module header and on items inside a module are routed by the
     * module's service_type.
     */
    private void initAdapter() {
        homeAllAdapter = new HomeAllAdapter();
        rcyModel.setLayoutManager(new LinearLayoutManager(getActivity()));
        //滑动时暂停加载图片
        rcyModel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // The flag records that Glide was paused, so the IDLE case resumes only
                        // after a pause made here.
                        sIsScrolling = true;
                        Glide.with(getActivity()).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (sIsScrolling) {
                            Glide.with(getActivity()).resumeRequests();
                        }
                        sIsScrolling = false;
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        rcyModel.setAdapter(homeAllAdapter);

        homeAllAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String service_type = homeAllAdapter.getData().get(position).getService_type();
                // Header taps are routed by service_type compared as strings. Types 1 and 7 both
                // open LaundryActivity, and each other listed type opens its own screen after a
                // login check. Unlisted types do nothing.
                if (service_type.equals("1")||service_type.equals("7")) {
                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), LaundryActivity.class);
                    startActivity(intent);
                } else if (service_type.equals("8")) {

                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), CleanActivity.class);
                    startActivity(intent);

                } else if (service_type.equals("12")) {

                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), CakeActivity.class);
                    startActivity(intent);
                } else if (service_type.equals("19") || service_type.equals("4") || service_type.equals("3") || service_type.equals("18")) {
                    select_type = service_type;
                    goSHop(select_type);
                } else if (service_type.equals("17")) {

                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), SewingActivity.class);
                    startActivity(intent);

                } else if (service_type.equals("15")) {

                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), CustomActivity.class);
                    startActivity(intent);

                } else if (service_type.equals("20")) {

                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), CardVoucherActivity.class);
                    startActivity(intent);

                } else if (service_type.equals("16")) {

                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), BookActivity.class);
                    startActivity(intent);

                } else if (service_type.equals("13")) {

                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), FlowerActivity.class);
                    startActivity(intent);
                } else if (service_type.equals("6")) {

                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), SubstituteDrivingActivity.class);
                    startActivity(intent);

                } else if (service_type.equals("24")) {

                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), RunErrandsActivity.class);
                    startActivity(intent);

                }
            }
        });
        homeAllAdapter.setOnChildClickListener(new HomeAllAdapter.OnChildClickListener() {
            @Override
            public void onItemClick(int groupPosition, int position) {
                // Item taps inside a module use the type of the enclosing group at groupPosition
                // and the item at position within that group's list. Only types 8, 12, 15, 16 and
                // 13 open a detail screen, and each passes the item id as a string extra
                // "goods_id", for example id 42 becomes "42".
                String service_type = homeAllAdapter.getData().get(groupPosition).getService_type();
                if (service_type.equals("8")) {
                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), CleanDetailActivity.class);

                    intent.putExtra("goods_id", "" + homeAllAdapter.getData().get(groupPosition).getList().get(position).getId());
                    startActivity(intent);
                } else if (service_type.equals("12")) {
                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), CakeDetailActivity.class);

                    intent.putExtra("goods_id", "" + homeAllAdapter.getData().get(groupPosition).getList().get(position).getId());
                    startActivity(intent);
                } else if (service_type.equals("15")) {
                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), CustomDetailActivity.class);

                    intent.putExtra("goods_id", "" + homeAllAdapter.getData().get(groupPosition).getList().get(position).getId());
                    startActivity(intent);
                } else if (service_type.equals("16")) {
                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), BookDetailActivity.class);

                    intent.putExtra("goods_id", "" + homeAllAdapter.getData().get(groupPosition).getList().get(position).getId());
                    startActivity(intent);
                } else if (service_type.equals("13")) {
                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), FlowerDetailActivity.class);

                    intent.putExtra("goods_id", "" + homeAllAdapter.getData().get(groupPosition).getList().get(position).getId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Second home request; its answer arrives through home_index.
     */
    private void getIndex() {
        mPresenter.home_index();
    }

    private void initEditListener() {
        // Search from the soft keyboard works like the tv_search button: it sets select_type "0",
        // stores the text, calls goSHop and then hides the keyboard.
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            private String name;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true only for the search action consumes that event. Other actions
                // return false so that the editor handles them normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    select_type = "0";
                    search_name = edtName.getText().toString();
                    if (TextUtils.isEmpty(search_name)) {
                        search_name = "";
                    }
                    // The text is saved before goSHop posts its event, so anything reacting to the
                    // event can already read "search_name".
                    SPUtil1.put("search_name", search_name);
                    goSHop(select_type);
                    //隐藏软键盘
                    Utils.hintKeyboard(getActivity());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Vertical list of nearby merchants. Every tap requires login, including taps on merchants
     * whose type falls through to the default branch.
     */
    private void initHotAdapter() {
        rcyHot.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeHotAdapter = new HomeHotAdapter();

        rcyHot.setAdapter(homeHotAdapter);

        homeHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!Utils.checkLogin(getActivity())) return;
                // Type 1 opens LaundryStoresDetailActivity, 7 opens NetworkDetailActivity, 18
                // opens SelfCarActivity, and any other type opens CommentStoresDetailActivity.
                // Every branch passes the same "type" and "business_id" extras, with the id turned
                // into a string.
                String type = homeHotAdapter.getData().get(position).getType();
                if (type.equals("1")) {
                    intent = new Intent(getActivity(), LaundryStoresDetailActivity.class);
                    intent.putExtra("type", homeHotAdapter.getData().get(position).getType());

                    intent.putExtra("business_id", "" + homeHotAdapter.getData().get(position).getId());
                } else if (type.equals("7")) {
                    intent = new Intent(getActivity(), NetworkDetailActivity.class);

                    intent.putExtra("type", homeHotAdapter.getData().get(position).getType());

                    intent.putExtra("business_id", "" + homeHotAdapter.getData().get(position).getId());
                } else if (type.equals("18")) {
                    intent = new Intent(getActivity(), SelfCarActivity.class);

                    intent.putExtra("type", homeHotAdapter.getData().get(position).getType());

                    intent.putExtra("business_id", "" + homeHotAdapter.getData().get(position).getId());
                } else {
                    intent = new Intent(getActivity(), CommentStoresDetailActivity.class);
                    intent.putExtra("type", homeHotAdapter.getData().get(position).getType());

                    intent.putExtra("business_id", "" + homeHotAdapter.getData().get(position).getId());
                }
                startActivity(intent);

            }
        });
    }

    /**
     * The function grid has two rows and scrolls horizontally. mainLine acts as a scroll indicator
     * whose horizontal offset follows the list's scroll position.
     */
    private void initIndexAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rcyFunction.setLayoutManager(gridLayoutManager);
        homeIndexAdapter = new HomeIndexAdapter();
        rcyFunction.setAdapter(homeIndexAdapter);
        //指示线随横向滑动移动
        rcyFunction.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The scroll fraction is mapped onto the free width of the parent. For example,
                // offset 150, range 1000 and extent 400 give 150/600 = 0.25. With parentLayout 200
                // px wide and mainLine 40 px wide, the line then moves (200-40)*0.25 = 40 px.
                final int offset = recyclerView.computeHorizontalScrollOffset();
                final int extent = recyclerView.computeHorizontalScrollExtent();
                final int range = recyclerView.computeHorizontalScrollRange();
                // When the content fits (range <= extent) the fraction is forced to 0, which
                // avoids dividing by zero or a negative number and keeps the line at its start.
                final float percent = range > extent ? (float) offset / (float) (range - extent) : 0f;
                final int parentWidth = parentLayout.getWidth();
                final float lineOffset = (parentWidth - mainLine.getWidth()) * percent;
                mainLine.setTranslationX(lineOffset);
            }
        });

        homeIndexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The grid uses the integer id of IndexModel as its service type. The routing
                // matches the module header list except that type 18 has its own branch after a
                // login check.
                int serve_type = homeIndexAdapter.getData().get(position).getId();
                if (serve_type == 1 || serve_type == 7) {
                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), LaundryActivity.class);
                    startActivity(intent);
                } else if (serve_type == 8) {

                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), CleanActivity.class);
                    startActivity(intent);

                } else if (serve_type == 12) {

                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), CakeActivity.class);
                    startActivity(intent);
                } else if (serve_type == 19 || serve_type == 4 || serve_type == 3) {
                    select_type = homeIndexAdapter.getData().get(position).getId() + "";
                    goSHop(select_type);
                } else if (serve_type == 17) {

                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), SewingActivity.class);
                    startActivity(intent);

                } else if (serve_type == 15) {

                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), CustomActivity.class);
                    startActivity(intent);

                } else if (serve_type == 20) {

                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), CardVoucherActivity.class);
                    startActivity(intent);

                } else if (serve_type == 16) {

                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), BookActivity.class);
                    startActivity(intent);

                } else if (serve_type == 13) {

                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), FlowerActivity.class);
                    startActivity(intent);
                } else if (serve_type == 6) {

                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), SubstituteDrivingActivity.class);
                    startActivity(intent);

                } else if (serve_type == 24) {

                    if (!Utils.checkLogin(getActivity())) return;
                    intent = new Intent(getActivity(), RunErrandsActivity.class);
                    startActivity(intent);

                }else if(serve_type==18){
                    if (!Utils.checkLogin(getActivity())) return;
                    select_type = homeIndexAdapter.getData().get(position).getId() + "";
                    goSHop(select_type);
                }
            }
        });
    }

    /**
     * 特和商家列表
     */
    private void getHot() {
        // A known location replaces lat and lng. Otherwise the last values, or the defaults, are
        // sent.
        if (FlmApplication.tencentLocation != null) {
            lat = FlmApplication.tencentLocation.getLatitude() + "";
            lng = FlmApplication.tencentLocation.getLongitude() + "";
        }
        // The page is sent as a string. hot() updates page only after a non-empty response, so a
        // repeated call before then re-requests the same page.
        mPresenter.hot(city_id, lat, lng, page + "");
    }

    /**
     * 首页信息
     */
    private void getHomeIndex() {
        // Issues two requests: index feeds the function grid through index(), and getIndex feeds
        // the sections, banner, module list and popup through home_index().
        mPresenter.index();
        getIndex();
    }

    /**
     * Read and written only by the module list's scroll listener in initAdapter.
     */
    private boolean sIsScrolling;

    private void initAdvAdapter() {
        // Banner taps need a non-null web_link and a login. The Android part's url is used as a
        // class name inside the app package, and each param becomes a string extra. The activity
        // only starts when that url is non-empty.
        advAdapter = new HomeAdvAdapter(getActivity(), addList, rpv);
        rpv.setAdapter(advAdapter);

        advAdapter.setOnClick(new HomeAdvAdapter.OnClick() {
            @Override
            public void OnClick(View view, int position) {
                // The position is read straight from addList, which is why that list is refilled
                // in place and the adapter is notified, not replaced.
                AdvertModel.WebLinkBean web_link = addList.get(position).getWeb_link();

                if (web_link != null) {
                    if (!Utils.checkLogin(getActivity())) return;
                    AdvertModel.WebLinkBean.AndroidBean android = web_link.getAndroid();

                    intent = new Intent();

                    // The Intent is built before the empty-url check below, and starting it is the
                    // only step that the check gates.
                    intent.setClassName("com.renlenix.fulema", android.getUrl());

                    List<AdvertModel.WebLinkBean.AndroidBean.ParamBean> param = android.getParam();
                    // Every key/value pair becomes an extra. A repeated key keeps the later value.
                    if (param != null && param.size() > 0) {
                        for (int i = 0; i < param.size(); i++) {
                            intent.putExtra(param.get(i).getKey(), param.get(i).getValue());
                        }
                    }

                    if (!TextUtils.isEmpty(android.getUrl())) {
                        startActivity(intent);
                    }


                }
            }
        });
        // The centre banner follows the same tap pattern, using the link of each CenterBean from
        // addCenterList.
        centerAdvAdapter = new HomeCenterAdvAdapter(getActivity(), addCenterList, rpvCenter);
        rpvCenter.setAdapter(centerAdvAdapter);

        centerAdvAdapter.setOnClick(new HomeCenterAdvAdapter.OnClick() {
            @Override
            public void OnClick(View view, int position) {
                HomeAllModel.CenterBean.LinkBean link = addCenterList.get(position).getLink();

                if (link != null) {
                    if (!Utils.checkLogin(getActivity())) return;
                    HomeAllModel.CenterBean.LinkBean.AndroidBean android = link.getAndroid();

                    intent = new Intent();

                    intent.setClassName("com.renlenix.fulema", android.getUrl());

                    List<HomeAllModel.CenterBean.LinkBean.AndroidBean.ParamBean> param = android.getParam();
                    if (param != null && param.size() > 0) {
                        for (int i = 0; i < param.size(); i++) {
                            intent.putExtra(param.get(i).getKey(), param.get(i).getValue());
                        }
                    }

                    if (!TextUtils.isEmpty(android.getUrl())) {
                        startActivity(intent);
                    }


                }
            }
        });
    }

    /**
     * 广告接口
     */
    private void getAdvert() {
        // The advert result arrives through advert() on success or advertNetError() on failure.
        mPresenter.advert("1", "","");
    }

    @Override
    public void setPresenter() {
        // Creates the presenter with this fragment as its view, so every callback below is driven
        // by it.
        mPresenter = new HomeFragmentPresenter(this, provider);
    }

    /**
     * Handles the header buttons. rl_more and tv_search both set select_type "0", and tv_search
     * also saves the typed text. tv_position opens the city picker, whose choice comes back as a
     * City event. ll_card starts the scanner, and ll_my_card opens the card list after login.
     */
    @OnClick({R.id.rl_more, R.id.ll_card, R.id.tv_search, R.id.tv_position, R.id.ll_my_card})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_more:
                select_type = "0";
                goSHop("0");
                break;
            case R.id.tv_search:
                select_type = "0";
                search_name=edtName.getText().toString();
                if (TextUtils.isEmpty(search_name)) {
                    search_name = "";
                }
                SPUtil1.put("search_name", search_name);
                goSHop(select_type);
                break;
            case R.id.tv_position:
                startActivity(new Intent(getActivity(), LocationActivity.class));
                break;
            case R.id.ll_card:

                if (!Utils.checkLogin(getActivity())) return;
                // With camera permission the scanner opens with request code 10, which
                // onActivityResult checks. Without it, the permission request is answered in
                // onRequestPermissionsResult.
                if (PermissionsUtil.checkCameraState()) {

                    Intent intent = new Intent(getActivity(), ScanActivity.class);
                    intent.putExtra("type", "1");
                    startActivityForResult(intent, 10);
                } else {

                    PermissionsUtil.requestCameraPermissions(this);
                }


                break;
            case R.id.ll_my_card:
                if (!Utils.checkLogin(getActivity())) return;
                intent = new Intent(getActivity(), MyCardActivity.class);
                startActivity(intent);

                break;
        }
    }

    /**
     * Saves the category under "select_type" and posts a Home event with code 109. This method
     * starts no screen itself; whoever subscribes to that event is expected to read the saved
     * value.
     */
    private void goSHop(String select_type) {
        SPUtil1.put("select_type", select_type);

        EventBus.getDefault().post(new EventFactory.Home<>(109));

    }

    @Override
    public void advert(List<AdvertModel> list) {
        // A null or empty answer is ignored, so the banner keeps its previous items. A non-empty
        // list is cached under "AdvertModel" for advertNetError and then copied into addList.
        if (list == null || list.size() == 0) return;
        SPUtil1.putLocalList("AdvertModel", list);
        addList.clear();
        // setHintView(null) removes the banner's page indicator before the new items are shown.
        rpv.setHintView(null);
        addList.addAll(list);
        advAdapter.notifyDataSetChanged();
    }

    @Override
    public void index(List<IndexModel> list) {
        // Empty answers leave the grid as it was. Non-empty ones are cached under "IndexModel" for
        // indexNetError and replace the grid data.
        if (list == null || list.size() == 0) return;
        SPUtil1.putLocalList("IndexModel", list);
        homeIndexAdapter.setNewData(list);
    }

    @Override
    public void hot(List<HotModel.DataDTO> list) {
        // The refresh spinner is stopped first so that it ends on every outcome, and old footers
        // are removed so that repeated empty pages do not stack them.
        refreshOrLoadFinish();
        homeHotAdapter.removeAllFooterView();

        if (list == null || list.size() == 0) {
            // An empty page after the first one means the end of the list, so a footer is shown
            // and the rows already loaded are kept. An empty first page clears the rows and shows
            // the empty layout instead.
            if (page > 1) {
                View inflate = View.inflate(getActivity(), R.layout.adapter_footer, null);
                homeHotAdapter.addFooterView(inflate);
                refreshLayout.setEnableLoadmore(false);
            } else {
                hotList.clear();
                View inflate = View.inflate(getActivity(), R.layout.adapter_empty, null);
                homeHotAdapter.setEmptyView(inflate);
                homeHotAdapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadmore(false);
            }

        } else {
            // Example: on a refresh page is 1 and ten rows arrive. The list is cleared, page
            // becomes 2, and hotList holds those ten rows. A later page of five rows would make it
            // fifteen and page 3.
            if (page == 1) {
                hotList.clear();
            }
            page++;
            hotList.addAll(list);
            homeHotAdapter.setNewData(hotList);
            homeHotAdapter.notifyDataSetChanged();
            // Load-more is switched off on every path, so in practice only the first page is shown
            // through pull-to-refresh.
            refreshLayout.setEnableLoadmore(false);
        }
    }

    /**
     * On a failed sections request, the JSON cached under "HomeAllModel" by home_index is parsed
     * with Gson and drawn the same way as a live answer. When nothing is cached, only the spinner
     * is stopped.
     */
    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        String homeAllModel =(String) SPUtil1.getLocal("HomeAllModel","");
        if(!TextUtils.isEmpty(homeAllModel)){
            HomeAllModel homeAllModel1 = new Gson().fromJson(homeAllModel, HomeAllModel.class);

            List<HomeAllModel.OnBean> on1 = homeAllModel1.getOn();
            if (on1 != null && on1.size() > 0) {
                // The five section cards are filled only when exactly five sections exist; any
                // other count leaves them untouched. Image indices are read directly, so sections
                // 0 to 4 must carry at least 5, 1, 2, 2 and 1 images.
                if(on1.size()==5){
                    home_on=on1;
                    onBean1 = on1.get(0);
                    tvXygcTitle.setText(onBean1.getName());
                    tvXygcContent.setText(onBean1.getDesc());
                    //五张具体图片
                    img = onBean1.getImg();
                    GlideUtil.loadRoundImage(getActivity(), img.get(0).getImgurl(), R.drawable.error_img, ivXygc);
                    GlideUtil.loadRoundImage(getActivity(), img.get(1).getImgurl(), R.drawable.error_img, ivXygc1);
                    GlideUtil.loadRoundImage(getActivity(), img.get(2).getImgurl(), R.drawable.error_img, ivXygc2);
                    GlideUtil.loadRoundImage(getActivity(), img.get(3).getImgurl(), R.drawable.error_img, ivXygc3);
                    GlideUtil.loadRoundImage(getActivity(), img.get(4).getImgurl(), R.drawable.error_img, ivXygc4);

                    HomeAllModel.OnBean onBean2 = home_on.get(1);
                    tvJs.setText(onBean2.getName());
                    tvJsContent.setText(onBean2.getDesc());
                    img1 = onBean2.getImg();
                    GlideUtil.loadRoundImage(getActivity(), img1.get(0).getImgurl(), R.drawable.error_img, ivJs);

                    HomeAllModel.OnBean onBean3 = home_on.get(2);
                    tvJc.setText(onBean3.getName());
                    tvJcContent.setText(onBean3.getDesc());
                    img2 = onBean3.getImg();
                    GlideUtil.loadRoundImage(getActivity(), img2.get(0).getImgurl(), R.drawable.error_img, ivJc1);
                    GlideUtil.loadRoundImage(getActivity(), img2.get(1).getImgurl(), R.drawable.error_img, ivJc2);

                    HomeAllModel.OnBean onBean4 = home_on.get(3);
                    tvPtDj.setText(onBean4.getName());
                    tvPtDjContent.setText(onBean4.getDesc());
                    img3 = onBean4.getImg();
                    GlideUtil.loadRoundImage(getActivity(), img3.get(0).getImgurl(), R.drawable.error_img, ivPtDj1);
                    GlideUtil.loadRoundImage(getActivity(), img3.get(1).getImgurl(), R.drawable.error_img, ivPtDj2);

                    HomeAllModel.OnBean onBean5 = home_on.get(4);
                    onBeanzzxc = onBean5;
                    tvZzxc.setText(onBeanzzxc.getName());
                    tvZzxcContent.setText(onBeanzzxc.getDesc());
                    img4 = onBean5.getImg();
                    GlideUtil.loadRoundImage(getActivity(), img4.get(0).getImgurl(), R.drawable.error_img, ivZzxc);
                }


            }

            // The centre banner is replaced only by a non-empty list, so an empty cached list
            // keeps what is shown.
            List<HomeAllModel.CenterBean> center = homeAllModel1.getCenter();
            if (center != null && center.size() != 0) {
                addCenterList.clear();
                rpvCenter.setHintView(null);
                addCenterList.addAll(center);
                centerAdvAdapter.notifyDataSetChanged();
            }


            List<HomeAllModel.UpBean> up = homeAllModel1.getUp();
            if (up != null && up.size() != 0) {
                homeAllAdapter.setNewData(up);
            }
            // The popup is shown again from the cache, so a failed request can still open the
            // image dialog.
            String popMsg = homeAllModel1.getPop_up_url();
            if (!TextUtils.isEmpty(popMsg)) {
                showMsgDialog(popMsg);
            }

        }
    }

    @Override
    public void onNetEnd() {
        refreshOrLoadFinish();
    }

    /**
     * Handles the live sections answer. The model is stored as JSON under "HomeAllModel" before it
     * is drawn, which is what onNetError later reads back. A null model stops the spinner and
     * changes nothing else.
     */
    @Override
    public void home_index(HomeAllModel homeAllModel) {
        refreshOrLoadFinish();
        if (homeAllModel != null) {
            String model = new Gson().toJson(homeAllModel);
            SPUtil1.putLocal("HomeAllModel", model);

            List<HomeAllModel.OnBean> on = homeAllModel.getOn();
            if (on != null && on.size() > 0) {
                // Only an answer with exactly five sections fills the fixed cards. Storing the
                // lists in home_on and img to img4 also arms onClick1, which does nothing while
                // those lists are still null.
                if(on.size()==5){

                    home_on=on;
                    onBean1 = on.get(0);
                    tvXygcTitle.setText(onBean1.getName());
                    tvXygcContent.setText(onBean1.getDesc());
                    //五张具体图片
                    img = onBean1.getImg();
                    // The first section fills five image slots, the second one, the third and
                    // fourth two each, and the fifth one. error_img is the fallback drawable for
                    // each load.
                    GlideUtil.loadRoundImage(getActivity(), img.get(0).getImgurl(), R.drawable.error_img, ivXygc);
                    GlideUtil.loadRoundImage(getActivity(), img.get(1).getImgurl(), R.drawable.error_img, ivXygc1);
                    GlideUtil.loadRoundImage(getActivity(), img.get(2).getImgurl(), R.drawable.error_img, ivXygc2);
                    GlideUtil.loadRoundImage(getActivity(), img.get(3).getImgurl(), R.drawable.error_img, ivXygc3);
                    GlideUtil.loadRoundImage(getActivity(), img.get(4).getImgurl(), R.drawable.error_img, ivXygc4);

                    HomeAllModel.OnBean onBean2 = home_on.get(1);
                    tvJs.setText(onBean2.getName());
                    tvJsContent.setText(onBean2.getDesc());
                    img1 = onBean2.getImg();
                    GlideUtil.loadRoundImage(getActivity(), img1.get(0).getImgurl(), R.drawable.error_img, ivJs);

                    HomeAllModel.OnBean onBean3 = home_on.get(2);
                    tvJc.setText(onBean3.getName());
                    tvJcContent.setText(onBean3.getDesc());
                    img2 = onBean3.getImg();
                    GlideUtil.loadRoundImage(getActivity(), img2.get(0).getImgurl(), R.drawable.error_img, ivJc1);
                    GlideUtil.loadRoundImage(getActivity(), img2.get(1).getImgurl(), R.drawable.error_img, ivJc2);

                    HomeAllModel.OnBean onBean4 = home_on.get(3);
                    tvPtDj.setText(onBean4.getName());
                    tvPtDjContent.setText(onBean4.getDesc());
                    img3 = onBean4.getImg();
                    GlideUtil.loadRoundImage(getActivity(), img3.get(0).getImgurl(), R.drawable.error_img, ivPtDj1);
                    GlideUtil.loadRoundImage(getActivity(), img3.get(1).getImgurl(), R.drawable.error_img, ivPtDj2);

                    HomeAllModel.OnBean onBean5 = home_on.get(4);
                    onBeanzzxc = onBean5;
                    tvZzxc.setText(onBeanzzxc.getName());
                    tvZzxcContent.setText(onBeanzzxc.getDesc());
                    img4 = onBean5.getImg();
                    GlideUtil.loadRoundImage(getActivity(), img4.get(0).getImgurl(), R.drawable.error_img, ivZzxc);
                }


            }

            // The centre banner list is refilled in place so that the click handler's positions
            // stay aligned with the adapter.
            List<HomeAllModel.CenterBean> center = homeAllModel.getCenter();
            if (center != null && center.size() != 0) {
                addCenterList.clear();
                rpvCenter.setHintView(null);
                addCenterList.addAll(center);
                centerAdvAdapter.notifyDataSetChanged();
            }


            // The module list is replaced only by a non-empty up list.
            List<HomeAllModel.UpBean> up = homeAllModel.getUp();
            if (up != null && up.size() != 0) {
                homeAllAdapter.setNewData(up);
            }
            // A non-empty pop_up_url is shown as an image in a dialog, once per answer, including
            // answers restored from the cache.
            String popMsg = homeAllModel.getPop_up_url();
            if (!TextUtils.isEmpty(popMsg)) {
                showMsgDialog(popMsg);
            }
        }


    }

    @Override
    public void advertNetError() {
        /**
         * 判断本地是否有数据
         */

        List<AdvertModel> advertModels = SPUtil1.getLocalList("AdvertModel");
        // A cached list is restored whenever it is non-null, even an empty one. Only advert()
        // guards against empty input before writing the cache.
        if (advertModels != null) {
            addList.clear();
            rpv.setHintView(null);
            addList.addAll(advertModels);
            advAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void indexNetError() {
        /**
         * 判断本地是否有数据
         */

        List<IndexModel> indexModels = SPUtil1.getLocalList("IndexModel");
        // Unlike advertNetError, an empty cached grid list is ignored.
        if (indexModels != null && indexModels.size() != 0) {
            homeIndexAdapter.setNewData(indexModels);

        }
    }


    /**
     * Shows the popup image in a centred dialog, and tapping the image dismisses the dialog.
     */
    private void showMsgDialog(String url) {
        DialogFactory.CenterCancelDialog dialogGobuySuccess = new DialogFactory.CenterCancelDialog(getActivity());
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_laundry_msg, null);
        ImageView ivDialog = inflate.findViewById(R.id.iv_dialog);
        GlideUtil.loadImage(getActivity(), url, R.drawable.error_img, ivDialog);
        dialogGobuySuccess.setContentView(inflate);
        dialogGobuySuccess.show();
        ivDialog.setOnClickListener(v -> {
            dialogGobuySuccess.dismiss();
        });
    }

    /**
     * 刷新加载完成
     */
    public void refreshOrLoadFinish() {
        // The null check lets presenter callbacks call this without assuming that the bound layout
        // is present. Finishing both refresh and load-more covers whichever gesture started the
        // request.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * Delivered on the main thread because it writes to tvPosition.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getcity(EventFactory.City city) {

        int code = city.getCode();
        // Only code 103 is handled. Its data is cast to LocationModel, whose id becomes city_id
        // for later hot requests; nothing is refetched here.
        if (code == 103) {

            LocationModel model = (LocationModel) city.getData();
            city_id = model.getId();
            tvPosition.setText(model.getName());
        }
    }

    @Override
    public void onDestroyView() {

        // Unregistering before the view is torn down stops getcity from touching tvPosition after
        // the view is gone.
        EventBusUtil.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1002 is handled. If PermissionsUtil.checkStorageAndCamera passes, the
        // same scan intent as the ll_card button is started, with request code 10; otherwise
        // Utils.requestDialog is shown.
        if (requestCode == 1002) {


            if (PermissionsUtil.checkStorageAndCamera()) {
                Intent intent = new Intent(getActivity(), ScanActivity.class);
                intent.putExtra("type", "1");
                startActivityForResult(intent, 10);
            } else
                Utils.requestDialog(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only scanner results with result code 11 or 12 open the dialog, and both carry the text
        // extra "msg". Other codes are simply passed on to super.
        if (requestCode == 10 && (resultCode == 11 || resultCode == 12)) {
            scan(data.getStringExtra("msg"), resultCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the scan message in a confirm/cancel dialog. Cancel only closes it. Confirm also opens
     * MyCardActivity, but only for result code 11; for 12 it just closes.
     */
    public void scan(String msg, int resultCode) {
        DialogFactory.CenterCancelDialog dialogGobuySuccess = new DialogFactory.CenterCancelDialog(getActivity());
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dailog_comment, null);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);
        tvContent.setText(msg);

        dialogGobuySuccess.setContentView(inflate);
        dialogGobuySuccess.show();

        tvCancel.setOnClickListener(v -> {
            dialogGobuySuccess.dismiss();
        });
        tvConfirm.setOnClickListener(v -> {


            if (resultCode == 11) {
                Intent intent = new Intent(getActivity(), MyCardActivity.class);
                startActivity(intent);
            }
            dialogGobuySuccess.dismiss();
        });
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_home;
    }

    /**
     * Handles taps on the section cards. Each case picks the link of one image from the lists set
     * in home_index or onNetError and hands it to goAct through the fields link and name. A case
     * does nothing while its list is null, or too short for its index.
     */
    @OnClick({R.id.iv_js, R.id.iv_jc1, R.id.iv_jc2, R.id.iv_pt_dj1, R.id.iv_pt_dj2, R.id.iv_zzxc, R.id.ll_xygc})
    public void onClick1(View view) {

        switch (view.getId()) {
            case R.id.ll_xygc:
                // Every card except iv_zzxc sets name to "-1", which sends goAct down the plain
                // link branch.
                name = "-1";
                if (img != null && img.size() > 0) {
                    link = img.get(0).getLink();
                    goAct();
                }

                break;
            case R.id.iv_js:
                name = "-1";
                if (img1 != null && img1.size() > 0) {
                    link = img1.get(0).getLink();
                    goAct();

                }
                break;
            case R.id.iv_jc1:
                name = "-1";
                if (img2 != null && img2.size() > 0) {
                    link = img2.get(0).getLink();
                    goAct();
                }

                break;
            case R.id.iv_jc2:
                name = "-1";
                // The second image of a section needs at least two entries, so the check is size
                // >= 2 rather than size > 0.
                if (img2 != null && img2.size() >= 2) {
                    link = img2.get(1).getLink();
                    goAct();
                }

                break;


            case R.id.iv_pt_dj1:
                name = "-1";
                if (img3 != null && img3.size() > 0) {
                    link = img3.get(0).getLink();
                    goAct();
                }

                break;

            case R.id.iv_pt_dj2:
                name = "-1";
                if (img3 != null && img3.size() >= 2) {
                    link = img3.get(1).getLink();
                    goAct();
                }


                break;

            case R.id.iv_zzxc:
                // For the fifth card, the section's own name is passed along, so goAct can switch
                // to goSHop when it matches the fixed literal. The name falls back to "-1" before
                // the fifth section has loaded.
                name = onBeanzzxc != null ? onBeanzzxc.getName().toString() : "-1";
                if (img4 != null && img4.size() > 0) {
                    link = img4.get(0).getLink();
                    goAct();
                }

                break;

        }


    }

    /**
     * Does nothing when the picked image has no link. Otherwise it requires login and then either
     * calls goSHop or starts the activity named by the link's Android url.
     */
    private void goAct() {
        if (link != null) {
            if (!Utils.checkLogin(getActivity())) return;
            // A name equal to the fixed literal bypasses the link and calls goSHop with type 18.
            // Every card that set name to "-1" fails this test.
            if (name.equals("自助洗车") &&name!="-1") {
                select_type = "18";
                goSHop(select_type);
            } else {
                // The same intent building as the banners: the url is used as a class name inside
                // the app package, params become extras, and the activity starts only for a
                // non-empty url.
                HomeAllModel.OnBean.ImgBean.LinkBean.AndroidBean android1 = link.getAndroid();
                intent = new Intent();
                intent.setClassName("com.renlenix.fulema", android1.getUrl());
                List<HomeAllModel.OnBean.ImgBean.LinkBean.AndroidBean.ParamBean> param = android1.getParam();
                if (param != null && param.size() > 0) {
                    for (int i = 0; i < param.size(); i++) {
                        intent.putExtra(param.get(i).getKey(), param.get(i).getValue());
                    }
                }
                if (!TextUtils.isEmpty(android1.getUrl())) {
                    startActivity(intent);
                }
            }

        }
    }
}
