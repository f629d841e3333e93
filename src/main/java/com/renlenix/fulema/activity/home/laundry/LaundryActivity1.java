/*
 * Shows the laundry home screen: an advert carousel, a five-column service grid, banner images
 * and, depending on the selected city, either a paged, filterable store list or a goods list
 * grouped by type. Each area is filled by a request sent through LaundryPresenter, and the answer
 * returns through the LaundryView callback of the same name (laundryIndex, businessList,
 * goodsList, cityTowns, LaundryAdvert, userShare, RetMessage). The filter state lives in the page,
 * countryId and direct_store fields. The sort tabs, the filter dialog, pull-to-refresh and the
 * city-change event all write that state and then call getBusinessList. Sharing takes two steps:
 * the share dialog sets share_type and requests share data, and userShare then either downloads a
 * thumbnail on a worker thread and hands it to the main thread through handler, or opens a poster
 * dialog.
 */
package com.renlenix.fulema.activity.home.laundry;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CloseUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.activity.LocationActivity;
import com.renlenix.fulema.activity.home.adapter.HomeAdvAdapter;
import com.renlenix.fulema.activity.home.adapter.LaundryBusinessAdapter;
import com.renlenix.fulema.activity.home.adapter.LaundryIndexAdapter;
import com.renlenix.fulema.activity.home.adapter.LaundryListAdapter;
import com.renlenix.fulema.activity.home.adapter.LaundryTypeAdapter;
import com.renlenix.fulema.activity.home.presenter.LaundryPresenter;
import com.renlenix.fulema.activity.home.view.LaundryView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CityModel;
import com.renlenix.fulema.common.model.HotModel;
import com.renlenix.fulema.common.model.LIndexModel;
import com.renlenix.fulema.common.model.LaundryHomeModel;
import com.renlenix.fulema.common.model.LaundryIndexModel;
import com.renlenix.fulema.common.model.LocationModel;
import com.renlenix.fulema.common.model.MsgModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.utils.SaveImgUtils;
import com.renlenix.fulema.utils.ShareUtils;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;
import com.renlenix.fulema.utils.widget.dialog.DialogUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements LaundryView so the presenter can push results back. setPresenter creates that
 * presenter, and onCreate calls it before binding views or sending any request.
 */
