/*
 * Shows one store's page. On creation it reads a business id from the launching intent and takes
 * coordinates from the application's location fix when there is one. It then asks the presenter
 * for the store details, the first page of goods and the goods categories. The presenter answers
 * through the view callbacks, which fill the header, the image carousel, the category strip and a
 * two-column goods grid. Paging state lives in page and goods_type, which category taps reset and
 * load-more advances. Sharing runs from the dialog to the presenter, then to either a poster
 * dialog or a background image download handed back through a Handler message.
 */
package com.renlenix.fulema.activity.home.custom;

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

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.renlenix.fulema.activity.home.adapter.CustomBusinessDetailAdapter;
import com.renlenix.fulema.activity.home.adapter.CustomTypeAdapter;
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

/**
 * Serves as the LaundryStoresView its presenter reports to; getGoodsListFromType, goodsList and
 * RetMessage are left empty here.
 */
public class CustomStoresDetailActivity extends AbsActivity<LaundryStoresPresenter> implements
        LaundryStoresView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ratingBar_service)
    XLHRatingBar ratingBarService;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.ll_gide)
    LinearLayout llGide;
    @BindView(R.id.rcy_type)
    RecyclerView rcyType;
    @BindView(R.id.ryc_list)
    RecyclerView rycList;
    @BindView(R.id.rpv)
    RollPagerView rpv;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_volume)
    LinearLayout llVolume;

    private CustomTypeAdapter typeAdapter;
    private CustomBusinessDetailAdapter listAdapter;
    private BusinessAdvAdapter advAdapter;
    /**
     * The starting value matches the id 0 that getGoodsType gives the "全部" entry, so the first
     * list request and a tap on that entry ask for the same category.
     */
    private String goods_type = "0";
    /**
     * Sent as the second argument of every userShare request made by getShare.
     */
    private String service_type = "15";
    /**
     * Fallback coordinates, kept as strings because the presenter takes strings; initData
     * overwrites both when a location fix exists.
     */
    private String lat = "38.05550670594179";//纬度
    private String lng = "114.46399927139282";//经度
    private Intent intent;
    private String business_id;//商家ID
    /**
     * Handed to BusinessAdvAdapter at creation; businessInfo appends the store images to this same
     * list and then notifies the adapter.
     */
    private ArrayList<AdvertModel> addList = new ArrayList<>();
    private List<LaundryIndexModel> laundryIndexModelList = new ArrayList<>();
    /**
     * Next page number to request. It starts at 1, rises only after a non-empty page arrives, and
     * goes back to 1 when a category is tapped.
     */
    private int page = 1;
    private String phone;
    private BookStoresDetailModel bookStoresDetailModel;
    /**
     * Holds every page loaded for the current category; it is cleared when a page-1 result
     * arrives.
     */
    private List<CustomListModel.DataBean> dataList = new ArrayList<>();
    private DialogFactory.BottomDialog shareDialog;//分享
    private String share_img = ""; //图片
    private String share_url = "";//小程序地址
    private String share_bg_img = "";//图片地址
    private String share_title;//标题
    /**
     * Set by the share dialog's buttons before getShare runs, and read again in userShare when the
     * presenter answers.
     */
    private int share_type; //分享方式，1微信，2海报
    private UserShareModel userShareModel;
    private boolean isUse = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_stores_detail);
        // Views must be bound before initData writes tvTitle, and initData must run before
        // getDetail so that business_id and the coordinates are set when the first requests go
        // out.
        ButterKnife.bind(this);
        setPresenter();
        initData();

        initRefresh();

        // Adapters are created before the three requests below, so the callbacks always find them
        // in place.
        initListAdapter();

        initAdvAdapter();

        //获取详情
        getDetail();
        //获取列表
        getList();
        //获取类型
        getType();
    }

    private void getType() {
        mPresenter.getGoodsType();
    }

    private void initRefresh() {
        // Pull-to-refresh stays off. Load-more starts off and is switched on only by
        // getGoodsFromType after a non-empty page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Requests the current page number, which getGoodsFromType already advanced past
                // the last page received.
                getList();
            }
        });
    }

    /**
     * 获取列表
     */
    private void getList() {
        // The page number is sent as a string, with an empty third argument.
        mPresenter.getGoodsFromType(page + "", goods_type, "");
    }

    private void initAdvAdapter() {
        advAdapter = new BusinessAdvAdapter(this, addList, rpv);
        rpv.setAdapter(advAdapter);
        advAdapter.setOnClick(new BusinessAdvAdapter.OnClick() {
            // Tapping a carousel image does nothing.
            @Override
            public void OnClick(View view, int position) {
            }
        });
    }

    /**
     * 获取详情
     */
    private void getDetail() {
        mPresenter.businessInfo(business_id, lat, lng);
    }

    private void initListAdapter() {
        typeAdapter = new CustomTypeAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcyType.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped chip and takes its id as the category. Resetting page to 1
                // makes getGoodsFromType clear the old list instead of appending to it. For
                // example, tapping a chip with id 7 requests page "1" of type "7".
                typeAdapter.setSelPosition(position);
                typeAdapter.notifyDataSetChanged();
                goods_type = typeAdapter.getData().get(position).getId()+"";
                page = 1;
                getList();
            }
        });

        listAdapter = new CustomBusinessDetailAdapter();
        // Goods are laid out in two columns.
        rycList.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this, 2));
        rycList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(CustomStoresDetailActivity.this, CustomDetailActivity.class);
                // The goods id is passed to CustomDetailActivity as a string extra.
                intent.putExtra("goods_id", String.valueOf(listAdapter.getData().get(position).getId()));
                startActivity(intent);
            }
        });
    }

    private void initData() {
        tvTitle.setText("店铺详情");
        business_id = getIntent().getStringExtra("business_id");

        // With no location fix, the default coordinates in lat and lng are sent instead.
        if (FlmApplication.tencentLocation != null) {
            lat = FlmApplication.tencentLocation.getLatitude() + "";
            lng = FlmApplication.tencentLocation.getLongitude() + "";
        }
    }

    @Override
    public void setPresenter() {
        mPresenter = new LaundryStoresPresenter(this, provider);
    }

    @Override
    public void businessInfo(BookStoresDetailModel detailModel) {
        // A null model is ignored, so the header and carousel stay empty.
        if (detailModel != null) {
            bookStoresDetailModel = detailModel;
            //店铺名称
            tvShopName.setText(detailModel.getName());
            //星星个数
            DecimalFormat decimalFormat = new DecimalFormat("0");
            // The star value is formatted with pattern "0" to a whole-number string and then
            // parsed, so 4.6 becomes "5" and fills five stars.
            int count = Integer.parseInt(decimalFormat.format(Double.valueOf(detailModel.getStar_n())));
            ratingBarService.setCountSelected(count);
            //评分
            tvStar.setText(StrUtil.toSingleFloat(Double.valueOf(detailModel.getStar_n())));
            //销量
            tvOrderNum.setText("销量" + detailModel.getSalenum());
            //营业时间
            tvTime.setText("营业时间: " + detailModel.getBusiness_hours());
            //地址
            tvAddress.setText("地址：" + detailModel.getAddress());
            //距离
            tvDistance.setText(StrUtil.toDoubleFloat(detailModel.getJuli())+ "km");

            // Each image URL is wrapped as the content of an AdvertModel, the carousel's item
            // type. The hint view is removed only when there is at least one image.
            List<String> images = detailModel.getImages();
            if (images != null && images.size() != 0) {
                for (int i = 0; i < images.size(); i++) {
                    AdvertModel model = new AdvertModel();
                    model.setContent(images.get(i));
                    addList.add(model);
                }
                //不显示指示器
                rpv.setHintView(null);
                advAdapter.notifyDataSetChanged();
            }

            //电话
            phone = detailModel.getTel();
        }
    }

    @Override
    public void onNetError() {
        // Ends any running refresh or load-more animation before showing the error layout.
        refreshOrLoadFinish();
        showErrorLayout();
    }

    @Override
    public void onNetEnd() {
        refreshOrLoadFinish();
    }

    @Override
    public void getGoodsType(List<CustomModel> models) {
        // A null or empty result leaves the strip unfilled. Otherwise the passed list itself gets
        // "全部" with id 0 at index 0, and selection resets to that entry.
        if (models != null && models.size() != 0) {
            models.add(0, new CustomModel(0, "全部", ""));
            typeAdapter.setSelPosition(0);
            typeAdapter.setNewData(models);
        }
    }

    @Override
    public void getGoodsFromType(CustomListModel listModel) {
        // Any load-more animation is stopped first. Then one of three cases applies: a non-empty
        // page is appended and load-more is enabled; an empty later page adds an end-of-list
        // footer; an empty first page clears the grid and shows the empty view. For example, if
        // page 1 returns 10 items, page becomes 2; if page 2 then returns none, the footer appears
        // and load-more turns off.
        refreshOrLoadFinish();
        if (listModel != null) {
            List<CustomListModel.DataBean> list = listModel.getData();
            // Removes the footer from an earlier end of list so it does not stay after a new
            // category loads.
            listAdapter.removeAllFooterView();
            if (list != null && list.size() != 0) {
                showContentLayout();
                // The list is cleared only for page 1, so a category switch replaces the goods
                // while load-more adds to them.
                if (page == 1) {
                    dataList.clear();
                }
                page++;
                dataList.addAll(list);
                listAdapter.setNewData(dataList);
                listAdapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadmore(true);
            } else {
                if (page > 1) {
                    View inflate = View.inflate(this, R.layout.adapter_footer, null);
                    listAdapter.addFooterView(inflate);
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    dataList.clear();
                    listAdapter.setNewData(dataList);
                    View view = View.inflate(this, R.layout.adapter_empty, null);
                    listAdapter.setEmptyView(view);
                    listAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        }
    }

    @Override
    public void getGoodsListFromType(LaundryStoresModel storesModel) {

    }

    @Override
    public void goodsList(List<LaundryIndexModel> indexModelList) {

    }

    @Override
    public void RetMessage(MsgModel model) {

    }

    /**
     * Called both on errors and on list results, so the load-more spinner stops either way.
     */
    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.ll_gide,
             R.id.ll_volume, R.id.tv_share, R.id.tv_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_call:
                if (!TextUtils.isEmpty(phone)) {
                    Utils.callPhone(phone, this);
                }
                break;
            case R.id.iv_share:
            case R.id.tv_share:
                shareDialog();
                break;
            case R.id.ll_gide:
                // Needs the store's coordinates from the details and a current location fix, which
                // is the origin. Double.valueOf throws if the store's lat or lng
                // isn't numeric.
                if (bookStoresDetailModel != null) {
                    if (null != FlmApplication.tencentLocation) {
                        DialogUtil.showNavigationDialog(this, FlmApplication.tencentLocation.getLatitude(), FlmApplication.tencentLocation.getLongitude(), Double.valueOf(bookStoresDetailModel.getLat()), Double.valueOf(bookStoresDetailModel.getLng()));
                    } else {
                        ToastUtil.showToast("获取定位失败");
                    }
                }
                break;
            // Opens StoresPrivateActivity with the loaded store's id and name; taps before the
            // details arrive are ignored.
            case R.id.ll_volume:
                if (bookStoresDetailModel != null) {
                    intent = new Intent(this, StoresPrivateActivity.class);
                    intent.putExtra("business_id", bookStoresDetailModel.getId() + "");
                    intent.putExtra("good_name", bookStoresDetailModel.getName());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 分享
     */
    public void shareDialog() {
        // Dismisses any earlier share dialog before building a new one. Each button sets
        // share_type before calling getShare, because userShare reads it to choose the next step.
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        shareDialog = new DialogFactory.BottomDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        TextView wx = view.findViewById(R.id.dialog_tv_wx);
        TextView cancel = view.findViewById(R.id.dialog_tv_cancel);
        TextView hb = view.findViewById(R.id.dialog_tv_hb);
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
     * 海报弹框
     */
    private void haiDialog() {
        DialogFactory.CenterCancelDialog haiDialog = new DialogFactory.CenterCancelDialog(this);
        View hView = LayoutInflater.from(this).inflate(R.layout.dialog_hai_bao, null);
        ImageView iv_cancel = hView.findViewById(R.id.iv_cancel);
        ImageView iv_img = hView.findViewById(R.id.dialog_iv_img);
        TextView tv_save = hView.findViewById(R.id.tv_save);
        haiDialog.setContentView(hView);
        haiDialog.show();

        // Shows the poster image held in share_bg_img.
        GlideUtil.loadRoundImage(this, share_bg_img, R.drawable.error_img, iv_img);

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                haiDialog.dismiss();
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving happens only when requestCamera returns true; otherwise a toast asks for
                // the permission.
                if (requestCamera()) {
                    SaveImgUtils.donwloadImg(CustomStoresDetailActivity.this, share_bg_img);
                    haiDialog.dismiss();
                } else {
                    ToastUtil.showToast("请给予读取内存权限");
                }
            }
        });
    }

    /**
     * 获取分享
     */
    private void getShare() {
        // share_type is sent as a string next to the business id.
        mPresenter.userShare("3", service_type, "", share_type + "", business_id);
    }

    /**
     * Written by DownloadThread on its own thread and read in handleMessage once message 1
     * arrives.
     */
    private Bitmap bitmap;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The isDestroyed check skips the share when the activity is already gone by the time
            // the download finishes.
            if (msg.what == 1 && !isDestroyed()) {
                ShareUtils.initXcx(CustomStoresDetailActivity.this, share_title, bitmap, share_url);
                isUse = true;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void userShare(UserShareModel shareModel) {
        if (shareModel != null) {//分享
            userShareModel = shareModel;
            // The model's background goes to share_img, which DownloadThread fetches for the
            // WeChat share. The model's share image goes to share_bg_img, which the poster dialog
            // shows.
            share_img = userShareModel.getBackground();
            share_title = userShareModel.getTitle();
            share_url = userShareModel.getXcx_url();
            share_bg_img = userShareModel.getShare_img();
            //分享到微信时需要下载分享图片
            if (share_type == 1) {
                new DownloadThread().start();
            } else {
                haiDialog();
            }
        }
    }


    //分享到微信下载分享图片
    class DownloadThread extends Thread {
        public void run() {
            try {
                //实例化一个URL对象
                URL imageurl = new URL(share_img);
                HttpURLConnection conn = (HttpURLConnection) imageurl.openConnection();
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("GET");
                try {
                    //获取返回进来的流
                    InputStream is = conn.getInputStream();
                    try {
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int len = 0;
                        while ((len = is.read(buffer)) != -1) {
                            //将得到的数据写入到arrayoutputstream中
                            output.write(buffer, 0, len);
                        }
                        //取出全部数据
                        byte[] result = output.toByteArray();
                        //创建bitmap大图
                        Bitmap bitmap = BitmapFactory.decodeByteArray(result, 0,
                                result.length);
                        CustomStoresDetailActivity.this.bitmap = bitmap;
                    } finally {
                        //释放
                        is.close();
                    }
                } finally {
                    // The inner finally closes the stream before the outer one disconnects.
                    conn.disconnect();
                }
                handler.sendEmptyMessage(1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a queued message 1. A message sent after this point is still stopped by the
        // isDestroyed check in handleMessage.
        handler.removeMessages(1);
        super.onDestroy();
    }
}
