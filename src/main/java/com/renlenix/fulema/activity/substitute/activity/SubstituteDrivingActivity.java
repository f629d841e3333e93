/*
 * Runs a driving-service home screen that shows a banner, a greeting, an order-count badge, coupon
 * cards and the number of nearby drivers, and starts orders, coupon purchases, coupon redemption
 * and sharing. onCreate binds views, builds the presenter, sets the SDK privacy flags, asks for
 * location permission, requests one location fix, sets up the card list and requests the index
 * data; the presenter answers through the SubstituteDrivingView callbacks, which fill views or
 * open dialogs. A location fix or a picked place sets the start fields and triggers a
 * nearby-driver query, whose reply sets driving_code and near_driver. A picked destination
 * launches PushOrderActivity only when driving_code is not 2 and all eight start and end fields
 * are non-empty. The field now tells onActivityResult which end the picker was opened for, and
 * share_type tells userShare which share route to take.
 */
package com.renlenix.fulema.activity.substitute.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.scan.ScanActivity;
import com.renlenix.fulema.activity.substitute.activity.order.PushOrderActivity;
import com.renlenix.fulema.activity.substitute.activity.order.SelectPositionActivity;
import com.renlenix.fulema.activity.substitute.activity.order.SubstituteOrderActivity;
import com.renlenix.fulema.activity.substitute.adapter.DrivingCardAdapter;
import com.renlenix.fulema.activity.substitute.model.StartEndMsgModel;
import com.renlenix.fulema.activity.substitute.model.SubstituteModel;
import com.renlenix.fulema.activity.substitute.presenter.SubstituteDrivingPresenter;
import com.renlenix.fulema.activity.substitute.view.SubstituteDrivingView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.UserShareModel;
import com.renlenix.fulema.utils.PermissionsUtil;
import com.renlenix.fulema.utils.SaveImgUtils;
import com.renlenix.fulema.utils.ShareUtils;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.payutil.PayUtil;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Acts as the callback target for three sources at once: the presenter through
 * SubstituteDrivingView, PayUtil through OnPayCallBackListener for the wxpay route, and the
 * Tencent location manager through TencentLocationListener.
 */
