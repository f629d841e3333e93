/*
 * Builds the screen where a user reviews and places a driving-service order between a start and an
 * end point passed in through the intent. onCreate copies those coordinates into fields, sets up
 * the coupon list, location and map with start and end markers, then asks the presenter for the
 * route. The route reply fills the price views, decodes delta-packed coordinates into LatLngList,
 * fits the camera and draws the line. The rule checkbox state in select gates both order paths.
 * The presenter then reports success, failure or an existing order back through the PushOrderView
 * callbacks.
 */
package com.renlenix.fulema.activity.substitute.activity.order;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.substitute.adapter.DrivingOrderCardAdapter;
import com.renlenix.fulema.activity.substitute.model.OrderRouteModel;
import com.renlenix.fulema.activity.substitute.model.StartEndMsgModel;
import com.renlenix.fulema.activity.substitute.presenter.PushOrderPresenter;
import com.renlenix.fulema.activity.substitute.view.PushOrderView;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.utils.PermissionsUtil;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.location.TencentLocationHelper;
import com.renlenix.fulema.utils.widget.dialog.DialogFactory;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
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

public class PushOrderActivity extends AbsActivity<PushOrderPresenter> implements PushOrderView {
    /**
     * Coordinates stay as strings so they can be passed to the presenter unchanged; addMarker
     * parses them with Double.valueOf.
     */
    private String begin_lat;
    private String begin_lng;
    private String begin_address_name;
    private String begin_address;
    private String end_lat;
    private String end_lng;
    private String end_address_name;
    private String end_address;
    private StartEndMsgModel startEndMsgModel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy_card)
    RecyclerView rcy_card;
    @BindView(R.id.tv_call_other)
    TextView tvCallOther;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_tj)
    TextView tvTj;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.tv_yuji)
    TextView tvYuji;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private DrivingOrderCardAdapter orderCardAdapter;

    private DialogFactory.CenterCancelDialog callDialog;
    private String replace_name;
    private String replace_phone;
    /**
     * Filled from the route reply in getOrderRoute and read by addLine; points are only appended,
     * never cleared.
     */
    private List<LatLng> LatLngList = new ArrayList<>();
    /**
     * 1 means the user orders for themselves and 2 means ordering for another person with a name
     * and phone, as set in callOrder and call.
     */
    private int order_type = 1;
    /**
     * Whether the user has ticked the billing-rule box; toggled by iv_select and checked before
     * any order is sent.
     */
    private boolean select = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters below: initData must fill the coordinates before initMap's addMarker
        // parses them. requestLocation must create the helper before initMap hands it to the map
        // as location source. getLine comes after initMap because getOrderRoute draws on mMap.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_order);
        ButterKnife.bind(this);
        // 同意腾讯定位与地图的隐私政策
        TencentLocationManager.setUserAgreePrivacy(true);
        TencentMapInitializer.setAgreePrivacy(true);
        // The presenter must exist before getLine calls mPresenter.
        setPresenter();
        initData();
        initAdapter();
        requestDynamicPermisson();
        requestLocation();
        initMap();
        getLine();
    }

    private void initAdapter() {
        orderCardAdapter = new DrivingOrderCardAdapter();
        rcy_card.setLayoutManager(new LinearLayoutManager(this));
        rcy_card.setAdapter(orderCardAdapter);
        orderCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    /**
     * 获取路线
     */
    private void getLine() {
        mPresenter.getOrderRoute(begin_lat, begin_lng, end_lat, end_lng);
    }

    /**
     * Reads the StartEndMsgModel under key "data" and copies its start and end coordinates and
     * address texts into the fields used by markers and orders.
     */
    private void initData() {
        tvTitle.setText("发布行程");
        startEndMsgModel = (StartEndMsgModel) getIntent().getSerializableExtra("data");
        begin_lat = startEndMsgModel.getStart_lat();
        begin_lng = startEndMsgModel.getStart_lng();
        end_lat = startEndMsgModel.getEnd_lat();
        end_lng = startEndMsgModel.getEnd_lng();
        begin_address_name = startEndMsgModel.getStartAddress();
        begin_address = startEndMsgModel.getStartAddressDetail();
        end_address_name = startEndMsgModel.getEndAddress();
        end_address = startEndMsgModel.getEndAddressDetail();
    }

    //==========================  腾讯地图  =========================================//
    private TencentMap mMap;
    private UiSettings mUiSettings;
    private TencentLocationHelper mTencentLocationHelper;
    private Marker startMarker;
    private Marker endMarker;
    private Polyline polyline;
    /**
     * Guard that lets requestLocation start location only once until the permission result sets it
     * back to true.
     */
    private boolean mIsEnableNext = true;

    private void initMap() {
        // mMap is taken from the map fragment in the layout; everything else in the class that
        // draws relies on it.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map);
        if (supportMapFragment != null) {
            mMap = supportMapFragment.getMap();
        }
        mUiSettings = mMap.getUiSettings();
        /* 设置定位按钮 */
        mUiSettings.setMyLocationButtonEnabled(false);
        /* 设置旋转手势启用 */
        mUiSettings.setRotateGesturesEnabled(false);
        /* 定位数据源*/
        mMap.setLocationSource(mTencentLocationHelper);
        // Markers are added here, after the map and its settings are ready.
        addMarker();
    }

    /**
     * 检测定位权限
     */
    public void requestDynamicPermisson() {
        if (!PermissionsUtil.checkNecessaryPermissions()) {
            //权限请求
            requestPermission();
        }
    }

    /**
     * 请求权限
     */
    public void requestPermission() {
        PermissionsUtil.requestNecessaryPermissions(PushOrderActivity.this);
    }
    //  定位

    /**
     * 开始定位
     */
    private void requestLocation() {
        // The helper is created once, on the first call, before the guard below is checked.
        if (mTencentLocationHelper == null) {
            mTencentLocationHelper = new TencentLocationHelper(this);
        }
        // A second call while a location run is active returns here without starting another.
        if (!mIsEnableNext) {
            return;
        }
        mIsEnableNext = false;
        if (mTencentLocationHelper != null) {
            mTencentLocationHelper.startLocation(new TencentLocationHelper.LocationCallback() {
                @Override
                public void onStatus(boolean isSuccess, String status) {
                    // Only a successful status turns on the my-location layer; onLocation ignores
                    // positions.
                    if (isSuccess) {
                        mMap.setMyLocationEnabled(true);
                        // Fill and stroke use alpha 0, so only the b_location icon shows at the
                        // user's position.
                        mMap.setMyLocationStyle(new MyLocationStyle().fillColor(Color.argb(0, 0, 0, 0)).strokeColor(Color.argb(0, 0, 0, 0)).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(PushOrderActivity.this.getResources(), R.drawable.b_location))).myLocationType(2));
                    }
                }

                @Override
                public void onLocation(LatLng latLng) {
                }
            });
        }
    }

    @Override
    public void setPresenter() {
        mPresenter = new PushOrderPresenter(this, provider);
    }

    private List<Double> polyline1 = new ArrayList<>();

    @OnClick({R.id.iv_back,R.id.iv_select, R.id.tv_rule, R.id.tv_call_other, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                // iv_select flips the rule agreement and swaps the icon to match: o_s when now
                // agreed, login_rule when not.
                break;
            case R.id.iv_select:
                if (!select) {
                    ivSelect.setImageResource(R.drawable.o_s);
                } else {
                    ivSelect.setImageResource(R.drawable.login_rule);
                }
                select = !select;
                break;
            case R.id.tv_call_other:
                // The dialog is built on first use and kept, so later taps reopen the same dialog
                // with its fields as left.
                if (callDialog == null) {
                    call();
                } else {
                    callDialog.show();
                }
                break;
            case R.id.tv_confirm:
                callOrder();
                break;
            case R.id.tv_rule:
                startActivity(new Intent(this, DriverRuleActivity.class));
                break;
        }
    }

    private void callOrder() {
        if (!select) {
            // Without agreement nothing is sent and the confirm button stays enabled.
            ToastUtil.showToast("请查看并了解《代驾计费规则》");
            return;
        }
        // Disabled to stop repeat orders; addOrderFail turns it back on, and success finishes the
        // screen.
        tvConfirm.setEnabled(false);
        // This path always sends type 1, with no name or phone of another person.
        order_type = 1;
        mPresenter.putDrivingOrder(order_type + "", begin_lat, begin_lng, begin_address_name, begin_address, end_lat, end_lng, end_address_name, end_address, null, null);
    }

    /**
     * Builds the order-for-another-person dialog and shows it at once. Its confirm handler checks,
     * in this order, name not empty, phone not empty, phone format, then rule agreement, and stops
     * at the first failure with a toast. Only then does it send type 2 with the entered name and
     * phone and hide the dialog.
     */
    public void call() {
        callDialog = new DialogFactory.CenterCancelDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_call_car_other, null);
        EditText dialog_edt_phone = (EditText) view.findViewById(R.id.dialog_edt_phone);
        EditText dialog_edt_name = (EditText) view.findViewById(R.id.dialog_edt_name);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView dialog_tv_cancel = (TextView) view.findViewById(R.id.dialog_tv_cancel);
        callDialog.setContentView(view);
        callDialog.show();
        dialog_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide keeps the dialog object, so onDestroy still dismisses it.
                callDialog.hide();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = dialog_edt_name.getText().toString();

                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast("请输入联系人姓名");
                    return;
                }

                String phone = dialog_edt_phone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                if (!StrUtil.isMobileNo(phone)) {
                    ToastUtil.showToast(getResources().getString(R.string.right_phone));
                    return;
                }
                if (!select) {
                    ToastUtil.showToast("请查看并了解《代驾计费规则》");
                    return;
                }
                replace_phone = phone;
                replace_name = name;
                order_type = 2;
                mPresenter.putDrivingOrder(order_type + "", begin_lat, begin_lng, begin_address_name, begin_address, end_lat, end_lng, end_address_name, end_address, replace_name, replace_phone);
                callDialog.hide();
            }
        });
    }

    @Override
    public void getOrderRoute(OrderRouteModel orderRouteModel) {
        if (orderRouteModel != null) {
            if (TextUtils.isEmpty(orderRouteModel.getMsg())) {
                tvTip.setVisibility(View.GONE);
            } else {
                tvTip.setVisibility(View.VISIBLE);
                tvTip.setText(orderRouteModel.getMsg());
            }

            // A positive act_price shows it as the price with the usual money struck through as
            // original price; for example act_price "25" and money "30" show 25 and a struck
            // "原价30". An empty or non-positive act_price shows money with the "预计" label.
            if (!TextUtils.isEmpty(orderRouteModel.getAct_price())) {
                if (Double.valueOf(orderRouteModel.getAct_price()) > 0) {
                    ivPrice.setVisibility(View.VISIBLE);
                    tvTj.setVisibility(View.VISIBLE);
                    tvYuji.setText("原价" + orderRouteModel.getMoney());
                    tvMoney.setText(orderRouteModel.getAct_price());
                    tvYuji.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG );
                    tvYuji.setTextColor(getResources().getColor(R.color.t_a8a8a8));
                } else {
                    ivPrice.setVisibility(View.INVISIBLE);
                    tvTj.setVisibility(View.GONE);
                    tvYuji.setText("预计");
                    tvMoney.setText(orderRouteModel.getMoney());
                }
            } else {
                ivPrice.setVisibility(View.INVISIBLE);
                tvTj.setVisibility(View.GONE);
                tvYuji.setText("预计");
                tvMoney.setText(orderRouteModel.getMoney());
            }

            // 路线坐标为差分压缩格式，从第三个值起逐项还原
            List<OrderRouteModel.RoutesBean> routes = orderRouteModel.getRoutes();
            // polyline1 is reassigned per route, so after the loop it holds only the last route's
            // list, and only that list is turned into points below.
            if (routes != null && routes.size() != 0) {
                for (int i = 0; i < routes.size(); i++) {
                    polyline1 = routes.get(i).getPolyline();
                    if (polyline1 != null && polyline1.size() != 0) {
                        // Each value from index 2 adds its delta in millionths to the value two
                        // places back, which is already decoded, keeping latitudes and longitudes
                        // in separate chains. Example: [30.5, 120.1, 1000, -2000] becomes [30.5,
                        // 120.1, 30.501, 120.098].
                        for (int j = 2; j < polyline1.size(); j++) {
                            polyline1.set(j, polyline1.get(j - 2) + polyline1.get(j) / 1000000);
                        }
                    }
                }
            }
            // Pairs are read as latitude then longitude, so the list needs an even number of
            // values.
            for (int i = 0; i < polyline1.size(); i += 2) {
                LatLng latLng = new LatLng();
                latLng.setLatitude(polyline1.get(i));
                latLng.setLongitude(polyline1.get(i + 1));
                LatLngList.add(latLng);
            }
            // Fits the camera to all route points, with 300 as the padding on each side.
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(mMap.calculateZoomToSpanLevel(null,LatLngList, 300, 300, 300, 300)));
        }
        addLine();
        if (orderRouteModel == null) {
            return;
        }
        // 代驾卡
        List<OrderRouteModel.CouponBean> coupon = orderRouteModel.getCoupon();
        // With no coupons the list stays in the layout but invisible, so the layout around it does
        // not shift.
        if (coupon == null || coupon.size() == 0) {
            rcy_card.setVisibility(View.INVISIBLE);
        } else {
            rcy_card.setVisibility(View.VISIBLE);
            orderCardAdapter.setNewData(coupon);
        }
    }

    /**
     * 下单成功
     */
    @Override
    public void putDrivingOrder(String orderId) {
        ToastUtil.showToast("呼叫成功，请耐心等待");
        Intent intent = new Intent(PushOrderActivity.this, SubstituteOrderDetailActivity.class);
        intent.putExtra("order_on", orderId);
        startActivity(intent);
        finish();
    }

    @Override
    public void addOrderFail() {
        tvConfirm.setEnabled(true);
    }

    @Override
    public void onCodeErrorWithData(String msg, String orderId) {
        goOrder(msg, orderId);
    }

    /**
     * Shows content in a centered dialog whose confirm button, relabelled "查看", opens the detail
     * of order_id with request code 8.
     */
    private void goOrder(String content, String order_id) {
        DialogFactory.CenterDialog dialogGobuySuccess = new DialogFactory.CenterDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dailog_comment, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setText("查看");
        tv_content.setText(content);
        dialogGobuySuccess.setContentView(view);
        dialogGobuySuccess.show();
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGobuySuccess.dismiss();
                Intent intent = new Intent(PushOrderActivity.this, SubstituteOrderDetailActivity.class);
                intent.putExtra("order_on", order_id);
                startActivityForResult(intent, 8);
            }
        });
    }

    /**
     * Places the start and end markers from the intent coordinates. Each marker's icon is rendered
     * from an inflated layout showing the address name, with the ll_start and ll_end parts hidden.
     * Anchor (0.5, 1) pins the bottom centre to the point, and zIndex 10 keeps the markers above
     * lower-drawn map items.
     */
    private void addMarker() {
        LatLng latlng = new LatLng(Double.valueOf(begin_lat), Double.valueOf(begin_lng));
        View startView = View.inflate(this, R.layout.layout_start_position, null);
        TextView tv_address = startView.findViewById(R.id.tv_address);
        LinearLayout ll_start = startView.findViewById(R.id.ll_start);
        tv_address.setText(startEndMsgModel.getStartAddress());
        ll_start.setVisibility(View.GONE);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(startView);
        startMarker = mMap.addMarker(new MarkerOptions(latlng).icon(bitmap).flat(true).clockwise(false).anchor(0.5f, 1).zIndex(10.0f).rotation(0.0f));
        startMarker.setFixingPointEnable(false);
        LatLng latlng1 = new LatLng(Double.valueOf(end_lat), Double.valueOf(end_lng));
        View endView = View.inflate(this, R.layout.layout_end_position, null);
        TextView tv_address1 = endView.findViewById(R.id.tv_address);
        LinearLayout ll_end = endView.findViewById(R.id.ll_end);
        ll_end.setVisibility(View.GONE);
        tv_address1.setText(startEndMsgModel.getEndAddress());
        BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromView(endView);
        endMarker = mMap.addMarker(new MarkerOptions(latlng1).icon(bitmap1).flat(true).clockwise(false).anchor(0.5f, 1).zIndex(10.0f).rotation(0.0f));
        endMarker.setFixingPointEnable(false);
    }

    private void addLine() {
        // Draws LatLngList as it stands when called; an empty list adds a line with no points.
        PolylineOptions polylineOptions = new PolylineOptions().addAll(LatLngList).lineCap(true).color(0x08).width(25);
        polyline = mMap.addPolyline(polylineOptions);
    }

    //回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only answers to requests with code 1001 are handled here.
        if (requestCode == 1001) {
            if (PermissionsUtil.checkNecessaryPermissions()) {
                // Reset the guard so the retried requestLocation is not blocked by the first run.
                mIsEnableNext = true;
                requestLocation();
            } else {
                // When permissions are denied, the my-location layer is still enabled with the
                // same style, and Utils.requestDialog is shown.
                mIsEnableNext = true;
                mMap.setMyLocationEnabled(true);
                mMap.setMyLocationStyle(new MyLocationStyle().fillColor(Color.argb(0, 0, 0, 0)).strokeColor(Color.argb(0, 0, 0, 0)).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(PushOrderActivity.this.getResources(), R.drawable.b_location))).myLocationType(2));
                Utils.requestDialog(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the location helper and closes a kept dialog before the activity is torn down.
        if (mTencentLocationHelper != null) {
            mTencentLocationHelper.deactivate();
        }
        if (callDialog != null) {
            callDialog.dismiss();
        }
        super.onDestroy();
    }
}
