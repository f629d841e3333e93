/*
 * Shows one self-service car wash outlet, its wash packages and its share options, all keyed by
 * the business_id read from the launching intent. onCreate binds views, builds the presenter,
 * reads business_id and the current location, then asks the presenter for the outlet detail and
 * the package list. The presenter answers through getWasherBusinessInfo and goodList, which fill
 * the views and set the fields that the click handlers read later: good_id, service_type,
 * is_huiyuan and other_code. Sharing runs in three steps: shareDialog records share_type, getShare
 * requests share data, and userShare either downloads an image on a worker thread and posts
 * message 1 to handler, or opens a poster dialog.
 */
package com.renlenix.fulema.activity.home.self;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CloseUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.adapter.BusinessAdvAdapter;
import com.renlenix.fulema.activity.home.adapter.SelfCarAdapter;
import com.renlenix.fulema.activity.home.presenter.SelfCarPresenter;
import com.renlenix.fulema.activity.home.scan.ScanActivity;
import com.renlenix.fulema.activity.home.view.SelfCarView;
import com.renlenix.fulema.activity.mine.activity.card.MyCardActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AdvertModel;
import com.renlenix.fulema.common.model.SelfBusModel;
import com.renlenix.fulema.common.model.SelfCarModel;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.utils.SaveImgUtils;
import com.renlenix.fulema.utils.ShareUtils;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;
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
 * 自助洗车
 */
