/*
 * Shows one substitute-driving order on a Tencent map and keeps the screen in step with the
 * order's status. onCreate binds the views, reads order_on and source from the launching intent,
 * builds the presenter with this activity as its view, prepares the map and the location source,
 * and then starts the presenter's order loop. The presenter reports back through the
 * view-interface callbacks (waitDriving, drivingOrder, drivingArrive, service, drivingFinish,
 * comment, payOrder, refunding, refunded, showCancel). Each of these swaps the visible panels and
 * redraws the start and end markers, the thinned route polyline and the driver marker. Most of
 * them frame the camera only on their first call, using a per-status flag, while price fills in
 * the fee breakdown. Clicks lead to calling, cancelling, paying or ordering again.
 */
package com.renlenix.fulema.activity.substitute.activity.order;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.laundry.CustomerActivity;
import com.renlenix.fulema.activity.pay.acvivity.DrivingPayActivity;
import com.renlenix.fulema.activity.substitute.activity.SubstituteDrivingActivity;
import com.renlenix.fulema.activity.substitute.presenter.SubstituteOrderDetailPresenter;
import com.renlenix.fulema.activity.substitute.view.SubstituteOrderDetailView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.DrivingOrderDetailModel;
import com.renlenix.fulema.utils.PermissionsUtil;
import com.renlenix.fulema.utils.TimeUtil;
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
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubstituteOrderDetailActivity extends AbsActivity<SubstituteOrderDetailPresenter>
        implements SubstituteOrderDetailView, LocationSource, TencentLocationListener {


    /**
     * Map taken from the fragment in initMap. Every marker, polyline and camera call goes through
     * it, so initMap has to run before any presenter callback draws on it.
     */
    private TencentMap mMap;
    private UiSettings mUiSettings;
    /**
     * Request object built in initLocation and reused by each activate call. deactivate sets it to
     * null together with the manager.
     */
    private TencentLocationRequest locationRequest;
    private TencentLocationManager locationManager;
    /**
     * Style holding the b_location icon, built by setLocMarkerStyle and applied to the map's
     * my-location layer.
     */
    private MyLocationStyle locationStyle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_go_address)
    TextView tvGoAddress;
    @BindView(R.id.ll_free)
    LinearLayout llFree;
    @BindView(R.id.tv_qb_price)
    TextView tvQbPrice;
    @BindView(R.id.ll_qb_price)
    LinearLayout llQbPrice;
    @BindView(R.id.tv_cs_price)
    TextView tvCsPrice;
    @BindView(R.id.ll_cs_price)
    LinearLayout llCsPrice;
    @BindView(R.id.tv_dd_price)
    TextView tvDdPrice;
    @BindView(R.id.ll_dd_price)
    LinearLayout llDdPrice;
    @BindView(R.id.tv_cc_price)
    TextView tvCcPrice;
    @BindView(R.id.ll_cc_price)
    LinearLayout llCcPrice;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_driving_name)
    TextView tvDrivingName;
    @BindView(R.id.tv_driving_year)
    TextView tvDrivingYear;
    @BindView(R.id.tv_driving_star)
    TextView tvDrivingStar;
    @BindView(R.id.ll_driving_order)
    LinearLayout llDrivingOrder;
    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;
    @BindView(R.id.tv_tip_content)
    TextView tvTipContent;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.ll_wait_driving)
    LinearLayout llWaitDriving;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_pay_order)
    TextView tvPayOrder;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_call_police)
    TextView tvCallPolice;
    /**
     * Android Location rebuilt from each successful Tencent fix before it is handed to the map.
     */
    private Location location;
    /**
     * Listener the map passes into activate. onLocationChanged forwards fixes only while this is
     * non-null, and deactivate clears it.
     */
    private LocationSource.OnLocationChangedListener locationChangedListener;
    /**
     * Thinned route points behind the current polyline. A status callback clears and refills it
     * only when the model has a non-empty route. An empty route keeps the old points, but the old
     * polyline is still removed, so no line shows.
     */
    private List<LatLng> LatLngList = new ArrayList<>();
    /**
     * Handle to the drawn route, so the next status callback can remove it before drawing a new
     * one.
     */
    private Polyline polyline;
    /**
     * Handle to the driver marker built by addCarMarker. It is removed and rebuilt on every status
     * callback so only one driver marker exists at a time.
     */
    private Marker carMarker;
    /**
     * Order id from the launching intent. It is passed to the presenter loop, the cancel request
     * and the payment screen.
     */
    private String order_on;
    /**
     * Start and end marker handles are both set by addEndMarker. The camera-framing code reads
     * startMarker's height, so it relies on addEndMarker having run in the same callback.
     */
    private Marker endMarker;
    private Marker startMarker;
    /**
     * Last intent built in onClick, shared across the click branches.
     */
    private Intent intent;
    /**
     * Driver phone from the latest callback that shows driver details. It stays null until such a
     * callback arrives, and ll_call dials whatever value it holds.
     */
    private String phone;
    /**
     * Launch extra read in initData. Only the exact value "1" sends the reorder button to a new
     * SubstituteDrivingActivity.
     */
    private String source;
    /**
     * Set only by payOrder and forwarded to DrivingPayActivity. It is null if the pay button is
     * pressed before any payOrder callback.
     */
    private String service_type;
    /**
     * One-shot flags, each true until its status callback first frames the camera and posts the
     * MyOrder event. Later polls in that status only redraw the overlays, so the user's own
     * panning is kept. comment() reads and clears drivingFinish too, so those two statuses share
     * one flag. showCancel has no flag and frames on every call.
     */
    private boolean WaitFirst = true;
    private boolean WaitDriving = true;
    private boolean drivingArrive = true;
    private boolean drivingService = true;
    private boolean drivingFinish = true;
    private boolean userPay = true;
    private boolean refunding = true;
    private boolean refunded = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters. ButterKnife.bind must come before initData, which writes to
        // tvTitle. setPresenter must come before getDetail, which uses mPresenter. The privacy
        // flags must be set before initLocation asks TencentLocationManager for its instance.
        // initData must come before getDetail, which sends order_on.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_substitute_order_detail);
        ButterKnife.bind(this);
        // Asks for permissions only when PermissionsUtil reports them missing. The outcome arrives
        // later in onRequestPermissionsResult, while setup below goes on at once.
        requestDynamicPermisson();
        setPresenter();
        // Both Tencent SDKs are told that privacy consent is given before any location or map
        // object is created in initLocation.
        TencentLocationManager.setUserAgreePrivacy(true);// 设置是否已获得用户隐私权限授权
        TencentMapInitializer.setAgreePrivacy(true);
        initData();
        initLocation();
        getDetail();
    }

    /**
     * Starts the presenter's loop for this order. The status callbacks below are how its results
     * reach the screen.
     */
    private void getDetail() {
        mPresenter.startLoopOrder(order_on);
    }


    /**
     * Location setup uses the GCJ-02 coordinate type and a 3000 ms interval on the request.
     * initMap is called here, after the manager and request exist, because mMap is assigned inside
     * it and is used right after. Registering this activity as location source and enabling the
     * my-location layer lets the map start asking for fixes through activate.
     */
    private void initLocation() {
        //加载位置源封装类
        locationManager = TencentLocationManager.getInstance(this);
        // 设置坐标系为 gcj-02
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        // 创建定位请求.
        locationRequest = TencentLocationRequest.create();
        //时间间隔
        locationRequest.setInterval(3000);
        //创建腾讯地图
        initMap();
        //设置位置资源
        mMap.setLocationSource(this);
        mMap.setMyLocationEnabled(true);
        //设置位置资料样式
        setLocMarkerStyle();
        mMap.setMyLocationStyle(locationStyle);
    }

    // 创建定位Marker渲染样式
    private void setLocMarkerStyle() {

        // Builds the my-location style from the b_location drawable, keeps it in locationStyle and
        // applies it at once. initLocation applies the same object again.
        locationStyle = new MyLocationStyle();

        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.drawable.b_location));
        locationStyle.icon(icon);
        mMap.setMyLocationStyle(locationStyle);
    }

    private void initMap() {
        // Finds the map fragment by its layout id. The location button is hidden and rotation
        // gestures are turned off, so the map always stays north-up.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map);
        if (mapFragment != null) {
            mMap = mapFragment.getMap();
        }
        mUiSettings = mMap.getUiSettings();
        //设置定位按钮不显示
        mUiSettings.setMyLocationButtonEnabled(false);
        // 设置地图不能旋转
        mUiSettings.setRotateGesturesEnabled(false);
        //设置位置资源监听
        mMap.setLocationSource(this);
    }

    /**
     * Only asks when PermissionsUtil.checkNecessaryPermissions returns false. Otherwise it does
     * nothing.
     */
    public void requestDynamicPermisson() {
        //如果所需权限没有被授予
        if (!PermissionsUtil.checkNecessaryPermissions()) {
            //获取权限
            requestPermission();
        }
    }


    public void requestPermission() {
        PermissionsUtil.requestNecessaryPermissions(this);
    }


    /**
     * Sets the screen title and reads the two launch extras. Either one is null if the caller did
     * not supply it.
     */
    private void initData() {
        tvTitle.setText("订单详情");
        order_on = getIntent().getStringExtra("order_on");
        source = getIntent().getStringExtra("source");

    }

    @Override
    public void setPresenter() {
        // Builds the presenter with this activity as its view and the provider field used by
        // AbsActivity.
        mPresenter = new SubstituteOrderDetailPresenter(this, provider);
    }

    /**
     * Reacts only to request code 1001 and only when the permission check returns false. In that
     * case it turns on the my-location layer with a transparent fill and stroke, the b_location
     * icon and location type 2, then animates the camera to the fixed coordinate below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            if (!PermissionsUtil.checkNecessaryPermissions()) {
                mMap.setMyLocationEnabled(true);
                    mMap.setMyLocationStyle(new MyLocationStyle()
                            .fillColor(Color.argb(0, 0, 0, 0))
                            .strokeColor(Color.argb(0, 0, 0, 0))
                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                                    R.drawable.b_location)))
                            .myLocationType(2));
                    // Fixed camera target. Both callback bodies are empty, so nothing follows when
                    // the animation finishes or is cancelled.
                    LatLng panTo = new LatLng(38.055506705941790000, 114.463999271392820000);
                    mMap.animateCamera(CameraUpdateFactory.newLatLng(panTo), new TencentMap.CancelableCallback() {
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

    /**
     * LocationSource entry point. It stores the map's listener, then asks for one fresh fix
     * delivered on the calling thread's looper, so onLocationChanged runs there.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
        int error = locationManager.requestSingleFreshLocation(locationRequest, this, Looper.myLooper());
        // The request's return code decides the branch. 0 means the request started. 1, 2 and 3
        // are setup failures that are shown to the user as toasts and not retried.
        switch (error) {
            case 0: {
                // 定位请求发起成功
                break;
            }
            case 1: {
                // 设备缺少使用腾讯定位服务需要的基本条件
                Toast.makeText(this, "设备缺少使用腾讯定位服务需要的基本条件", Toast.LENGTH_SHORT).show();

                break;
            }
            case 2: {
                // manifest 中配置的 key 不正确
                Toast.makeText(this, "manifest 中配置的 key 不正确", Toast.LENGTH_SHORT).show();

                break;
            }
            case 3: {
                // 自动加载libtencentloc.so失败
                Toast.makeText(this, "自动加载libtencentloc.so失败", Toast.LENGTH_SHORT).show();

                break;
            }
            // Any other return code is ignored, so no feedback is shown.
            default: {
                break;
            }
        }
    }


    /**
     * Stops updates to this listener and drops the manager, request and listener. After this,
     * onLocationChanged ignores late fixes because the listener is null.
     */
    @Override
    public void deactivate() {
        locationManager.removeUpdates(this);
        locationManager = null;
        locationRequest = null;
        locationChangedListener = null;
    }

    /**
     * Fixes are forwarded only when the error code is ERROR_OK and a listener is attached. The
     * Tencent fix's provider, latitude, longitude and accuracy are copied into an
     * android.location.Location, the type the map's listener takes.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        if (i == TencentLocation.ERROR_OK && locationChangedListener != null) {
            location = new Location(tencentLocation.getProvider());
            //设置经纬度以及精度
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            location.setAccuracy(tencentLocation.getAccuracy());
            locationChangedListener.onLocationChanged(location);
        }
    }

    /**
     * Called after a cancel request. It switches to the cancel layout, asks the presenter for the
     * order detail once more, and then calls disposeAll, the same call onDestroy makes.
     */
    @Override
    public void cancelDrivingOrder(List<String> errors) {
        llCancel.setVisibility(View.VISIBLE);
        llOther.setVisibility(View.GONE);
        mPresenter.drivingOrderDetail(order_on);
        mPresenter.disposeAll();
    }

    /**
     * Cancelled state. Unlike the other status callbacks it does not call clearStatus: it hides
     * ll_other and shows ll_cancel. It draws markers, route and driver the same way, then posts
     * MyOrder(112) and frames the camera on every call, because there is no one-shot flag here.
     */
    @Override
    public void showCancel(DrivingOrderDetailModel model) {
        DrivingOrderDetailModel.OrderInfoBean.MsgBean msg = model.getOrder_info().getMsg();
        if (msg != null) {
            tvTipTitle.setText(msg.getTitle());
            tvTipContent.setText(msg.getContent());
            llMsg.setVisibility(View.VISIBLE);
        } else {
            llMsg.setVisibility(View.GONE);
        }
        llCancel.setVisibility(View.VISIBLE);
        llOther.setVisibility(View.GONE);
        // Old markers are removed before addEndMarker replaces the handles. Without this the
        // previous start and end pins would stay on the map.
        if (endMarker != null) {
            endMarker.remove();
        }
        if (startMarker != null) {
            startMarker.remove();
        }

        if (model.getOrder_info() != null) {
            // create_time is multiplied by 1000L, so it is treated as seconds and turned into
            // milliseconds in long arithmetic. This avoids int overflow for current epoch values.
            tvTime.setText(TimeUtil.getDateFormat(model.getOrder_info().getCreate_time() * 1000L, TimeUtil.ALL));
            tvStartAddress.setText(model.getOrder_info().getBegin_address_name());
            tvGoAddress.setText(model.getOrder_info().getEnd_address_name());
            //添加起始点标记
            addEndMarker(model.getOrder_info().getBegin_lat(), model.getOrder_info().getBegin_lng(),
                    model.getOrder_info().getEnd_lat(), model.getOrder_info().getEnd_lng());
        }

        if (polyline != null) {
            polyline.remove();
        }
        if (model.getRoute() != null && model.getRoute().size() != 0) {
            LatLngList.clear();
            // Only every second route point is kept. For a 5-point route, indices 0, 2 and 4 give
            // 3 points. A 1-point route gives 1 point, and no line is drawn because at least 2 are
            // needed.
            for (int i = 0; i < model.getRoute().size(); i = i + 2) {
                LatLng latLng = new LatLng();
                latLng.setLatitude(model.getRoute().get(i).getLat());
                latLng.setLongitude(model.getRoute().get(i).getLng());
                LatLngList.add(latLng);
            }
            if (LatLngList.size() >= 2) {
                addLine();
            }
        }
        if (carMarker != null) {
            carMarker.remove();
        }
        //司机位置
        if (model.getDriver_location() != null) {
            addCarMarker(model.getDriver_location());
        }
        List<LatLng> latLngs = new ArrayList<>();
        EventBus.getDefault().post(new EventFactory.MyOrder(112));
        // Markers are removed and re-added once more before framing, so startMarker and endMarker
        // refer to the pins whose sizes are read below.
        if (model.getOrder_info() != null) {
            if (endMarker != null) {
                endMarker.remove();
            }
            if (startMarker != null) {
                startMarker.remove();
            }
            //添加起始点标记
            addEndMarker(model.getOrder_info().getBegin_lat(), model.getOrder_info().getBegin_lng(),
                    model.getOrder_info().getEnd_lat(), model.getOrder_info().getEnd_lng());
            LatLng start = new LatLng(Double.valueOf(model.getOrder_info().getBegin_lat()),
                    Double.valueOf(model.getOrder_info().getBegin_lng()));
            latLngs.add(start);
            LatLng end = new LatLng(Double.valueOf(model.getOrder_info().getEnd_lat()),
                    Double.valueOf(model.getOrder_info().getEnd_lng()));
            latLngs.add(end);
            // Start and end are added just above, so the size is 2 whenever order info exists. The
            // start marker's pixel height is added to one of the 300-pixel paddings so the pin's
            // body stays inside the framed area.
            if (latLngs.size() == 2) {
                int beginHeight = startMarker.getHeight(this);
                int beginWidth = startMarker.getWidth(this);
                int endHeight = endMarker.getHeight(this);
                int endWidth = endMarker.getWidth(this);
                //移动中心点
                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(mMap.calculateZoomToSpanLevel(null, latLngs, 300, 300, beginHeight + 300, 300)));

            }

        }


    }

    /**
     * Awaiting-payment state. After clearStatus it shows the pay button and driver panel, then
     * redraws markers, route and driver. It stores service_type for the pay button and frames the
     * camera only while userPay is still true.
     */
    @Override
    public void payOrder(DrivingOrderDetailModel model) {
        clearStatus();
        DrivingOrderDetailModel.OrderInfoBean.MsgBean msg = model.getOrder_info().getMsg();
        if (msg != null) {
            tvTipTitle.setText(msg.getTitle());
            tvTipContent.setText(msg.getContent());
            llMsg.setVisibility(View.VISIBLE);
        } else {
            llMsg.setVisibility(View.GONE);
        }
        tvPayOrder.setVisibility(View.VISIBLE);

        llDrivingOrder.setVisibility(View.VISIBLE);
        if (endMarker != null) {
            endMarker.remove();
        }
        if (startMarker != null) {
            startMarker.remove();
        }

        if (model.getOrder_info() != null) {
            // Only the exact value 1 shows the cancel button. Any other value hides it.
            if (model.getOrder_info().getCancel_btn() == 1) {
                tvCancelOrder.setVisibility(View.VISIBLE);
            } else {
                tvCancelOrder.setVisibility(View.GONE);
            }
            // The phone is stored for the call button and also shown after the driver name,
            // separated by a space.
            phone = model.getOrder_info().getDriver_phone();
            tvDrivingName.setText(model.getOrder_info().getDriver_name() + " " + phone);
            GlideUtil.loadCircleImage(this, model.getOrder_info().getDriver_head_img_url(), R.drawable.error_img, ivHead);
            // Driving years and star rating are shown as the model gives them. The ""
            // concatenation turns a non-string rating into text.
            tvDrivingYear.setText("驾龄" + model.getOrder_info().getDriver_time() + "年");
            tvDrivingStar.setText(model.getOrder_info().getDriver_star_point() + "");
            //添加起始点标记
            addEndMarker(model.getOrder_info().getBegin_lat(), model.getOrder_info().getBegin_lng(),
                    model.getOrder_info().getEnd_lat(), model.getOrder_info().getEnd_lng());

        }

        if (polyline != null) {
            polyline.remove();
        }
        if (model.getRoute() != null && model.getRoute().size() != 0) {
            LatLngList.clear();
            for (int i = 0; i < model.getRoute().size(); i = i + 2) {
                LatLng latLng = new LatLng();
                latLng.setLatitude(model.getRoute().get(i).getLat());
                latLng.setLongitude(model.getRoute().get(i).getLng());
                LatLngList.add(latLng);
            }
            if (LatLngList.size() >= 2) {
                addLine();
            }
        }
        if (carMarker != null) {
            carMarker.remove();
        }
        //司机位置
        if (model.getDriver_location() != null) {
            addCarMarker(model.getDriver_location());
        }
        // Kept for the tv_pay_order click, which forwards it to DrivingPayActivity.
        service_type = model.getOrder_info().getService_type();

        List<LatLng> latLngs = new ArrayList<>();
        if (model.getOrder_info() != null) {
            LatLng start = new LatLng(Double.valueOf(model.getOrder_info().getBegin_lat()),
                    Double.valueOf(model.getOrder_info().getBegin_lng()));
            latLngs.add(start);
            LatLng end = new LatLng(Double.valueOf(model.getOrder_info().getEnd_lat()),
                    Double.valueOf(model.getOrder_info().getEnd_lng()));
            latLngs.add(end);
        }
        // Framing needs both points and the start marker from addEndMarker. Clearing userPay stops
        // later polls in this status from moving the camera again, and the MyOrder event is posted
        // only that first time.
        if (userPay && latLngs.size() == 2) {
            //移动中心点
            int beginHeight = startMarker.getHeight(this);
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(mMap.calculateZoomToSpanLevel(null, latLngs, 300, 300, beginHeight + 300, 300)));
            userPay = false;

            EventBus.getDefault().post(new EventFactory.MyOrder(112));

        }

    }

    /**
     * In-service state. It follows the same redraw sequence but draws the route before the markers
     * and shows no pay button. The camera framing and the MyOrder post are gated by
     * drivingService.
     */
    @Override
    public void service(DrivingOrderDetailModel model) {
        clearStatus();
        DrivingOrderDetailModel.OrderInfoBean.MsgBean msg = model.getOrder_info().getMsg();
        if (msg != null) {
            tvTipTitle.setText(msg.getTitle());
            tvTipContent.setText(msg.getContent());
            llMsg.setVisibility(View.VISIBLE);
        } else {
            llMsg.setVisibility(View.GONE);
        }
        llDrivingOrder.setVisibility(View.VISIBLE);
        if (polyline != null) {
            polyline.remove();
        }
        if (model.getRoute() != null && model.getRoute().size() != 0) {
            LatLngList.clear();
            for (int i = 0; i < model.getRoute().size(); i = i + 2) {
                LatLng latLng = new LatLng();
                latLng.setLatitude(model.getRoute().get(i).getLat());
                latLng.setLongitude(model.getRoute().get(i).getLng());
                LatLngList.add(latLng);
            }
            if (LatLngList.size() >= 2) {
                addLine();
            }
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        if (startMarker != null) {
            startMarker.remove();
        }

        if (model.getOrder_info() != null) {
            if (model.getOrder_info().getCancel_btn() == 1) {
                tvCancelOrder.setVisibility(View.VISIBLE);
            } else {
                tvCancelOrder.setVisibility(View.GONE);
            }
            phone = model.getOrder_info().getDriver_phone();
            tvDrivingName.setText(model.getOrder_info().getDriver_name() + " " + phone);
            GlideUtil.loadCircleImage(this, model.getOrder_info().getDriver_head_img_url(), R.drawable.error_img, ivHead);
            tvDrivingYear.setText("驾龄" + model.getOrder_info().getDriver_time() + "年");
            tvDrivingStar.setText(model.getOrder_info().getDriver_star_point() + "");
            //添加起始点标记
            addEndMarker(model.getOrder_info().getBegin_lat(), model.getOrder_info().getBegin_lng(),
                    model.getOrder_info().getEnd_lat(), model.getOrder_info().getEnd_lng());
        }

        List<LatLng> latLngs = new ArrayList<>();
        if (carMarker != null) {
            carMarker.remove();
        }
        //司机位置
        if (model.getDriver_location() != null) {
            addCarMarker(model.getDriver_location());
        }

        if (model.getOrder_info() != null) {
            LatLng start = new LatLng(Double.valueOf(model.getOrder_info().getBegin_lat()),
                    Double.valueOf(model.getOrder_info().getBegin_lng()));
            latLngs.add(start);
            LatLng end = new LatLng(Double.valueOf(model.getOrder_info().getEnd_lat()),
                    Double.valueOf(model.getOrder_info().getEnd_lng()));
            latLngs.add(end);
        }
        if (drivingService && latLngs.size() == 2) {
            //移动中心点
            int beginHeight = startMarker.getHeight(this);
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(mMap.calculateZoomToSpanLevel(null, latLngs, 300, 300, beginHeight + 300, 300)));
            drivingService = false;
            EventBus.getDefault().post(new EventFactory.MyOrder(112));

        }

    }

    /**
     * Draws the current LatLngList as one polyline with width 25 and color 8, and keeps the handle
     * so the next callback can remove it.
     */
    private void addLine() {
        PolylineOptions polylineOptions = new PolylineOptions().addAll(LatLngList).lineCap(true).color(8).width(25);
        polyline = mMap.addPolyline(polylineOptions);
    }


    /**
     * Waiting-for-acceptance state. It hides the waiting panel and shows no driver details,
     * because none are read here, but it still draws a driver marker if the model has a location.
     * The one-shot camera move and event post are gated by WaitFirst.
     */
    @Override
    public void waitDriving(DrivingOrderDetailModel model) {  // 等待接单
        clearStatus();
        llWaitDriving.setVisibility(View.GONE);
        DrivingOrderDetailModel.OrderInfoBean.MsgBean msg = model.getOrder_info().getMsg();
        if (msg != null) {
            tvTipTitle.setText(msg.getTitle());
            tvTipContent.setText(msg.getContent());
            llMsg.setVisibility(View.VISIBLE);
        } else {
            llMsg.setVisibility(View.GONE);
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        if (startMarker != null) {
            startMarker.remove();
        }

        if (model.getOrder_info() != null) {
            if (model.getOrder_info().getCancel_btn() == 1) {
                tvCancelOrder.setVisibility(View.VISIBLE);
            } else {
                tvCancelOrder.setVisibility(View.GONE);
            }
            //添加起始点标记
            addEndMarker(model.getOrder_info().getBegin_lat(), model.getOrder_info().getBegin_lng(),
                    model.getOrder_info().getEnd_lat(), model.getOrder_info().getEnd_lng());

        }
        if (carMarker != null) {
            carMarker.remove();
        }
        //司机位置
        if (model.getDriver_location() != null) {
            addCarMarker(model.getDriver_location());
        }
        if (polyline != null) {
            polyline.remove();
        }
        if (model.getRoute() != null && model.getRoute().size() != 0) {
            LatLngList.clear();
            for (int i = 0; i < model.getRoute().size(); i = i + 2) {
                LatLng latLng = new LatLng();
                latLng.setLatitude(model.getRoute().get(i).getLat());
                latLng.setLongitude(model.getRoute().get(i).getLng());
                LatLngList.add(latLng);
            }
            if (LatLngList.size() >= 2) {
                addLine();
            }
        }
        List<LatLng> latLngs = new ArrayList<>();


        // The points are only collected inside this branch. Once WaitFirst is false, each poll
        // skips framing entirely.
        if (WaitFirst) {
            if (model.getOrder_info() != null) {

                LatLng start = new LatLng(Double.valueOf(model.getOrder_info().getBegin_lat()),
                        Double.valueOf(model.getOrder_info().getBegin_lng()));
                latLngs.add(start);
                LatLng end = new LatLng(Double.valueOf(model.getOrder_info().getEnd_lat()),
                        Double.valueOf(model.getOrder_info().getEnd_lng()));
                latLngs.add(end);
                if (latLngs.size() == 2) {
                    //移动中心点
                    int beginHeight = startMarker.getHeight(this);
                    mMap.moveCamera(CameraUpdateFactory.newCameraPosition(mMap.calculateZoomToSpanLevel(null, latLngs, 300, 300, beginHeight + 300, 300)));
                    WaitFirst = false;

                    EventBus.getDefault().post(new EventFactory.MyOrder(112));

                }
            }
        }

    }

    /**
     * Waiting-for-driver state. It shows the driver panel and details, redraws the overlays, and
     * frames the camera once, gated by WaitDriving.
     */
    @Override
    public void drivingOrder(DrivingOrderDetailModel model) {// 等待代驾司机
        clearStatus();
        DrivingOrderDetailModel.OrderInfoBean.MsgBean msg = model.getOrder_info().getMsg();
        if (msg != null) {
            tvTipTitle.setText(msg.getTitle());
            tvTipContent.setText(msg.getContent());
            llMsg.setVisibility(View.VISIBLE);
        } else {
            llMsg.setVisibility(View.GONE);
        }
        llDrivingOrder.setVisibility(View.VISIBLE);
        if (endMarker != null) {
            endMarker.remove();
        }
        if (startMarker != null) {
            startMarker.remove();
        }


        if (model.getOrder_info() != null) {
            if (model.getOrder_info().getCancel_btn() == 1) {
                tvCancelOrder.setVisibility(View.VISIBLE);
            } else {
                tvCancelOrder.setVisibility(View.GONE);
            }
            phone = model.getOrder_info().getDriver_phone();
            tvDrivingName.setText(model.getOrder_info().getDriver_name() + " " + phone);
            GlideUtil.loadCircleImage(this, model.getOrder_info().getDriver_head_img_url(), R.drawable.error_img, ivHead);
            tvDrivingYear.setText("驾龄" + model.getOrder_info().getDriver_time() + "年");
            tvDrivingStar.setText(model.getOrder_info().getDriver_star_point() + "");
            //添加起始点标记
            addEndMarker(model.getOrder_info().getBegin_lat(), model.getOrder_info().getBegin_lng(),
                    model.getOrder_info().getEnd_lat(), model.getOrder_info().getEnd_lng());

        }

        if (polyline != null) {
            polyline.remove();
        }
        if (model.getRoute() != null && model.getRoute().size() != 0) {
            LatLngList.clear();
            for (int i = 0; i < model.getRoute().size(); i = i + 2) {
                LatLng latLng = new LatLng();
                latLng.setLatitude(model.getRoute().get(i).getLat());
                latLng.setLongitude(model.getRoute().get(i).getLng());
                LatLngList.add(latLng);
            }
            if (LatLngList.size() >= 2) {
                addLine();
            }
        }
        if (carMarker != null) {
            carMarker.remove();
        }
        //司机位置
        if (model.getDriver_location() != null) {
            addCarMarker(model.getDriver_location());
        }
        //移动中心点
        if (WaitDriving) {

            List<LatLng> latLngs = new ArrayList<>();

            if (model.getOrder_info() != null) {
                LatLng start = new LatLng(Double.valueOf(model.getOrder_info().getBegin_lat()),
                        Double.valueOf(model.getOrder_info().getBegin_lng()));
                latLngs.add(start);
                LatLng end = new LatLng(Double.valueOf(model.getOrder_info().getEnd_lat()),
                        Double.valueOf(model.getOrder_info().getEnd_lng()));
                latLngs.add(end);
            }

            if (latLngs.size() == 2) {
                int beginHeight = startMarker.getHeight(this);
                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(mMap.calculateZoomToSpanLevel(null, latLngs, 300, 300, beginHeight + 300, 300)));
                WaitDriving = false;
                EventBus.getDefault().post(new EventFactory.MyOrder(112));

            }
        }

    }

    /**
     * Builds the driver marker from the layout_car_item view, with its text styled in colour and
     * size. The view is rendered into a bitmap and anchored at bottom-centre, so the pin's tip
     * sits on the driver's coordinate.
     */
    private void addCarMarker(DrivingOrderDetailModel.DriverLocationBean driverLocation) {
        View newRedEnvPackageLocalView = View.inflate(this, R.layout.layout_car_item, null);
        TextView tvAddress = newRedEnvPackageLocalView.findViewById(R.id.tv_address);
        // Example: distance 3.2 and duration 8 give "距离目的地3.2km\n预计还需8分钟". The distance starts at
        // index 5 and spans 5..10, and the time starts at index 15 and spans 15..18. indexOf finds
        // the first match of each string.
        String distance = driverLocation.getDistance() + "km";
        String time = driverLocation.getDuration() + "分钟";
        String content = "距离目的地" + distance + "\n预计还需" + time;
        int distanceIndexOf = content.indexOf(distance);
        int timeIndexOf = content.indexOf(time);
        SpannableString ss = new SpannableString(content);
        ForegroundColorSpan span1 = new ForegroundColorSpan(this.getResources().getColor(R.color.b_03A39E));
        ss.setSpan(span1, distanceIndexOf, distanceIndexOf + (distance).length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan span2 = new ForegroundColorSpan(this.getResources().getColor(R.color.b_03A39E));
        ss.setSpan(span2, timeIndexOf, timeIndexOf + (time).length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // 12 with dip=true sets a 12dp text size for the two value ranges, on top of the colour
        // spans.
        AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(12, true);
        ss.setSpan(span3, distanceIndexOf, distanceIndexOf + (distance).length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan span4 = new AbsoluteSizeSpan(12, true);
        ss.setSpan(span4, timeIndexOf, timeIndexOf + (time).length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvAddress.setText(ss);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(newRedEnvPackageLocalView);
        // The driver latitude and longitude come as strings. Double.valueOf throws
        // NumberFormatException if one is not numeric.
        LatLng latLng = new LatLng(Double.valueOf(driverLocation.getLat()), Double.valueOf(driverLocation.getLng()));
        MarkerOptions options = new MarkerOptions(latLng).icon(descriptor).flat(true).clockwise(false)
                .anchor(0.5f, 1f).zIndex(10f).rotation(0f);
        carMarker = mMap.addMarker(options);
        carMarker.setFixingPointEnable(false);
    }

    /**
     * Driver-arrived state. It shows driver details, redraws the overlays, and frames the camera
     * once, gated by drivingArrive. Here the start and end points are read without first checking
     * that order info is present.
     */
    @Override
    public void drivingArrive(DrivingOrderDetailModel model) { // 司机到达
        clearStatus();
        DrivingOrderDetailModel.OrderInfoBean.MsgBean msg = model.getOrder_info().getMsg();
        if (msg != null) {
            tvTipTitle.setText(msg.getTitle());
            tvTipContent.setText(msg.getContent());
            llMsg.setVisibility(View.VISIBLE);
        } else {
            llMsg.setVisibility(View.GONE);
        }
        llDrivingOrder.setVisibility(View.VISIBLE);
        if (endMarker != null) {
            endMarker.remove();
        }
        if (startMarker != null) {
            startMarker.remove();
        }


        if (model.getOrder_info() != null) {
            if (model.getOrder_info().getCancel_btn() == 1) {
                tvCancelOrder.setVisibility(View.VISIBLE);
            } else {
                tvCancelOrder.setVisibility(View.GONE);
            }
            phone = model.getOrder_info().getDriver_phone();
            tvDrivingName.setText(model.getOrder_info().getDriver_name() + " " + phone);
            GlideUtil.loadCircleImage(this, model.getOrder_info().getDriver_head_img_url(), R.drawable.error_img, ivHead);
            tvDrivingYear.setText("驾龄" + model.getOrder_info().getDriver_time() + "年");
            tvDrivingStar.setText(model.getOrder_info().getDriver_star_point() + "");
            //添加起始点标记
            addEndMarker(model.getOrder_info().getBegin_lat(), model.getOrder_info().getBegin_lng(),
                    model.getOrder_info().getEnd_lat(), model.getOrder_info().getEnd_lng());

        }
        if (carMarker != null) {
            carMarker.remove();
        }
        //司机位置
        if (model.getDriver_location() != null) {
            addCarMarker(model.getDriver_location());
        }
        if (polyline != null) {
            polyline.remove();
        }
        if (model.getRoute() != null && model.getRoute().size() != 0) {
            LatLngList.clear();
            for (int i = 0; i < model.getRoute().size(); i = i + 2) {
                LatLng latLng = new LatLng();
                latLng.setLatitude(model.getRoute().get(i).getLat());
                latLng.setLongitude(model.getRoute().get(i).getLng());
                LatLngList.add(latLng);
            }
            if (LatLngList.size() >= 2) {
                addLine();
            }
        }
        //移动中心点
        if (drivingArrive) {

            List<LatLng> latLngs = new ArrayList<>();
            LatLng start = new LatLng(Double.valueOf(model.getOrder_info().getBegin_lat()),
                    Double.valueOf(model.getOrder_info().getBegin_lng()));
            latLngs.add(start);
            LatLng end = new LatLng(Double.valueOf(model.getOrder_info().getEnd_lat()),
                    Double.valueOf(model.getOrder_info().getEnd_lng()));
            latLngs.add(end);
            if (latLngs.size() >= 2) {
                //移动中心点
                int beginHeight = startMarker.getHeight(this);
                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(mMap.calculateZoomToSpanLevel(null, latLngs, 300, 300, beginHeight + 300, 300)));
                drivingArrive = false;
                EventBus.getDefault().post(new EventFactory.MyOrder(112));

            }
        }
    }

    /**
     * Adds the start pin from layout_start_location and the end pin from layout_end_location, and
     * stores both handles for later removal and size reads. The coordinates are parsed from
     * strings, so a non-numeric value throws NumberFormatException before the marker is added.
     * Both pins share the bottom-centre anchor and z-index 10 used by the driver marker.
     */
    private void addEndMarker(String begin_lat, String begin_lng, String end_lat, String end_lng) {
        LatLng start = new LatLng(Double.valueOf(begin_lat), Double.valueOf(begin_lng));
        View startLocation = View.inflate(this, R.layout.layout_start_location, null);

        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(startLocation);
        MarkerOptions options = new MarkerOptions(start).icon(descriptor).flat(true).clockwise(false)
                .anchor(0.5f, 1f).zIndex(10f).rotation(0f);
        startMarker = mMap.addMarker(options);
        startMarker.setFixingPointEnable(false);
        LatLng end = new LatLng(Double.valueOf(end_lat), Double.valueOf(end_lng));
        View endLocation = View.inflate(this, R.layout.layout_end_location, null);
        BitmapDescriptor endDescriptor = BitmapDescriptorFactory.fromView(endLocation);
        MarkerOptions endOptions = new MarkerOptions(end).icon(endDescriptor).flat(true).clockwise(false)
                .anchor(0.5f, 1f).zIndex(10f).rotation(0f);
        endMarker = mMap.addMarker(endOptions);
        endMarker.setFixingPointEnable(false);

    }

    /**
     * Hides every status-specific panel and button, so each status callback starts from the same
     * base and shows only what its state needs. It does not touch llMsg or the cancel layout.
     */
    private void clearStatus() {
        llWaitDriving.setVisibility(View.GONE);
        llDrivingOrder.setVisibility(View.GONE);
        tvCancelOrder.setVisibility(View.GONE);
        tvPayOrder.setVisibility(View.GONE);

    }

    /**
     * Arrived-at-destination state. The driver panel is shown only when order info is present. It
     * redraws the overlays and frames the camera once, gated by drivingFinish.
     */
    @Override
    public void drivingFinish(DrivingOrderDetailModel model) { //送达目的地
        clearStatus();
        DrivingOrderDetailModel.OrderInfoBean.MsgBean msg = model.getOrder_info().getMsg();
        if (msg != null) {
            tvTipTitle.setText(msg.getTitle());
            tvTipContent.setText(msg.getContent());
            llMsg.setVisibility(View.VISIBLE);
        } else {
            llMsg.setVisibility(View.GONE);
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        if (startMarker != null) {
            startMarker.remove();
        }

        if (model.getOrder_info() != null) {
            if (model.getOrder_info().getCancel_btn() == 1) {
                tvCancelOrder.setVisibility(View.VISIBLE);
            } else {
                tvCancelOrder.setVisibility(View.GONE);
            }
            llDrivingOrder.setVisibility(View.VISIBLE);
            phone = model.getOrder_info().getDriver_phone();
            tvDrivingName.setText(model.getOrder_info().getDriver_name() + " " + phone);
            GlideUtil.loadCircleImage(this, model.getOrder_info().getDriver_head_img_url(), R.drawable.error_img, ivHead);
            tvDrivingYear.setText("驾龄" + model.getOrder_info().getDriver_time() + "年");
            tvDrivingStar.setText(model.getOrder_info().getDriver_star_point() + "");
            //添加起始点标记
            addEndMarker(model.getOrder_info().getBegin_lat(), model.getOrder_info().getBegin_lng(),
                    model.getOrder_info().getEnd_lat(), model.getOrder_info().getEnd_lng());

        }

        if (polyline != null) {
            polyline.remove();
        }
        if (model.getRoute() != null && model.getRoute().size() != 0) {
            LatLngList.clear();
            for (int i = 0; i < model.getRoute().size(); i = i + 2) {
                LatLng latLng = new LatLng();
                latLng.setLatitude(model.getRoute().get(i).getLat());
                latLng.setLongitude(model.getRoute().get(i).getLng());
                LatLngList.add(latLng);
            }
            if (LatLngList.size() >= 2) {
                addLine();
            }
        }

        if (carMarker != null) {
            carMarker.remove();
        }
        //司机位置
        if (model.getDriver_location() != null) {
            addCarMarker(model.getDriver_location());
        }
        List<LatLng> latLngs = new ArrayList<>();
        if (model.getOrder_info() != null) {
            LatLng start = new LatLng(Double.valueOf(model.getOrder_info().getBegin_lat()),
                    Double.valueOf(model.getOrder_info().getBegin_lng()));
            latLngs.add(start);
            LatLng end = new LatLng(Double.valueOf(model.getOrder_info().getEnd_lat()),
                    Double.valueOf(model.getOrder_info().getEnd_lng()));
            latLngs.add(end);
        }

        if (drivingFinish && latLngs.size() == 2) {
            //移动中心点
            int beginHeight = startMarker.getHeight(this);
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(mMap.calculateZoomToSpanLevel(null, latLngs, 300, 300, beginHeight + 300, 300)));
            drivingFinish = false;
            EventBus.getDefault().post(new EventFactory.MyOrder(112));

        }
    }

    /**
     * Review state. It matches drivingFinish step by step and reads and clears the same
     * drivingFinish flag. Whichever of the two callbacks runs first frames the camera, and the
     * other then skips framing.
     */
    @Override
    public void comment(DrivingOrderDetailModel model) {
        clearStatus();
        DrivingOrderDetailModel.OrderInfoBean.MsgBean msg = model.getOrder_info().getMsg();
        if (msg != null) {
            tvTipTitle.setText(msg.getTitle());
            tvTipContent.setText(msg.getContent());
            llMsg.setVisibility(View.VISIBLE);
        } else {
            llMsg.setVisibility(View.GONE);
        }
        llDrivingOrder.setVisibility(View.VISIBLE);
        if (endMarker != null) {
            endMarker.remove();
        }
        if (startMarker != null) {
            startMarker.remove();
        }

        if (model.getOrder_info() != null) {
            if (model.getOrder_info().getCancel_btn() == 1) {
                tvCancelOrder.setVisibility(View.VISIBLE);
            } else {
                tvCancelOrder.setVisibility(View.GONE);
            }
            phone = model.getOrder_info().getDriver_phone();
            tvDrivingName.setText(model.getOrder_info().getDriver_name() + " " + phone);
            GlideUtil.loadCircleImage(this, model.getOrder_info().getDriver_head_img_url(), R.drawable.error_img, ivHead);
            tvDrivingYear.setText("驾龄" + model.getOrder_info().getDriver_time() + "年");
            tvDrivingStar.setText(model.getOrder_info().getDriver_star_point() + "");
            //添加起始点标记
            addEndMarker(model.getOrder_info().getBegin_lat(), model.getOrder_info().getBegin_lng(),
                    model.getOrder_info().getEnd_lat(), model.getOrder_info().getEnd_lng());

        }

        if (polyline != null) {
            polyline.remove();
        }
        if (model.getRoute() != null && model.getRoute().size() != 0) {
            LatLngList.clear();
            for (int i = 0; i < model.getRoute().size(); i = i + 2) {
                LatLng latLng = new LatLng();
                latLng.setLatitude(model.getRoute().get(i).getLat());
                latLng.setLongitude(model.getRoute().get(i).getLng());
                LatLngList.add(latLng);
            }
            if (LatLngList.size() >= 2) {
                addLine();
            }
        }

        if (carMarker != null) {
            carMarker.remove();
        }
        //司机位置
        if (model.getDriver_location() != null) {
            addCarMarker(model.getDriver_location());
        }
        List<LatLng> latLngs = new ArrayList<>();
        if (model.getOrder_info() != null) {
            LatLng start = new LatLng(Double.valueOf(model.getOrder_info().getBegin_lat()),
                    Double.valueOf(model.getOrder_info().getBegin_lng()));
            latLngs.add(start);
            LatLng end = new LatLng(Double.valueOf(model.getOrder_info().getEnd_lat()),
                    Double.valueOf(model.getOrder_info().getEnd_lng()));
            latLngs.add(end);
        }

        if (drivingFinish && latLngs.size() == 2) {
            //移动中心点
            int beginHeight = startMarker.getHeight(this);
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(mMap.calculateZoomToSpanLevel(null, latLngs, 300, 300, beginHeight + 300, 300)));
            drivingFinish = false;
            EventBus.getDefault().post(new EventFactory.MyOrder(112));

        }
    }

    /**
     * Refund-in-progress state. It shows driver details and overlays and frames the camera once,
     * gated by refunding.
     */
    @Override
    public void refunding(DrivingOrderDetailModel model) {

        clearStatus();
        DrivingOrderDetailModel.OrderInfoBean.MsgBean msg = model.getOrder_info().getMsg();
        if (msg != null) {
            tvTipTitle.setText(msg.getTitle());
            tvTipContent.setText(msg.getContent());
            llMsg.setVisibility(View.VISIBLE);
        } else {
            llMsg.setVisibility(View.GONE);
        }
        llDrivingOrder.setVisibility(View.VISIBLE);
        if (endMarker != null) {
            endMarker.remove();
        }
        if (startMarker != null) {
            startMarker.remove();
        }

        if (model.getOrder_info() != null) {
            if (model.getOrder_info().getCancel_btn() == 1) {
                tvCancelOrder.setVisibility(View.VISIBLE);
            } else {
                tvCancelOrder.setVisibility(View.GONE);
            }
            phone = model.getOrder_info().getDriver_phone();
            tvDrivingName.setText(model.getOrder_info().getDriver_name() + " " + phone);
            GlideUtil.loadCircleImage(this, model.getOrder_info().getDriver_head_img_url(), R.drawable.error_img, ivHead);
            tvDrivingYear.setText("驾龄" + model.getOrder_info().getDriver_time() + "年");
            tvDrivingStar.setText(model.getOrder_info().getDriver_star_point() + "");
            //添加起始点标记
            addEndMarker(model.getOrder_info().getBegin_lat(), model.getOrder_info().getBegin_lng(),
                    model.getOrder_info().getEnd_lat(), model.getOrder_info().getEnd_lng());

        }

        if (polyline != null) {
            polyline.remove();
        }
        if (model.getRoute() != null && model.getRoute().size() != 0) {
            LatLngList.clear();
            for (int i = 0; i < model.getRoute().size(); i = i + 2) {
                LatLng latLng = new LatLng();
                latLng.setLatitude(model.getRoute().get(i).getLat());
                latLng.setLongitude(model.getRoute().get(i).getLng());
                LatLngList.add(latLng);
            }
            if (LatLngList.size() >= 2) {
                addLine();
            }
        }

        if (carMarker != null) {
            carMarker.remove();
        }
        //司机位置
        if (model.getDriver_location() != null) {
            addCarMarker(model.getDriver_location());
        }
        List<LatLng> latLngs = new ArrayList<>();
        if (model.getOrder_info() != null) {
            LatLng start = new LatLng(Double.valueOf(model.getOrder_info().getBegin_lat()),
                    Double.valueOf(model.getOrder_info().getBegin_lng()));
            latLngs.add(start);
            LatLng end = new LatLng(Double.valueOf(model.getOrder_info().getEnd_lat()),
                    Double.valueOf(model.getOrder_info().getEnd_lng()));
            latLngs.add(end);
        }

        if (refunding && latLngs.size() == 2) {
            //移动中心点
            int beginHeight = startMarker.getHeight(this);
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(mMap.calculateZoomToSpanLevel(null, latLngs, 300, 300, beginHeight + 300, 300)));

            refunding = false;
            EventBus.getDefault().post(new EventFactory.MyOrder<>(112));

        }
    }

    /**
     * Refunded state. It follows the same redraw sequence and frames the camera once, gated by
     * refunded.
     */
    @Override
    public void refunded(DrivingOrderDetailModel model) {
        clearStatus();

        DrivingOrderDetailModel.OrderInfoBean.MsgBean msg = model.getOrder_info().getMsg();
        if (msg != null) {
            tvTipTitle.setText(msg.getTitle());
            tvTipContent.setText(msg.getContent());
            llMsg.setVisibility(View.VISIBLE);
        } else {
            llMsg.setVisibility(View.GONE);
        }
        llDrivingOrder.setVisibility(View.VISIBLE);
        if (endMarker != null) {
            endMarker.remove();
        }
        if (startMarker != null) {
            startMarker.remove();
        }

        if (model.getOrder_info() != null) {
            if (model.getOrder_info().getCancel_btn() == 1) {
                tvCancelOrder.setVisibility(View.VISIBLE);
            } else {
                tvCancelOrder.setVisibility(View.GONE);
            }
            phone = model.getOrder_info().getDriver_phone();
            tvDrivingName.setText(model.getOrder_info().getDriver_name() + " " + phone);
            GlideUtil.loadCircleImage(this, model.getOrder_info().getDriver_head_img_url(), R.drawable.error_img, ivHead);
            tvDrivingYear.setText("驾龄" + model.getOrder_info().getDriver_time() + "年");
            tvDrivingStar.setText(model.getOrder_info().getDriver_star_point() + "");
            //添加起始点标记
            addEndMarker(model.getOrder_info().getBegin_lat(), model.getOrder_info().getBegin_lng(),
                    model.getOrder_info().getEnd_lat(), model.getOrder_info().getEnd_lng());

        }

        if (polyline != null) {
            polyline.remove();
        }
        if (model.getRoute() != null && model.getRoute().size() != 0) {
            LatLngList.clear();
            for (int i = 0; i < model.getRoute().size(); i = i + 2) {
                LatLng latLng = new LatLng();
                latLng.setLatitude(model.getRoute().get(i).getLat());
                latLng.setLongitude(model.getRoute().get(i).getLng());
                LatLngList.add(latLng);
            }
            if (LatLngList.size() >= 2) {
                addLine();
            }
        }

        if (carMarker != null) {
            carMarker.remove();
        }
        //司机位置
        if (model.getDriver_location() != null) {
            addCarMarker(model.getDriver_location());
        }
        List<LatLng> latLngs = new ArrayList<>();
        if (model.getOrder_info() != null) {
            LatLng start = new LatLng(Double.valueOf(model.getOrder_info().getBegin_lat()),
                    Double.valueOf(model.getOrder_info().getBegin_lng()));
            latLngs.add(start);
            LatLng end = new LatLng(Double.valueOf(model.getOrder_info().getEnd_lat()),
                    Double.valueOf(model.getOrder_info().getEnd_lng()));
            latLngs.add(end);
        }

        if (refunded && latLngs.size() == 2) {
            //移动中心点
            int beginHeight = startMarker.getHeight(this);
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(mMap.calculateZoomToSpanLevel(null, latLngs, 300, 300, beginHeight + 300, 300)));

            refunded = false;
            EventBus.getDefault().post(new EventFactory.MyOrder<>(112));

        }
    }

    /**
     * Fills in the fee breakdown. The total is set when order info exists. The whole fee block is
     * hidden when the model has no price. Each fee row is shown with a 元 suffix unless its value
     * is empty or exactly "0".
     */
    @Override
    public void price(DrivingOrderDetailModel model) {
        if (model.getOrder_info() != null) {
            tvAllPrice.setText(model.getOrder_info().getAmount_price());
        }
        DrivingOrderDetailModel.PriceBean price = model.getPrice();
        if (price != null) {
            llFree.setVisibility(View.VISIBLE);
            // Only the literal "0" hides a row. A value such as "0.00" is still shown, as "0.00元".
            if (TextUtils.isEmpty(price.getStart_money()) || price.getStart_money().equals("0")) {
                llQbPrice.setVisibility(View.GONE);
            } else {
                tvQbPrice.setText(price.getStart_money() + "元");
                llQbPrice.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(price.getOut_order_time_money()) || price.getOut_order_time_money().equals("0")) {
                llCsPrice.setVisibility(View.GONE);
            } else {
                tvCsPrice.setText(price.getOut_order_time_money() + "元");
                llCsPrice.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(price.getOut_free_wait_time_money()) || price.getOut_free_wait_time_money().equals("0")) {
                llDdPrice.setVisibility(View.GONE);
            } else {
                tvDdPrice.setText(price.getOut_free_wait_time_money() + "元");
                llDdPrice.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(price.getOut_free_mileage_money()) || price.getOut_free_mileage_money().equals("0")) {
                llCcPrice.setVisibility(View.GONE);
            } else {
                tvCcPrice.setText(price.getOut_free_mileage_money() + "元");
                llCcPrice.setVisibility(View.VISIBLE);
            }
        } else {
            llFree.setVisibility(View.GONE);

        }
    }

    /**
     * Disposes the presenter's work before the activity is torn down, so the order loop stops
     * calling back into destroyed views.
     */
    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.disposeAll();
        }
        super.onDestroy();
    }

    /**
     * Status changes from the location SDK are ignored.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * Both error hooks are empty, so code and network errors give no feedback on this screen.
     */
    @Override
    public void onCodeError() {

    }

    @Override
    public void onNetError() {

    }

    /**
     * One handler for all bound buttons, with the branch chosen by the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.tv_again_order, R.id.ll_call, R.id.tv_call_police,
            R.id.tv_cancel_order, R.id.tv_call, R.id.tv_pay_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_again_order:
                // A source of "1" opens a new SubstituteDrivingActivity. Any other value,
                // including null, returns result code 9 to the caller instead. The screen finishes
                // either way.
                if (!TextUtils.isEmpty(source) && source.equals("1")) {
                    intent = new Intent(this, SubstituteDrivingActivity.class);
                    startActivity(intent);
                } else {
                    setResult(9);
                }
                finish();
                break;
            case R.id.tv_cancel_order:
                cancelDialog();
                break;
            case R.id.ll_call:
                // Dials the phone stored by the latest status callback with driver details.
                Utils.callPhone(phone, this);
                break;
            case R.id.tv_call_police:
                // Dials the fixed number in the code through the same helper.
                Utils.callPhone("110", this);
                break;
            case R.id.tv_call:
                intent = new Intent(this, CustomerActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_pay_order:
                intent = new Intent(this, DrivingPayActivity.class);
                intent.putExtra("service_type", service_type);
                intent.putExtra("order_on", order_on);
                // Opens payment for result with request code 26. onActivityResult closes this
                // screen only if result 27 comes back.
                startActivityForResult(intent, 26);
                break;
            default:
                break;
        }
    }

    /**
     * Confirmation dialog built from the dailog_comment layout. Cancel just dismisses it. Confirm
     * sends the cancel request for order_on and then dismisses it. The presenter's answer arrives
     * through cancelDrivingOrder.
     */
    private void cancelDialog() {
        final DialogFactory.CenterCancelDialog delDialog = new DialogFactory.CenterCancelDialog(this);
        View delView = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tvContent = (TextView) delView.findViewById(R.id.tv_content);
        TextView tvCancel = (TextView) delView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) delView.findViewById(R.id.tv_confirm);
        tvContent.setText("确定取消订单？");
        delDialog.setContentView(delView);
        delDialog.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.cancelDrivingOrder(order_on);
                delDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the payment screen's request 26 with result 27 closes this screen. Any other pair
        // falls through to the default handling.
        if (requestCode == 26 && resultCode == 27) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
