/*
 * Shows a laundry network point's details and its goods list, with the work split between this
 * activity and LaundryStoresPresenter. onCreate reads the business id and service type from the
 * intent and picks coordinates. It then asks the presenter for the business info and the first
 * page of goods, and the results come back through the LaundryStoresView callbacks. businessInfo
 * fills the header, door counters, image carousel and category tabs. getGoodsListFromType pages
 * the goods list using the shared page counter, which a tab tap resets. Sharing downloads the
 * first carousel image on a worker thread and hands the bitmap to a main-thread Handler, which
 * opens the share.
 */
package com.renlenix.fulema.activity.home.laundry;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.BookAdvAdapter;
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
import com.renlenix.fulema.utils.ShareUtils;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.widget.dialog.DialogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view that the presenter reports to. Network errors and request ends also arrive
 * here through onNetError and onNetEnd.
 */
public class NetworkDetailActivity extends AbsActivity<LaundryStoresPresenter> implements LaundryStoresView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_big_num)
    TextView tvBigNum;
    @BindView(R.id.tv_small_num)
    TextView tvSmallNum;
    @BindView(R.id.tv_center_num)
    TextView tvCenterNum;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_gide)
    TextView tvGide;
    @BindView(R.id.rpv)
    RollPagerView rpv;
    @BindView(R.id.ryc_list)
    RecyclerView rycList;
    @BindView(R.id.rcy_type)
    RecyclerView rcyType;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BookAdvAdapter advAdapter;
    private LaundryDetailListAdapter listAdapter;
    private LaundryTypeAdapter typeAdapter;
    /**
     * Category id sent with each list request. Its starting value matches the id 0 that
     * businessInfo gives to the leading tab it inserts.
     */
    private String goods_type = "0";//商品分类id
    /**
     * Fallback coordinates for the detail request. initData replaces them when the application has
     * a cached location.
     */
    private String lat = "38.05550670594179", lng = "114.46399927139282";//经纬度
    private String business_id, service_type;
    private BookStoresDetailModel bookStoresDetailModel;
    /**
     * This list is handed to the carousel adapter itself. businessInfo appends to it and then
     * notifies the adapter.
     */
    private ArrayList<AdvertModel> addList = new ArrayList<>();//轮播
    private List<LaundryIndexModel> laundryIndexModelList = new ArrayList<>();
    /**
     * HTML passed to the web screen that the rule button opens.
     */
    private String xylc = "<p>" +
            "<img style=\"display:block;width:100%;height:auto\" src=\"https://images.example/static/home/img/cabindet/laundry.png\"/>" +
            "</p>";
    /**
     * The next page to request. It starts at 1, is reset to 1 on a tab change, and is incremented
     * only after a non-empty page arrives.
     */
    private int page = 1;
    private List<LaundryStoresModel.DataBean> dataList = new ArrayList<>();
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_detail);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initRefresh();
        initListAdapter();
        initAdvAdapter();
        getDetail();
        getList();
    }

    private void initRefresh() {
        // Refresh and load-more both start disabled. Load-more is turned on only after a page with
        // items arrives.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Pulling up requests whatever page holds, and the last non-empty response has
                // already advanced it.
                getList();
            }
        });
    }

    private void getList() {
        // The page is sent as text. The response handler, not this call, advances it.
        mPresenter.getGoodsListFromType(goods_type, service_type, page + "");
    }

    private void initAdvAdapter() {
        advAdapter = new BookAdvAdapter(this, addList, rpv);
        rpv.setAdapter(advAdapter);

        advAdapter.setOnClick(new BookAdvAdapter.OnClick() {
            @Override
            public void OnClick(View v, int position) {

            }
        });
    }

    private void getDetail() {
        // Uses the coordinates chosen in initData. The result comes back through businessInfo.
        mPresenter.businessInfo(business_id, lat, lng);
    }

    private void initListAdapter() {
        //分类
        typeAdapter = new LaundryTypeAdapter();
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        rcyType.setLayoutManager(mManager);
        mManager.setOrientation(OrientationHelper.HORIZONTAL);
        rcyType.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The highlight moves to the tapped tab. A full notify redraws every tab, so the
                // old highlight clears.
                typeAdapter.setSelPosition(position);
                typeAdapter.notifyDataSetChanged();

                // The tab's id becomes the filter, and page returns to 1 so that the response
                // replaces dataList rather than adding to it.
                goods_type = typeAdapter.getData().get(position).getId() + "";
                page = 1;
                getList();
            }
        });

        //列表
        listAdapter = new LaundryDetailListAdapter();
        rycList.setLayoutManager(new LinearLayoutManager(this));
        rycList.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    private void initData() {
        tvTitle.setText("网点详情");
        // getStringExtra returns null for a missing extra, and that null then goes to the
        // presenter unchanged.
        service_type = getIntent().getStringExtra("type");
        business_id = getIntent().getStringExtra("business_id");
        // A cached location overrides the fallback coordinates and is converted to text for the
        // request.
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
     * URL of the first carousel image, which is downloaded for sharing. It stays empty until
     * businessInfo supplies images.
     */
    private String img = "";
    /**
     * Starts empty. businessInfo appends the business id to it.
     */
    private String share_url = "";

    @Override
    public void businessInfo(BookStoresDetailModel bookStoresDetailModel) {
        if (bookStoresDetailModel != null) {
            shareTile = bookStoresDetailModel.getName() + "____服了吗";
            share_url = share_url + bookStoresDetailModel.getId();
            this.bookStoresDetailModel = bookStoresDetailModel;
            tvShopName.setText(bookStoresDetailModel.getName());
            tvAddress.setText(bookStoresDetailModel.getAddress());
            List<BookStoresDetailModel.DoorTypeBean> door_type = bookStoresDetailModel.getDoor_type();
            if (door_type != null && door_type.size() != 0) {
                // Door type codes 3, 2 and 1 fill the big, centre and small counters, and other
                // codes are ignored. A later entry with the same code overwrites the text set by
                // an earlier one.
                for (int i = 0; i < door_type.size(); i++) {
                    if (door_type.get(i).getDoor_type() == 3) {
                        tvBigNum.setText(door_type.get(i).getNum() + "");
                    } else if (door_type.get(i).getDoor_type() == 2) {
                        tvCenterNum.setText(door_type.get(i).getNum() + "");
                    } else if (door_type.get(i).getDoor_type() == 1) {
                        tvSmallNum.setText(door_type.get(i).getNum() + "");
                    }
                }
            }
            tvDistance.setText("距离您" + StrUtil.toDoubleFloat(bookStoresDetailModel.getJuli()) + "千米，步行约" + bookStoresDetailModel.getWark_time() + "分钟");

            List<String> images = bookStoresDetailModel.getImages();
            if (images != null && images.size() != 0) {
                // Each image URL is wrapped as an AdvertModel for the carousel. img is reset to
                // addList's first entry on every pass, so it ends as the first image.
                for (int i = 0; i < images.size(); i++) {
                    AdvertModel advertModel = new AdvertModel();
                    advertModel.setContent(images.get(i));
                    addList.add(advertModel);
                    img = addList.get(0).getContent();
                }
                rpv.setHintView(null);
                advAdapter.notifyDataSetChanged();
            }
            List<BookStoresDetailModel.GoodsTypeForappBean> goods_type_forapp = bookStoresDetailModel.getGoods_type_forapp();
            if (goods_type_forapp != null && goods_type_forapp.size() != 0) {
                for (int i = 0; i < goods_type_forapp.size(); i++) {
                    LaundryIndexModel laundryIndexModel = new LaundryIndexModel();
                    laundryIndexModel.setType_name(goods_type_forapp.get(i).getType_name());
                    laundryIndexModel.setId(goods_type_forapp.get(i).getId());
                    laundryIndexModelList.add(laundryIndexModel);
                }
                // An extra tab with id 0 is inserted at index 0 and selected. For example, server
                // types A and B become the tabs [all, A, B], with "all" highlighted.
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
    public void goodsList(List<LaundryIndexModel> data) {

    }

    @Override
    public void getGoodsFromType(CustomListModel customListModel) {

    }

    @Override
    public void getGoodsListFromType(LaundryStoresModel laundryStoresModel) {
        // The refresh and load spinners stop first, whatever the outcome.
        refreshOrLoadFinish();
        if (laundryStoresModel != null) {
            List<LaundryStoresModel.DataBean> list = laundryStoresModel.getData();
            // Any end-of-list footer left by an earlier call is removed before deciding what to
            // show.
            listAdapter.removeAllFooterView();
            if (list != null && list.size() != 0) {
                showContentLayout();
                // Page 1 replaces the accumulated list, and later pages add to it. For example, a
                // first page of 10 items leaves dataList at 10 and page at 2, and the next
                // load-more then adds page 2's items.
                if (page == 1) {
                    dataList.clear();
                }
                page++;
                dataList.addAll(list);
                listAdapter.setNewData(dataList);
                listAdapter.notifyDataSetChanged();

                refreshLayout.setEnableLoadmore(true);
            } else {
                // An empty page after the first means there are no more items, so a footer is
                // shown and load-more stops. An empty first page instead clears the list and shows
                // the empty view.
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

    @Override
    public void getGoodsType(List<CustomModel> customList) {

    }

    @Override
    public void userShare(UserShareModel userShareModel) {

    }

    @Override
    public void RetMessage(MsgModel msgModel) {

    }

    @Override
    public void onNetError() {
        // A failed request stops the spinners and swaps in the error layout.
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

    @OnClick({R.id.iv_back, R.id.ll_rule, R.id.tv_gide, R.id.tv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_rule:
                intent = new Intent(this, CustomWebActivity.class);
                intent.putExtra("web_name", "洗衣流程");
                intent.putExtra("good_text", xylc);
                startActivity(intent);
                break;
            case R.id.tv_gide:
                // Navigation is offered only after the details have loaded and a location is
                // cached. The store's lat and lng strings go through Double.valueOf, which throws
                // on non-numeric text.
                if (bookStoresDetailModel != null) {
                    if (FlmApplication.tencentLocation != null) {
                        DialogUtil.showNavigationDialog(this, FlmApplication.tencentLocation.getLatitude(),
                                FlmApplication.tencentLocation.getLongitude(),
                                Double.valueOf(bookStoresDetailModel.getLat()),
                                Double.valueOf(bookStoresDetailModel.getLng()));
                    } else {
                        ToastUtil.showToast("获取定位失败");
                    }
                }
                break;
            case R.id.tv_share:
                // Sharing first fetches the image on a worker thread. The share itself opens
                // later, from the handler.
                DownloadThread downloadThread = new DownloadThread();
                downloadThread.start();
                break;
        }
    }

    private String shareTile;
    private Bitmap bitmap;
    //创建Handler对象
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Skips sharing if the activity was destroyed while the download was running.
            if (msg.what == 1 && !isDestroyed()) {
                ShareUtils.initXcx(NetworkDetailActivity.this,shareTile,bitmap,share_url);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Fetches img off the main thread, stores the decoded result in bitmap, and then signals the
     * handler.
     */
    class DownloadThread extends Thread {
        @Override
        public void run() {
            try {
                // While img is still empty, new URL throws MalformedURLException. That is an
                // IOException, so it is caught below and nothing is shared.
                URL url = new URL(img);
                HttpURLConnection httpURLconnection =
                        (HttpURLConnection) url.openConnection();
                httpURLconnection.setDoInput(true);
                httpURLconnection.setUseCaches(false);
                httpURLconnection.setRequestMethod("GET");//设置请求方式
                try {
                    InputStream inputStream = httpURLconnection.getInputStream();//打开输入流
                    try {
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        // Reads in 1024-byte chunks until read returns -1. The whole body is
                        // collected in memory before decoding.
                        byte[] bytes = new byte[1024];
                        int l = 0;
                        while ((l = inputStream.read(bytes)) != -1) {
                            outputStream.write(bytes, 0, l);
                        }
                        byte data[] = outputStream.toByteArray();//获取图片数据
                        // decodeByteArray returns null for data it cannot decode, and the message
                        // is still sent in that case.
                        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    } finally {
                        // The nested finally blocks close the stream and then disconnect, even
                        // when reading or decoding throws.
                        inputStream.close();
                    }
                } finally {
                    httpURLconnection.disconnect();
                }

                // Reached only when the download finished without an IOException.
                handler.sendEmptyMessage(1);//发送消息给Handler
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a pending share message, so none is delivered after the screen is gone.
        handler.removeMessages(1);
        super.onDestroy();
    }
}
