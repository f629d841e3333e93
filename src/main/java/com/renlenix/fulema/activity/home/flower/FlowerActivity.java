/*
 * Builds a screen for browsing flower goods: on creation it binds views, creates a
 * FlowerPresenter, wires the adapters, then asks the presenter for banner adverts, the first
 * product page, the section data and the daily low-price goods, and the FlowerView callbacks fill
 * each section with the answers. The product grid pages through results with the page counter and
 * the give_who filter, which the load-more listener, the recipient tabs and the list callback all
 * share. Taps on items and adverts open other activities, some by class name with extras taken
 * from the advert data. Sharing asks the presenter for share data, then either downloads an image
 * on a worker thread and hands it to the main thread through a Handler, or shows a poster dialog.
 */
package com.renlenix.fulema.activity.home.flower;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.FlowerDayAdapter;
import com.renlenix.fulema.activity.home.adapter.FlowerIndexAdapter;
import com.renlenix.fulema.activity.home.adapter.FlowerListAdapter;
import com.renlenix.fulema.activity.home.adapter.FlowerTipAdapter;
import com.renlenix.fulema.activity.home.adapter.FlowerWhoAdapter;
import com.renlenix.fulema.activity.home.adapter.HomeAdvAdapter;
import com.renlenix.fulema.activity.home.presenter.FlowerPresenter;
import com.renlenix.fulema.activity.home.view.FlowerView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.CakeNewModel;
import com.renlenix.fulema.common.model.FlowerListModel;
import com.renlenix.fulema.common.model.FlowerModel;
import com.renlenix.fulema.common.model.FlowerTypeModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.utils.SaveImgUtils;
import com.renlenix.fulema.utils.ShareUtils;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class FlowerActivity extends AbsActivity<FlowerPresenter> implements FlowerView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.ll_hot_flower_add)
    LinearLayout llHotFlowerAdd;
    @BindView(R.id.ll_hot_flower)
    LinearLayout llHotFlower;
    @BindView(R.id.ll_h_flower_img)
    LinearLayout llHFlowerImg;
    @BindView(R.id.ll_h_flower)
    LinearLayout llHFlower;
    @BindView(R.id.edt_name)
    TextView edtName;
    @BindView(R.id.rcy_function)
    RecyclerView rcyFunction;
    @BindView(R.id.rcy_select_tip)
    RecyclerView rcySelectTip;
    @BindView(R.id.rcy_list)
    RecyclerView rcyList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rpv)
    RollPagerView rpv;
    @BindView(R.id.rcy_tip)
    RecyclerView rcyTip;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;

    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.rcy_day_tejia)
    RecyclerView rcyDayTejia;
    /**
     * Backing list handed to advAdapter in initAdvAdapter; advert() refills this same instance, so
     * the adapter only needs a notify to show new banners.
     */
    private ArrayList<AdvertModel> addList = new ArrayList<>();
    /**
     * Number of the next product page to request, not of the last one loaded: getFlowerList(model)
     * increments it after each non-empty page, and a reset to 1 makes the next response replace
     * the grid instead of appending to it.
     */
    private int page = 1;
    private FlowerTipAdapter tipAdapter;
    private FlowerIndexAdapter indexAdapter;
    private FlowerWhoAdapter whoAdapter;
    private FlowerListAdapter listAdapter;
    /**
     * Recipient filter sent as the first argument of every product list request; replaced by the
     * id of the tapped whoAdapter item.
     */
    private String give_who = "1";
    /**
     * Products gathered across all loaded pages; the same list is passed to listAdapter on each
     * response.
     */
    private List<FlowerListModel.DataBean> hotList = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    /**
     * Shared by every click handler; each handler assigns a new Intent before use, so no extras
     * carry over from one tap to the next.
     */
    private Intent intent;
    private List<FlowerModel.AdvertBean> advert;
    /**
     * Holds the web link of the last tapped side advert image.
     */
    private FlowerModel.AdvertBean.WebLinkBean web_link;
    private DialogFactory.BottomDialog shareDialog;
    private UserShareModel userShareModel;
    private int share_type;  //1小程序，2保存图片
    private String share_img = "";//分享图
    private String share_url = "";//小程序地址
    private String share_title = "";//标题
    /**
     * Written by DownloadThread and read by the handler once message 1 arrives.
     */
    private Bitmap bitmap;
    private String share_bg_img = "";
    private HomeAdvAdapter advAdapter;
    private FlowerDayAdapter dayAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView, because the bound views only exist once
        // the layout is inflated.
        setContentView(R.layout.activity_flower);
        ButterKnife.bind(this);
        // The presenter has to exist before any of the get calls below, since each one calls
        // mPresenter.
        setPresenter();
        initData();
        // The adapters are created before the requests go out, so the callbacks that fill them
        // find them already in place.
        initAdvAdapter();
        initAdapter();
        getAdvert();
        getFlowerList();
        getFlower();
        getDay();
        initRefresh();
    }

    private void getDay() {
        mPresenter.min_price_goods();
    }

    private void getFlower() {
        mPresenter.flower();
    }

    private void initRefresh() {
        // Pull-to-refresh and load-more both start disabled; getFlowerList(model) turns load-more
        // on once a page comes back with data.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page already points at the next page, so no increment is needed here.
                getFlowerList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With page reset to 1, the response clears hotList and does not append to it.
                page = 1;
                getFlowerList();
            }
        });
    }

    private void getFlowerList() {
        // Only the recipient filter and the page number are set; every other filter argument is
        // passed as an empty string, and the page goes as text, for example "2".
        mPresenter.getFlowerList(give_who, "", "", "", "", "", "", "", "", "", page + "", "");
    }

    private void initAdapter() {
        tipAdapter = new FlowerTipAdapter();
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyTip.setLayoutManager(manager1);
        rcyTip.setAdapter(tipAdapter);
        tipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(FlowerActivity.this, FlowerListActivity.class);
                // The tapped tag text is passed on as the search keyword.
                intent.putExtra("keyword", tipAdapter.getData().get(position));
                startActivity(intent);
            }
        });
        indexAdapter = new FlowerIndexAdapter();
        rcyFunction.setLayoutManager(new GridLayoutManager(this, 4));
        rcyFunction.setAdapter(indexAdapter);
        indexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(FlowerActivity.this, FlowerListActivity.class);
                // The category id is converted to a string extra, which FlowerListActivity
                // receives as type_id.
                intent.putExtra("type_id", indexAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });
        whoAdapter = new FlowerWhoAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcySelectTip.setLayoutManager(manager);
        rcySelectTip.setAdapter(whoAdapter);
        whoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the highlight to the tapped tab; notifyDataSetChanged redraws all tabs so
                // the old highlight is cleared.
                whoAdapter.setSelPos(position);
                whoAdapter.notifyDataSetChanged();
                // A new filter starts again at page 1, so the response replaces the products from
                // the earlier filter.
                page = 1;
                give_who = whoAdapter.getData().get(position).getId() + "";
                getFlowerList();
            }
        });
        listAdapter = new FlowerListAdapter();
        rcyList.setLayoutManager(new GridLayoutManager(this, 2));
        rcyList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(FlowerActivity.this, FlowerDetailActivity.class);
                intent.putExtra("goods_id", listAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });

        dayAdapter = new FlowerDayAdapter();
        rcyDayTejia.setLayoutManager(new GridLayoutManager(this, 3));
        rcyDayTejia.setAdapter(dayAdapter);
        dayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                intent = new Intent(FlowerActivity.this, FlowerDetailActivity.class);
                intent.putExtra("goods_id", dayAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });
    }


    private void initData() {
        tvTitle.setText("鲜花");
    }

    private void initAdvAdapter() {
        // The adapter gets addList itself and the pager, so later changes to addList reach the
        // banners after a notify.
        advAdapter = new HomeAdvAdapter(this,addList,rpv);
        rpv.setAdapter(advAdapter);
       advAdapter.setOnClick(new HomeAdvAdapter.OnClick() {
           @Override
           public void OnClick(View view, int position) {
               // Banners without a web link do nothing when tapped.
               if (null != addList.get(position).getWeb_link()) {
                   AdvertModel.WebLinkBean.AndroidBean androidBean = addList.get(position).getWeb_link().getAndroid();
                   intent = new Intent();
                   // The Android target is given as a class name inside this app's package, and
                   // the activity is started explicitly by that name.
                   intent.setClassName("com.renlenix.fulema",androidBean.getUrl());
                   List<AdvertModel.WebLinkBean.AndroidBean.ParamBean> param = androidBean.getParam();
                   // Each key/value pair in the advert's param list becomes an intent extra; with
                   // no params, the target opens with no extras.
                   if (param != null && param.size() > 0) {
                       for (int j = 0; j < param.size(); j++) {
                           intent.putExtra(param.get(j).getKey(), param.get(j).getValue());
                       }
                   }
                   startActivity(intent);
               }
           }
       });
    }

    private void getAdvert() {
        mPresenter.advert("29", "");
    }


    @Override
    public void setPresenter() {
        mPresenter = new FlowerPresenter(this, provider);
    }

    @Override
    public void advert(List<AdvertModel> model, String msg) {
        // A null or empty advert list leaves the current banners as they are.
        if (model != null) {
            if (model.size() != 0) {
                addList.clear();
                // Removes the pager's hint view before the new banners are shown.
                rpv.setHintView(null);
                addList.addAll(model);
                advAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void flower(FlowerModel model) {
        // Each section below is replaced only when its list is non-null and non-empty, so an empty
        // field keeps whatever that section showed before.
        if (model != null) {

            List<String> keyword = model.getKeyword();//标签
            if (keyword != null) {
                if (keyword.size() != 0) {
                    tipAdapter.setNewData(keyword);
                }
            }
            List<FlowerModel.GoodsTypeBean> goods_type = model.getGoods_type();//分类
            if (goods_type != null) {
                if (goods_type.size() != 0) {
                    indexAdapter.setNewData(goods_type);
                }
            }
            List<FlowerModel.KoreanGoodsBean> korean_goods = model.getKorean_goods();//韩式
            if (korean_goods != null) {
                if (korean_goods.size() != 0) {
                    addHanView(korean_goods, llHFlowerImg);
                }
            }
            List<FlowerModel.HotGoodsBean> hot_goods = model.getHot_goods();//热卖
            if (hot_goods != null) {
                if (hot_goods.size() != 0) {
                    addHotView(hot_goods, llHotFlowerAdd);
                }
            }
            // Kept in a field so the iv1 to iv3 click handlers can read the links of the same
            // adverts whose images are shown here.
            advert = model.getAdvert();
            if (advert != null) {
                if (advert.size() > 0) {
                    // The three side images are loaded only when at least three adverts exist;
                    // with one or two, none of the images change.
                    if (advert.size() >= 3) {
                        GlideUtil.loadRoundImage(this, advert.get(0).getContent(), R.drawable.error_img, iv1);
                        GlideUtil.loadRoundImage(this, advert.get(1).getContent(), R.drawable.error_img, iv2);
                        GlideUtil.loadRoundImage(this, advert.get(2).getContent(), R.drawable.error_img, iv3);
                    }
                }
            }
            // This local shadows the give_who field, so the filter used for product requests keeps
            // its value while the tabs are reset to show the first one selected.
            List<FlowerModel.GiveWhoBean> give_who = model.getGive_who();//送给谁
            if (give_who != null) {
                if (give_who.size() != 0) {
                    whoAdapter.setSelPos(0);
                    whoAdapter.setNewData(give_who);
                }
            }
        }
    }

    private void addHanView(List<FlowerModel.KoreanGoodsBean> list, LinearLayout linearLayout) {
        // Clearing first means a repeated flower response rebuilds the row and does not add a
        // second copy of the images.
        linearLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // The item is inflated without a parent, so the later addView gives it the container's
            // default layout params.
            View view = LayoutInflater.from(this).inflate(R.layout.item_flower_img, null);
            ImageView ivImg = view.findViewById(R.id.iv_img);
            GlideUtil.loadRoundImage(this, list.get(i).getGoods_img(), R.drawable.error_img, ivImg);
            linearLayout.addView(view);
        }
    }

    private void addHotView(List<FlowerModel.HotGoodsBean> list, LinearLayout linearLayout) {
        // Same rebuild pattern as addHanView, using the hot goods item layout.
        linearLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_hot_flower_img, null);
            ImageView ivImg = view.findViewById(R.id.iv_img);
            GlideUtil.loadRoundImage(this, list.get(i).getGoods_img(), R.drawable.error_img, ivImg);
            linearLayout.addView(view);
        }
    }


    @Override
    public void flowType(List<FlowerTypeModel> model) {

    }

    @Override
    public void getFlowerList(FlowerListModel model) {
        List<FlowerListModel.DataBean> data = model.getData();
        // The spinners are stopped before the data is checked, so both the data and the empty
        // outcome end a pending refresh or load-more.
        refreshOrLoadFinish();
        // Removes any earlier end-of-list footer; the empty branch adds it back when the end is
        // still reached.
        listAdapter.removeAllFooterView();
        if (data != null && data.size() != 0) {
            // On page 1 the accumulated list is dropped. Example: page is 1 and ten items arrive,
            // so hotList is cleared, ten items are added, page becomes 2 and load-more is enabled.
            if (page == 1) {
                hotList.clear();
            }
            page++;
            hotList.addAll(data);
            listAdapter.setNewData(hotList);
            listAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(true);
        } else {
            // An empty answer after at least one page loaded means the list has ended: for
            // example, page 3 comes back empty, so the footer is shown and load-more stops, while
            // page stays 3.
            if (page > 1) {
                listAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                refreshLayout.setEnableLoadmore(false);
            } else {
                // An empty first page shows the empty view in place of any old items.
                hotList.clear();
                listAdapter.setEmptyView(View.inflate(this, R.layout.adapter_empty, null));
                listAdapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadmore(false);
            }
        }
    }

    @Override
    public void onNetError() {
        // Only the spinners are stopped; page is unchanged, so the next load-more asks for the
        // same page again.
        refreshOrLoadFinish();
    }

    @Override
    public void min_price_goods(CakeNewModel model) {
        // The daily section is shown for a non-empty goods list and hidden for an empty one; a
        // null model or null list leaves its visibility as it was.
        if (model != null) {
            List<CakeNewModel.GoodsBean> goods = model.getGoods();
            if (goods != null) {
                if (goods.size() != 0) {
                    llDay.setVisibility(View.VISIBLE);
                    dayAdapter.setNewData(goods);
                } else {
                    llDay.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Calls finishRefresh and finishLoadmore together, so the caller does not need to know which
     * gesture started the request.
     */
    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @OnClick({R.id.iv_share, R.id.iv_back, R.id.ll_h_flower, R.id.ll_hot_flower, R.id.edt_name, R.id.ll_more, R.id.iv1, R.id.iv2, R.id.iv3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share://分享
                shareDialog();
                break;
            case R.id.iv_back://返回
                this.finish();
                break;
            case R.id.ll_h_flower://更多推荐
                startActivity(intent = new Intent(FlowerActivity.this, KoreanActivity.class));
                break;
            case R.id.ll_hot_flower://更多推荐
                startActivity(intent = new Intent(FlowerActivity.this, HotFlowerActivity.class));
                break;
            case R.id.edt_name:
                // Opens the list screen with no keyword or type_id extra, unlike the tag and
                // category taps.
                startActivity(intent = new Intent(FlowerActivity.this, FlowerListActivity.class));
                break;
            case R.id.ll_more:
                startActivity(intent = new Intent(FlowerActivity.this, FlowerListActivity.class));
                break;
            // Each side image maps to the advert at the same index, with index 0 for iv1, 1 for
            // iv2 and 2 for iv3; each case checks the list size first, because a tap can come
            // before flower() has stored it.
            case R.id.iv1:
                // adverts may not be loaded yet
                if (advert == null || advert.size() < 1) {
                    break;
                }
                // Builds the intent the same way as the banner click: class name in this app's
                // package plus one extra for each param.
                web_link = advert.get(0).getWeb_link();
                if (web_link != null) {
                    AdvertModel.WebLinkBean.AndroidBean androidBean = web_link.getAndroid();
                    intent = new Intent();
                    intent.setClassName("com.renlenix.fulema",androidBean.getUrl());
                    List<AdvertModel.WebLinkBean.AndroidBean.ParamBean> param = androidBean.getParam();
                    if (param != null && param.size() > 0) {
                        for (int i = 0; i < param.size(); i++) {
                            intent.putExtra(param.get(i).getKey(), param.get(i).getValue());
                        }
                    }
                    startActivity(intent);
                }
                break;
            case R.id.iv2:
                // Needs at least two adverts before index 1 can be read.
                if (advert == null || advert.size() < 2) {
                    break;
                }
                web_link = advert.get(1).getWeb_link();
                if (web_link != null) {
                    AdvertModel.WebLinkBean.AndroidBean androidBean = web_link.getAndroid();
                    intent = new Intent();
                   intent.setClassName("com.renlenix.fulema",androidBean.getUrl());
                    List<AdvertModel.WebLinkBean.AndroidBean.ParamBean> param = androidBean.getParam();
                    if (param != null && param.size() > 0) {
                        for (int i = 0; i < param.size(); i++) {
                            intent.putExtra(param.get(i).getKey(), param.get(i).getValue());
                        }
                    }
                    startActivity(intent);
                }
                break;
            case R.id.iv3:
                // Needs at least three adverts before index 2 can be read.
                if (advert == null || advert.size() < 3) {
                    break;
                }
                web_link = advert.get(2).getWeb_link();
                if (web_link != null) {
                    AdvertModel.WebLinkBean.AndroidBean androidBean = web_link.getAndroid();
                    intent = new Intent();
                    intent.setClassName("com.renlenix.fulema",androidBean.getUrl());
                    List<AdvertModel.WebLinkBean.AndroidBean.ParamBean> param = androidBean.getParam();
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

    public void shareDialog() {
        // A still-open earlier dialog is dismissed first, so only one share sheet is on screen.
        if (null != shareDialog) {
            shareDialog.dismiss();
        }
        shareDialog = new DialogFactory.BottomDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        TextView tvWx = view.findViewById(R.id.dialog_tv_wx);
        TextView tvCancel = view.findViewById(R.id.dialog_tv_cancel);
        TextView tvHb = view.findViewById(R.id.dialog_tv_hb);
        shareDialog.setContentView(view);
        shareDialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
            }
        });
        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // share_type is set before getShare because the request sends it, and userShare
                // reads it to choose between the two flows.
                share_type = 1;
                getShare();
                shareDialog.dismiss();
            }
        });
        tvHb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_type = 2;
                getShare();
                shareDialog.dismiss();
            }
        });
    }

    //海报
    private void haiDialog() {
        // Shows the poster image from share_bg_img and offers to save it.
        DialogFactory.CenterCancelDialog haiDialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_hai_bao, null);
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        ImageView ivImg = view.findViewById(R.id.dialog_iv_img);
        TextView tvSave = view.findViewById(R.id.tv_save);
        haiDialog.setContentView(view);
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
            public void onClick(View v) {
                // The save goes ahead only when requestCamera() returns true; otherwise a toast
                // asks for permission and the dialog stays open.
                if (requestCamera()) {
                    SaveImgUtils.donwloadImg(FlowerActivity.this, share_bg_img);
                    haiDialog.dismiss();
                } else {
                    ToastUtil.showToast("请给予读取内存权限");
                }
            }
        });
    }

    /**
     * Created while the activity is built on the main thread, so handleMessage runs there and may
     * touch the UI and the share API.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 is sent by DownloadThread once bitmap is decoded; the isDestroyed check
            // stops the share from starting for an activity that has gone away.
            if (msg.what == 1 && !isDestroyed()) {
                ShareUtils.initXcx(FlowerActivity.this, share_title, bitmap, share_url);
            }
            super.handleMessage(msg);
        }
    };


    /**
     * 获取分享信息
     */
    private void getShare() {
        // Fixed arguments plus the current share_type, sent as text, for example "1" for the
        // mini-program flow.
        mPresenter.userShare("1", "13", "", share_type + "", "");
    }

    @Override
    public void userShare(UserShareModel model) {
        if (model != null) {
            // share_img takes the background field, which DownloadThread downloads, and
            // share_bg_img takes the share_img field, which the poster dialog shows.
            userShareModel = model;
            share_img = userShareModel.getBackground();
            share_title = userShareModel.getTitle();
            share_url = userShareModel.getXcx_url();
            share_bg_img = userShareModel.getShare_img();
            // Type 1 downloads the image and then shares through the handler; any other value
            // shows the poster dialog straight away.
            if (share_type == 1) {
                new DownloadThread().start();
            } else {
                haiDialog();
            }
        }
    }


    /**
     * Download a picture
     */
    class DownloadThread extends Thread {

        @Override
        public void run() {
            // Declared outside the try so the finally block can close the stream and disconnect
            // even when the request fails partway through.
            HttpURLConnection conn = null;
            InputStream is = null;
            try {
                conn = (HttpURLConnection) new URL(share_img).openConnection();
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("GET");
                is = conn.getInputStream();
                // The whole response body is read into memory in 1024-byte chunks before it is
                // decoded.
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                byte[] data = out.toByteArray();
                // BitmapFactory returns null for bytes it cannot decode, and message 1 is still
                // sent in that case.
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                handler.sendEmptyMessage(1);
            } catch (IOException e) {
                // On an IOException no message is sent, so the share step never runs for this
                // download.
                e.printStackTrace();
            } finally {
                CloseUtils.closeIO(is);
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Drops a pending share message and ignores later ones so initXcx is not run for a
        // destroyed activity.
        handler.removeMessages(1);
        super.onDestroy();
    }
}
