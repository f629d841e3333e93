/*
 * Shows the detail screen for one book and lets the user borrow, reserve, call a store or share
 * it. On creation it reads the book id from the launching intent, sets up the WebView and asks the
 * presenter for book info, sending the current location or fallback coordinates. The presenter
 * calls back bookInfo, which fills the views, keeps the nearest store and then asks for button
 * status; bButton uses that status to show or disable the borrow buttons. Sharing runs from the
 * dialog through getShare to the presenter and back into userShare, which either downloads an
 * image on a background thread and hands it to the main thread through the Handler, or opens a
 * poster dialog.
 */
package com.renlenix.fulema.activity.home.book;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CloseUtils;
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.presenter.BookListPresenter;
import com.renlenix.fulema.activity.home.view.BookListView;
import com.renlenix.fulema.activity.mine.activity.balance.CashActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AdvertModel1;
import com.renlenix.fulema.common.model.BookInfoModel;
import com.renlenix.fulema.common.model.BookInfoStatusModel;
import com.renlenix.fulema.common.model.BookListModel;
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
import java.util.List;

/**
 * Receives the presenter's callbacks through BookListView; only bookInfo, bButton and userShare do
 * work here, and the other callbacks are left empty.
 */
public class BookDetailActivity extends AbsActivity<BookListPresenter> implements BookListView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title_shop)
    TextView tvTitleShop;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_day_money)
    TextView tvDayMoney;
    @BindView(R.id.tv_unit_money)
    TextView tvUnitMoney;
    @BindView(R.id.tv_borrowing_num)
    TextView tvBorrowingNum;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.web_detail)
    WebView webDetail;
    @BindView(R.id.ll_near)
    LinearLayout llNear;
    @BindView(R.id.tv_num_stores)
    TextView tvNumStores;
    @BindView(R.id.iv_stores_head)
    ImageView ivStoresHead;
    @BindView(R.id.tv_stores_name)
    TextView tvStoresName;
    @BindView(R.id.tv_stores_distance)
    TextView tvStoresDistance;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_go_stores)
    TextView tvGoStores;
    @BindView(R.id.tv_contact_stores)
    TextView tvContactStores;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_now)
    TextView tvNow;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_out)
    TextView tvOut;
    @BindView(R.id.tv_no_num)
    TextView tvNoNum;
    @BindView(R.id.ll_have)
    LinearLayout llHave;
    @BindView(R.id.ll_have_book)
    LinearLayout llHaveBook;
    @BindView(R.id.tv_no_book)
    TextView tvNoBook;
    /**
     * Null until the first bookInfo response arrives; the borrow and reserve click handlers check
     * for null before using it.
     */
    private BookInfoModel.BookInfoBean book_info;
    /**
     * book_id comes from the intent extra, and business_id is the nearest store's id as a string,
     * sent with borrow, reserve and status requests.
     */
    private String book_id, business_id;
    /**
     * Reused for every navigation from onClick; each case builds a new Intent before using it.
     */
    private Intent intent;
    private BookInfoModel.NearBusBean near_bus;
    /**
     * Null until bButton runs, and bButton is only requested when a nearest store exists, so
     * without a store the borrow and reserve clicks do nothing.
     */
    private BookInfoStatusModel bookInfoStatusModel;
    /**
     * Fallback coordinates sent with the info request when no location fix is available; getInfo
     * overwrites both when one is.
     */
    private String lat = "38.05550670594179";
    private String lng = "114.46399927139282";
    /**
     * Kept so that opening the share dialog again first dismisses the previous instance.
     */
    private DialogFactory.BottomDialog shareDialog;
    private UserShareModel userShareModel;
    /**
     * Filled by userShare: share_img is the image downloaded for share type 1, share_bg_img is the
     * picture shown and saved in the poster dialog.
     */
    private String share_url = "", share_img = "", share_title, share_bg_img = "";
    /**
     * Written by DownloadThread and read on the main thread by the Handler after message 1
     * arrives.
     */
    private Bitmap bitmap;
    /**
     * Set to 1 or 2 by the share dialog before the request, then read in userShare to choose
     * between the download path and the poster dialog.
     */
    private int share_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_detail);
        // Views must be bound before initData, which sets tvTitle; the presenter must exist before
        // getInfo sends the request, and the WebView is configured before any response can load
        // HTML into it.
        ButterKnife.bind(this);
        setPresenter();
        initData();
        initSetting();
        getInfo();
    }

    @Override
    public void setPresenter() {
        mPresenter = new BookListPresenter(this, provider);
    }

    private void getInfo() {
        // Coordinates become strings by concatenation, so a latitude of 38.5 is sent as "38.5".
        if (FlmApplication.tencentLocation != null) {
            lat = FlmApplication.tencentLocation.getLatitude() + "";
            lng = FlmApplication.tencentLocation.getLongitude() + "";
        }
        mPresenter.BookInfoModel(book_id, lat, lng);
    }

    private void initSetting() {
        WebSettings webSettings = webDetail.getSettings();
        // JavaScript is enabled for the HTML book description loaded in bookInfo.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webDetail.setVerticalScrollBarEnabled(false);
        // Both branches return the default WebViewClient result, so links open inside this
        // WebView; only the N and later client also overrides SSL error handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            webDetail.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                // 处理https证书错误
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel(); // 证书无效时不加载
                }
            });
        } else {
            webDetail.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode exists only from API 21, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); //5.0以上开启混合模式加载
        }
    }

    private void initData() {
        tvTitle.setText("图书详情");
        // The id is read from the "goods_id" extra; if it is absent, book_id stays null and that
        // null is what getInfo passes to the presenter.
        book_id = getIntent().getStringExtra("goods_id");
    }

    @OnClick({R.id.iv_back, R.id.tv_go_stores, R.id.ll_near, R.id.tv_now, R.id.tv_order, R.id.tv_call,
            R.id.tv_contact_stores, R.id.tv_deposit, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_go_stores:
                //去门店
                if (near_bus != null) {
                    // Navigation needs both a nearest store and a location fix; the store's
                    // coordinates are text and are parsed with Double.valueOf before being passed
                    // to the dialog.
                    if (FlmApplication.tencentLocation != null)
                        DialogUtil.showNavigationDialog(BookDetailActivity.this, FlmApplication.tencentLocation.getLatitude(),
                                FlmApplication.tencentLocation.getLongitude(),
                                Double.valueOf(near_bus.getLat()), Double.valueOf(near_bus.getLng()));
                    else
                        ToastUtil.showToast("获取定位失败");
                }
                break;
            case R.id.ll_near:
                // Opens the store list with type "1" and request code 6; the reserve case uses the
                // same screen and code but with type "2".
                intent = new Intent(BookDetailActivity.this, NearStoresActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("book_id", book_id);
                startActivityForResult(intent, 6);
                break;
            case R.id.tv_now:
                //点击立刻借阅
                if (book_info != null) {
                    // Available copies are stock minus lent; with stock 3 and lent 3 the result is
                    // 0 and the return leaves onClick without doing anything.
                    if (book_info.getBook_stock() - book_info.getLend_num() <= 0)
                        return;
                    // Repeats the checks bButton used to disable the button: status must be 1 and
                    // the now-take flag must be 1.
                    if (bookInfoStatusModel != null && bookInfoStatusModel.getStatus() == 1
                            && bookInfoStatusModel.getNowtake_btn() == 1) {
                        intent = new Intent(BookDetailActivity.this, NowOrderActivity.class);
                        intent.putExtra("book_id", book_id);
                        intent.putExtra("business_id", business_id);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_order:
                //点击预约借阅
                if (book_info != null) {
                    if (book_info.getBook_stock() - book_info.getLend_num() <= 0)
                        return;
                    // Same stock check as borrow now, but gated by the reserve flag instead.
                    if (bookInfoStatusModel != null && bookInfoStatusModel.getStatus() == 1
                            && bookInfoStatusModel.getReserve_btn() == 1) {
                        intent = new Intent(BookDetailActivity.this, NearStoresActivity.class);
                        intent.putExtra("type", "2");
                        intent.putExtra("book_id", book_id);
                        intent.putExtra("business_id", business_id);
                        startActivityForResult(intent, 6);
                    }
                }
                break;
            case R.id.tv_call:
                Utils.callPhone("000-00000000", this);
                break;
            case R.id.tv_contact_stores:
                if (near_bus != null) {
                    Utils.callPhone(near_bus.getTel(), this);
                }
                break;
            case R.id.tv_deposit:
                intent = new Intent(BookDetailActivity.this, CashActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_share:
                shareDialog();
                break;
        }
    }

    @Override
    public void onNetEnd() {
    }

    @Override
    public void onNetError() {
    }

    @Override
    public void advert(AdvertModel1 model, String type) {
    }

    @Override
    public void bookList(BookListModel model) {
    }

    @Override
    public void bookInfo(BookInfoModel model) {
        if (model != null) {
            book_info = model.getBook_info();
            if (book_info != null) {
                GlideUtil.loadImage(this, book_info.getAvatar(), R.drawable.error_img, ivImg);
                tvTitleShop.setText(book_info.getBname());
                tvPrice.setText(book_info.getPrice());
                tvDayMoney.setText("借阅价格￥1.00/天");
                tvBorrowingNum.setText("借阅量" + book_info.getBorrowtimes());
                tvAuthor.setText(book_info.getAuthor() + "    |    " + book_info.getBookconcern());
                // Adds a style to every img tag so description images fill the WebView width,
                // turning "<img src=..." into "<img style=... src=...".
                book_info.setBookdesc(book_info.getBookdesc().replaceAll("<img",
                        "<img style=\"display:block;width:100%;height:auto\""));
                // A null base URL loads the description string directly as UTF-8 HTML.
                webDetail.loadDataWithBaseURL(null, book_info.getBookdesc(), "text/html", "UTF-8", null);
                // Chooses the in-stock or out-of-stock view from the same difference used by the
                // click handlers; with stock 5 and lent 2 the result is 3, so the in-stock layout
                // is shown.
                if ((book_info.getBook_stock() - book_info.getLend_num()) > 0) {
                    llHaveBook.setVisibility(View.VISIBLE);
                    tvNoBook.setVisibility(View.GONE);
                } else {
                    llHaveBook.setVisibility(View.GONE);
                    tvNoBook.setVisibility(View.VISIBLE);
                }
            }
            // The store count is shown even when book_info is null.
            tvNumStores.setText(model.getNear_bus_num() + "");
            near_bus = model.getNear_bus();
            if (near_bus != null) {
                GlideUtil.loadRoundImage(this, near_bus.getLogo(), R.drawable.error_img, ivStoresHead);
                tvStoresName.setText(near_bus.getName());
                tvStoresDistance.setText(StrUtil.toDoubleFloat(near_bus.getJuli()) + "km");
                business_id = near_bus.getId() + "";
                // Status is requested only after business_id is known, because the status call
                // needs the store id.
                mPresenter.bButton(book_id, business_id);
            }
        }
    }

    @Override
    public void bButton(BookInfoStatusModel bookInfoStatusModel) {
        if (bookInfoStatusModel != null) {
            this.bookInfoStatusModel = bookInfoStatusModel;
            // Status 1 shows the borrow layout and greys out and disables each button whose flag
            // is not 1; status 0 shows tvOut, status 2 shows tvNoNum, and any other value leaves
            // visibility unchanged.
            if (this.bookInfoStatusModel.getStatus() == 1) {
                tvOut.setVisibility(View.GONE);
                tvNoNum.setVisibility(View.GONE);
                llHave.setVisibility(View.VISIBLE);
                if (this.bookInfoStatusModel.getNowtake_btn() != 1) {
                    tvNow.setEnabled(false);
                    tvNow.setBackgroundResource(R.drawable.shape_bg_right_gray_100);
                }
                if (this.bookInfoStatusModel.getReserve_btn() != 1) {
                    tvOrder.setEnabled(false);
                    tvOrder.setBackgroundResource(R.drawable.shape_bg_left_gary_100);
                }
            } else if (this.bookInfoStatusModel.getStatus() == 0) {
                tvOut.setVisibility(View.VISIBLE);
                tvNoNum.setVisibility(View.GONE);
                llHave.setVisibility(View.GONE);
            } else if (this.bookInfoStatusModel.getStatus() == 2) {
                tvOut.setVisibility(View.GONE);
                tvNoNum.setVisibility(View.VISIBLE);
                llHave.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void bookTypeList(List<CateGoryModel> typeListModel) {
    }

    public void shareDialog() {
        // Dismissing the old dialog before replacing the field keeps a second tap from leaving an
        // earlier dialog on screen.
        if (shareDialog != null)
            shareDialog.dismiss();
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
                // share_type must be set before getShare, because userShare reads it when the
                // response comes back.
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

    private void haiDialog() {
        // Shows share_bg_img, which userShare has filled before calling this method.
        DialogFactory.CenterCancelDialog haiDialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_hai_bao, null);
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        ImageView ivDialogImg = view.findViewById(R.id.dialog_iv_img);
        TextView tvSave = view.findViewById(R.id.tv_save);
        haiDialog.setContentView(view);
        haiDialog.show();
        GlideUtil.loadRoundImage(this, share_bg_img, R.drawable.error_img, ivDialogImg);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                haiDialog.dismiss();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is saved and the dialog closed only when requestCamera returns true;
                // otherwise a toast asks for the permission and the dialog stays open.
                if (requestCamera()) {
                    SaveImgUtils.donwloadImg(BookDetailActivity.this, share_bg_img);
                    haiDialog.dismiss();
                } else
                    ToastUtil.showToast("请给予读取内存权限");
            }
        });
    }

    private void getShare() {
        // share_type is sent as text, so type 1 becomes "1"; the same value later picks the branch
        // in userShare.
        mPresenter.userShare("2", "16", book_id, share_type + "", "");
    }

    @Override
    public void userShare(UserShareModel userShareModel) {
        if (userShareModel != null) {
            this.userShareModel = userShareModel;
            share_img = this.userShareModel.getBackground();
            share_title = this.userShareModel.getTitle();
            share_url = this.userShareModel.getXcx_url();
            share_bg_img = this.userShareModel.getShare_img();
            // Type 1 downloads share_img off the main thread before sharing; any other type opens
            // the poster dialog directly.
            if (share_type == 1) {
                new DownloadThread().start();
            } else
                haiDialog();
        }
    }

    /**
     * Created as a field while the activity is constructed on the main thread, so handleMessage
     * runs there and may touch views and start sharing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The isDestroyed check stops a late download from starting a share after the activity
            // has been torn down.
            if (msg.what == 1 && !isDestroyed()) {
                ShareUtils.initXcx(BookDetailActivity.this, share_title, bitmap, share_url);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * An inner class, so it reads share_img and writes bitmap on the enclosing activity, then
     * signals the Handler with message 1.
     */
    class DownloadThread extends Thread {

        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            try {
                URL url = new URL(share_img);
                conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("GET");
                is = conn.getInputStream();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] bytes = new byte[1024];
                int i = 0;
                // Copies the response in 1024-byte chunks until read returns -1; a 2500-byte image
                // is read as 1024, 1024 and 452.
                while ((i = is.read(bytes)) != -1) {
                    bos.write(bytes, 0, i);
                }
                byte[] b = bos.toByteArray();
                // The bitmap is stored before the message is sent, so the Handler always reads the
                // value decoded in this run.
                bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
                handler.sendEmptyMessage(1);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs whether or not the read succeeded, closing the stream and disconnecting
                // when a connection was opened.
                CloseUtils.closeIO(is);
                if (conn != null)
                    conn.disconnect();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes any pending message 1 so a queued share does not run once the activity is
        // destroyed.
        handler.removeMessages(1);
        super.onDestroy();
    }
}