public class SubstituteDrivingActivity extends AbsActivity<SubstituteDrivingPresenter>
        implements SubstituteDrivingView, PayUtil.OnPayCallBackListener, TencentLocationListener {

    @BindView(R.id.iv_driving_bg)
    ImageView ivDrivingBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_now_address)
    TextView tvNowAddress;
    @BindView(R.id.tv_go_address)
    TextView tvGoAddress;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_near_driving)
    TextView tvNearDriving;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.rcy_card)
    RecyclerView rcyCard;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    private String url = "https://images.app-host.example/static/home/img/driving/top_banner.png";
    /**
     * Assigned only in startLocation; stopLocation uses it from onDestroy, so onCreate must have
     * reached startLocation before the activity is destroyed.
     */
    private TencentLocationManager locationManager;
    /**
     * Shared by every navigation branch in onClick and by the scan button; each branch overwrites
     * it before starting the next activity.
     */
    private Intent intent;
    /**
     * Latitude and longitude as strings, built by appending a double to an empty string, so 38.5
     * becomes "38.5"; set by onLocationChanged and defaulted by getIndex.
     */
    private String now_lat, now_lng;
    private DrivingCardAdapter cardAdapter;
    /**
     * Code from the last nearby-driver reply; the value 2 blocks picking a destination and
     * launching an order, and shows near_driver as a toast instead.
     */
    private int driving_code;
    /**
     * Which end the position picker was opened for: 1 for the start, 2 for the destination;
     * onActivityResult reads it for request code 3.
     */
    private int now;
    /**
     * Kept as a field so that opening the share dialog again first dismisses the one still
     * showing.
     */
    private DialogFactory.BottomDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_substitute_driving);
        // Views must be bound before initData and the location callback write to them.
        ButterKnife.bind(this);
        // The presenter must exist before getIndex and before onLocationChanged call it.
        setPresenter();
        initData();
        requestDynamicPermisson();
        // The fix is delivered later through onLocationChanged. If it has not arrived when
        // getIndex runs on the next line, now_lat and now_lng are still empty and getIndex falls
        // back to its fixed coordinates.
        startLocation();
        initAdapter();
        getIndex();
    }

    public void startLocation() {
        locationManager = TencentLocationManager.getInstance(this);
        // Coordinates come back in the GCJ-02 system, so every latitude and longitude sent to the
        // presenter or to PushOrderActivity is in that system.
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        // Asks for a single fix with no request object and delivers it on the main looper, so the
        // listener may update views directly.
        locationManager.requestSingleFreshLocation(null, this, Looper.getMainLooper());
    }

    public void stopLocation() {

        // Unregisters this listener so the manager stops calling back into a destroyed activity.
        locationManager.removeUpdates(this);
        locationManager.disableForegroundLocation(true);
    }


    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // On success the fix is also stored in FlmApplication.tencentLocation, so a later failed
        // fix on this or another screen can fall back to it.
        if (error == TencentLocation.ERROR_OK) {
            //定位成功
            FlmApplication.tencentLocation = location;
            tvNowAddress.setText(Html.fromHtml("<font color = '000000'>" + "从" + "</font>" +
                    location.getName() + "<font color = '000000'>" + "出发" + "</font>"));
            // Both the start fields used to build an order and the now_ fields used for queries
            // are taken from the same fix.
            startAddress = location.getName();
            start_lat = location.getLatitude() + "";
            start_lng = location.getLongitude() + "";
            startAddressDetail = location.getAddress();
            now_lat = location.getLatitude() + "";
            now_lng = location.getLongitude() + "";
            location.getLatitude();
            location.getLongitude();
            location.getAccuracy();
            location.getProvider();
            location.getCity();
            location.getAddress();
            location.getName();
            location.getStreet();
            location.getStreetNo();
        } else {
            // With no cached fix, the start and now_ fields keep their earlier values, which may
            // still be null.
            if (FlmApplication.tencentLocation != null) {
                tvNowAddress.setText(Html.fromHtml("<font color = '000000'>" + "从" + "</font'>" +
                        FlmApplication.tencentLocation.getName() + "<font color = '000000'>" + "出发" + "</font'>"));
                startAddress = FlmApplication.tencentLocation.getName();
                start_lat = FlmApplication.tencentLocation.getLatitude() + "";
                start_lng = FlmApplication.tencentLocation.getLongitude() + "";
                startAddressDetail = FlmApplication.tencentLocation.getAddress();
                now_lat = FlmApplication.tencentLocation.getLatitude() + "";
                now_lng = FlmApplication.tencentLocation.getLongitude() + "";
            }
        }
        // Runs after both branches, so the nearby-driver query is sent even after a failed fix;
        // its reply arrives in getNearDriver.
        mPresenter.getNearDriver(now_lat, now_lng);
    }

    /**
     * 获取首页信息
     */
    private void getIndex() {
        // The fallback applies only when both values are empty; with lat empty and lng "114.2",
        // the original values are sent unchanged.
        if (TextUtils.isEmpty(now_lat) && TextUtils.isEmpty(now_lng)) {
            now_lat = "38.05550670594179";
            now_lng = "114.46399927139282";
        }
        // The reply arrives in drivingIndex(SubstituteModel).
        mPresenter.drivingIndex(now_lat, now_lng);
    }

    @Override
    public void setPresenter() {
        mPresenter = new SubstituteDrivingPresenter(this, provider);
    }

    public void requestDynamicPermisson() {
        // Only asks when the check fails; onCreate then requests a fix at once, without waiting
        // for the user's answer.
        if (!PermissionsUtil.checkLocation()) {
            requestPermission();
        }
    }

    public void requestPermission() {
        PermissionsUtil.requestLocationPermissions(this);
    }

    private void initAdapter() {
        cardAdapter = new DrivingCardAdapter();
        rcyCard.setLayoutManager(new LinearLayoutManager(this));
        rcyCard.setAdapter(cardAdapter);
        // A tap on a child view of a coupon card opens the pay dialog and then records that card's
        // id. The order is harmless because the dialog buttons read coupon_id only when tapped,
        // after this listener has returned.
        cardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                payDialog();
                coupon_id = cardAdapter.getData().get(position).getId() + "";
            }
        });
    }

    /**
     * Offers two ways to pay for the coupon in coupon_id. wxpay goes through PayUtil with this
     * activity as callback, and success lands in onWxSuccess. balance goes through the presenter,
     * whose reply lands in buyCoupon(msg); both end in buyCouponSuccess.
     */
    public void payDialog() {
        DialogFactory.BottomDialog payDialog = new DialogFactory.BottomDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dailog_pay, null);
        TextView tvWxpay = (TextView) contentView.findViewById(R.id.tv_wxpay);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tvBalance = (TextView) contentView.findViewById(R.id.tv_balance);
        payDialog.setContentView(contentView);
        payDialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
            }
        });
        tvWxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment = "wxpay";
                payDialog.dismiss();
                // Passes this activity twice: once as the context and once as the pay result
                // listener.
                PayUtil.getInstance().WxBuyCoupon(SubstituteDrivingActivity.this, coupon_id, payment, SubstituteDrivingActivity.this);
            }
        });
        tvBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment = "balance";
                payDialog.dismiss();
                mPresenter.buyCoupon(payment, coupon_id);
            }
        });
    }

    private void initData() {
        GlideUtil.loadImage(this, url, R.drawable.error_img, ivDrivingBg);
        // These run before startLocation in onCreate, so the privacy flags are already set when
        // the location manager is first obtained.
        TencentLocationManager.setUserAgreePrivacy(true);
        TencentMapInitializer.setAgreePrivacy(true);
        tvTitle.setText("代驾");
        GlideUtil.loadImage(this, "https://images.app-host.example/static/home/img/driving/driving_top.png", R.drawable.error_img, ivCard);
    }


    /**
     * ButterKnife routes clicks on each listed id to this method, and the switch dispatches on the
     * id.
     */
    @OnClick({R.id.iv_back, R.id.tv_driver, R.id.tv_safe, R.id.rl_order, R.id.ll_now_address,
            R.id.ll_go_address, R.id.tv_card, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_driver:
                intent = new Intent(this, DriverActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_safe:
                intent = new Intent(this, SafeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_order:
                intent = new Intent(this, SubstituteOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_card:
                cardDialog();
                break;
            case R.id.ll_now_address:
                intent = new Intent(this, SelectPositionActivity.class);
                // Start picking; the picker result comes back under request code 3 and is applied
                // only when its result code is 4.
                now = 1;
                startActivityForResult(intent, 3);
                break;
            case R.id.ll_go_address:
                // While the last nearby-driver reply had code 2, the destination picker is not
                // opened and the reply text is shown instead.
                if (driving_code == 2) {
                    ToastUtil.showToast(near_driver);
                } else {
                    intent = new Intent(this, SelectPositionActivity.class);
                    now = 2;
                    startActivityForResult(intent, 3);
                }
                break;
            case R.id.iv_share:
                shareDialog();
                break;
        }
    }

    /**
     * 卡券
     */
    private void cardDialog() {
        // Lets the user redeem a coupon either by typing a code in codeDialog or by scanning it in
        // ScanActivity; both routes end in the presenter's couponExchange.
        DialogFactory.BottomDialog cardDialog = new DialogFactory.BottomDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_card_enable, null);
        TextView tvCode = (TextView) contentView.findViewById(R.id.tv_code);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tvScan = (TextView) contentView.findViewById(R.id.tv_scan);
        cardDialog.setContentView(contentView);
        cardDialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardDialog.dismiss();
            }
        });
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardDialog.dismiss();
                codeDialog();
            }
        });
        tvScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(SubstituteDrivingActivity.this, ScanActivity.class);
                // The scanner is opened with type "5" under request code 10; onActivityResult
                // accepts result codes 11 and 12 for it.
                intent.putExtra("type", "5");
                startActivityForResult(intent, 10);
                cardDialog.dismiss();
            }
        });
    }

    /**
     * 激活码
     */
    private void codeDialog() {
        // Both cancel views only dismiss. Confirm with empty text shows a toast and leaves the
        // dialog open; otherwise the code is stored in the code field and sent for exchange, and
        // the reply reaches couponExchange.
        DialogFactory.CenterCancelDialog codeDialog = new DialogFactory.CenterCancelDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_code_enabel, null);
        EditText dialog_edt_code = (EditText) contentView.findViewById(R.id.dialog_edt_code);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tvDialogCancel = (TextView) contentView.findViewById(R.id.dialog_tv_cancel);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        codeDialog.setContentView(contentView);
        codeDialog.show();
        tvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                code = dialog_edt_code.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("请输入激活码");
                } else {
                    mPresenter.couponExchange(code);
                    codeDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void drivingIndex(SubstituteModel data) {
        if (data != null) {
            // Greeting text is the server's date_time value followed by a fixed suffix.
            tvTime.setText(data.getDate_time() + "好，尊贵的代驾用户");
            int my_order_num = data.getMy_order_num();
            // The badge is shown only for a positive count; the text is set in both branches, so a
            // count of 0 leaves a hidden "0".
            if (my_order_num > 0) {
                tvOrderNum.setVisibility(View.VISIBLE);
                tvOrderNum.setText(my_order_num + "");
            } else {
                tvOrderNum.setVisibility(View.GONE);
                tvOrderNum.setText(my_order_num + "");
            }

            List<SubstituteModel.DCouponListBean> d_coupon_list = data.getD_coupon_list();
            // A null or empty list hides the whole card section; otherwise the adapter's data is
            // replaced, and card clicks read their coupon ids from this list.
            if (d_coupon_list == null || d_coupon_list.size() == 0) {
                llCard.setVisibility(View.GONE);
            } else {
                cardAdapter.setNewData(d_coupon_list);
                llCard.setVisibility(View.VISIBLE);
            }
            // Only show_btn equal to 1 opens the image pop-up.
            if (data.getShow_btn() == 1) {
                showMsgDialog(data);
            }
        }
    }

    @Override
    public void onCodeError(String msg) {
        // Error messages from code redemption are shown in the same two-button dialog used for
        // scan failures.
        scan(msg);
    }

    @Override
    public void buyCoupon(String msg) {
        buyCouponSuccess(msg);
    }

    /**
     * Shared result dialog for balance purchases, code exchanges and wxpay success; its single
     * button only dismisses.
     */
    public void buyCouponSuccess(String msg) {
        DialogFactory.CenterCancelDialog dialogGobuySuccess = new DialogFactory.CenterCancelDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dailog_single, null);
        TextView tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tvContent.setText(msg);
        dialogGobuySuccess.setContentView(contentView);
        dialogGobuySuccess.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGobuySuccess.dismiss();
            }
        });
    }

    @Override
    public void couponExchange(String msg) {
        buyCouponSuccess(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Scan result: a non-empty code extra is sent for exchange, and an empty one means the
        // scanner's msg extra is shown instead.
        if (requestCode == 10) {
            if (resultCode == 11 || resultCode == 12) {
                code = data.getStringExtra("code");
                if (TextUtils.isEmpty(code)) {
                    String msg = data.getStringExtra("msg");
                    scan(msg);
                } else {
                    mPresenter.couponExchange(code);
                }
            }
        } else if (requestCode == 3) {
            if (resultCode == 4) {
                // The now field decides which end the picked place updates; any other value
                // ignores the result.
                if (now == 1) {
                    startAddress = data.getStringExtra("address");
                    start_lat = data.getStringExtra("lat");
                    start_lng = data.getStringExtra("lng");
                    startAddressDetail = data.getStringExtra("address_detail");
                    tvNowAddress.setText(Html.fromHtml("<font color = '000000'>" + "从" + "</font'>" +
                            startAddress + "<font color = '000000'>" + "出发" + "</font'>"));
                    // A new start triggers a new nearby-driver query, which may change
                    // driving_code before a destination is picked.
                    mPresenter.getNearDriver(start_lat, start_lng);
                } else if (now == 2) {
                    endAddress = data.getStringExtra("address");
                    end_lat = data.getStringExtra("lat");
                    end_lng = data.getStringExtra("lng");
                    endAddressDetail = data.getStringExtra("address_detail");
                    tvGoAddress.setText(endAddress);
                    // An order opens only when driving_code is not 2 and all eight fields are
                    // non-empty. If the start was never set by a fix or a pick, choosing a
                    // destination only updates its label.
                    if (driving_code != 2) {
                        if (!TextUtils.isEmpty(startAddress) && !TextUtils.isEmpty(startAddressDetail) &&
                                !TextUtils.isEmpty(endAddressDetail) && !TextUtils.isEmpty(start_lat)
                                && !TextUtils.isEmpty(start_lng) && !TextUtils.isEmpty(endAddress)
                                && !TextUtils.isEmpty(end_lat) && !TextUtils.isEmpty(end_lng)) {
                            StartEndMsgModel startEndMsgModel = new StartEndMsgModel();
                            startEndMsgModel.setStartAddress(startAddress);
                            startEndMsgModel.setStartAddressDetail(startAddressDetail);
                            startEndMsgModel.setStart_lat(start_lat);
                            startEndMsgModel.setStart_lng(start_lng);
                            startEndMsgModel.setEndAddress(endAddress);
                            startEndMsgModel.setEndAddressDetail(endAddressDetail);
                            startEndMsgModel.setEnd_lat(end_lat);
                            startEndMsgModel.setEnd_lng(end_lng);
                            Intent pushIntent = new Intent(this, PushOrderActivity.class);
                            // Passing the model as an extra requires StartEndMsgModel to be
                            // Serializable or Parcelable.
                            pushIntent.putExtra("data", startEndMsgModel);
                            startActivity(pushIntent);
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows msg in a dialog whose cancel and confirm buttons both only dismiss it.
     */
    public void scan(String msg) {
        DialogFactory.CenterCancelDialog dialogGobuySuccess = new DialogFactory.CenterCancelDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        tvContent.setText(msg);
        dialogGobuySuccess.setContentView(contentView);
        dialogGobuySuccess.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGobuySuccess.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGobuySuccess.dismiss();
            }
        });
    }

    @Override
    public void onWxSuccess() {
        // Called by PayUtil after the wxpay route succeeds; reuses the same success dialog with
        // fixed text.
        buyCouponSuccess("购买成功");
    }

    @Override
    public void onAliSuccess() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * Both share buttons set share_type and ask the presenter for share data, whose reply reaches
     * userShare; the type chosen here decides the route taken there.
     */
    public void shareDialog() {
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        shareDialog = new DialogFactory.BottomDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        TextView tvWx = (TextView) contentView.findViewById(R.id.dialog_tv_wx);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.dialog_tv_cancel);
        TextView tvHb = (TextView) contentView.findViewById(R.id.dialog_tv_hb);
        shareDialog.setContentView(contentView);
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

    /**
     * 1 means download share_img and share through ShareUtils.initXcx; any other value opens the
     * poster dialog.
     */
    private int share_type;

    /**
     * Pop-up showing the index reply's btn_img; tapping the image dismisses it.
     */
    private void showMsgDialog(SubstituteModel data) {
        DialogFactory.CenterCancelDialog msgDialog = new DialogFactory.CenterCancelDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_laundry_msg, null);
        ImageView ivDialog = (ImageView) contentView.findViewById(R.id.iv_dialog);
        GlideUtil.loadImage(this, data.getBtn_img(), R.drawable.error_img, ivDialog);
        msgDialog.setContentView(contentView);
        ivDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.dismiss();
            }
        });
        msgDialog.show();
    }

    /**
     * Last share reply, kept whole; the share_ fields below hold the parts in use.
     */
    private UserShareModel userShareModel;
    private String payment = "";
    private String code;
    /**
     * Set by a coupon card click and read by both pay routes.
     */
    private String coupon_id;
    /**
     * Text from the last nearby-driver reply, shown as a toast when destination picking is
     * blocked.
     */
    private String near_driver;

    /**
     * Poster dialog showing share_bg_img. Save downloads the image only when requestCamera()
     * returns true; otherwise it shows a toast and the dialog stays open.
     */
    private void haiDialog() {
        DialogFactory.CenterCancelDialog haiDialog = new DialogFactory.CenterCancelDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_hai_bao, null);
        ImageView ivCancel = (ImageView) contentView.findViewById(R.id.iv_cancel);
        ImageView ivImg = (ImageView) contentView.findViewById(R.id.dialog_iv_img);
        TextView tvSave = (TextView) contentView.findViewById(R.id.tv_save);
        haiDialog.setContentView(contentView);
        haiDialog.show();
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
                if (requestCamera()) {
                    SaveImgUtils.donwloadImg(SubstituteDrivingActivity.this, share_bg_img);
                    haiDialog.dismiss();
                } else {
                    ToastUtil.showToast("请给予读取内存权限");
                }
            }
        });
    }

    private void getShare() {
        // share_type is sent as a string, so type 2 becomes "2".
        mPresenter.userShare("1", "6", "", share_type + "", "");
    }

    /**
     * Filled by userShare on the main thread; DownloadThread reads share_img and the handler reads
     * share_title and share_url.
     */
    private String share_img = "";
    private String share_url = "";
    private String share_title = "";
    private String share_bg_img = "";

    /**
     * Fetches share_img with a plain GET into memory, decodes it into the bitmap field and posts
     * message 1, so the share runs on the main thread. The inner finally blocks close the stream
     * before disconnecting. An IOException is printed and no message is sent.
     */
    class DownloadThread extends Thread {
        @Override
        public void run() {
            try {
                URL url = new URL(share_img);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("GET");
                try {
                    InputStream inputStream = conn.getInputStream();
                    try {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // Reads in 1024-byte chunks; a 2500-byte image arrives as 1024, 1024 and
                        // 452 bytes, then read returns -1.
                        byte[] buffer = new byte[1024];
                        int len = 0;
                        while ((len = inputStream.read(buffer)) != -1) {
                            baos.write(buffer, 0, len);
                        }
                        byte[] imgData = baos.toByteArray();
                        // decodeByteArray returns null for bytes it cannot decode, and the message
                        // is still sent in that case.
                        bitmap = BitmapFactory.decodeByteArray(imgData, 0, imgData.length);
                    } finally {
                        inputStream.close();
                    }
                } finally {
                    conn.disconnect();
                }
                handler.sendEmptyMessage(1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private Bitmap bitmap;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread, so handleMessage runs there. The isDestroyed check stops the share after
     * the activity is gone.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isDestroyed()) return;
            switch (msg.what) {
                case 1:
                    ShareUtils.initXcx(SubstituteDrivingActivity.this, share_title, bitmap, share_url);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void userShare(UserShareModel shareModel) {
        // A null reply does nothing; otherwise the share fields are refreshed before share_type
        // picks the download route or the poster dialog.
        if (shareModel != null) {
            userShareModel = shareModel;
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

    @Override
    public void getNearDriver(SubstituteModel data) {
        // Stores the reply's code and text; driving_code and near_driver then govern the
        // destination click and the order launch.
        if (data != null) {
            tvNearDriving.setText(data.getNear_driver());
            driving_code = data.getCode();
            near_driver = data.getNear_driver();
        }
    }


    /**
     * Start values come from a location fix or from the picker; end values come only from the
     * picker.
     */
    private String startAddress, startAddressDetail, start_lat, start_lng;
    private String endAddress, endAddressDetail, end_lat, end_lng;

    @Override
    protected void onDestroy() {
        // Drops a queued share message so ShareUtils is not called after the activity is
        // destroyed.
        handler.removeMessages(1);
        stopLocation();
        super.onDestroy();
    }
}
