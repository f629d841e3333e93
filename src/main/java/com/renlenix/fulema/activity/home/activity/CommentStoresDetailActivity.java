/*
 * Shows one store's details, its goods list and a sharing flow, with data fetched through
 * CommentStoresDetailPresenter and delivered back through the CommentStoresDetailView callbacks
 * businessInfo, goodList and userShare. onCreate reads the store id and location before the
 * presenter requests are made, because both requests send those values. In the share flow, the
 * bottom dialog sets share_type and asks for share data. When userShare answers, type 1 downloads
 * an image on a background thread and hands the result to the main thread through handler message
 * 1. Any other type opens a poster dialog.
 */
package com.renlenix.fulema.activity.home.activity;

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
import com.renlenix.fulema.activity.home.adapter.CommentStoresAdapter;
import com.renlenix.fulema.activity.home.presenter.CommentStoresDetailPresenter;
import com.renlenix.fulema.activity.home.view.CommentStoresDetailView;
import com.renlenix.fulema.activity.pay.acvivity.CommentOrderPayActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.BookStoresDetailModel;
import com.renlenix.fulema.common.model.CommentStoresModel;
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

public class CommentStoresDetailActivity extends AbsActivity<CommentStoresDetailPresenter> implements CommentStoresDetailView {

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
    @BindView(R.id.ll_gide)
    LinearLayout llGide;
    @BindView(R.id.ryc_list)
    RecyclerView rycList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private Intent intent;
    @BindView(R.id.rpv)
    RollPagerView rpv;
    /**
     * Fallback coordinates sent with the detail request when FlmApplication.tencentLocation is
     * null; initData overwrites both when a location exists.
     */
    private String lat = "38.05550670594179";
    private String lng = "114.46399927139282";

    private String business_id;
    private BookStoresDetailModel bookStoresDetailModel;
    private CommentStoresAdapter storesAdapter;
    /**
     * Set by the share dialog buttons before the request and read later in userShare, so it
     * records which button started the pending request.
     */
    private int share_type;
    private UserShareModel userShareModel;
    /**
     * Written by DownloadThread off the main thread and read by the handler after message 1
     * arrives.
     */
    private Bitmap bitmap;
    private DialogFactory.BottomDialog shareDialog;
    /**
     * Background image URL that DownloadThread fetches for share type 1.
     */
    private String share_img = "";
    private String phone;
    private BusinessAdvAdapter advAdapter;
    /**
     * Backing list of BusinessAdvAdapter; businessInfo appends to it and then notifies the
     * adapter.
     */
    private ArrayList<AdvertModel> addList = new ArrayList<>();
    private String share_url = "";
    private String share_title = "";
    private boolean isUse = true;
    private String service_type;
    /**
     * Poster image URL that haiDialog displays and saves, kept separate from share_img.
     */
    private String share_bg_img = "";//用来展示的