public class SelfCarActivity extends AbsActivity<SelfCarPresenter> implements SelfCarView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.card_new)
    CardView cardNew;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.tv_get)
    LinearLayout tvGet;
    @BindView(R.id.tv_go_gide)
    TextView tvGoGide;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.ratingBar_service)
    XLHRatingBar ratingBarService;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.ryc_list)
    RecyclerView rycList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rpv)
    RollPagerView rpv;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_vip_scan)
    TextView tvVipScan;
    /**
     * Copied from the detail response; a value of 1 makes the tv_vip_scan button open
     * MyCardActivity instead of SelfVipActivity. It stays 0 until the detail arrives.
     */
    private int is_huiyuan;
    /**
     * Copied from the detail response; a value of 1 makes the scan button and each detail load
     * open the VIP purchase screen through goVip().
     */
    private int other_code;

    private String goods_id;
    private String business_id;
    /**
     * Id of the selected package as a string, sent to ScanActivity as "goods_id". It is set to the
     * first package when the list loads and changes when a row is tapped.
     */
    private String good_id;
    private String service_type;
    /**
     * Default coordinates, used for the detail request only when initData finds no stored
     * location.
     */
    private String lat = "38.05550670594179";
    private String lng = "114.46399927139282";
    private SelfCarAdapter selfCarAdapter;
    private BusinessAdvAdapter advAdapter;
    /**
     * One Intent field shared by every navigation path, including the worker thread in goVip; each
     * path builds a fresh Intent before starting.
     */
    private Intent intent;
    /**
     * Latest outlet detail. It is null until getWasherBusinessInfo runs, and the navigation button
     * does nothing while it is null.
     */
    private SelfCarModel selfCarModel;
    private int selPos = 0;

    /**
     * Backing list handed by reference to BusinessAdvAdapter, so it is changed in place and then
     * advAdapter is notified.
     */
    private ArrayList<AdvertModel> addList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_car);
        // Must follow setContentView so the @BindView fields resolve against the inflated layout
        // before any init step touches them.
        ButterKnife.bind(this);
        // The presenter must exist before getDetail and getList, which both call mPresenter.
        setPresenter();
        // initData runs before the two requests because they read business_id, lat and lng. The
        // adapters are also built before the requests so the response callbacks find them in
        // place.
        initData();
        initRefresh();
        initListAdapter();
        initAdvAdapter();
        //详情
        getDetail();
        //套餐列表
        getList();
    }

    private void initRefresh() {
        // All pull gestures are off here, so the load-more listener below only fires if load-more
        // is enabled elsewhere; goodList turns it off again on an empty list.
        refreshLayout
                .setEnableRefresh(false)//是否启用下拉刷新功能
                .setEnableLoadmore(false)//是否启用上拉加载功能
                .setEnableOverScrollDrag(false)//是否启用越界拖动（仿苹果效果）
        ;
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Reloads the whole list for the same business; no page or offset is passed.
                getList();
            }
        });
    }

    private void getList() {
        // Only business_id is sent; the packages come back through goodList(List).
        mPresenter.goodList(business_id);
    }

    private void initAdvAdapter() {
        // The adapter keeps addList and the pager, so slides added to addList show after
        // notifyDataSetChanged.
        advAdapter = new BusinessAdvAdapter(this, addList, rpv);
        rpv.setAdapter(advAdapter);
        advAdapter.setOnClick(new BusinessAdvAdapter.OnClick() {
            @Override
            public void OnClick(View v, int id) {

            }
        });
    }

    private void getDetail() {
        // The response arrives in getWasherBusinessInfo. This is also re-run when the coupon
        // screen returns result 33.
        mPresenter.getWasherBusinessInfo(business_id, lat, lng);
    }

    private void initListAdapter() {
        selfCarAdapter = new SelfCarAdapter();
        rycList.setLayoutManager(new LinearLayoutManager(this));
        rycList.setAdapter(selfCarAdapter);
        selfCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The numeric id becomes a string by concatenation, for example 7 becomes "7".
                // Storing it here means the next scan uses the tapped package.
                good_id = selfCarAdapter.getData().get(position).getId() + "";
                service_type = selfCarAdapter.getData().get(position).getService_type();
                // Redraws every row, not just the tapped one, so the previous selection loses its
                // highlight.
                selfCarAdapter.setSelPos(position);
                selfCarAdapter.notifyDataSetChanged();

            }
        });


    }

    private void initData() {
        tvTitle.setText("自助网点");
        // getStringExtra returns null when the extra is absent, and that null is passed on to both
        // presenter requests.
        business_id = getIntent().getStringExtra("business_id");
        // The stored location replaces the defaults only when it exists. Each coordinate becomes a
        // string by concatenation.
        if (FlmApplication.tencentLocation != null) {
            lat = FlmApplication.tencentLocation.getLatitude() + "";
            lng = FlmApplication.tencentLocation.getLongitude() + "";
        }
    }

    @Override
    public void setPresenter() {
        mPresenter = new SelfCarPresenter(this, provider);
    }


    /**
     * One handler serves eight view ids; iv_share and tv_share lead to the same share sheet.
     */
    @OnClick({R.id.iv_back, R.id.tv_go_gide, R.id.tv_scan, R.id.tv_share, R.id.iv_vip, R.id.tv_get, R.id.tv_vip_scan, R.id.iv_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share:
            case R.id.tv_share:
                shareDialog();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get:
                intent = new Intent(this, SelfCarGetActivity.class);
                // Request code 32; when the coupon screen returns result 33, onActivityResult
                // reloads the outlet detail.
                startActivityForResult(intent, 32);
                break;
            case R.id.iv_vip:
                intent = new Intent(this, SelfVipActivity.class);
                intent.putExtra("business_id", business_id);
                startActivity(intent);
                break;
            case R.id.tv_go_gide:
                // A tap is ignored until the detail has loaded. Double.valueOf expects the model's
                // lat and lng as numeric strings.
                if (selfCarModel != null) {
                    // Navigation runs only with a live location, and starts from it.
                    if (FlmApplication.tencentLocation != null) {
                        //导航
                        DialogUtil.showNavigationDialog(this, FlmApplication.tencentLocation.getLatitude(),
                                FlmApplication.tencentLocation.getLongitude(),
                                Double.valueOf(selfCarModel.getLat()), Double.valueOf(selfCarModel.getLng()));
                    } else {
                        ToastUtil.showToast("获取定位失败");
                    }
                }
                break;
            case R.id.tv_scan:
                // When other_code is 1, the scan button sends the user to buy instead of scanning.
                if (other_code == 1) {//跳去购买
                    goVip();
                } else {
                    //扫码
                    intent = new Intent(this, ScanActivity.class);
                    // Passes type "2" with the selected package. good_id and service_type are
                    // still null if the package list was empty or has not arrived. Request code 10
                    // pairs with results 11 and 12 in onActivityResult.
                    intent.putExtra("type", "2");
                    intent.putExtra("goods_id", good_id);
                    intent.putExtra("business_id", business_id);
                    intent.putExtra("service_type", service_type);
                    startActivityForResult(intent, 10);
                }
                break;
            case R.id.tv_vip_scan:
                // is_huiyuan is 0 before the detail arrives, so early taps take the non-member
                // path.
                if (is_huiyuan == 1) {
                    intent = new Intent(this, MyCardActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, SelfVipActivity.class);
                    intent.putExtra("business_id", business_id);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void goodList(List<SelfBusModel> model) {
        // A null list is ignored, and the views keep whatever they last showed.
        if (model == null) {
            return;
        }
        if (model != null) {
            // For an empty list, the package section is hidden, the adapter shows the empty
            // layout, load-more is turned off and tvVip becomes visible.
            if (model.size() == 0) {
                llBusiness.setVisibility(View.GONE);
                View emptyView = View.inflate(this, R.layout.adapter_empty, null);
                selfCarAdapter.setEmptyView(emptyView);
                selfCarAdapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadmore(false);
                tvVip.setVisibility(View.VISIBLE);
            } else {
                llBusiness.setVisibility(View.VISIBLE);
                // The first package becomes the default selection, so a scan without tapping a row
                // still sends an id.
                good_id = model.get(0).getId() + "";
                service_type = model.get(0).getService_type();
                selfCarAdapter.setNewData(model);
                tvVip.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void getWasherBusinessInfo(SelfCarModel model) {
        // Stored before the null check, so a null response clears an earlier detail and disables
        // navigation.
        this.selfCarModel = model;
        if (selfCarModel == null) {
            return;
        }
        if (model != null) {
            GlideUtil.loadImage(this, model.getCenter_banner(), R.drawable.error_img, ivVip);
            tvShopName.setText(model.getName());
            //取整
            DecimalFormat df = new DecimalFormat("0");
            // DecimalFormat "0" rounds to a whole number with half-even rounding by default, for
            // example star "4.6" gives "5", "3.5" gives "4" and "4.5" gives "4". parseInt then
            // turns that into the number of selected stars.
            ratingBarService.setCountSelected(Integer.parseInt(df.format(Double.valueOf(model.getStar_n()))));

            tvStar.setText(StrUtil.toSingleFloat(Double.valueOf(model.getStar_n())));
            tvNum.setText(model.getCarwasher_avail() + "");
            // The label joins the total number of bays with fixed 24-hour text.
            tvTime.setText("共" + model.getCarwasher_total() + "ge车位" + "  |   24小时营业");
            tvAddress.setText(model.getAddress());
            tvDistance.setText("距您" + StrUtil.toDoubleFloat(model.getJuli()) + "km");
            model.getImages();
            // Each detail response with a banner replaces the pager's slides with that banner.
            if (!TextUtils.isEmpty(model.getBanner_image())) {
                // Clearing first leaves exactly one slide, the banner image. Setting the hint view
                // to null removes the page indicator.
                addList.clear();
                AdvertModel advertModel = new AdvertModel();
                advertModel.setContent(model.getBanner_image());
                addList.add(advertModel);
                rpv.setHintView(null);
                advAdapter.notifyDataSetChanged();
            }
            // The coupon popup appears on every detail load with free_coupon 1, including the
            // reload after the coupon screen returns 33.
            if (model.getFree_coupon() == 1) {
                showActivityDialog();
                tvGet.setVisibility(View.VISIBLE);
            } else {
                tvGet.setVisibility(View.GONE);
            }
            // Both flags are stored for the click handlers. The label reads "会员洗车" for members,
            // otherwise the recharge text when other_code is 1, otherwise "成为会员".
            is_huiyuan = model.getIs_huiyuan();
            other_code = model.getOther_code();
            if (model.getIs_huiyuan() == 1) {
                tvVipScan.setText("会员洗车");
            } else {
                if (other_code == 1) {
                    tvVipScan.setText("充值洗车单次低至5.98元");
                } else {
                    tvVipScan.setText("成为会员");
                }
            }
            // With other_code 1, each detail load opens the VIP screen automatically, in addition
            // to the scan button doing so.
            if (other_code == 1) {//跳去购买
                goVip();
            }

            // hide_sao 1 hides the scan button; any other value shows it.
            if (model.getHide_sao() == 1) {//隐藏扫一扫
                tvScan.setVisibility(View.GONE);
            } else {
                tvScan.setVisibility(View.VISIBLE);
            }
        }
    }

    private void goVip() {
        // The worker thread waits 600 ms and then starts SelfVipActivity with business_id. If it
        // is interrupted, the trace is printed and the start happens at once.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    sleep(600);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                intent = new Intent(SelfCarActivity.this, SelfVipActivity.class);
                intent.putExtra("business_id", business_id);
                startActivity(intent);
            }
        }.start();
    }

    private void showActivityDialog() {
        // A coupon popup whose get button opens the same screen as tv_get, with the same request
        // code 32, so a return of 33 reloads the detail either way.
        DialogFactory.CenterCancelDialog dialog = new DialogFactory.CenterCancelDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_self_car_activity, null);
        ImageView ivGet = inflate.findViewById(R.id.iv_get);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        dialog.setContentView(inflate);
        dialog.show();
        ivGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                //领券
                intent = new Intent(SelfCarActivity.this, SelfCarGetActivity.class);
                startActivityForResult(intent, 32);

            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only two combinations act: code 10 with result 11 or 12 shows the "msg" extra in a
        // dialog, and code 32 with result 33 reloads the detail. Any other result is ignored. For
        // code 10, data must be non-null.
        if (requestCode == 10) {
            if (resultCode == 11 || resultCode == 12) {
                scan(data.getStringExtra("msg"), resultCode);
            }
        } else if (requestCode == 32) {
            if (resultCode == 33) {
                getDetail();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows str in a two-button dialog; both buttons only close it.
     */
    public void scan(String str, int type) {
        DialogFactory.CenterCancelDialog dialog = new DialogFactory.CenterCancelDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);
        tvContent.setText(str);
        dialog.setContentView(inflate);
        dialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 1 selects the card path that downloads share_img, and 2 selects the poster dialog. userShare
     * reads it when the response arrives.
     */
    private int share_type;
    private DialogFactory.BottomDialog shareDialog;

    public void shareDialog() {
        // An earlier sheet is dismissed before the field is replaced, so only one share sheet
        // stays on screen.
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        shareDialog = new DialogFactory.BottomDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        TextView tvWx = inflate.findViewById(R.id.dialog_tv_wx);
        TextView tvCancel = inflate.findViewById(R.id.dialog_tv_cancel);
        TextView tvHb = inflate.findViewById(R.id.dialog_tv_hb);

        shareDialog.setContentView(inflate);
        shareDialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();

            }
        });
        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // share_type is set before getShare so the later userShare branch matches the
                // option the user tapped.
                share_type = 1;
                getShare();
                shareDialog.dismiss();

            }
        });
        tvHb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_type = 2;
                getShare();
                shareDialog.dismiss();

            }
        });
    }

    private void haiDialog() {
        DialogFactory.CenterCancelDialog haiDialog = new DialogFactory.CenterCancelDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_hai_bao, null);
        ImageView ivCancel = inflate.findViewById(R.id.iv_cancel);
        ImageView ivImg = inflate.findViewById(R.id.dialog_iv_img);
        TextView tvSave = inflate.findViewById(R.id.tv_save);
        haiDialog.setContentView(inflate);
        haiDialog.show();
        // share_bg_img is filled by userShare before this dialog is opened.
        GlideUtil.loadRoundImage(this, share_bg_img, R.drawable.error_img, ivImg);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                haiDialog.dismiss();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When requestCamera() returns false, a toast asks for storage permission and the
                // dialog stays open, so the user can tap save again.
                boolean b = requestCamera();
                if (b) {
                    SaveImgUtils.donwloadImg(SelfCarActivity.this, share_bg_img);
                    haiDialog.dismiss();
                } else {
                    ToastUtil.showToast("请给予读取内存权限");
                }

            }
        });
    }


    private UserShareModel userShareModel;

    private void getShare() {
        // The first three arguments are passed as fixed strings. share_type is sent as a string,
        // for example 1 becomes "1".
        mPresenter.userShareBid("3", "18", "", share_type + "", business_id);
    }


    @Override
    public void userShare(UserShareModel model) {
        // A null model is ignored. The share fields are set before branching because
        // DownloadThread and haiDialog both read them.
        if (model != null) {
            userShareModel = model;
            this.share_img = userShareModel.getBackground();
            this.share_title = userShareModel.getTitle();
            this.share_url = userShareModel.getXcx_url();
            this.share_bg_img = userShareModel.getShare_img();
            if (share_type == 1) {
                new DownloadThread().start();
            } else {
                haiDialog();
            }
        }
    }


    private String share_img = "";
    private String share_url = "";
    private String share_title;
    private Bitmap bitmap;
    private String share_bg_img = "";

    //子线程去下载图片资源
    class DownloadThread extends Thread {
        @Override
        public void run() {
            HttpURLConnection urlConn = null;
            InputStream inputStream = null;
            try {
                URL url = new URL(share_img);
                //打开网络输入流
                urlConn = (HttpURLConnection) url.openConnection();
                urlConn.setDoInput(true);
                urlConn.setUseCaches(false);
                urlConn.setRequestMethod("GET"); //设置请求方式为"GET"，必须要大写
                inputStream = urlConn.getInputStream();
                //得到网络返回的输入流
                //下载文件
                ByteArrayOutputStream bout = new ByteArrayOutputStream();
                // Reads in 1024-byte chunks and appends each one until read returns -1 at end of
                // stream.
                byte[] buffer = new byte[1024];
                int len = -1;
                while ((len = inputStream.read(buffer)) != -1) {
                    bout.write(buffer, 0, len);
                }
                byte[] bytes = bout.toByteArray();
                // decodeByteArray returns null for bytes it cannot decode, and that null bitmap
                // still goes to the share call.
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                //发送空消息
                handler.sendEmptyMessage(1);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs on success or failure, closing the stream and the connection.
                CloseUtils.closeIO(inputStream);
                if (urlConn != null) {
                    urlConn.disconnect();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a pending share message so initXcx does not run after the screen is gone.
        // handleMessage also checks isDestroyed for messages already being handled.
        handler.removeMessages(1);
        super.onDestroy();

    }

    /**
     * A Handler built without a Looper binds to the thread that creates it. This field is set
     * during construction, so it uses the main thread, and the share call runs there rather than
     * on DownloadThread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && !isDestroyed()) {
                ShareUtils.initXcx(SelfCarActivity.this, share_title, bitmap, share_url);
            }
            super.handleMessage(msg);
        }
    };
}
