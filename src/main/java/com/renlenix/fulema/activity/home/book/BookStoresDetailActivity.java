/*
 * Shows one store's details, an image carousel, category tabs and a paged two-column list of its
 * books. onCreate reads business_id and the location fix, builds the adapters, and then asks the
 * presenter for the detail, the categories and the first book page. The results come back through
 * the view callbacks category, businessInfo and businessBooks. The type and page fields hold the
 * paging state: a tab click resets page to 1, each non-empty page advances it, and load-more
 * requests the next one. Sharing fetches share data, then either downloads an image off the main
 * thread and shares it through the handler, or shows a poster dialog.
 */
package com.renlenix.fulema.activity.home.book;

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

import androidx.cardview.widget.CardView;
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
import com.renlenix.fulema.activity.home.adapter.BookListNewAdapter;
import com.renlenix.fulema.activity.home.adapter.BusinessAdvAdapter;
import com.renlenix.fulema.activity.home.adapter.InfoBookTypeAdapter;
import com.renlenix.fulema.activity.home.presenter.BookStoresDetailPresenter;
import com.renlenix.fulema.activity.home.view.BookStoresDetailView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.BookListModel;
import com.renlenix.fulema.common.model.BookStoresDetailModel;
import com.renlenix.fulema.common.model.CateGoryModel;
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
 * Implements BookStoresDetailView so the presenter can return its results through the callback
 * methods below.
 */