    /**
     * Runs on the main thread. Message 1 is sent by DownloadThread once the bitmap is decoded, and
     * the isDestroyed check stops a share from starting after the screen has gone.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isDestroyed()) return;
            switch (msg.what) {
                case 1:
                    ShareUtils.initXcx(CommentStoresDetailActivity.this, share_title, bitmap, share_url);
                    isUse = true;
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_stores_detail);
        ButterKnife.bind(this);
        // The presenter must exist before getDetail and getList, and initData must run before them
        // because they send business_id, lat and lng.
        setPresenter();
        initData();
        initRefresh();
        initListAdapter();
        initAdvAdapter();
        getDetail();
        getList();
    }

    private void initRefresh() {
        // Refresh, load-more and overscroll are all off, so the listener below runs only if
        // load-more is switched on again. If it is, it repeats the same goodList request, which
        // carries no page value.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getList();
            }
        });
    }


    private void getList() {
        mPresenter.goodList(business_id);
    }


    private void initAdvAdapter() {
        // The adapter starts over the still-empty addList, which businessInfo fills once the
        // detail response arrives. Item clicks do nothing.
        advAdapter = new BusinessAdvAdapter(this, addList, rpv);
        rpv.setAdapter(advAdapter);
        advAdapter.setOnClick(new BusinessAdvAdapter.OnClick() {
            @Override
            public void OnClick(View view, int pos) {

            }
        });
    }


    private void getDetail() {
        mPresenter.businessInfo(business_id, lat, lng);
    }

    private void initListAdapter() {
        storesAdapter = new CommentStoresAdapter();
        rycList.setLayoutManager(new LinearLayoutManager(this));
        rycList.setAdapter(storesAdapter);

        storesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the clicked item's goods id and its good's service_type as strings, taken
                // from the adapter's current data at that position.
                intent = new Intent(CommentStoresDetailActivity.this, CommentOrderPayActivity.class);
                intent.putExtra("goods_id", storesAdapter.getData().get(position).getId() + "");
                intent.putExtra("service_type", storesAdapter.getData().get(position).getGood().getService_type() + "");
                startActivity(intent);

            }
        });
    }

    private void initData() {
        tvTitle.setText("店铺详情");
        service_type = getIntent().getStringExtra("type");
        business_id = getIntent().getStringExtra("business_id");
        // Without a location, the fallback lat and lng field values stay in place.
        if (null != FlmApplication.tencentLocation) {
            lat = FlmApplication.tencentLocation.getLatitude() + "";
            lng = FlmApplication.tencentLocation.getLongitude() + "";
        }
    }

    @Override
    public void setPresenter() {
        mPresenter = new CommentStoresDetailPresenter(this, provider);
    }

    @Override
    public void businessInfo(BookStoresDetailModel bookStoresDetailModel) {
        if (null != bookStoresDetailModel) {
            this.bookStoresDetailModel = bookStoresDetailModel;
            tvShopName.setText(bookStoresDetailModel.getName());
            // The pattern "0" rounds to a whole number, so a star_n of "4.6" becomes "5" and
            // selects 5 stars. The unrounded value goes to tvStar through StrUtil.
            DecimalFormat decimalFormat = new DecimalFormat("0");
            String wd = decimalFormat.format(Double.valueOf(bookStoresDetailModel.getStar_n()));
            ratingBarService.setCountSelected(Integer.parseInt(wd));
            tvStar.setText(StrUtil.toSingleFloat(Double.valueOf(bookStoresDetailModel.getStar_n())));
            tvOrderNum.setText("销量" + bookStoresDetailModel.getSalenum());
            tvTime.setText("营业时间: " + bookStoresDetailModel.getBusiness_hours());
            tvAddress.setText("地址：" + bookStoresDetailModel.getAddress());
            tvDistance.setText(StrUtil.toDoubleFloat(bookStoresDetailModel.getJuli()) + "km");

            List<String> imges = bookStoresDetailModel.getImages();
            // Images are appended without clearing addList, so a second businessInfo call would
            // add the images again.
            if (null != imges && imges.size() != 0) {
                for (int i = 0; i < imges.size(); i++) {
                    AdvertModel advertModel = new AdvertModel();
                    advertModel.setContent(imges.get(i));
                    addList.add(advertModel);
                }
                rpv.setHintView(null);
                advAdapter.notifyDataSetChanged();
            }
            // Stored for the ll_call button, which does nothing while this is empty.
            phone = bookStoresDetailModel.getTel();
        }
    }

    @Override
    public void goodList(List<CommentStoresModel> list) {
        // A null list leaves the adapter untouched. An empty list shows the empty view and turns
        // load-more off. Any other list replaces the adapter's data.
        if (list == null) {
            return;
        }
        if (null == list || list.size() == 0) {
            storesAdapter.setEmptyView(View.inflate(this, R.layout.adapter_empty, null));
            storesAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadmore(false);
            return;
        }

        storesAdapter.setNewData(list);
    }


    @OnClick({R.id.iv_back, R.id.iv_share, R.id.ll_gide, R.id.tv_share, R.id.ll_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_gide:
                // Navigation needs both the loaded store detail and a current location. The
                // store's lat and lng strings are parsed with Double.valueOf.
                if (bookStoresDetailModel != null) {
                    if (null != FlmApplication.tencentLocation) {
                        DialogUtil.showNavigationDialog(this, FlmApplication.tencentLocation.getLatitude(), FlmApplication.tencentLocation.getLongitude(), Double.valueOf(bookStoresDetailModel.getLat()), Double.valueOf(bookStoresDetailModel.getLng()));
                    } else {
                        ToastUtil.showToast("获取定位失败");
                    }
                }
                break;
            case R.id.ll_call:
                if (!TextUtils.isEmpty(phone)) {
                    Utils.callPhone(phone, this);
                }
                break;
            case R.id.tv_share:
            case R.id.iv_share:
                shareDialog();
                break;
        }
    }

    public void shareDialog() {
        // Dismisses any earlier dialog so that only one share dialog is open when the button is
        // pressed again.
        if (null != shareDialog) {
            shareDialog.dismiss();
        }
        shareDialog = new DialogFactory.BottomDialog(this);
        View dialogView = LayoutInflater.from(CommentStoresDetailActivity.this).inflate(R.layout.dialog_share, null);
        TextView tv_wx = (TextView) dialogView.findViewById(R.id.dialog_tv_wx);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.dialog_tv_cancel);
        TextView tv_hb = (TextView) dialogView.findViewById(R.id.dialog_tv_hb);
        shareDialog.setContentView(dialogView);
        shareDialog.show();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
            }
        });

        tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // share_type must be set before getShare, because userShare reads it when the
                // response comes back.
                share_type = 1;
                getShare();
                shareDialog.dismiss();
            }
        });

        tv_hb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_type = 2;
                getShare();
                shareDialog.dismiss();
            }
        });
    }

    private void haiDialog() {
        DialogFactory.CenterCancelDialog haiDialog = new DialogFactory.CenterCancelDialog(this);
        View dialogView = LayoutInflater.from(CommentStoresDetailActivity.this).inflate(R.layout.dialog_hai_bao, null);
        ImageView iv_cancel = (ImageView) dialogView.findViewById(R.id.iv_cancel);
        ImageView iv_img = (ImageView) dialogView.findViewById(R.id.dialog_iv_img);
        TextView tv_save = (TextView) dialogView.findViewById(R.id.tv_save);
        haiDialog.setContentView(dialogView);
        haiDialog.show();
        // Shows share_bg_img, which userShare set just before calling this, with
        // R.drawable.error_img as the fallback.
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
                // The image is saved, and the dialog closed, only when requestCamera() returns
                // true. Otherwise a toast asks for the permission and the dialog stays open.
                if (requestCamera()) {
                    SaveImgUtils.donwloadImg(CommentStoresDetailActivity.this, share_bg_img);
                    haiDialog.dismiss();
                } else {
                    ToastUtil.showToast("请给予读取内存权限");
                }
            }
        });
    }


    private void getShare() {
        // Sends "3", the store's service_type, an empty string, share_type as a string and
        // business_id.
        mPresenter.userShare("3", service_type, "", share_type + "", business_id);
    }

    @Override
    public void userShare(UserShareModel model) {
        if (null != model) {
            userShareModel = model;
            share_img = userShareModel.getBackground();

            share_title = userShareModel.getTitle();
            share_url = userShareModel.getXcx_url();
            share_bg_img = userShareModel.getShare_img();

            // Only share_type 1 downloads the background image. Any other value, including 2,
            // opens the poster dialog.
            if (share_type == 1) {
                new DownloadThread().start();
            } else {
                haiDialog();
            }
        }
    }

    /**
     * Reads the whole response into memory in 1024-byte chunks and decodes it into the bitmap
     * field. An IOException only prints its stack trace and sends no message, so no share starts.
     * If decoding fails, bitmap is null but message 1 is still sent.
     */
    class DownloadThread extends Thread {
        @Override
        public void run() {
            try {
                URL url = new URL(share_img);
                HttpURLConnection coon = (HttpURLConnection) url.openConnection();
                coon.setDoInput(true);
                coon.setUseCaches(false);
                coon.setRequestMethod("GET");
                try {
                    InputStream in = coon.getInputStream();
                    try {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] b = new byte[1024];
                        int len = 0;
                        while ((len = in.read(b)) != -1) {
                            out.write(b, 0, len);
                        }
                        byte[] bytes = out.toByteArray();
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    } finally {
                        // The inner finally closes the stream, and the outer one disconnects even
                        // when reading throws.
                        in.close();
                    }
                } finally {
                    coon.disconnect();
                }
                handler.sendEmptyMessage(1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a pending message 1 so that a download finishing late does not start a share.
        handler.removeMessages(1);
        super.onDestroy();
    }
}
