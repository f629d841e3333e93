/*
 * Drives the laundry home screen: an advert carousel, a five-column grid of goods types, and one
 * of two city-specific sections chosen by city_id. The activity sends requests through
 * LaundryPresenter, and each reply comes back through a LaundryView callback that fills the
 * matching adapter or opens a dialog. City changes arrive as an EventBus event, which replaces
 * city_id and rebuilds the city section through getData. Sharing runs in two steps: the share
 * dialog sets share_type and asks for share data, then userShare either downloads an image on a
 * worker thread and passes it to the handler, or shows a poster dialog.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.activity.LocationActivity;
import com.renlenix.fulema.activity.home.adapter.HomeAdvAdapter;
import com.renlenix.fulema.activity.home.adapter.LaundryBusinessHomeAdapter;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LaundryActivity extends AbsActivity<LaundryPresenter> implements LaundryView {


    @BindView(R.id.rcy_function)
    RecyclerView rcyFunction;
    @BindView(R.id.tv_ppzy)
    TextView tvPpzy;
    @BindView(R.id.edt_name)
    TextView edtName;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.rpv)
    RollPagerView rpv;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.rcy_type)
    RecyclerView rcyType;
    @BindView(R.id.rcy_list)
    RecyclerView rcyList;
    @BindView(R.id.ll_sjz)
    LinearLayout llSjz;
    @BindView(R.id.rcy_business)
    RecyclerView rcyBusiness;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_my_zzwd)
    ImageView llMyZzwd;
    @BindView(R.id.iv_go_door)
    ImageView ivGoDoor;
    @BindView(R.id.tv_position)
    TextView tvPosition;

    /**
     * Filled by laundryIndex. Entry 0 backs the llSmsy or ivGoDoor image and the code-2 link in
     * RetMessage; entry 1 backs llMyZzwd. It stays null until the index reply arrives, so every
     * reader checks it first.
     */
    private List<LIndexModel.WisdomLaundryCenterDTO> wisdom_laundry_center;
    /**
     * Reset to 1 by refresh, filter commit and both sort tabs before the business list is
     * requested again.
     */
    private int page = 1;
    private LaundryIndexAdapter laundryIndexAdapter;
    private LaundryTypeAdapter typeAdapter;
    private LaundryListAdapter listAdapter;
    private LaundryBusinessHomeAdapter laundryBusinessAdapter;
    /**
     * Reused by several click handlers; each handler builds a new Intent before starting it.
     */
    private Intent intent;
    /**
     * Handed to HomeAdvAdapter at construction and refilled in place by LaundryAdvert, never
     * replaced. The advert click handler also indexes it by the clicked page position.
     */
    private ArrayList<AdvertModel> addList = new ArrayList<>();
    private HomeAdvAdapter advAdapter;
    /**
     * Built lazily on the first tv_select tap. Later taps show the same dialog again, so tag
     * selections survive between openings.
     */
    private DialogFactory.LeftCancelDialog selectDialog;
    private TagFlowLayout stores_tag, location_tag;
    /**
     * Fixed store-kind tags appended by initStore; each tag's id becomes direct_store when it is
     * selected.
     */
    private List<CityModel> storesList = new ArrayList<>();
    /**
     * Towns appended by cityTowns; initLocation builds its tags from whatever is here when the
     * filter dialog is first built.
     */
    private List<CityModel> LocationList = new ArrayList<>();
    private List<LaundryHomeModel> businessList = new ArrayList<>();
    private String city_id;
    /**
     * Filter state sent with business reloads. countryId is "0" when no town is selected.
     * direct_store is "3" by default or after the distance tab, "4" after tv_ppzy, or else the id
     * of the selected store tag.
     */
    String countryId = "0";
    String direct_store = "3";
    String range = "0";
    String type = "1";
    /**
     * Names of the selected store and town tags. They only feed the tvSelect label, and empty
     * means nothing is selected.
     */
    private String s_type = "";
    private String s_location = "";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String name = "";
    private String lat = "38.05550670594179";
    private String lng = "114.46399927139282";
    private DialogFactory.BottomDialog shareDialog;
    @BindView(R.id.ll_other_city)
    LinearLayout llOtherCity;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * Set to 1 by the wx option or 2 by the hb option before getShare. userShare then checks it: 1
     * downloads and shares an image, any other value shows the poster dialog.
     */
    private int share_type;
    private UserShareModel userShareModel;
    /**
     * share_img holds getBackground and feeds DownloadThread, while share_bg_img holds
     * getShare_img and feeds the poster dialog.
     */
    private String share_img = "";
    private String share_url = "";
    private String share_title = "";
    private String share_bg_img = "";
    /**
     * Written by DownloadThread on its worker thread and read in handleMessage after message 1
     * arrives.
     */
    private Bitmap bitmap;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Created on the main thread as a field initializer, so handleMessage runs there. The
     * isDestroyed check skips sharing if the download finishes after the activity is gone, and
     * onDestroy removes any queued message 1.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && !isDestroyed()) {
                ShareUtils.initXcx(LaundryActivity.this, share_title, bitmap, share_url);
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Shared by RetMessage and the ll_my_zzwd click; each of them reassigns it before use.
     */
    private LIndexModel.WisdomLaundryCenterDTO.WebLinkBean web_link;
    @BindView(R.id.ll_smsy)
    ImageView llSmsy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind can find the views, and the presenter
        // must exist before initData issues its first requests.
        setContentView(R.layout.activity_laundry_activity);
        setPresenter();
        ButterKnife.bind(this);
        initData();
        getAdvert();
    }

    private void initData() {
        tvTitle.setText("智慧洗衣");
        // Expects a LocationModel already saved under "city"; its name becomes the position label.
        LocationModel object = (LocationModel) SPUtil1.getObject("city");
        tvPosition.setText(object.getName());
        // Defaults to "" when nothing is saved, which sends getData down its non-"37" branch.
        city_id = (String) SPUtil1.get("city_id", "");
        // Adapters are created before the requests whose callbacks fill them.
        initRefresh();
        initIndexAdapter();
        initAdvAdapter();
        getAdvert();
        getIndex();
        getData();
    }

    private void getShare() {
        // share_type goes in as a string, so the reply to a wx tap carries "1" and the reply to an
        // hb tap carries "2".
        mPresenter.userShare("1", "7", "", "" + share_type, "");
    }

    private void getData() {
        // City "37" shows llSjz with the two-column business grid and grey backgrounds. Any other
        // id shows llOtherCity with type tabs and a goods list on white. Because getcity calls
        // this again after each city change, every call rebuilds the adapters for the branch it
        // takes.
        if (city_id.equals("37")) {
            llSjz.setVisibility(View.VISIBLE);
            llOtherCity.setVisibility(View.GONE);
            initBusinessAdapter();
            getBusinessList();
            edtName.setBackgroundResource(R.drawable.shape_bg_w_100c);
            llParent.setBackgroundColor(getResources().getColor(R.color.b_f8f8f8));
            rlTitle.setBackgroundColor(getResources().getColor(R.color.b_f8f8f8));
        } else {
            // The goods list for other cities comes from a single goodsList reply with goods
            // nested per type, so load-more stays off.
            refreshLayout.setEnableLoadmore(false);
            llSjz.setVisibility(View.GONE);
            llOtherCity.setVisibility(View.VISIBLE);
            mPresenter.goodsList();
            initListAdapter();
            edtName.setBackgroundResource(R.drawable.shape_bg_f2_100c);
            llParent.setBackgroundColor(getResources().getColor(R.color.white));
            rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Builds a horizontal tab strip of goods types and a vertical goods list below it. A tab tap
     * marks the selection and swaps the list to that type's goods through getTypeList. A list tap
     * opens ServiceDetailActivity with the goods id as the String extra "id".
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
                intent = new Intent(LaundryActivity.this, ServiceDetailActivity.class);
                intent.putExtra("id", listAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });
    }

    /**
     * Pull-to-refresh and load-more both start disabled. The listener still reloads the business
     * list if either fires, and a refresh resets page to 1 first.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(false);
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
     * Shared by refresh, load-more, filter commit and both sort tabs; the result arrives in
     * getWashingGroupGoodsList.
     */
    private void getBusinessList() {
        mPresenter.getWashingGroupGoodsList();
    }

    private void getIndex() {
        mPresenter.laundryIndex(city_id);
    }


    /**
     * Two-column grid of businesses. A tap opens GoodsDetailsActivity with the tapped item's id as
     * the String extra "id".
     */
    private void initBusinessAdapter() {
        rcyBusiness.setLayoutManager(new GridLayoutManager(this, 2));
        laundryBusinessAdapter = new LaundryBusinessHomeAdapter();
        rcyBusiness.setAdapter(laundryBusinessAdapter);
        laundryBusinessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(LaundryActivity.this, GoodsDetailsActivity.class);
                intent.putExtra("id", laundryBusinessAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });
    }

    /**
     * Five-column grid filled from goods_type. A tap passes only the tapped index as the int extra
     * "position", so ProfessionalCleanActivity receives an index in goods_type order, not an item
     * id.
     */
    private void initIndexAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        rcyFunction.setLayoutManager(gridLayoutManager);
        laundryIndexAdapter = new LaundryIndexAdapter();
        rcyFunction.setAdapter(laundryIndexAdapter);
        laundryIndexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(LaundryActivity.this, ProfessionalCleanActivity.class);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    private void initAdvAdapter() {
        // The adapter receives both addList and the pager view; the pager shows whatever addList
        // holds after each notify.
        advAdapter = new HomeAdvAdapter(this, addList, rpv);
        rpv.setAdapter(advAdapter);
        advAdapter.setOnClick(new HomeAdvAdapter.OnClick() {
            @Override
            public void OnClick(View v, int p) {
                // The Android link names an activity class inside the "com.renlenix.fulema" package.
                // Each param becomes a String extra under its key. When an advert has no web_link,
                // the click does nothing.
                AdvertModel.WebLinkBean web_link = addList.get(p).getWeb_link();
                if (web_link != null) {
                    AdvertModel.WebLinkBean.AndroidBean androidBean = web_link.getAndroid();
                    intent = new Intent();
                    intent.setClassName("com.renlenix.fulema", androidBean.getUrl());
                    List<AdvertModel.WebLinkBean.AndroidBean.ParamBean> param = androidBean.getParam();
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
        // The reply arrives in LaundryAdvert.
        mPresenter.LaundryAdvert("16", "0");
    }


    @Override
    public void setPresenter() {
        // Pairs the presenter with this view and with the provider inherited from AbsActivity.
        mPresenter = new LaundryPresenter(this, provider);
    }

    @Override
    public void laundryIndex(LIndexModel data) {
        // A null reply changes nothing, and an empty goods_type keeps the grid's previous data.
        // For city "37", entry 0 loads into llSmsy and entry 1, when present, loads into llMyZzwd;
        // other cities load entry 0 into ivGoDoor. Each image uses its own placeholder drawable.
        if (data != null) {
            List<LIndexModel.GoodsTypeDTO> goods_type = data.getGoods_type();
            if (goods_type != null && goods_type.size() != 0) {
                laundryIndexAdapter.setNewData(goods_type);
            }
            wisdom_laundry_center = data.getWisdom_laundry_center();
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
    public void cityTowns(List<CityModel> data) {
        // Appends without clearing, so each reply adds to any towns already held.
        if (data != null && data.size() != 0) {
            LocationList.addAll(data);
        }
    }

    @Override
    public void onNetError() {
        // Both the error and end callbacks stop the refresh and load-more indicators, so they stop
        // on success and on failure alike.
        refreshOrLoadFinish();
    }

    @Override
    public void onNetEnd() {
        refreshOrLoadFinish();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts in to EventBus delivery; getcity relies on this.
        return true;
    }

    @Override
    public void userShare(UserShareModel data) {
        // A null reply leaves the share fields unchanged and opens nothing. For example, an hb tap
        // sets share_type to 2, so the reply goes to haiDialog, which shows share_bg_img.
        if (data != null) {
            userShareModel = data;
            share_img = userShareModel.getBackground();
            share_title = userShareModel.getTitle();
            share_url = userShareModel.getXcx_url();
            share_bg_img = userShareModel.getShare_img();
            if (share_type == 1) {
                new DownloadThread().start();
            } else {
                haiDialog();
            }
        }
    }

    /**
     * Reply to mPresenter.RetMessage(). Code 2 opens the link of the first wisdom_laundry_center
     * entry; any other code shows the returned content image in a dialog. Opens no link until
     * laundryIndex has filled wisdom_laundry_center.
     */
    @Override
    public void RetMessage(MsgModel msgModel) {
        if (msgModel.getCode() == 2) {
            web_link = wisdom_laundry_center != null && wisdom_laundry_center.size() != 0 ? wisdom_laundry_center.get(0).getWeb_link() : null;
            if (web_link != null) {
                LIndexModel.WisdomLaundryCenterDTO.WebLinkBean.AndroidBean androidBean = web_link.getAndroid();
                intent = new Intent();
                // The class name is resolved inside this app's package. If no such activity
                // exists, startActivity throws ActivityNotFoundException.
                intent.setClassName("com.renlenix.fulema", androidBean.getUrl());
                List<LIndexModel.WisdomLaundryCenterDTO.WebLinkBean.AndroidBean.ParamBean> param = androidBean.getParam();
                if (param != null && param.size() > 0) {
                    for (int i = 0; i < param.size(); i++) {
                        intent.putExtra(param.get(i).getKey(), param.get(i).getValue());
                    }
                }
                startActivity(intent);
            }
        } else {
            showMsgDialog(msgModel);
        }
    }

    @Override
    public void getWashingGroupGoodsList(List<LaundryHomeModel> data) {
        // A null or empty reply clears the grid and attaches the empty layout, so stale businesses
        // from an earlier filter are removed.
        if (data != null && data.size() != 0) {
            laundryBusinessAdapter.setNewData(data);
        } else {
            laundryBusinessAdapter.setNewData(new ArrayList<LaundryHomeModel>());
            laundryBusinessAdapter.setEmptyView(View.inflate(this, R.layout.adapter_empty, null));
            laundryBusinessAdapter.notifyDataSetChanged();
        }
    }

    private void showMsgDialog(MsgModel msgModel) {
        // Builds a new dialog on each call and loads msgModel's content URL into it, with
        // error_img as the placeholder.
        DialogFactory.CenterCancelDialog dialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_laundry_msg, null);
        ImageView ivDialog = view.findViewById(R.id.iv_dialog);
        GlideUtil.loadImage(this, msgModel.getContent(), R.drawable.error_img, ivDialog);
        dialog.setContentView(view);
        dialog.show();
    }

    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void businessList(HotModel data) {

    }

    @Override
    public void goodsList(List<LaundryIndexModel> data) {
        // Selects the first tab and shows its goods. A null or empty reply leaves the current tabs
        // and list as they were.
        if (data != null && data.size() != 0) {
            typeAdapter.setSelPosition(0);
            typeAdapter.setNewData(data);
            getTypeList(data, 0);
        }
    }

    private void getTypeList(List<LaundryIndexModel> data, int position) {
        // position must be a valid index into data. A type with no goods clears the list and shows
        // the empty layout.
        List<LaundryIndexModel.GoodsDTO> goods = data.get(position).getGoods();
        if (goods != null && goods.size() != 0) {
            listAdapter.setNewData(goods);
        } else {
            listAdapter.setNewData(new ArrayList<LaundryIndexModel.GoodsDTO>());
            listAdapter.setEmptyView(View.inflate(this, R.layout.adapter_empty, null));
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void LaundryAdvert(List<AdvertModel> data) {
        // An empty reply keeps the current adverts. With a single advert the page indicator is
        // removed; with two or more, white and grey dots are shown, padded 20 px from the bottom.
        if (data != null && data.size() != 0) {
            addList.clear();
            if (data.size() < 2) {
                rpv.setHintView(null);
            } else {
                rpv.setHintView(new ColorPointHintView(this, Color.WHITE, Color.GRAY));
                rpv.setHintPadding(0, 0, 0, 20);
            }
            addList.addAll(data);
            advAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void selectType() {
        // Runs when selectDialog is null. Cancel and commit call hide rather than dismiss, so the
        // same dialog and its tag state can be shown again. Commit resets page and reloads the
        // business list.
        selectDialog = new DialogFactory.LeftCancelDialog(this);
        View view = View.inflate(this, R.layout.dialog_select, null);
        LinearLayout llNo = view.findViewById(R.id.ll_no);
        stores_tag = (TagFlowLayout) view.findViewById(R.id.stores_tag);
        location_tag = (TagFlowLayout) view.findViewById(R.id.location_tag);
        TextView tvCommit = (TextView) view.findViewById(R.id.dialog_tv_commit);
        llNo.setOnClickListener(new View.OnClickListener() {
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
                page = 1;
                getBusinessList();
                selectDialog.hide();
            }
        });
        selectDialog.show();
    }

    @Override
    public void initStore() {
        // Adds four fixed store kinds with ids "4", "5", "6" and "1", then binds them as tags.
        storesList.add(new CityModel("4", "直营店"));
        storesList.add(new CityModel("5", "加盟店"));
        storesList.add(new CityModel("6", "代收点"));
        storesList.add(new CityModel("1", "自主网点"));
        if (storesList == null || storesList.size() == 0) {
            return;
        }
        stores_tag.setAdapter(new TagAdapter<CityModel>(storesList) {
            @Override
            public View getView(FlowLayout parent, int position, CityModel s) {
                TextView tv = (TextView) View.inflate(LaundryActivity.this, R.layout.adapter_tab_item, null);
                tv.setText(s.getName());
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
                // If the set holds more than one position, the last one iterated sets both fields.
                // For example, selecting position 1 gives direct_store "5" and s_type as that
                // tag's name. Clearing the selection restores direct_store "3" and an empty
                // s_type.
                s_type = "";
                if (selectPosSet.size() == 0) {
                    direct_store = "3";
                } else {
                    for (Integer id : selectPosSet) {
                        s_type = storesList.get(id).getName();
                        direct_store = storesList.get(id).getId();
                    }
                }
                setSelextContent();
            }
        });
    }

    @Override
    public void initLocation() {
        // Returns without building tags when no towns have arrived yet.
        if (LocationList == null || LocationList.size() == 0) {
            return;
        }
        location_tag.setAdapter(new TagAdapter<CityModel>(LocationList) {
            @Override
            public View getView(FlowLayout parent, int position, CityModel s) {
                TextView tv = (TextView) View.inflate(LaundryActivity.this, R.layout.adapter_tab_item, null);
                tv.setText(s.getName());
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
                // If several positions are selected, the last one iterated wins. An empty
                // selection restores countryId "0" and an empty s_location.
                s_location = "";
                if (selectPosSet.size() == 0) {
                    countryId = "0";
                } else {
                    for (Integer id : selectPosSet) {
                        countryId = LocationList.get(id).getId();
                        s_location = LocationList.get(id).getName();
                    }
                }
                setSelextContent();
            }
        });
    }

    /**
     * Chooses the filter label: with neither set it shows the default label, with one set it shows
     * that name, and with both it shows "type,location", for example a store name, a comma and a
     * town name.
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

    @OnClick({R.id.tv_select, R.id.tv_distance, R.id.tv_ppzy, R.id.iv_back, R.id.edt_name, R.id.iv_share, R.id.tv_position,
            R.id.ll_my_zzwd, R.id.iv_go_door, R.id.ll_smsy})
    public void onClick(View view) {
        // The distance and tv_ppzy tabs set direct_store to "3" or "4", reload from page 1 and
        // highlight themselves. The name field opens OutletsActivity with direct_store "3". Both
        // the go-door and smsy images ask the presenter for a message, which comes back through
        // RetMessage.
        switch (view.getId()) {
            case R.id.tv_select:
                if (selectDialog != null) {
                    selectDialog.show();
                } else {
                    selectType();
                }
                break;
            case R.id.tv_distance:
                direct_store = "3";
                page = 1;
                getBusinessList();
                clearStatus(tvDistance);
                break;
            case R.id.tv_ppzy:
                clearStatus(tvPpzy);
                direct_store = "4";
                page = 1;
                getBusinessList();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.edt_name:
                intent = new Intent(this, OutletsActivity.class);
                intent.putExtra("direct_store", "3");
                startActivity(intent);
                break;
            case R.id.iv_share:
                shareDialog();
                break;
            case R.id.tv_position:
                startActivity(new Intent(this, LocationActivity.class));
                break;
            case R.id.iv_go_door:
            case R.id.ll_smsy:
                mPresenter.RetMessage();
                break;
            case R.id.ll_my_zzwd:
                // Needs at least two index entries, because this button uses entry 1; with fewer,
                // or before the index reply arrives, the tap does nothing.
                web_link = wisdom_laundry_center != null && wisdom_laundry_center.size() > 1 ? wisdom_laundry_center.get(1).getWeb_link() : null;
                if (web_link != null) {
                    LIndexModel.WisdomLaundryCenterDTO.WebLinkBean.AndroidBean androidBean = web_link.getAndroid();
                    intent = new Intent();
                    intent.setClassName("com.renlenix.fulema", androidBean.getUrl());
                    List<LIndexModel.WisdomLaundryCenterDTO.WebLinkBean.AndroidBean.ParamBean> param = androidBean.getParam();
                    if (param != null && param.size() > 0) {
                        for (int i = 0; i < param.size(); i++) {
                            intent.putExtra(param.get(i).getKey(), param.get(i).getValue());
                        }
                    }
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Dismisses any earlier share dialog before building a new one. Each option sets share_type
     * before getShare, because userShare reads it when the reply arrives.
     */
    public void shareDialog() {
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        shareDialog = new DialogFactory.BottomDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        TextView wx = (TextView) view.findViewById(R.id.dialog_tv_wx);
        TextView cancel = (TextView) view.findViewById(R.id.dialog_tv_cancel);
        TextView hb = (TextView) view.findViewById(R.id.dialog_tv_hb);
        shareDialog.setContentView(view);
        shareDialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 1;
                getShare();
                shareDialog.dismiss();
            }
        });
        hb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 2;
                getShare();
                shareDialog.dismiss();
            }
        });
    }

    /**
     * Shows share_bg_img as a rounded poster. Save downloads the image only when requestCamera()
     * returns true; otherwise it shows a permission toast and keeps the dialog open.
     */
    private void haiDialog() {
        DialogFactory.CenterCancelDialog haiDialog = new DialogFactory.CenterCancelDialog(this);
        View haiView = LayoutInflater.from(this).inflate(R.layout.dialog_hai_bao, null);
        ImageView ivCancel = haiView.findViewById(R.id.iv_cancel);
        ImageView ivImg = haiView.findViewById(R.id.dialog_iv_img);
        TextView tvSave = haiView.findViewById(R.id.tv_save);
        haiDialog.setContentView(haiView);
        haiDialog.show();
        GlideUtil.loadRoundImage(this, share_bg_img, R.drawable.error_img, ivImg);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                haiDialog.dismiss();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (requestCamera()) {
                    SaveImgUtils.donwloadImg(LaundryActivity.this, share_bg_img);
                    haiDialog.dismiss();
                } else {
                    ToastUtil.showToast("请给予读取内存权限");
                }
            }
        });
    }

    /**
     * Downloads the share image into {@link #bitmap}, then asks the handler to share it.
     */
    class DownloadThread extends Thread {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            try {
                URL url = new URL(share_img);
                conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("GET");
                InputStream inputStream = conn.getInputStream();
                try {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    while ((len = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, len);
                    }
                    byte[] byteArray = outputStream.toByteArray();
                    bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                } finally {
                    inputStream.close();
                }
                handler.sendEmptyMessage(1);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }

    /**
     * Resets both tabs to white with dark text first, then highlights the given one. The passed
     * view is one of those two, so reversing the order would erase the highlight.
     */
    private void clearStatus(TextView textView) {
        tvDistance.setBackgroundResource(R.color.white);
        tvDistance.setTextColor(getResources().getColor(R.color.t_323232));
        tvPpzy.setBackgroundResource(R.color.white);
        tvPpzy.setTextColor(getResources().getColor(R.color.t_323232));
        textView.setTextColor(getResources().getColor(R.color.b_d0b269));
        textView.setBackgroundResource(R.drawable.shape_bg_f2_100c);
    }

    @Override
    protected void onDestroy() {
        // Removing message 1 keeps a late download from sharing after teardown, and dismissing the
        // filter dialog avoids leaking its window.
        handler.removeMessages(1);
        if (selectDialog != null) {
            selectDialog.dismiss();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getcity(EventFactory.City city) {
        // Acts only on code 103. It replaces city_id and the position label, then getData rebuilds
        // the city-specific section; the adverts and index grid are not requested again here.
        if (city.getCode() == 103) {
            LocationModel data = (LocationModel) city.getData();
            city_id = data.getId();
            tvPosition.setText(((LocationModel) city.getData()).getName());
            getData();
        }
    }
}