public class BookStoresDetailActivity extends AbsActivity<BookStoresDetailPresenter> implements BookStoresDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_share)
    LinearLayout tvShare;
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
    @BindView(R.id.card_new)
    CardView cardNew;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.ll_gide)
    LinearLayout llGide;
    @BindView(R.id.rcy_type)
    RecyclerView rcyType;
    @BindView(R.id.ryc_list)
    RecyclerView rycList;
    @BindView(R.id.rpv)
    RollPagerView rpv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BusinessAdvAdapter advAdapter;
    /**
     * Carousel items, one AdvertModel per store image. The list is passed to advAdapter when the
     * adapter is built; businessInfo appends to it and then notifies the adapter.
     */
    private ArrayList<AdvertModel> addList = new ArrayList<>();
    private InfoBookTypeAdapter typeAdapter;
    /**
     * Category id sent as a string with each book request. The starting value "0" matches the cid
     * of the "all" tab that category() inserts.
     */
    private String type = "0";
    /**
     * Next page to request, counting from 1. businessBooks raises it after each non-empty result,
     * so once the first page has loaded it is 2.
     */
    private int page = 1;
    /**
     * Fallback coordinates for the detail request. initData replaces both when FlmApplication has
     * a location fix.
     */
    private String lat = "38.05550670594179";
    private String lng = "114.46399927139282";
    private String business_id;
    private BookListNewAdapter bookListNewAdapter;
    /**
     * Books collected across every loaded page for the current type; it is handed to the list
     * adapter on each update.
     */
    private List<BookListModel.DataBean> dataList = new ArrayList<>();
    private BookStoresDetailModel bookStoresDetailModel;
    private String phone;
    /**
     * Current share sheet. The reference is kept so that opening the sheet again dismisses the old
     * one first.
     */
    private DialogFactory.BottomDialog shareDialog;

    /**
     * Filled from the userShare result: share_img is the URL DownloadThread fetches, and share_url
     * is the link passed to the share call.
     */
    private String share_img = "";
    private String share_url = "";
    private UserShareModel userShareModel;
    private Intent intent;
    private boolean isUse = true;
    /**
     * Written by DownloadThread and read on the main thread in handleMessage once message 1
     * arrives.
     */
    private Bitmap bitmap;
    private String share_title;
    private String share_bg_img = "";
    /**
     * Chosen in the share sheet: 1 downloads an image and shares it, 2 opens the poster dialog. It
     * is sent with the request and checked again in userShare.
     */
    private int share_type;
    /**
     * Created with no Looper, so it uses the looper of the thread that builds the activity, the
     * main thread. Message 1 from DownloadThread triggers the share; the isDestroyed check drops a
     * message that arrives after the activity is gone.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && !isDestroyed()) {
                ShareUtils.initXcx(BookStoresDetailActivity.this, share_title, bitmap, share_url);
                isUse = true;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Constant passed as the second argument of every userShare request.
     */
    private String service_type = "16";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_stores_detail);
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initAdvAdapter();
        initAdapter();
        initTypeAdapter();
        getDetail();
        getType();
        getBookData();
        initRefresh();
    }

    private void getType() {
        mPresenter.category();
    }

    private void initRefresh() {
        // Pull-to-refresh and load-more both start disabled; businessBooks enables load-more once
        // a page returns items.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);

        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page has already been advanced by the last successful businessBooks, so this
                // fetches the following page.
                getBookData();
            }
        });
    }

    private void getDetail() {
        // Uses the coordinates from initData, or the fallback values when there was no location
        // fix.
        mPresenter.businessInfo(business_id, lat, lng);
    }

    private void initTypeAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcyType.setLayoutManager(manager);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        typeAdapter = new InfoBookTypeAdapter();
        rcyType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped tab's cid becomes the filter. setSelPosition plus notify redraws the
                // highlight, and resetting page to 1 makes businessBooks replace dataList instead
                // of appending to it.
                type = "" + typeAdapter.getData().get(position).getCid();
                typeAdapter.setSelPosition(position);
                typeAdapter.notifyDataSetChanged();
                page = 1;
                getBookData();
            }
        });
    }

    private void getBookData() {
        mPresenter.businessBooks(page + "", type, business_id);
    }

    private void initAdapter() {
        // Two books per row.
        rycList.setLayoutManager(new GridLayoutManager(this, 2));
        bookListNewAdapter = new BookListNewAdapter();
        rycList.setAdapter(bookListNewAdapter);
        bookListNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens NowOrderActivity with the tapped book's bid as a string and this store's
                // business_id.
                intent = new Intent(BookStoresDetailActivity.this, NowOrderActivity.class);
                intent.putExtra("book_id", "" + bookListNewAdapter.getData().get(position).getBid());
                intent.putExtra("business_id", business_id);
                startActivity(intent);
            }
        });
    }

    private void initAdvAdapter() {
        advAdapter = new BusinessAdvAdapter(this, addList, rpv);
        rpv.setAdapter(advAdapter);
        advAdapter.setOnClick(new BusinessAdvAdapter.OnClick() {
            @Override
            public void OnClick(View view, int position) {

            }
        });
    }

    private void initData() {
        tvTitle.setText("店铺详情");
        // getStringExtra returns null when the extra is absent, and that null is then passed to
        // every request.
        business_id = getIntent().getStringExtra("business_id");
        if (FlmApplication.tencentLocation != null) {
            lat = FlmApplication.tencentLocation.getLatitude() + "";
            lng = FlmApplication.tencentLocation.getLongitude() + "";
        }
    }

    @Override
    public void setPresenter() {
        mPresenter = new BookStoresDetailPresenter(this, provider);
    }

    @Override
    public void category(List<CateGoryModel> category) {
        // A null or empty list leaves the tab strip as it was.
        if (category == null || category.size() == 0) {
            return;
        }
        // Prepends an "all" tab with cid 0 to the received list, in place, and selects it, so the
        // highlight matches the initial type "0".
        CateGoryModel cateGoryModel = new CateGoryModel();
        cateGoryModel.setCid(0);
        cateGoryModel.setName("全部");
        category.add(0, cateGoryModel);
        typeAdapter.setSelPosition(0);
        typeAdapter.setNewData(category);
    }

    @Override
    public void businessInfo(BookStoresDetailModel model) {
        if (model == null) {
            return;
        }
        this.bookStoresDetailModel = model;
        tvShopName.setText(model.getName());
        // Pattern "0" rounds star_n to a whole number for the star bar; for example "4.6" formats
        // to "5" and sets 5 stars. The text beside the bar shows the value through StrUtil
        // instead.
        DecimalFormat decimalFormat = new DecimalFormat("0");
        String p = decimalFormat.format(Double.valueOf(model.getStar_n()));
        ratingBarService.setCountSelected(Integer.parseInt(p));
        tvStar.setText(StrUtil.toSingleFloat(Double.valueOf(model.getStar_n())));
        tvOrderNum.setText("总订单数：" + model.getSalenum());
        tvTime.setText("营业时间: " + model.getBusiness_hours());
        tvAddress.setText("地址：" + model.getAddress());
        tvDistance.setText(StrUtil.toDoubleFloat(model.getJuli()) + "km");
        List<String> images = model.getImages();
        // Each image string becomes one AdvertModel whose content is that string. The hint view is
        // cleared before the carousel is refreshed.
        if (images != null && images.size() != 0) {
            for (int a = 0; a < images.size(); a++) {
                AdvertModel advertModel = new AdvertModel();
                advertModel.setContent(images.get(a));
                addList.add(advertModel);
            }
            rpv.setHintView(null);
            advAdapter.notifyDataSetChanged();
        }

        // Stored for the call button, which ignores clicks while this is empty.
        phone = model.getTel();
    }

    @Override
    public void businessBooks(BookListModel model) {
        // Finished first so both indicators stop on every path, including a null model.
        refreshOrLoadFinish();
        if (model == null) {
            return;
        }
        List<BookListModel.DataBean> list = model.getData();
        // Footer removed up front so the end-of-list footer shows only after the latest empty
        // page.
        bookListNewAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            // An empty page after the first means the end of the list: add the footer and stop
            // load-more, keeping the items already shown.
            if (page > 1) {
                View photoFooter = View.inflate(this, R.layout.adapter_footer, null);
                bookListNewAdapter.addFooterView(photoFooter);
                refreshLayout.setEnableLoadmore(false);
                return;
            }

            // An empty first page drops the earlier items, shows the empty view and turns load-more off.
            dataList.clear();
            bookListNewAdapter.setNewData(dataList);
            View errorLayout = View.inflate(this, R.layout.adapter_business_empty, null);
            bookListNewAdapter.setEmptyView(errorLayout);
            bookListNewAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(false);
            return;
        }
        showContentLayout();
        // Page 1 replaces the list, on first load or after a tab change; later pages append. For
        // example, page 1 returning 10 items gives 10 items and page 2, and the next load-more
        // sends "2".
        if (page == 1) {
            dataList.clear();
        }
        page += 1;
        dataList.addAll(list);
        bookListNewAdapter.setNewData(dataList);
        bookListNewAdapter.notifyDataSetChanged();
        refreshLayout.setEnableLoadmore(true);
    }

    @Override
    public void onNetError() {
        // page is not changed here, so the next request asks for the same page again.
        refreshOrLoadFinish();
        showErrorLayout();
    }

    @Override
    public void onNetEnd() {
        refreshOrLoadFinish();
    }

    /**
     * Called from the success, error and end callbacks so neither indicator stays spinning.
     */
    public void refreshOrLoadFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @OnClick({R.id.iv_back, R.id.tv_share, R.id.ll_call, R.id.ll_gide, R.id.iv_share})
    public void onClick(View view) {
        // tv_share and iv_share both open the same share sheet.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                shareDialog();
                break;
            case R.id.ll_gide:
                // Does nothing until the store detail has loaded. The origin is the current
                // location fix, checked at click time.
                if (bookStoresDetailModel != null) {
                    if (FlmApplication.tencentLocation != null) {
                        // The store's lat and lng arrive as strings and are parsed with
                        // Double.valueOf for the navigation dialog.
                        DialogUtil.showNavigationDialog(BookStoresDetailActivity.this, FlmApplication.tencentLocation.getLatitude(), FlmApplication.tencentLocation.getLongitude(), Double.valueOf(bookStoresDetailModel.getLat()), Double.valueOf(bookStoresDetailModel.getLng()));
                    } else {
                        ToastUtil.showToast("获取定位失败");
                    }
                }
                break;
            case R.id.ll_call:
                // Does nothing until businessInfo has stored a non-empty phone.
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                Utils.callPhone(phone, this);
                break;

            case R.id.iv_share:
                shareDialog();
                break;
        }
    }

    public void shareDialog() {
        // Dismisses any earlier sheet before the reference is replaced, so the old sheet does not
        // stay on screen.
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        shareDialog = new DialogFactory.BottomDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        TextView tvWx = contentView.findViewById(R.id.dialog_tv_wx);
        TextView tvCancel = contentView.findViewById(R.id.dialog_tv_cancel);
        TextView tvHb = contentView.findViewById(R.id.dialog_tv_hb);
        shareDialog.setContentView(contentView);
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
                // Only starts the request and closes the sheet; the share itself happens later in
                // userShare.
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

    /**
     * Shows the share_bg_img poster. The save button downloads it only when requestCamera()
     * returns true, and otherwise shows a toast and leaves the dialog open.
     */
    private void haiDialog() {
        DialogFactory.CenterCancelDialog haiDialog = new DialogFactory.CenterCancelDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_hai_bao, null);
        ImageView ivCancel = contentView.findViewById(R.id.iv_cancel);
        ImageView ivImg = contentView.findViewById(R.id.dialog_iv_img);
        TextView tvSave = contentView.findViewById(R.id.tv_save);
        haiDialog.setContentView(contentView);
        haiDialog.show();

        GlideUtil.loadRoundImage(BookStoresDetailActivity.this, share_bg_img, R.drawable.error_img, ivImg);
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
                    SaveImgUtils.donwloadImg(BookStoresDetailActivity.this, share_bg_img);
                    haiDialog.dismiss();
                } else {
                    ToastUtil.showToast("请给予读取内存权限");
                }
            }
        });
    }

    private void getShare() {
        // share_type is sent as a string together with this store's business_id.
        mPresenter.userShare("3", service_type, "", share_type + "", business_id);
    }

    @Override
    public void userShare(UserShareModel userShareModel) {
        // A null result ends the flow silently, and the share sheet is already closed.
        if (userShareModel == null) {
            return;
        }

        this.userShareModel = userShareModel;
        share_img = this.userShareModel.getBackground();
        share_title = this.userShareModel.getTitle();
        share_url = this.userShareModel.getXcx_url();
        share_bg_img = this.userShareModel.getShare_img();

        // Type 1 needs a Bitmap before it can share, and Android does not allow network I/O on the
        // main thread, so the download runs on its own thread.
        if (share_type == 1) {
            new DownloadThread().start();
        } else {
            haiDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any queued share message. handleMessage's isDestroyed check covers a message sent
        // after this point.
        handler.removeMessages(1);
        super.onDestroy();
    }

    /**
     * Reads the whole response for share_img into memory, decodes it into bitmap, then posts
     * message 1. An IOException only prints a stack trace, so no message is sent and no share
     * happens.
     */
    class DownloadThread extends Thread {
        @Override
        public void run() {
            URL url;
            try {
                // MalformedURLException is an IOException, so a bad share_img URL also ends in the
                // catch below.
                url = new URL(share_img);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                try {
                    //设置要下载的类型
                    conn.setDoInput(true);
                    //设置不使用缓冲
                    conn.setUseCaches(false);
                    //设置下载的请求方式
                    conn.setRequestMethod("GET");
                    //获得以流的形式下载过来的数据
                    InputStream is = conn.getInputStream();
                    try {
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        // Copies the response in 1024-byte chunks until read returns -1.
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = is.read(buffer)) != -1) {
                            bos.write(buffer, 0, len);
                        }
                        byte[] data = bos.toByteArray();
                        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    } finally {
                        // The nested finally blocks close the stream and then disconnect, even
                        // when reading or decoding throws.
                        is.close();
                    }
                    //通知主线程进行分享
                    handler.sendEmptyMessage(1);
                } finally {
                    conn.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
