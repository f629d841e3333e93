/*
 * Shows the details of one errand order, looked up by the order number and service type in the
 * launching intent. onCreate binds the views, builds the presenter, asks for permissions, reads
 * the extras and sets up the map. onStart then asks the presenter for the detail every time the
 * screen becomes visible, and the presenter answers through runMyOrderInfo. That method fills in
 * the texts, switches the action buttons on or off and places the pickup and drop-off markers. The
 * map gets the user's position through the LocationSource callbacks: activate requests one fix,
 * and onLocationChanged passes it back to the map.
 */
package com.renlenix.fulema.activity.runerrands.activity.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.laundry.CustomerActivity;
import com.renlenix.fulema.activity.pay.acvivity.OrderPayActivity;
import com.renlenix.fulema.activity.runerrands.presenter.RunOrderDetailPresenter;
import com.renlenix.fulema.activity.runerrands.view.RunOrderDetailView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.RunOrderDetailModel;
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.PermissionsUtil;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.imaload.GlideUtil;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The class is the presenter's detail view, the map's location source and the location SDK's
 * listener at once, so the map, the SDK and the presenter all call back into this one object.
 */
public class RunOrderDetailActivity extends AbsActivity<RunOrderDetailPresenter> implements RunOrderDetailView, LocationSource, TencentLocationListener {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_run_name)
    TextView tvRunName;
    @BindView(R.id.tv_run_service)
    TextView tvRunService;
    @BindView(R.id.ll_runner)
    LinearLayout llRunner;
    @BindView(R.id.ll_refund)
    LinearLayout llRefund;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;
    @BindView(R.id.tv_take_address)
    TextView tvTakeAddress;
    @BindView(R.id.tv_take_user)
    TextView tvTakeUser;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_send_user)
    TextView tvSendUser;
    @BindView(R.id.ll_run_address)
    LinearLayout llRunAddress;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_status_msg)
    TextView tvOrderStatusMsg;
    @BindView(R.id.ll_order_log)
    LinearLayout llOrderLog;
    @BindView(R.id.ll_order_log_all)
    LinearLayout llOrderLogAll;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_copy) LinearLayout llCopy;
    @BindView(R.id.ll_price_detail) LinearLayout llPriceDetail;
    /**
     * order_on and service_type come only from the intent extras and are passed on unchanged to
     * the presenter and to every child screen opened from here.
     */
    private String order_on;
    private String service_type;
    private Intent intent;
    /**
     * Stays null until runMyOrderInfo receives a model that contains a run order, so a tap on the
     * price detail row does nothing before the detail has loaded.
     */
    private RunOrderDetailModel.RunOrderBean runOrder;
    /**
     * The order total, kept so the price dialog can show it after the detail has loaded.
     */
    private String amount_price;
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    /**
     * startMarker and endMarker are kept so the next detail load can remove the previous pair
     * before it adds new ones, which keeps exactly one pickup and one drop-off marker on the map.
     */
    private Marker startMarker;
    private Marker endMarker;
    private Marker carMarker;
    private TencentMap mMap;
    private LocationSource.OnLocationChangedListener locationChangedListener;
    private UiSettings mUiSettings;
    /**
     * Holds the two marker points used to fit the camera; addEndMarker clears it each time so that
     * earlier loads do not pile up.
     */
    private List<LatLng> LatLngList = new ArrayList<>();
    private Location location;
    /**
     * The runner's id, set only when the detail contains a runner; otherwise it keeps its default
     * of 0.
     */
    private int rid;
    /**
     * The runner's phone number; while it is null or empty, the call icon does nothing.
     */
    private String phone;
    private com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle locationStyle;

    /**
     * The order matters here: ButterKnife.bind must run before initData, which writes to tvTitle,
     * and the presenter must exist before onStart calls getDetail. The two privacy flags are set
     * before initLocation touches the location manager and the map.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_order_detail);
        ButterKnife.bind(this);
        setPresenter();
        requestDynamicPermisson();
        TencentLocationManager.setUserAgreePrivacy(true);//隐私权政策
        TencentMapInitializer.setAgreePrivacy(true);
        initData();
        initLocation();
    }

    /**
     * Fetching on every start, not just in onCreate, reloads the status and the buttons when the
     * user comes back from the pay, cancel or evaluate screens.
     */
    @Override
    protected void onStart() {
        getDetail();
        super.onStart();
    }

    private void getDetail() {
        mPresenter.runMyOrderInfo(order_on, service_type);
    }

    /**
     * The location manager reports GCJ-02 coordinates, and the request carries a 3000 ms interval,
     * although activate only uses it for one fresh fix. The map must be set up first, because the
     * next lines register this object as its source and turn on the location layer, which is what
     * makes the map call activate.
     */
    private void initLocation() {
        locationManager = TencentLocationManager.getInstance(this);
        //设置坐标系为 gcj-02
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        locationRequest =
                TencentLocationRequest.create()
                        .setInterval(3000);
        initMap();
        mMap.setLocationSource(this);// 设置定位监听
        mMap.setMyLocationEnabled(true);// 设置为true表示启用显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        setLocMarkerStyle();
        mMap.setMyLocationStyle(locationStyle);
    }

    /**
     * Builds the location dot style with the b_location drawable as its icon, stores it in
     * locationStyle and applies it to the map.
     */
    private void setLocMarkerStyle() {
        locationStyle = new MyLocationStyle();
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.drawable.b_location));
        locationStyle.icon(bitmap);
        mMap.setMyLocationStyle(locationStyle);
    }

    /**
     * mMap is only assigned when the layout contains the map fragment with this id; every later
     * map call in the class relies on it.
     */
    private void initMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_map);
        if (mapFragment != null) {
            mMap = mapFragment.getMap();
        }
        // 实例化UiSettings类对象
        mUiSettings = mMap.getUiSettings();
        // Hiding the location button and turning off rotation keeps the map facing north and
        // leaves only panning and zooming to the user.
        mUiSettings.setMyLocationButtonEnabled(false);//设置显示定位按钮
        mUiSettings.setRotateGesturesEnabled(false);//禁止旋转手势
        mMap.setLocationSource(this);// 设置定位监听
    }

    /**
     * Reads the two intent extras that identify the order; each one is null if the launcher did
     * not supply it.
     */
    private void initData() {
        tvTitle.setText("订单详情");

        order_on = getIntent().getStringExtra("order_on");
        service_type = getIntent().getStringExtra("service_type");
        LogUtil.e("-----order_on-----" + order_on);
        LogUtil.e("-----service_type-----" + service_type);
    }

    /**
     * Asks for permissions only when the check fails; the system reports the outcome to
     * onRequestPermissionsResult.
     */
    public void requestDynamicPermisson() {
        if (!PermissionsUtil.checkNecessaryPermissions()) {
            requestPermission();
        }
    }

    public void requestPermission() {
        PermissionsUtil.requestNecessaryPermissions(this);
    }

    @Override
    public void setPresenter() {
        // The presenter gets this activity as its view and the provider field inherited from
        // AbsActivity.
        mPresenter = new RunOrderDetailPresenter(this, this.provider);
    }

    /**
     * One handler serves every id listed in the annotation, and each case opens a screen or
     * performs an action keyed by the stored order number.
     */
    @OnClick({R.id.iv_back, R.id.iv_run_call, R.id.ll_call, R.id.ll_copy, R.id.ll_price_detail,
            R.id.tv_cancel_order, R.id.tv_pay, R.id.tv_evaluate, 2131231418, 2131231424})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The dialog reads runOrder, so this case is ignored until a detail with a run order
            // has arrived.
            case R.id.ll_price_detail:
                if (runOrder != null) {
                    PriceDialog();
                }
                break;
            case R.id.iv_run_call:
                if (!TextUtils.isEmpty(phone)) {
                    Utils.callPhone(phone, this);
                }
                break;
            // This row opens the customer service screen; calling the runner goes through the call
            // icon instead.
            case R.id.ll_call:
                intent = new Intent(this, CustomerActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_copy:
                getCopy(order_on);
                break;
            case R.id.ll_runner:
                intent = new Intent(this, RunnerActivity.class);
                intent.putExtra("rid", rid + "");
                startActivity(intent);
                break;
            case R.id.tv_cancel_order:
                intent = new Intent(this, RunCancelOrderActivity.class);
                intent.putExtra("order_on", order_on);
                startActivity(intent);
                break;
            // The payment screen receives the order number, the service type and a source value of
            // "order".
            case R.id.tv_pay:
                intent = new Intent(this, OrderPayActivity.class);
                intent.putExtra("order_on", order_on);
                intent.putExtra("service_type", service_type);
                intent.putExtra("source", "order");
                startActivity(intent);
                break;
            case R.id.tv_evaluate:
                intent = new Intent(this, RunEvaluateActivity.class);
                intent.putExtra("order_on", order_on);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds the fee breakdown from the run order's price fields, each shown after the yuan sign.
     * The total comes from amount_price, not from runOrder; for example, an amount_price of
     * "25.00" shows as "￥25.00". If a getter returns null, string concatenation shows "￥null".
     */
    private void PriceDialog() {
        DialogFactory.CenterCancelDialog dialog = new DialogFactory.CenterCancelDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_run_price, null);
        TextView tv_close = inflate.findViewById(R.id.tv_close);
        TextView tv_start_price = inflate.findViewById(R.id.tv_start_price);
        TextView tv_mileage_price = inflate.findViewById(R.id.tv_mileage_price);
        TextView tv_weight_price = inflate.findViewById(R.id.tv_weight_price);
        TextView tv_offer_price = inflate.findViewById(R.id.tv_offer_price);
        TextView tv_night_price = inflate.findViewById(R.id.tv_night_price);
        TextView tv_reward_price = inflate.findViewById(R.id.tv_reward_price);
        TextView tv_total_money = inflate.findViewById(R.id.tv_total_money);

        tv_start_price.setText("￥" + runOrder.getStart_price());
        tv_mileage_price.setText("￥" + runOrder.getMileage_price());
        tv_weight_price.setText("￥" + runOrder.getWeight_price());
        tv_offer_price.setText("￥" + runOrder.getOffer_price());
        tv_night_price.setText("￥" + runOrder.getNight_price());
        tv_reward_price.setText("￥" + runOrder.getReward_price());
        tv_total_money.setText("￥" + amount_price);
        dialog.setContentView(inflate);
        dialog.show();
        // The close listener is attached after show(), which still works because the user can only
        // tap it later.
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Puts the text on the system clipboard as a plain-text clip with a null label, then shows a
     * toast confirming the copy.
     */
    public void getCopy(String text) {
        // 获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, text);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtil.showToast("复制成功");
    }


    /**
     * The presenter calls this with the loaded detail. A null model returns early and leaves the
     * screen as it was. The address, refund, action log and order sections are each checked for
     * null separately, so a missing section leaves only its own views untouched.
     */
    @Override
    public void runMyOrderInfo(RunOrderDetailModel model) {
        if (model == null) {
            return;
        }
        RunOrderDetailModel.AddressBean address = model.getAddress();
        if (address != null) {
            RunOrderDetailModel.AddressBean.TakeAddressBean take_address = address.getTake_address();
            RunOrderDetailModel.AddressBean.SendAddressBean send_address = address.getSend_address();
            // Both addresses are required; if either one is missing, the address texts and the
            // markers keep their previous state.
            if (take_address != null && send_address != null) {
                tvTakeAddress.setText(take_address.getAddress_name());
                tvTakeUser.setText(take_address.getU_name() + " " + take_address.getU_phone());
                tvSendAddress.setText(send_address.getAddress_name());
                tvSendUser.setText(send_address.getU_name() + " " + send_address.getU_phone());
                //添加起点和终点覆盖物
                addEndMarker(take_address.getLatitude(), take_address.getLongitude(), send_address.getLatitude(), send_address.getLongitude());
            }
        }

        RunOrderDetailModel.OrderInfoBean order_info = model.getOrder_info();

        // When there is no refund block, the status title and message keep whatever they showed
        // before.
        RunOrderDetailModel.OrderRefundBean order_refund = model.getOrder_refund();
        if (order_refund != null) {
            tvOrderStatus.setText(order_refund.getName());
            tvOrderStatusMsg.setText(order_refund.getMsg());

        }
        // The whole log section is hidden when the action list is null or empty; otherwise its
        // rows are rebuilt from scratch.
        List<RunOrderDetailModel.OrderActionBean> order_action = model.getOrder_action();
        if (order_action == null || order_action.size() == 0) {
            llOrderLogAll.setVisibility(View.GONE);
        } else {
            addAcView(order_action);
            llOrderLogAll.setVisibility(View.VISIBLE);
        }

        if (order_info != null) {
            // Status 9 hides the map and all three action buttons. Any other status shows cancel
            // and pay only while is_pay is 0, and shows evaluate only for status 4. For example,
            // status 4 with is_pay 1 hides cancel and pay but shows evaluate.
            if (order_info.getOrder_status() != 9) {
                if (order_info.getIs_pay() == 0) {
                    tvCancelOrder.setVisibility(View.VISIBLE);
                    tvPay.setVisibility(View.VISIBLE);
                } else {
                    tvCancelOrder.setVisibility(View.GONE);
                    tvPay.setVisibility(View.GONE);
                }
                if (order_info.getOrder_status() == 4) {
                    tvEvaluate.setVisibility(View.VISIBLE);
                } else {
                    tvEvaluate.setVisibility(View.GONE);
                }

                // The runner and refund sections are only updated outside status 9; for status 9
                // they keep their previous visibility.
                RunOrderDetailModel.RunnerBean runner = model.getRunner();
                if (runner != null) {
                    rid = runner.getRid();
                    GlideUtil.loadCircleImage(this, runner.getLogo(), R.drawable.mine_head, ivHead);
                    tvRunName.setText(runner.getName());
                    tvRunService.setText("共服务" + runner.getService_times() + "次");
                    llRunner.setVisibility(View.VISIBLE);
                    phone = runner.getPhone();
                } else {
                    llRunner.setVisibility(View.GONE);
                }

                if (model.getRefund() != null) {
                    llRefund.setVisibility(View.VISIBLE);
                } else {
                    llRefund.setVisibility(View.GONE);
                }


            } else {
                rlMap.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvEvaluate.setVisibility(View.GONE);
            }

            // These fields are filled for every status, including 9.
            tvTime.setText(order_info.getCreate_time());
            tvNumber.setText(order_info.getOrder_on());
            tvRemark.setText(order_info.getRemark());
            // The total is stored for the price dialog and shown here with the yuan unit appended.
            amount_price = order_info.getAmount_price();
            tvPrice.setText(order_info.getAmount_price() + "元");

            // Assigning runOrder is what enables the price dialog. The goods line reads
            // type/weight plus the kilogram unit; for example, type "Food" and weight 3 become
            // "Food/3公斤".
            runOrder = model.getRunOrder();
            if (runOrder != null) {
                tvGoods.setText(runOrder.getGoods_type() + "/" + runOrder.getWeight() + "公斤");
            }


        }

    }

    /**
     * Clears the log container and inflates one item_laundry row per action, in list order, each
     * with its formatted time and its note. Because the container is cleared first, repeated loads
     * from onStart do not duplicate rows.
     */
    private void addAcView(List<RunOrderDetailModel.OrderActionBean> order_action) {
        llOrderLog.removeAllViews();
        for (int i = 0; i < order_action.size(); i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_laundry, null);
            TextView tv_time = (TextView) inflate.findViewById(R.id.tv_time);
            TextView tv_status = (TextView) inflate.findViewById(R.id.tv_status);
            // create_time is in seconds and is turned into milliseconds; for example, 60 becomes
            // 60000. The L suffix makes the product a long, so large second counts cannot overflow
            // int arithmetic.
            tv_time.setText(TimeUtil.getDateFormat(order_action.get(i).getCreate_time() * 1000L, TimeUtil.ALL));
            tv_status.setText(order_action.get(i).getAction_note());
            llOrderLog.addView(inflate);
        }


    }

    /**
     * Replaces the pickup and drop-off markers with new ones built from the layout_run_take and
     * layout_run_send views, then moves the camera so that both points are in view.
     */
    private void addEndMarker(String takeLatitude, String takeLongitude, String sendLatitude, String sendLongitude) {
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        // Clearing the list means it holds exactly the two current points when the camera is
        // fitted.
        LatLngList.clear();
        LatLng startLatLng = new LatLng(Double.valueOf(takeLatitude), Double.valueOf(takeLongitude));
        // 地图上标注 点的坐标
        View takeView = View.inflate(this, R.layout.layout_run_take, null);
        BitmapDescriptor startBitmap = BitmapDescriptorFactory.fromView(takeView);
        // An anchor of (0.5, 1) puts the bottom centre of the icon on the coordinate, and a zIndex
        // of 10 draws the marker above lower-level overlays.
        startMarker = mMap.addMarker(new MarkerOptions(startLatLng)
                .icon(startBitmap)
                .flat(true)
                .clockwise(false)
                .anchor(0.5f, 1f) //设置marker锚点
                .zIndex(10) //设置marker所在层级
                .rotation(0)//旋转角度
        );
        startMarker.setFixingPointEnable(false);


        LatLng endLatLng = new LatLng(Double.valueOf(sendLatitude), Double.valueOf(sendLongitude));
        // 地图上标注 点的坐标
        View sendView = View.inflate(this, R.layout.layout_run_send, null);
        BitmapDescriptor endBitmap = BitmapDescriptorFactory.fromView(sendView);
        endMarker = mMap.addMarker(new MarkerOptions(endLatLng)
                .icon(endBitmap)
                .flat(true)
                .clockwise(false)
                .anchor(0.5f, 1f) //设置marker锚点
                .zIndex(10) //设置marker所在层级
                .rotation(0)//旋转角度
        );
        endMarker.setFixingPointEnable(false);
        LatLngList.add(startLatLng);
        LatLngList.add(endLatLng);

        // Fits the camera to both points with 300 px of padding on every side and moves it there
        // without animation.
        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(mMap.calculateZoomToSpanLevel(null,
                LatLngList, 300, 300, 300, 300))); //移动地图

    }


    /**
     * Keeps the map's listener and asks for one fresh fix on the current thread's looper, with
     * this object as the callback. Because only one fix is requested, the location dot does not
     * follow later movement. Return codes 1, 2 and 3 each show their own toast; 0 and any other
     * code show nothing.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        locationChangedListener = listener;

        int error = locationManager.requestSingleFreshLocation(locationRequest, this, Looper.myLooper());

        switch (error) {
            case 1:
                Toast.makeText(this, "设备缺少使用腾讯定位服务需要的基本条件", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(this, "manifest 中配置的 key 不正确", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(this, "自动加载libtencentloc.so失败", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * Stops updates and drops the manager, the request and the listener. After this,
     * onLocationChanged ignores any fix because the listener is null.
     */
    @Override
    public void deactivate() {
        locationManager.removeUpdates(this);
        locationManager = null;
        locationRequest = null;
        locationChangedListener = null;
    }

    /**
     * A fix is only passed on when the SDK reports ERROR_OK and the map's listener is still set.
     * Latitude, longitude, accuracy and provider are copied into an android Location, which the
     * map uses to draw the dot and its accuracy circle.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        if (i == TencentLocation.ERROR_OK && locationChangedListener != null) {
            location = new Location(tencentLocation.getProvider());    //设置定位蓝点精度圈的 Provider
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            location.setAccuracy(tencentLocation.getAccuracy());    //设置定位蓝点精度圈的精度值
            locationChangedListener.onLocationChanged(location);// 显示系统小蓝点
        }
    }

    /**
     * Status changes from the location SDK are ignored.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * Acts only for request code 1001 and only when checkNecessaryPermissions returns false. In
     * that case it turns the location layer back on with a fully transparent fill and stroke, the
     * b_location icon and location type 2, then animates the camera to a fixed coordinate.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            if (!PermissionsUtil.checkNecessaryPermissions()) {
                mMap.setMyLocationEnabled(true);   // 设置是否显示定位蓝点
                MyLocationStyle myLocationStyle = new MyLocationStyle();
                myLocationStyle.fillColor(Color.argb(0, 0, 0, 0))
                        //设置定位圈颜色为透明
                        .strokeColor(Color.argb(0, 0, 0, 0))
                        .icon(BitmapDescriptorFactory
                                .fromBitmap(BitmapFactory.decodeResource(
                                        this.getResources(), R.drawable.b_location)))//设置定位点图标
                        .myLocationType(2);
                mMap.setMyLocationStyle(myLocationStyle);
                // Both animation callbacks are empty, so finishing or cancelling the camera move
                // has no further effect.
                LatLng cameraPosition = new LatLng(38.05550670594179, 114.46399927139282);
                //将地图移动到默认坐标
                mMap.animateCamera(CameraUpdateFactory.newLatLng(cameraPosition), new TencentMap.CancelableCallback() {
                    //这里是动画回调
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
    }


}
