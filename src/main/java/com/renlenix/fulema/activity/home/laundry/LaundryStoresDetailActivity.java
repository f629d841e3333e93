/*
 * Shows one laundry store's detail page: a header with rating, hours, address and distance, an
 * image carousel, a horizontal row of goods categories and a paged goods list below it. onCreate
 * fires two presenter requests, and the results come back through the LaundryStoresView callbacks:
 * businessInfo fills the header, carousel and categories, and getGoodsListFromType fills or
 * extends the list. The paging cursor `page`, the selected `goods_type` and the cached
 * `bookStoresDetailModel` are shared by the click handlers and the callbacks. Sharing is a second
 * round trip: the chosen `share_type` is stored before the request, and userShare reads it later
 * to pick the mini-program share or the poster dialog.
 */
package com.renlenix.fulema.activity.home.laundry;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.icu.text.DecimalFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.BusinessAdvAdapter;
import com.renlenix.fulema.activity.home.adapter.LaundryDetailListAdapter;
import com.renlenix.fulema.activity.home.adapter.LaundryTypeAdapter;
import com.renlenix.fulema.activity.home.custom.CustomWebActivity;
import com.renlenix.fulema.activity.home.presenter.LaundryStoresPresenter;
import com.renlenix.fulema.activity.home.view.LaundryStoresView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.BookStoresDetailModel;
import com.renlenix.fulema.common.model.CustomListModel;
import com.renlenix.fulema.common.model.CustomModel;
import com.renlenix.fulema.common.model.LaundryIndexModel;
import com.renlenix.fulema.common.model.LaundryStoresModel;
import com.renlenix.fulema.common.model.MsgModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.utils.SaveImgUtils;
import com.renlenix.fulema.utils.ShareUtils;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;
import com.renlenix.fulema.utils.widget.dialog.DialogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class LaundryStoresDetailActivity extends AbsActivity<LaundryStoresPresenter> implements LaundryStoresView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share)
    LinearLayout tvShare;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.ratingBar_service)
    XLHRatingBar ratingBarService;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.ll_gide)
    LinearLayout llGide;
    @BindView(R.id.ll_go)
    LinearLayout llGo;
    @BindView(R.id.rpv)
    RollPagerView rpv;
    @BindView(R.id.rcy_type)
    RecyclerView rcyType;
    @BindView(R.id.ryc_list)
    RecyclerView rycList;
    @BindView(R.id.tv_rule)
    ImageView tvRule;

    /**
     * Stays null until businessInfo delivers a model. The navigation, ordering and order-routing
     * paths all read it, which is why the click handlers check it first.
     */
    private BookStoresDetailModel bookStoresDetailModel;
    private String business_id,service_type;
    private BusinessAdvAdapter advAdapter;
    private LaundryTypeAdapter typeAdapter;
    private LaundryDetailListAdapter listAdapter;
    /**
     * `goods_type` starts as "0", the same id as the "all" category that businessInfo puts at the
     * front. So the first getList and the default selected tab ask for the same thing. lat and lng
     * are fallback coordinates that initData replaces when a location fix is available.
     */
    private String goods_type = "0", lat = "38.05550670594179", lng = "114.46399927139282",phone;
    /**
     * This list is passed to the carousel adapter when it is built. businessInfo fills the same
     * instance in place, then notifies the adapter.
     */
    private ArrayList<AdvertModel> addList = new ArrayList<>();
    private List<LaundryIndexModel> laundryIndexModelList=new ArrayList<>();
    private Intent intent;
    /**
     * One-based paging cursor. It always holds the number of the next page to request. It only
     * moves forward after a non-empty page arrives, and a category switch resets it to 1.
     */
    private int page = 1;

    /**
     * An HTML snippet handed as-is to CustomWebActivity when the rule image is tapped.
     */
    String puxi = "<p><img style=\"display:block;width:100%;height:auto\" src=\"https://images.laundry-shop.example/static/home/img/cabindet/jingxi_shexi_qubie.jpg\"/></p>";

    private List<LaundryStoresModel.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. Views must be bound before anything touches them. The presenter must
        // exist before getDetail and getList. initData must set business_id, service_type and
        // coordinates before the requests use them. The adapters must be attached before any
        // response can arrive.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laundry_stores_detail);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initRefresh();
        initListAdapter();
        initAdvAdapter();
        getDetail();
        getList();
    }

    /**
     * Pull-to-refresh stays off for the page's whole life, so onRefresh is an empty stub. Only
     * load-more is ever turned on, by getGoodsListFromType.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);//一开始禁止下拉加载 等数据加载完毕之后再加载
        refreshLayout.setEnableOverScrollDrag(false);//禁止越界
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * Requests page `page` of the current category and service type. Because `page` was advanced
     * by the last successful response, each load-more call fetches the following page.
     */
    private void getList() {
        mPresenter.getGoodsListFromType(goods_type, service_type,page + "");
    }

    /**
     * Taps on carousel images are handled by an empty listener, so they do nothing.
     */
    private void initAdvAdapter() {
        advAdapter = new BusinessAdvAdapter(this, addList, rpv);
        rpv.setAdapter(advAdapter);
        advAdapter.setOnClick(new BusinessAdvAdapter.OnClick() {
            @Override
            public void OnClick(View v, int position) {

            }
        });
    }

    /**
     * Detail uses the coordinates chosen in initData, presumably so the server can fill the
     * distance shown in tv_distance.
     */
    private void getDetail() {
        mPresenter.businessInfo(business_id, lat, lng);
    }

    /**
     * The category row is a horizontal LinearLayoutManager. Setting the orientation after
     * setLayoutManager still applies, because it is the same manager object.
     */
    private void initListAdapter() {
        typeAdapter = new LaundryTypeAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcyType.setLayoutManager(layoutManager);
        //设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A category tap moves the highlight and redraws every item, so the previous
                // selection loses its highlight. It then restarts the list at page 1, so the
                // response clears the old category's items instead of appending to them.
                typeAdapter.setSelPosition(position);
                typeAdapter.notifyDataSetChanged();
                goods_type = typeAdapter.getData().get(position).getId()+"";
                page = 1;
                getList();
            }
        });

        listAdapter = new LaundryDetailListAdapter();
        rycList.setLayoutManager(new LinearLayoutManager(this));
        rycList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


    }

    /**
     * Reads the "type" and "business_id" extras sent by the caller; both feed the request
     * parameters. If no location fix exists yet, the default coordinates in the field declaration
     * are kept.
     */
    private void initData() {
        tvTitle.setText("店铺详情");
        service_type = getIntent().getStringExtra("type");
        business_id = getIntent().getStringExtra("business_id");
        if (FlmApplication.tencentLocation != null) {
            lat = FlmApplication.tencentLocation.getLatitude() + "";
            lng = FlmApplication.tencentLocation.getLongitude() + "";
        }
    }

    @Override
    public void setPresenter() {
        mPresenter = new LaundryStoresPresenter(this, provider);
    }


    /**
     * Fills the header from the detail model. A null model leaves the page unchanged, and the
     * gated click handlers then keep doing nothing.
     */
    @Override
    public void businessInfo(BookStoresDetailModel model) {
        if (model != null) {
            bookStoresDetailModel = model;
            tvShopName.setText(model.getName());
            // The rating bar needs a whole star count. DecimalFormat("0") rounds the star value to
            // an integer string, which parseInt then reads; for example "4.6" formats to "5" and
            // lights five stars. The text label beside it shows the value through StrUtil instead.
            DecimalFormat df = new DecimalFormat("0");

            ratingBarService.setCountSelected(Integer.parseInt(df.format(Double.valueOf(model.getStar_n()))));
            tvStar.setText(StrUtil.toSingleFloat(Double.valueOf(model.getStar_n())));
            tvOrderNum.setText("销量" + model.getSalenum());
            tvTime.setText("营业时间: " + model.getBusiness_hours());
            tvAddress.setText("地址：" + model.getAddress());
            tvDistance.setText(StrUtil.toDoubleFloat(model.getJuli()) + "km");

            List<String> images = model.getImages();
            // Each image URL becomes an AdvertModel whose content is the URL, added to the list
            // the carousel adapter already holds. The hint indicator is turned off only when there
            // are images to show.
            if (images != null && images.size() != 0) {
                for (int i = 0; i < images.size(); i++) {
                    AdvertModel advertModel = new AdvertModel();
                    advertModel.setContent(images.get(i));
                    addList.add(advertModel);
                }
                rpv.setHintView(null);
                advAdapter.notifyDataSetChanged();
            }
            phone = model.getTel();

            List<BookStoresDetailModel.GoodsTypeForappBean> goods_type_forapp = model.getGoods_type_forapp();

            // The server's categories are copied into LaundryIndexModel items, then a synthetic
            // "all" entry with id 0 is put at index 0. With selection 0 the first tab matches the
            // initial goods_type "0". If the server sends no categories, the row stays empty.
            if (goods_type_forapp!=null && goods_type_forapp.size()!=0){
                for (int i=0;i<goods_type_forapp.size();i++){
                    LaundryIndexModel laundryIndexModel = new LaundryIndexModel();
                    laundryIndexModel.setType_name(goods_type_forapp.get(i).getType_name());
                    laundryIndexModel.setId(goods_type_forapp.get(i).getId());
                    laundryIndexModelList.add(laundryIndexModel);
                }
                LaundryIndexModel laundryIndexModel = new LaundryIndexModel();
                laundryIndexModel.setType_name("全部");
                laundryIndexModel.setId(0);
                laundryIndexModelList.add(0, laundryIndexModel);
                typeAdapter.setSelPosition(0);
                typeAdapter.setNewData(laundryIndexModelList);
            }

        }
    }

    @Override
    public void getGoodsFromType(CustomListModel model) {

    }

    /**
     * Handles both the first page and load-more pages. The spinner is stopped and any "no more"
     * footer is removed before the new state is applied.
     */
    @Override
    public void getGoodsListFromType(LaundryStoresModel model) {
        refreshOrLoadFinish();
        listAdapter.removeAllFooterView();
        if (model != null) {
            List<LaundryStoresModel.DataBean> data = model.getData();
            if (data != null && data.size() != 0) {
                showContentLayout();
                // Page 1 replaces the accumulated list and later pages append to it. setNewData is
                // given the same dataList instance each time, and load-more is re-enabled after
                // every non-empty page.
                if (page == 1) {
                    dataList.clear();
                }
                page++;
                dataList.addAll(data);
                listAdapter.setNewData(dataList);
                refreshLayout.setEnableLoadmore(true);

            } else {
                // An empty reply past page 1 means the end of the list: a footer is shown and
                // load-more is turned off. An empty reply on page 1 means the category has
                // nothing, so the list is cleared and the empty view is shown instead.
                if (page > 1) {
                    listAdapter.addFooterView(View.inflate(this, R.layout.adapter_footer, null));
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    dataList.clear();
                    listAdapter.setNewData(dataList);
                    listAdapter.setEmptyView(View.inflate(this, R.layout.adapter_empty, null));
                    listAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        }
    }

    /**
     * Network failure stops any spinner and swaps to the error layout from AbsActivity.
     */
    @Override
    public void onNetError() {
        refreshOrLoadFinish();
        showErrorLayout();
    }

    @Override
    public void onNetEnd() {
        refreshOrLoadFinish();
    }

    /**
     * Both finish calls are made because the same callbacks serve every request type, and the
     * caller doesn't know which indicator, if any, is running.
     */
    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();

    }

    /**
     * tv_share and iv_share both open the same share sheet.
     */
    @OnClick({R.id.ll_go, R.id.tv_rule, R.id.iv_back, R.id.tv_call, R.id.ll_gide, R.id.tv_share, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
            case R.id.iv_share:
                shareDialog();
                break;
            case R.id.ll_gide:
                if (bookStoresDetailModel!=null){
                    // The origin is the current location fix. Store
                    // coordinates come from the detail model, so nothing happens before
                    // businessInfo has run.
                    if (FlmApplication.tencentLocation!=null){
                        DialogUtil.showNavigationDialog(this, FlmApplication.tencentLocation.getLatitude(), FlmApplication.tencentLocation.getLongitude(), Double.valueOf(bookStoresDetailModel.getLat()), Double.valueOf(bookStoresDetailModel.getLng()));
                    }else {
                        ToastUtil.showToast("获取定位失败");
                    }
                }

                break;
            case R.id.ll_go:
                // As with ll_gide, nothing happens before businessInfo has run: the order flow
                // reads the detail model.
                if (bookStoresDetailModel != null) {
                    // The presenter's reply comes back through RetMessage, which decides whether
                    // the user can go on to place an order.
                    mPresenter.RetMessage();
                }

                break;
            case R.id.tv_call:
                // phone is set only in businessInfo, so a tap before the detail loads, or on a
                // store with no number, does nothing.
                if (!TextUtils.isEmpty(phone)){
                    Utils.callPhone(phone,this);
                }
                break;
            case R.id.tv_rule:

                // Opens the web page screen with a fixed title and the puxi HTML as its body.
                intent = new Intent(this, CustomWebActivity.class);
                intent.putExtra("web_name","店铺详情");
                intent.putExtra("good_text",puxi);
                startActivity(intent);
                break;
        }


    }

    /**
     * Shown instead of the order screen when the store's direct_store value is 3. It is a
     * single-button dialog whose button just dismisses it.
     */
    public void goDoor() {
        DialogFactory.CenterCancelDialog dialog;
        dialog = new DialogFactory.CenterCancelDialog(this);
        View detailView = LayoutInflater.from(this).inflate(R.layout.dailog_single, null);
        TextView mContent = (TextView) detailView.findViewById(R.id.tv_content);
        TextView mLeftButton = (TextView) detailView.findViewById(R.id.tv_cancel);
        mContent.setText("代收点暂不支持上门取衣。");
        dialog.setContentView(detailView);
        dialog.show();
        mLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    private DialogFactory.BottomDialog shareDialog;
    private UserShareModel userShareModel;

    /**
     * Any earlier share sheet is dismissed before a new one is built, so only one is on screen at
     * a time. The WeChat and poster buttons differ only in the share_type they store before
     * calling getShare.
     */
    public void shareDialog() {
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        shareDialog = new DialogFactory.BottomDialog(this);
        View detailView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        TextView wx = (TextView) detailView.findViewById(R.id.dialog_tv_wx);
        TextView close = (TextView) detailView.findViewById(R.id.dialog_tv_cancel);
        TextView hb = (TextView) detailView.findViewById(R.id.dialog_tv_hb);
        shareDialog.setContentView(detailView);
        shareDialog.show();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
            }
        });
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // share_type must be set before getShare, because userShare reads it when the
                // reply arrives to choose between the two share paths.
                share_type = 1;
                getShare();
                shareDialog.dismiss();
            }
        });
        hb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_type = 2;
                getShare();
                shareDialog.dismiss();
            }
        });
    }

    /**
     * Poster preview dialog. It shows share_bg_img, which userShare fills just before calling this
     * method.
     */
    private void haiDialog() {
        DialogFactory.CenterCancelDialog dialog;
        dialog = new DialogFactory.CenterCancelDialog(this);
        View detailView = LayoutInflater.from(this).inflate(R.layout.dialog_hai_bao, null);
        ImageView cancel = (ImageView) detailView.findViewById(R.id.iv_cancel);
        ImageView img = (ImageView) detailView.findViewById(R.id.dialog_iv_img);
        TextView tv_save = (TextView) detailView.findViewById(R.id.tv_save);
        dialog.setContentView(detailView);
        dialog.show();
        GlideUtil.loadRoundImage(this, share_bg_img, R.drawable.error_img, img);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The poster is saved only when requestCamera() returns true; otherwise a toast
                // asks for the storage permission and the dialog stays open.
                if (requestCamera()) {
                    SaveImgUtils.donwloadImg(LaundryStoresDetailActivity.this, share_bg_img);
                    dialog.dismiss();
                } else {
                    ToastUtil.showToast("请给予读取内存权限");
                }
            }
        });
    }

    /**
     * business_id is sent so the share content belongs to this store. share_type is passed as a
     * string.
     */
    private void getShare() {
        mPresenter.userShareBid("3", "7", "", share_type + "", business_id);
    }

    private int share_type;
    private String share_img = "", share_title, share_url = "", share_bg_img = "";
    private boolean isUse = true;

    /**
     * Caches the share fields from the reply. share_type 1 downloads the background image off the
     * main thread before sharing; any other value opens the poster dialog at once.
     */
    @Override
    public void userShare(UserShareModel model) {
        if (model != null) {
            userShareModel = model;
            share_img = userShareModel.getBackground();
            share_title = userShareModel.getTitle();
            share_url = userShareModel.getXcx_url();
            share_bg_img = userShareModel.getShare_img();
            if (share_type == 1) {
                new DownloadThread().start();
            } else
                haiDialog();
        }

    }

    /**
     * Code 2 lets the user continue. Stores with direct_store 3 get the pickup notice, and other
     * stores open OrderGoDoorActivity with the whole detail model as the "detail" extra. Any other
     * code shows the server-supplied message image.
     */
    @Override
    public void RetMessage(MsgModel model) {
        if (model.getCode() == 2) {
            if (bookStoresDetailModel.getDirect_store() == 3) {
                goDoor();
            } else {
                intent = new Intent(this, OrderGoDoorActivity.class);
                intent.putExtra("detail", bookStoresDetailModel);
                startActivity(intent);
            }

        } else showMsgDialog(model);
    }

    /**
     * The dialog body is only an image loaded from the message's content field, with the error
     * drawable as the fallback.
     */
    private void showMsgDialog(MsgModel model) {
        DialogFactory.CenterCancelDialog dialog;
        dialog = new DialogFactory.CenterCancelDialog(this);
        View detailView = LayoutInflater.from(this).inflate(R.layout.dialog_laundry_msg, null);
        ImageView iv_msg = (ImageView) detailView.findViewById(R.id.iv_dialog);
        GlideUtil.loadImage(this, model.getContent(), R.drawable.error_img, iv_msg);
        dialog.setContentView(detailView);
        dialog.show();
    }

    @Override
    public void goodsList(List<LaundryIndexModel> goodsList) {

    }

    @Override
    public void getGoodsType(List<CustomModel> list) {

    }

    /**
     * Written by DownloadThread and read by the handler on the main thread after message 1
     * arrives.
     */
    private Bitmap bitmap;
    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates it. The
     * field is set up while the activity is built on the main thread, so handleMessage runs there
     * and may touch the UI. The isDestroyed check skips sharing when the message lands after the
     * activity is gone.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1 && !isDestroyed()) {
                ShareUtils.initXcx(LaundryStoresDetailActivity.this, share_title, bitmap, share_url);
                isUse = true;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Downloads share_img into memory and decodes it into `bitmap`, then sends message 1 to start
     * the share on the main thread. The nested finally blocks close the stream and then
     * disconnect, whether the read succeeds or fails.
     */
    class DownloadThread extends Thread {
        @Override
        public void run() {
            try {
                URL url = new URL(share_img);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.setUseCaches(false);
                connection.setRequestMethod("GET");
                try {
                    InputStream is = connection.getInputStream();
                    try {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // The body is copied in 1 KB chunks because its size isn't known in
                        // advance. For example, a 2,500-byte image takes three reads of 1024, 1024
                        // and 452 bytes before read returns -1.
                        byte[] buff = new byte[1024];
                        int len;
                        while ((len = is.read(buff)) != -1) {
                            baos.write(buff, 0, len);
                        }
                        byte[] data = baos.toByteArray();
                        // BitmapFactory.decodeByteArray returns null for data it cannot decode,
                        // and that null is what the handler passes on.
                        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    } finally {
                        is.close();
                    }
                } finally {
                    connection.disconnect();
                }
                // Sent only after a download that threw no IOException. On an IOException the
                // catch below skips it, so no share is started.
                handler.sendEmptyMessage(1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a pending share message so it can't run after this activity is destroyed.
        handler.removeMessages(1);
        super.onDestroy();
    }
}