public class LaundryActivity1 extends AbsActivity<LaundryPresenter> implements LaundryView {
    @BindView(R.id.ll_smsy)
    ImageView llSmsy;
    @BindView(R.id.tv_ppzy)
    TextView tvPpzy;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.edt_name)
    TextView edtName;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.ll_other_city)
    LinearLayout llOtherCity;
    @BindView(R.id.ll_sjz)
    LinearLayout llSjz;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.iv_go_door)
    ImageView ivGoDoor;
    @BindView(R.id.ll_my_zzwd)
    ImageView llMyZzwd;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_function)
    RecyclerView rcyFunction;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.rcy_type)
    RecyclerView rcyType;
    @BindView(R.id.rcy_list)
    RecyclerView rcyList;
    @BindView(R.id.rpv)
    RollPagerView rpv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page to request from businessList. It starts at 1 and is reset to 1 by pull-to-refresh,
     * the filter commit, the two sort tabs and a city change; only a non-empty businessList
     * response advances it.
     */
    private int page = 1;

    private LaundryIndexAdapter laundryIndexAdapter;
    /**
     * Created only on the city "37" path of getData; businessList ignores responses while this is
     * still null.
     */
    private LaundryBusinessAdapter laundryBusinessAdapter;

    /**
     * Backing list given to HomeAdvAdapter when it is built; LaundryAdvert refills this same
     * instance and then notifies that adapter, so the instance is never swapped.
     */
    private ArrayList<AdvertModel> addList = new ArrayList<>();
    private HomeAdvAdapter advAdapter;
    /**
     * Selected city id as a string, loaded from SPUtil1 in initData and replaced by the city
     * event; the value "37" picks the store-list layout in getData and the banner slots in
     * laundryIndex.
     */
    private String city_id;
    private Intent intent;
    /**
     * Store-kind tags for the filter dialog, filled by initStore; each entry pairs a direct_store
     * id with a label.
     */
    private List<CityModel> storesList = new ArrayList<>();
    /**
     * Towns of the current city from cityTowns; backs the location tags, and a tag position
     * indexes straight into it.
     */
    private List<CityModel> LocationList = new ArrayList<>();

    private LaundryTypeAdapter typeAdapter;
    private LaundryListAdapter listAdapter;

    private DialogFactory.LeftCancelDialog selectDialog;
    private TagFlowLayout stores_tag;
    private TagFlowLayout location_tag;
    /**
     * Accumulated store pages; businessList clears it on page 1, appends later pages and hands
     * this same instance to the adapter.
     */
    private List<HotModel.DataDTO> businessList = new ArrayList<>();
    /**
     * Town filter sent with businessList; the location tags set it back to "0" when nothing is
     * selected.
     */
    String countryId = "0";
    /**
     * Store-kind filter written by the store tags, by the two sort tabs ("4" and "3") and reset to
     * "3" when no store tag is selected; whichever writes last wins, so a sort tab overrides a
     * dialog choice.
     */
    String direct_store = "3";
    /**
     * range, type and name are sent unchanged with every businessList request; nothing in this
     * class reassigns them.
     */
    String range = "0";
    String type = "1";
    /**
     * Labels of the chosen store tag and town tag; setSelextContent combines them into the
     * tvSelect text.
     */
    private String s_type = "";
    private String s_location = "";
    private String name = "";
    /**
     * Fallback coordinates for businessList while FlmApplication.tencentLocation is null; once a
     * fix is seen, getBusinessList overwrites them, so later requests without a fix reuse the last
     * known position.
     */
    private String lat = "38.05550670594179";
    private String lng = "114.46399927139282";

    private UserShareModel userShareModel;
    private DialogFactory.BottomDialog shareDialog;
    /**
     * share_img, share_url, share_title and share_bg_img are filled by userShare and read later by
     * DownloadThread, handler and haiDialog.
     */
    private String share_img = "";
    private String share_url = "";
    private String share_title = "";
    private String share_bg_img = "";
    // 定义Bitmap类型，用于保存下载的图片
    private Bitmap bitmap;
    // 分享类型 1微信 2 海报
    private int share_type;
    /**
     * Banner entries from the last laundryIndex response; RetMessage uses entry 0 and the
     * ll_my_zzwd click uses entry 1, each behind a size check.
     */
    private List<LIndexModel.WisdomLaundryCenterDTO> wisdom_laundry_center;
    private LIndexModel.WisdomLaundryCenterDTO.WebLinkBean web_link;

    /**
     * Built on the main thread with the default looper, so handleMessage runs there.
     * DownloadThread sends what 1 only after setting bitmap. The isDestroyed check and
     * removeMessages in onDestroy stop a late download from sharing from a finished activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && !isDestroyed()) {
                // share_title and share_url come from the last userShare response; bitmap comes
                // from the matching download.
                ShareUtils.initXcx(LaundryActivity1.this, share_title, bitmap, share_url);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run before initData, because initData writes to the bound views.
        setContentView(R.layout.activity_laundry_activity1);
        setPresenter();
        ButterKnife.bind(this);
        initData();
        getAdvert();

    }

    /**
     * Reads the saved "city" object and the city id from SPUtil1. The object is used without a
     * null check, so it must be stored before this screen opens. The refresh layout, grid and
     * advert adapters are set up before the requests go out, so the callbacks find them ready.
     */
    private void initData() {
        tvTitle.setText("智慧洗衣");
        LocationModel object = (LocationModel) SPUtil1.getObject("city");
        tvPosition.setText(object.getName());
        city_id = (String) SPUtil1.get("city_id", "");
        initRefresh();
        initIndexAdapter();
        initAdvAdapter();

        getAdvert();
        getIndex();
        getData();
    }

    /**
     * share_type must be set before this call: it is sent with the request and read again in
     * userShare to choose between WeChat and poster.
     */
    private void getShare() {
        String platform = "1";
        String location = "7";
        String business_id = "";

        mPresenter.userShare(platform, location, business_id, share_type + "", "");
    }

    /**
     * Picks the layout for the current city. For "37" it shows the store section, builds its
     * adapter, requests the first store page and the towns for the filter. For any other city it
     * shows the goods-by-type section with load-more off. getcity runs this again on every city
     * change, building fresh adapters each time.
     */
    private void getData() {
        if (city_id.equals("37")) {
            llSjz.setVisibility(View.VISIBLE);
            llOtherCity.setVisibility(View.GONE);
            initBusinessAdapter();
            getBusinessList();
            getCity();
        } else {
            refreshLayout.setEnableLoadmore(false);
            llSjz.setVisibility(View.GONE);
            llOtherCity.setVisibility(View.VISIBLE);
            mPresenter.goodsList();
            initListAdapter();
        }

    }

    /**
     * The type tabs scroll horizontally above the goods list. Tapping a tab marks it selected and
     * shows that type's goods from the tab adapter's own data, without a new request.
     */
    private void initListAdapter() {
        typeAdapter = new LaundryTypeAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcyType.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyType.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                typeAdapter.setSelPosition(position);
                typeAdapter.notifyDataSetChanged();
                getTypeList(typeAdapter.getData(), position);
            }
        });

        listAdapter = new LaundryListAdapter();
        rcyList.setLayoutManager(new LinearLayoutManager(this));
        rcyList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The goods id is passed to ServiceDetailActivity as a string extra.
                intent = new Intent(LaundryActivity1.this, ServiceDetailActivity.class);
                intent.putExtra("id", listAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });
    }

    /**
     * Load-more starts off and is switched on only after businessList receives a non-empty page.
     * Pull-to-refresh resets page to 1, so the next response replaces the list instead of
     * appending to it.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getBusinessList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getBusinessList();
            }
        });
    }

    private void getCity() {
        mPresenter.cityTowns(city_id);
    }

    /**
     * Prefers the live location fix over the stored lat/lng. The page is sent as a string, so page
     * 3 goes out as "3" together with the current filter fields.
     */
    private void getBusinessList() {
        if (FlmApplication.tencentLocation != null) {
            lat = FlmApplication.tencentLocation.getLatitude() + "";
            lng = FlmApplication.tencentLocation.getLongitude() + "";
        }
        mPresenter.businessList(city_id, countryId, direct_store, lat, lng, page + "", range, type, name);
    }

    private void getIndex() {
        mPresenter.laundryIndex(city_id);
    }

    /**
     * Stores of type "7" open NetworkDetailActivity; every other type opens
     * LaundryStoresDetailActivity. Both receive the type and the business id as string extras.
     */
    private void initBusinessAdapter() {
        rcyBusiness.setLayoutManager(new LinearLayoutManager(this));
        laundryBusinessAdapter = new LaundryBusinessAdapter();
        rcyBusiness.setAdapter(laundryBusinessAdapter);
        //点击事件
        laundryBusinessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (laundryBusinessAdapter.getData().get(position).getType().equals("7")) {
                    intent = new Intent(LaundryActivity1.this, NetworkDetailActivity.class);
                    intent.putExtra("type", laundryBusinessAdapter.getData().get(position).getType());
                    intent.putExtra("business_id", laundryBusinessAdapter.getData().get(position).getId() + "");
                } else {
                    intent = new Intent(LaundryActivity1.this, LaundryStoresDetailActivity.class);
                    intent.putExtra("type", laundryBusinessAdapter.getData().get(position).getType());
                    intent.putExtra("business_id", laundryBusinessAdapter.getData().get(position).getId() + "");
                }

                startActivity(intent);
            }
        });
        laundryBusinessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Navigation needs a location fix, and starts from it.
                if (FlmApplication.tencentLocation != null) {
                    // The store's lat/lng arrive as strings and are parsed with Double.valueOf, so
                    // "38.05" becomes 38.05 as the destination.
                    DialogUtil.showNavigationDialog(LaundryActivity1.this, FlmApplication.tencentLocation.getLatitude(), FlmApplication.tencentLocation.getLongitude(), Double.valueOf(laundryBusinessAdapter.getData().get(position).getLat()), Double.valueOf(laundryBusinessAdapter.getData().get(position).getLng()));
                } else {
                    ToastUtil.showToast("获取定位失败");
                }

            }
        });
    }

    private void initIndexAdapter() {
        // Five columns per row; a tap passes the tapped grid position to ProfessionalCleanActivity
        // as the "position" extra.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        rcyFunction.setLayoutManager(manager);
        laundryIndexAdapter = new LaundryIndexAdapter();
        rcyFunction.setAdapter(laundryIndexAdapter);

        laundryIndexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(LaundryActivity1.this, ProfessionalCleanActivity.class);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    private void initAdvAdapter() {
        advAdapter = new HomeAdvAdapter(this, addList, rpv);
        rpv.setAdapter(advAdapter);
        advAdapter.setOnClick(new HomeAdvAdapter.OnClick() {
            @Override
            public void OnClick(View view, int position) {
                // The advert link names an activity class inside the com.renlenix.fulema package, and
                // every key/value param becomes a string extra. Adverts without web_link do
                // nothing on click.
                AdvertModel.WebLinkBean web_link = addList.get(position).getWeb_link();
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
    }

    /**
     * The local city_id shadows the field, so adverts are requested with "0" whatever city is
     * selected.
     */
    private void getAdvert() {
        String location = "16";
        String city_id = "0";

        mPresenter.LaundryAdvert(location, city_id);
    }

    @Override
    public void setPresenter() {
        mPresenter = new LaundryPresenter(this, provider);
    }


    /**
     * An empty goods_type leaves the grid as it was. For city "37", banner entry 0 fills llSmsy
     * and entry 1, if present, fills llMyZzwd. For other cities, entry 0 fills ivGoDoor. The list
     * is kept so the banner clicks can open its links.
     */
    @Override
    public void laundryIndex(LIndexModel laundryIndexModel) {

        if (laundryIndexModel != null) {
            List<LIndexModel.GoodsTypeDTO> goods_type = laundryIndexModel.getGoods_type();
            if (goods_type != null && goods_type.size() != 0) {
                laundryIndexAdapter.setNewData(goods_type);
            }

            wisdom_laundry_center = laundryIndexModel.getWisdom_laundry_center();
            if (wisdom_laundry_center != null && wisdom_laundry_center.size() != 0) {
                if (city_id.equals("37")) {
                    GlideUtil.loadImage(this, wisdom_laundry_center.get(0).getContent(), R.drawable.smsy, llSmsy);
                    if (wisdom_laundry_center.size() > 1) {
                        GlideUtil.loadImage(this, wisdom_laundry_center.get(1).getContent(), R.drawable.zzwd, llMyZzwd);
                    }
                } else {
                    GlideUtil.loadImage(this, wisdom_laundry_center.get(0).getContent(), R.drawable.smsy1, ivGoDoor);

                }
            }

        }
    }

    @Override
    public void cityTowns(List<CityModel> list) {
        // Cleared even when the new city returns no towns, so towns of the previous city are not
        // offered.
        LocationList.clear();
        if (list != null && list.size() != 0) {
            // Towns replace the previous city's; this list backs the location tags in the filter dialog.
            LocationList.addAll(list);
            if (location_tag != null) {
                initLocation();
            }
        }
    }

    /**
     * Spinners are stopped before the adapter check, so they stop even when the store section was
     * never built. Footers are removed first, so at most one end-of-list footer shows. Example:
     * page 1 returns 10 stores, so the list is cleared and filled, page becomes 2 and load-more
     * turns on. A load-more with page 2 that returns nothing adds the footer and turns load-more
     * off. A filter reload with page 1 that returns nothing clears the list and shows the empty
     * view.
     */
    @Override
    public void businessList(HotModel hotModel) {
        refreshOrLoadFinish();
        if (laundryBusinessAdapter == null) {
            return;
        }
        List<HotModel.DataDTO> list = hotModel.getData();
        laundryBusinessAdapter.removeAllFooterView();
        if (list != null && list.size() != 0) {
            if (page == 1) {
                businessList.clear();
            }
            page++;
            businessList.addAll(list);
            laundryBusinessAdapter.setNewData(businessList);
            laundryBusinessAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);
        } else {
            // A page above 1 means earlier pages are on screen, so an empty answer marks the end
            // of the list rather than an empty result.
            if (page > 1) {
                View header = View.inflate(this, R.layout.adapter_footer, null);
                laundryBusinessAdapter.addFooterView(header);
                refreshLayout.setEnableLoadmore(false);
            } else {
                businessList.clear();
                View empty = View.inflate(this, R.layout.adapter_empty, null);
                laundryBusinessAdapter.setEmptyView(empty);
                laundryBusinessAdapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadmore(false);
            }
        }
    }

    /**
     * Both the error and the end callback stop the refresh and load-more indicators, so a failed
     * request leaves no spinner running.
     */
    @Override
    public void onNetError() {
        refreshOrLoadFinish();
    }

    @Override
    public void onNetEnd() {
        refreshOrLoadFinish();
    }

    /**
     * Stores the share fields, then branches on the share_type set by shareDialog. A value of 1
     * downloads share_img as the WeChat thumbnail on DownloadThread; any other value opens the
     * poster dialog with share_bg_img.
     */
    @Override
    public void userShare(UserShareModel userShareModel) {
        if (userShareModel != null) {
            this.userShareModel = userShareModel;
            share_img = this.userShareModel.getBackground();//分享图片
            share_title = this.userShareModel.getTitle();
            share_url = this.userShareModel.getXcx_url();
            share_bg_img = this.userShareModel.getShare_img();//海报背景图
            if (share_type == 1) {
                //微信分享
                new DownloadThread().start();
            } else {
                //海报
                haiDialog();
            }
        }
    }

    /**
     * Reached after a tap on ll_smsy or iv_go_door. Code 2 opens the link of banner entry 0,
     * building the intent the same way as advert links. Any other code shows the message image in
     * a dialog instead.
     */
    @Override
    public void RetMessage(MsgModel msgModel) {
        if (msgModel.getCode() == 2) {
            web_link = wisdom_laundry_center != null && wisdom_laundry_center.size() != 0 ? wisdom_laundry_center.get(0).getWeb_link() : null;
            if (web_link != null) {
                LIndexModel.WisdomLaundryCenterDTO.WebLinkBean.AndroidBean android = web_link.getAndroid();
                intent = new Intent();
                intent.setClassName("com.renlenix.fulema", android.getUrl());
                List<LIndexModel.WisdomLaundryCenterDTO.WebLinkBean.AndroidBean.ParamBean> param = android.getParam();
                if (param != null && param.size() > 0) {
                    for (int i = 0; i < param.size(); i++) {
                        intent.putExtra(param.get(i).getKey(), param.get(i).getValue());
                    }
                }
                startActivity(intent);
            }
        } else {
            //消息弹框
            showMsgDialog(msgModel);
        }
    }

    /**
     * The message content is loaded as an image URL, with error_img as the placeholder.
     */
    private void showMsgDialog(MsgModel msgModel) {
        DialogFactory.CenterCancelDialog cancelDialog = new DialogFactory.CenterCancelDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_laundry_msg, null);
        ImageView ivDialog = inflate.findViewById(R.id.iv_dialog);
        GlideUtil.loadImage(this, msgModel.getContent(), R.drawable.error_img, ivDialog);
        cancelDialog.setContentView(inflate);
        cancelDialog.show();

    }

    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    /**
     * The tabs and their selection are replaced only when the response has data, but getTypeList
     * runs either way. An empty response therefore shows the empty view in the goods list while
     * the old tabs stay.
     */
    @Override
    public void goodsList(List<LaundryIndexModel> goodsList) {
        if (goodsList != null && goodsList.size() != 0) {
            typeAdapter.setSelPosition(0);
            typeAdapter.setNewData(goodsList);
        }
        getTypeList(goodsList, 0);

    }

    /**
     * The position is checked against the list size, so a null list or an out-of-range tab falls
     * to the empty branch. That branch sets a new empty list before the empty view, so goods of
     * another type do not linger.
     */
    private void getTypeList(List<LaundryIndexModel> goodsList, int position) {
        List<LaundryIndexModel.GoodsDTO> list = goodsList != null && goodsList.size() > position ? goodsList.get(position).getGoods() : null;
        if (list != null && list.size() != 0) {
            listAdapter.setNewData(list);
        } else {
            listAdapter.setNewData(new ArrayList<LaundryIndexModel.GoodsDTO>());
            View empty = View.inflate(this, R.layout.adapter_empty, null);
            listAdapter.setEmptyView(empty);
            listAdapter.notifyDataSetChanged();
        }

    }

    /**
     * A null or empty response keeps the current adverts. The dot indicator appears only for two
     * or more adverts, with 20 px bottom padding; with one advert the hint view is removed.
     */
    @Override
    public void LaundryAdvert(List<AdvertModel> list) {
        if (list != null && list.size() != 0) {
            addList.clear();
            if (list.size() < 2) {
                rpv.setHintView(null);
            } else {
                rpv.setHintView(new ColorPointHintView(this, Color.WHITE, Color.GRAY));
                rpv.setHintPadding(0, 0, 0, 20);
            }
            addList.addAll(list);
            advAdapter.notifyDataSetChanged();

        }
    }


    @Override
    public void selectType() {
        // Built once; later tv_select taps reuse it. Both ll_no and commit only hide it, so tag
        // selections survive between openings. location_tag is assigned here, which is what lets
        // cityTowns rebuild the town tags afterwards.
        selectDialog = new DialogFactory.LeftCancelDialog(this);
        View view = View.inflate(this, R.layout.dialog_select, null);
        LinearLayout ll_no = view.findViewById(R.id.ll_no);
        stores_tag = view.findViewById(R.id.stores_tag);
        location_tag = view.findViewById(R.id.location_tag);
        TextView tvCommit = view.findViewById(R.id.dialog_tv_commit);

        ll_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectDialog != null) {
                    selectDialog.hide();
                }
            }
        });

        selectDialog.setContentView(view);
        initStore();
        initLocation();
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commit reloads from page 1 with whatever countryId and direct_store the tags
                // last set.
                page = 1;
                getBusinessList();
                selectDialog.hide();
            }
        });
        selectDialog.show();
    }

    /**
     * Selecting a tag sets direct_store to that entry's id and s_type to its label. Clearing every
     * tag returns direct_store to "3" and empties s_type. If the set holds several positions, the
     * last one the iterator yields wins.
     */
    @Override
    public void initStore() {
        storesList.add(new CityModel("4", "直营店"));
        storesList.add(new CityModel("5", "加盟店"));
        storesList.add(new CityModel("6", "代收点"));
        storesList.add(new CityModel("1", "自主网点"));
        if (storesList != null && storesList.size() != 0) {
            stores_tag.setAdapter(new TagAdapter<CityModel>(storesList) {
                @Override
                public View getView(FlowLayout parent, int position, CityModel o) {
                    TextView tv = (TextView) View.inflate(LaundryActivity1.this, R.layout.adapter_tab_item, null);
                    tv.setText(o.getName());
                    return tv;
                }
            });
            stores_tag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {

                    return true;
                }
            });
            stores_tag.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    s_type = "";
                    if (selectPosSet.size() == 0) {
                        direct_store = "3";
                    } else {
                        Iterator<Integer> iterator = selectPosSet.iterator();
                        while (iterator.hasNext()) {
                            Integer next = iterator.next();
                            s_type = storesList.get(next).getName();
                            direct_store = storesList.get(next).getId();
                        }
                    }
                    setSelextContent();
                }
            });
        }


    }

    /**
     * Does nothing until cityTowns has filled LocationList. A selection writes countryId and
     * s_location the same way the store tags write direct_store, with countryId back to "0" when
     * nothing is selected.
     */
    @Override
    public void initLocation() {
        if (LocationList != null && LocationList.size() != 0) {
            location_tag.setAdapter(new TagAdapter<CityModel>(LocationList) {
                @Override
                public View getView(FlowLayout parent, int position, CityModel o) {
                    TextView tv = (TextView) View.inflate(LaundryActivity1.this, R.layout.adapter_tab_item, null);
                    tv.setText(o.getName());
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
                    s_location = "";
                    if (selectPosSet.size() == 0) {
                        countryId = "0";
                    } else {
                        Iterator<Integer> iterator = selectPosSet.iterator();
                        while (iterator.hasNext()) {
                            Integer next = iterator.next();
                            countryId = LocationList.get(next).getId();
                            s_location = LocationList.get(next).getName();
                        }
                    }
                    setSelextContent();
                }
            });
        }

    }

    /**
     * Example: store label A and town B give "A,B"; with only one chosen that label shows alone,
     * and with neither the default filter label returns.
     */
    private void setSelextContent() {
        if (TextUtils.isEmpty(s_location)) {
            if (TextUtils.isEmpty(s_type)) {
                tvSelect.setText("筛选");
            } else {
                tvSelect.setText(s_type);
            }
        } else {
            if (TextUtils.isEmpty(s_type)) {
                tvSelect.setText(s_location);
            } else {
                tvSelect.setText(s_type + "," + s_location);
            }
        }
    }


    @OnClick({R.id.edt_name, R.id.ll_smsy, R.id.iv_back, R.id.iv_go_door, R.id.iv_share, R.id.ll_my_zzwd, R.id.tv_ppzy, R.id.tv_distance, R.id.tv_select, R.id.tv_position})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.edt_name:
                intent = new Intent(this, OutletsActivity.class);
                // OutletsActivity always gets direct_store "3" here, not the current filter.
                intent.putExtra("direct_store", "3");
                startActivity(intent);
                break;
            case R.id.ll_smsy:
            case R.id.iv_go_door:
                // The answer arrives in RetMessage, which decides between opening the banner link
                // and showing a message.
                mPresenter.RetMessage();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                shareDialog();
                break;
            case R.id.ll_my_zzwd:
                // Uses banner entry 1, the one loaded into llMyZzwd; with fewer than two entries a
                // tap does nothing.
                web_link = wisdom_laundry_center != null && wisdom_laundry_center.size() > 1 ? wisdom_laundry_center.get(1).getWeb_link() : null;
                if (web_link != null) {
                    LIndexModel.WisdomLaundryCenterDTO.WebLinkBean.AndroidBean android = web_link.getAndroid();
                    intent = new Intent();
                    intent.setClassName("com.renlenix.fulema", android.getUrl());
                    List<LIndexModel.WisdomLaundryCenterDTO.WebLinkBean.AndroidBean.ParamBean> param = android.getParam();
                    if (param != null && param.size() > 0) {
                        for (int i = 0; i < param.size(); i++) {
                            intent.putExtra(param.get(i).getKey(), param.get(i).getValue());
                        }
                    }
                    startActivity(intent);
                }
                break;
            case R.id.tv_ppzy:
                // Each sort tab highlights itself, writes direct_store and reloads from page 1.
                clearStatus(tvPpzy);
                direct_store = "4";
                page = 1;
                getBusinessList();
                break;
            case R.id.tv_distance:
                direct_store = "3";
                page = 1;
                getBusinessList();
                clearStatus(tvDistance);
                break;
            case R.id.tv_select:
                // Reuses the filter dialog and its selections once it has been built.
                if (selectDialog != null) {
                    selectDialog.show();
                } else {
                    selectType();
                }

                break;
            case R.id.tv_position:
                // The chosen city comes back through the EventFactory.City event handled in
                // getcity.
                startActivity(new Intent(LaundryActivity1.this, LocationActivity.class));
                break;
        }
    }

    /**
     * Any earlier share dialog is dismissed before a new one replaces the field. Each option sets
     * share_type before calling getShare, because the request and its userShare callback both read
     * it.
     */
    public void shareDialog() {
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        shareDialog = new DialogFactory.BottomDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        TextView dialog_tv_wx = (TextView) view.findViewById(R.id.dialog_tv_wx);
        TextView dialog_tv_cancel = (TextView) view.findViewById(R.id.dialog_tv_cancel);
        TextView dialog_tv_hb = view.findViewById(R.id.dialog_tv_hb);
        shareDialog.setContentView(view);
        shareDialog.show();
        dialog_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });
        dialog_tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 1;
                getShare();
                shareDialog.dismiss();
            }
        });

        dialog_tv_hb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 2;
                getShare();
                shareDialog.dismiss();
            }
        });
    }

    /**
     * Shows share_bg_img as the poster. Save downloads the same URL through SaveImgUtils only when
     * requestCamera() returns true. Otherwise a toast asks for the storage permission and the
     * dialog stays open.
     */
    private void haiDialog() {
        DialogFactory.CenterCancelDialog haiDialog = new DialogFactory.CenterCancelDialog(this);
        View haiView = LayoutInflater.from(this).inflate(R.layout.dialog_hai_bao, null);
        ImageView iv_cancel = haiView.findViewById(R.id.iv_cancel);
        ImageView dialog_iv_img = haiView.findViewById(R.id.dialog_iv_img);
        TextView tv_save = haiView.findViewById(R.id.tv_save);
        haiDialog.setContentView(haiView);
        haiDialog.show();
        GlideUtil.loadRoundImage(this, share_bg_img, R.drawable.error_img, dialog_iv_img);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                haiDialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (requestCamera()) {
                    SaveImgUtils.donwloadImg(LaundryActivity1.this, share_bg_img);
                    haiDialog.dismiss();
                } else {
                    ToastUtil.showToast("请给予读取内存权限");
                }
            }
        });

    }

    //清除选择状态 避免全选
    private void clearStatus(TextView tv) {
        // The reset comes first; otherwise, when tv is one of the two tabs, its highlight would be
        // overwritten right away.
        tvDistance.setBackgroundResource(R.color.white);
        tvDistance.setTextColor(getResources().getColor(R.color.t_323232));
        tvPpzy.setBackgroundResource(R.color.white);
        tvPpzy.setTextColor(getResources().getColor(R.color.t_323232));
        tv.setTextColor(getResources().getColor(R.color.b_d0b269));
        tv.setBackgroundResource(R.drawable.shape_bg_f2_100c);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending share message so handleMessage does not run after teardown. The filter
        // dialog is dismissed here because elsewhere it is only hidden.
        handler.removeMessages(1);
        if (selectDialog != null) {
            selectDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Runs off the main thread. It reads share_img fully into memory in 1024-byte chunks, decodes
     * it into bitmap, and only then sends message 1, so handleMessage sees the assigned bitmap. On
     * IOException no message is sent and no WeChat share happens. The stream and the connection
     * are closed in every case.
     */
    class DownloadThread extends Thread {
        @Override
        public void run() {
            InputStream is = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(share_img);
                connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.setUseCaches(false);
                connection.setRequestMethod("GET");
                is = connection.getInputStream();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] bytes = new byte[1024];
                int len = -1;
                while ((len = is.read(bytes)) != -1) {
                    baos.write(bytes, 0, len);
                }
                bytes = baos.toByteArray();
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                handler.sendEmptyMessage(1);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                CloseUtils.closeIO(is);
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    /**
     * Delivered on the main thread; only code 103 is handled. It resets page and re-runs getData
     * for the new city, which switches the layout and reloads that city's lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getcity(EventFactory.City event) {
        if (event.getCode() == 103) {
            LocationModel data = (LocationModel) event.getData();
            city_id = data.getId();
            tvPosition.setText(data.getName());
            page = 1;
            getData();
        }
    }

    @Override
    public void getWashingGroupGoodsList(List<LaundryHomeModel> list) {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
