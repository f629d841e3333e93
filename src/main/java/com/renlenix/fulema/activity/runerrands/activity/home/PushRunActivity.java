/*
 * Builds the confirmation screen for an errand order: it reads the pickup and delivery addresses
 * from the starting intent, marks both on a map, and lets the user choose goods type and weight, a
 * service time, an optional declared value and an optional tip before submitting. Each choice is
 * kept in string fields, and bottom dialogs edit l_-prefixed staging copies that become the real
 * values only when that dialog's confirm button is pressed. Fee parts arrive from presenter
 * callbacks and the local pickers, and getAllPrice sums them into the shown total after each
 * change. Confirming hands every field to the presenter, whose success callback opens the payment
 * screen and closes this one.
 */
package com.renlenix.fulema.activity.runerrands.activity.home;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.pay.acvivity.OrderPayActivity;
import com.renlenix.fulema.activity.runerrands.adapter.GoodsTypeAdapter;
import com.renlenix.fulema.activity.runerrands.adapter.GoodsTypeChildAdapter;
import com.renlenix.fulema.activity.runerrands.adapter.SmallPriceAdapter;
import com.renlenix.fulema.activity.runerrands.presenter.PushRunPresenter;
import com.renlenix.fulema.activity.runerrands.view.PushRunView;
import com.renlenix.fulema.activity.substitute.adapter.DrivingOrderCardAdapter;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.AddRunOrderModel;
import com.renlenix.fulema.common.model.FreeConfigModel;
import com.renlenix.fulema.common.model.GoodsTypeModel;
import com.renlenix.fulema.common.model.MileageModel;
import com.renlenix.fulema.common.model.RunAddressModel;
import com.renlenix.fulema.common.model.SavePriceModel;
import com.renlenix.fulema.common.model.SmallPriceModel;
import com.renlenix.fulema.utils.PermissionsUtil;
import com.renlenix.fulema.utils.StrUtil;
import com.renlenix.fulema.utils.TimeUtil;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 确认跑腿
 */
public class PushRunActivity extends AbsActivity<PushRunPresenter> implements PushRunView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    private TencentMap mMap;
    private TencentLocationHelper mTencentLocationHelper;
    private UiSettings mUiSettings;
    private Polyline polyline;
    private Marker startMarker;
    private Marker endMarker;
    /**
     * Holds the pickup and delivery points; addMarker appends both so the camera can be fitted to
     * them.
     */
    private List<LatLng> LatLngList = new ArrayList<LatLng>();
    /**
     * Coordinates stay strings, as the address models return them, and are parsed with
     * Double.valueOf only in addMarker.
     */
    private String begin_lat, begin_lng, end_lat, end_lng;
    private String goods_type = "";  //物品类型
    /**
     * Staged goods type picked in the goods dialog; copied to goods_type only when that dialog is
     * confirmed.
     */
    private String l_goods_type = "";
    private String demand = "";      //配送要求
    private String l_demand = "";
    /**
     * Recomputed by getAllPrice from the six fee parts below; never edited directly.
     */
    private String amount_price = "0";     //跑腿预计总费用
    private String start_price = "0";     //起步价价格
    /**
     * Has no default, so it stays null until getMileageInfo has run.
     */
    private String mileage;     //配送里程
    private String mileage_price = "0";      //配送里程价格
    /**
     * The declared value typed by the user; empty means no declared value, and tv_no_save resets
     * it to empty.
     */
    private String offer_money = "";      //物品报价
    private String offer_price = "0";       //物品报价价格
    private String weight = "1";     //物品重量
    /**
     * Staging copy driven by the weight SeekBar; it starts at "1" to match the committed default.
     */
    private String l_weight = "1";     //物品重量
    private String weight_price = "0";    //重量价格
    private String l_weight_price = "0";  //重量价格
    private String reward_price = "0";     //赏金费用
    /**
     * Label shown for the tip, such as "10元"; empty when no tip is chosen.
     */
    private String reward_str = "";  //赏金字段
    private String l_reward_price = "0";
    private String night_price = "0";   //夜间费用
    private String take_address_id, send_address_id; //取件地址id    收件地址id
    /**
     * Taken from the starting intent and passed through unchanged to addRunOrder.
     */
    private String order_model;
    private boolean select = false;
    /**
     * Filled by timeDialog as the formatted date, a space, then hour:minute, and sent with the
     * order.
     */
    private String server_time = "";    //服务时间
    private String remark = "";
    private DialogFactory.CenterCancelDialog callDialog;
    private SmallPriceAdapter smallPriceAdapter;
    /**
     * Filled once with the six fixed tip options, because dialogSmallPrice builds its dialog only
     * once.
     */
    private List<SmallPriceModel> smallPriceList = new ArrayList<>();
    private DialogFactory.BottomDialog dialogSmallPrice;
    /**
     * Gate for requestLocation: it is cleared when a location request starts and set again only in
     * onRequestPermissionsResult.
     */
    private boolean mIsEnableNext = true;
    /**
     * Demand options of the goods type chosen last; replaced on each type click.
     */
    private List<String> childList = new ArrayList<>();
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_save_price)
    TextView tvSavePrice;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_small_price)
    TextView tvSmallPrice;
    @BindView(R.id.tv_select)
    TextView tvSelect;

    /**
     * Both address models come as Serializable extras and supply coordinates and ids in initData.
     */
    private RunAddressModel takeRunAddressModel;
    private RunAddressModel sendRunAddressModel;
    private DialogFactory.BottomDialog goodsDialog;
    private RecyclerView rcy_type, rcy_type_child;
    private GoodsTypeAdapter goodsTypeAdapter;
    private GoodsTypeChildAdapter childAdapter;
    private TextView tv_select_kg;
    /**
     * The quote label inside the declared-value dialog; assigned in dialogPrice and written by
     * getOfferInfo.
     */
    private TextView tv_save_price;
    private DrivingOrderCardAdapter orderCardAdapter;
    private DialogFactory.BottomDialog dialogPrice;


    /**
     * The three picker lists are parallel: day index picks an hour list, and day plus hour index
     * picks a minute list.
     */
    private List<String> dayStringList = new ArrayList<>();  //天数
    private ArrayList<ArrayList<String>> hourStringList = new ArrayList<>();   //小时
    private ArrayList<ArrayList<ArrayList<String>>> minuteList = new ArrayList<>();   //分钟
    /**
     * Whether the declared-value agreement box is ticked; tv_save refuses to commit while it is
     * false.
     */
    private boolean b_price_select = false;
    /**
     * Weight fee bands from the fee config; null until getFeeConfig runs, so weights chosen before
     * that cost nothing.
     */
    private List<FreeConfigModel.WeightBean> weight1;
    /**
     * Night fee bands from the fee config, used by timeDialog; null until getFeeConfig runs.
     */
    private List<FreeConfigModel.NightBean> night;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
        ButterKnife.bind(this);
        // Privacy consent for the location and map SDKs is set before any map or location object
        // is created below.
        TencentLocationManager.setUserAgreePrivacy(true);
        TencentMapInitializer.setAgreePrivacy(true);

        // Order matters: the presenter must exist before getData, initData supplies the
        // coordinates addMarker parses inside initMap, requestLocation creates the helper initMap
        // registers as location source, and dialogGoods inflates the lists initAdapter configures.
        setPresenter();
        initData();
        requestDynamicPermisson();
        requestLocation();
        initMap();
        getData();
        // Also shows the goods dialog straight away, so the screen opens with it.
        dialogGoods();
        initAdapter();
        initTimeData();
    }

    /**
     * Fills the picker lists for today and tomorrow. If the formatted hour is 14, today offers 15
     * to 23 (nine hours) and tomorrow 01 to 23; each hour gets six ten-minute steps from 00 to 50.
     */
    private void initTimeData() {
        // 起步时间
        int startHour = Integer.valueOf(new SimpleDateFormat(TimeUtil.H).format(new Date())) + 1;
        dayStringList.add("今天");
        dayStringList.add("明天");
        // Index 0 is today and index 1 is tomorrow, matching the order of the two day labels.
        for (int i = 0; i < dayStringList.size(); i++) {
            ArrayList<String> hour1 = new ArrayList<>();
            ArrayList<ArrayList<String>> minuteTwoList = new ArrayList<>();
            if (i == 0) {
                for (int j = startHour; j < 24; j++) {
                    // Pads to two digits, so 9 becomes "09"; timeDialog later parses it back with
                    // Integer.valueOf.
                    if (j < 10) {
                        hour1.add("0" + j);
                    } else {
                        hour1.add(j + "");
                    }
                }
                for (int j = 0; j < hour1.size(); j++) {
                    ArrayList<String> minute = new ArrayList<>();
                    // Builds the six minute steps "00" to "50" for a single hour.
                    for (int k = 0; k < 6; k++) {
                        if (k == 0) {
                            minute.add("00");
                        } else if (k == 1) {
                            minute.add("10");
                        } else if (k == 2) {
                            minute.add("20");
                        } else if (k == 3) {
                            minute.add("30");
                        } else if (k == 4) {
                            minute.add("40");
                        } else if (k == 5) {
                            minute.add("50");
                        }
                    }
                    // One minute list per hour, so minuteTwoList lines up index for index with
                    // hour1.
                    minuteTwoList.add(minute);
                }
                minuteList.add(minuteTwoList);
            } else {
                // Tomorrow's hours start at 01, so 00 is not offered.
                for (int j = 1; j < 24; j++) {
                    if (j < 10) {
                        hour1.add("0" + j);
                    } else {
                        hour1.add(j + "");
                    }
                }
                for (int j = 0; j < hour1.size(); j++) {
                    ArrayList<String> minute = new ArrayList<>();
                    for (int k = 0; k < 6; k++) {
                        if (k == 0) {
                            minute.add("00");
                        } else if (k == 1) {
                            minute.add("10");
                        } else if (k == 2) {
                            minute.add("20");
                        } else if (k == 3) {
                            minute.add("30");
                        } else if (k == 4) {
                            minute.add("40");
                        } else if (k == 5) {
                            minute.add("50");
                        }
                    }
                    minuteTwoList.add(minute);
                }
                minuteList.add(minuteTwoList);
            }
            // Appended after its minute lists, keeping hourStringList and minuteList aligned by
            // day index.
            hourStringList.add(hour1);
        }
    }

    private void getAllPrice() {
        amount_price = StrUtil.toDoubleFloat(Double.valueOf(start_price) + Double.valueOf(mileage_price) +
                Double.valueOf(offer_price) + Double.valueOf(weight_price) + Double.valueOf(reward_price) + Double.valueOf(night_price));
        tvPayPrice.setText(amount_price);
    }

    private void initAdapter() {
        // Relies on rcy_type and rcy_type_child having been inflated by dialogGoods.
        goodsTypeAdapter = new GoodsTypeAdapter();
        rcy_type.setLayoutManager(new GridLayoutManager(this, 3));
        rcy_type.setAdapter(goodsTypeAdapter);
        goodsTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a type stages it, drops any staged demand and clears the child selection
                // to -1 before loading that type's demand list, so a demand from the old type
                // cannot carry over.
                goodsTypeAdapter.setSelPos(position);
                l_goods_type = goodsTypeAdapter.getData().get(position).getGoods_type();
                l_demand = "";
                goodsTypeAdapter.notifyDataSetChanged();
                childList = goodsTypeAdapter.getData().get(position).getDemand();
                childAdapter.setSelPos(-1);
                childAdapter.setNewData(childList);
            }
        });

        childAdapter = new GoodsTypeChildAdapter();
        rcy_type_child.setLayoutManager(new GridLayoutManager(this, 3));
        rcy_type_child.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stages the demand; it is committed with the type when the goods dialog is
                // confirmed.
                l_demand = childAdapter.getData().get(position);
                childAdapter.setSelPos(position);
                childAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the goods dialog once and shows it; later taps on tv_select only show it again, so
     * staged picks persist between openings.
     */
    private void dialogGoods() {
        goodsDialog = new DialogFactory.BottomDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_goods_type, null);
        TextView tv_close = view.findViewById(R.id.tv_close);
        rcy_type = view.findViewById(R.id.rcy_type);
        rcy_type_child = view.findViewById(R.id.rcy_type_child);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        tv_select_kg = view.findViewById(R.id.tv_select_kg);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        goodsDialog.setContentView(view);
        goodsDialog.show();
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsDialog != null) {
                    goodsDialog.hide();
                }
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A goods type is mandatory; demand may stay empty.
                if (TextUtils.isEmpty(l_goods_type)) {
                    ToastUtil.showToast("请选择物品类型");
                    return;
                }
                // Commits all four staged values together, then refreshes the total with the new
                // weight fee.
                goods_type = l_goods_type;
                demand = l_demand;

                weight = l_weight;
                weight_price = l_weight_price;
                getAllPrice();
                // confirm checks that this text is non-empty to decide whether goods were chosen.
                tvSelect.setText(goods_type + "/" + weight + "公斤");
                if (goodsDialog != null) {
                    goodsDialog.hide();
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // 触发操作，拖动
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fee is looked up on the raw progress over (min, max] bands, and a later
                // matching band overrides an earlier one. With bands (0,5] cost 0 and (5,10] cost
                // 3, progress 7 stages weight "7" and fee "3".
                l_weight = progress + "";
                // Reset on every move, so a weight outside all bands stages no fee.
                l_weight_price = "0";
                if (weight1 != null && weight1.size() != 0) {
                    for (int j = 0; j < weight1.size(); j++) {
                        if (progress > weight1.get(j).getMin() && progress <= weight1.get(j).getMax()) {
                            l_weight_price = weight1.get(j).getCost() + "";
                        }
                    }
                }
                // Progress 0 is shown and staged as 1 kg, but its fee was already looked up with
                // 0.
                if (progress == 0) {
                    l_weight = "1";
                }
                tv_select_kg.setText(l_weight + "公斤");
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }// 表示进度条刚开始拖动，开始拖动时候触发的操作

            public void onStopTrackingTouch(SeekBar seekBar) {// 停止拖动时候
            }
        });
    }

    private void getData() {
        // Needs both address ids, so it has to run after initData.
        mPresenter.userShare(send_address_id, take_address_id);
        mPresenter.getFeeConfig();
        mPresenter.goodsType();
    }

    private void initData() {
        tvTitle.setText("跑腿");
        // Both extras are required: if one is missing its model is null and the coordinate reads
        // below throw.
        takeRunAddressModel = (RunAddressModel) getIntent().getSerializableExtra("take_model");
        sendRunAddressModel = (RunAddressModel) getIntent().getSerializableExtra("get_model");
        order_model = getIntent().getStringExtra("order_model");
        begin_lat = takeRunAddressModel.getLatitude();
        begin_lng = takeRunAddressModel.getLongitude();
        end_lat = sendRunAddressModel.getLatitude();
        end_lng = sendRunAddressModel.getLongitude();
        // Ids are turned into strings for the presenter calls.
        take_address_id = takeRunAddressModel.getId() + "";
        send_address_id = sendRunAddressModel.getId() + "";
    }

    /**
     * 显示地图
     */
    private void initMap() {
        //初始化地图
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map);
        // mMap is set only when the fragment is found; the lines after this assume it was.
        if (supportMapFragment != null) {
            mMap = supportMapFragment.getMap();
        }
        mUiSettings = mMap.getUiSettings();
        mUiSettings.setMyLocationButtonEnabled(false);
        //设置是否可以旋转
        mUiSettings.setRotateGesturesEnabled(false);
        // Uses the helper built in requestLocation, which is why onCreate calls that first.
        mMap.setLocationSource(mTencentLocationHelper);
        //添加标记
        addMarker();

    }

    /**
     * 动态申请定位权限
     */
    public void requestDynamicPermisson() {
        if (!PermissionsUtil.checkNecessaryPermissions()) {
            requestPermission();
        }
    }

    /**
     * 申请权限
     */
    public void requestPermission() {
        PermissionsUtil.requestNecessaryPermissions(PushRunActivity.this);
    }

    /**
     * 请求定位
     */
    private void requestLocation() {
        // Created lazily so that a second call, after a permission result, reuses the same helper.
        if (mTencentLocationHelper == null) {
            mTencentLocationHelper = new TencentLocationHelper(this);
        }
        // Stops overlapping location requests; only onRequestPermissionsResult sets the flag
        // again.
        if (!mIsEnableNext) return;
        mIsEnableNext = false;
        if (mTencentLocationHelper != null) {
            mTencentLocationHelper.startLocation(new TencentLocationHelper.LocationCallback() {
                @Override
                public void onLocation(LatLng location) {

                }

                @Override
                public void onStatus(boolean success, String msg) {
                    // On success the my-location dot is shown with transparent fill and stroke and
                    // the b_location icon; nothing happens on failure.
                    if (success) {
                        mMap.setMyLocationEnabled(true);
                        mMap.setMyLocationStyle(new MyLocationStyle().fillColor(Color.argb(0, 0, 0, 0)).strokeColor(Color.argb(0, 0, 0, 0)).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.b_location))).myLocationType(2));
                    }
                }
            });
        }
    }

    @Override
    public void setPresenter() {
        mPresenter = new PushRunPresenter(this, provider);
    }

    /**
     * 添加标记
     */
    private void addMarker() {
        // Both coordinates are parsed here; a null or non-numeric string makes Double.valueOf
        // throw.
        LatLng startLatLng = new LatLng(Double.valueOf(begin_lat), Double.valueOf(begin_lng));
        View vi = View.inflate(PushRunActivity.this, R.layout.layout_run_take, null);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(vi);
        MarkerOptions takeOptions = new MarkerOptions(startLatLng)
                .icon(bitmapDescriptor)
                .flat(true)//设置marker平贴地图效果
                .clockwise(false)//设置marker旋转的角度是逆时针，如果true那就是顺时针
                .anchor(0.5f, 1.0f)//设置marker覆盖物的锚点比例
                .zIndex(10)//设置marker显示的层级，在多个marker覆盖时，zIndex值大的显示在上面。
                .rotation(0);//旋转的角度
        startMarker = mMap.addMarker(takeOptions);
        // Markers are added to the map without a fixed screen point.
        startMarker.setFixingPointEnable(false);

        LatLng endLatLng = new LatLng(Double.valueOf(end_lat), Double.valueOf(end_lng));
        View vii = View.inflate(PushRunActivity.this, R.layout.layout_run_send, null);
        BitmapDescriptor bitmapDescriptor1 = BitmapDescriptorFactory.fromView(vii);
        MarkerOptions sendOptions = new MarkerOptions(endLatLng)
                .icon(bitmapDescriptor1)
                .flat(true)//设置marker平贴地图效果
                .clockwise(false)//设置marker旋转的角度是逆时针，如果true那就是顺时针
                .anchor(0.5f, 1.0f)//设置marker覆盖物的锚点比例
                .zIndex(10)//设置marker显示的层级，在多个marker覆盖时，zIndex值大的显示在上面。
                .rotation(0);//旋转的角度
        endMarker = mMap.addMarker(sendOptions);
        endMarker.setFixingPointEnable(false);
        LatLngList.add(startLatLng);
        LatLngList.add(endLatLng);
        // Fits the camera so both markers show, with 300 padding on each side.
        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(mMap.calculateZoomToSpanLevel(null, LatLngList, 300, 300, 300, 300)));
    }

    /**
     * 获取权限结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1001 is handled; either outcome sets mIsEnableNext again so location
        // can be requested.
        if (requestCode == 1001) {
            if (PermissionsUtil.checkNecessaryPermissions()) {
                //权限允许，请求定位
                mIsEnableNext = true;
                requestLocation();
            } else {
                //权限拒绝
                mIsEnableNext = true;
                // Even when permission is denied, the my-location layer is enabled with the same
                // style, and Utils.requestDialog is shown.
                mMap.setMyLocationEnabled(true);
                mMap.setMyLocationStyle(new MyLocationStyle().fillColor(Color.argb(0, 0, 0, 0)).strokeColor(Color.argb(0, 0, 0, 0)).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.b_location))).myLocationType(2));
                Utils.requestDialog(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops location updates before the activity goes away.
        if (mTencentLocationHelper != null) {
            mTencentLocationHelper.deactivate();
        }
        // Elsewhere the dialogs are only hidden so they can be reshown; here they are dismissed
        // for good.
        if (dialogSmallPrice != null) {
            dialogSmallPrice.dismiss();
        }
        if (dialogPrice != null) {
            dialogPrice.dismiss();
        }
        if (goodsDialog != null) {
            goodsDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void getMileageInfo(MileageModel mileageModel) {
        // Both values are strings from the model; mileage goes to the order as is, and the price
        // joins the total.
        mileage_price = mileageModel.getMileage_price();
        mileage = mileageModel.getMileage();
        getAllPrice();
    }

    @Override
    public void getFeeConfig(FreeConfigModel model) {
        if (model != null) {
            List<FreeConfigModel.StartingBean> starting = model.getStarting();
            if (starting != null && starting.size() != 0) {
                // Only the first starting band is used as the start price.
                start_price = starting.get(0).getCost();
                getAllPrice();
            }
            // Bands are stored for later use; this method does not reprice choices made before it
            // ran.
            weight1 = model.getWeight();
            night = model.getNight();
        }
    }

    @Override
    public void goodsType(List<GoodsTypeModel> model) {
        if (model != null) {
            // An empty or null list leaves the goods adapter unchanged.
            if (model.size() != 0) {
                goodsTypeAdapter.setNewData(model);
            }
        }
    }

    @Override
    public void getOfferInfo(SavePriceModel savePriceModel) {
        if (savePriceModel != null) {
            // Writes the quoted fee into the dialog; tv_save later copies it from there into
            // offer_price.
            tv_save_price.setText(savePriceModel.getOffer_price());
        }
    }

    @Override
    public void addRunOrder(AddRunOrderModel model) {
        Intent intent = new Intent(this, OrderPayActivity.class);
        // Hands the order number and service type to the payment screen; finish removes this
        // screen from the back stack.
        intent.putExtra("order_on", model.getOrder_on());
        intent.putExtra("service_type", model.getService_type() + "");
        startActivity(intent);
        finish();
    }

    @Override
    public void addOrderFail() {
        // Re-enables the button that confirm disabled, so the user can retry.
        tvConfirm.setEnabled(true);
    }


    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.tv_select, R.id.ll_time, R.id.ll_save_price, R.id.ll_small_price, R.id.ll_remark})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
            case R.id.tv_select:
                // The goods dialog always exists here, because onCreate built it.
                if (goodsDialog != null) {
                    goodsDialog.show();
                }
                break;
            case R.id.ll_time:
                timeDialog();
                break;
            case R.id.ll_save_price:
                // Both price dialogs are built on the first tap and reshown afterwards, keeping
                // their earlier input.
                if (dialogPrice != null) {
                    dialogPrice.show();
                } else {
                    dialogPrice();
                }
                break;
            case R.id.ll_small_price:
                if (dialogSmallPrice != null) {
                    dialogSmallPrice.show();
                } else {
                    dialogSmallPrice();
                }
                break;
            case R.id.ll_remark:
                Intent intent = new Intent(this, RunRemarkActivity.class);
                intent.putExtra("mark", tvRemark.getText().toString());
                // Request code 5 is the one onActivityResult checks for the remark.
                startActivityForResult(intent, 5);
                break;
        }
    }

    private void confirm() {
        // Time and goods choices are checked through their labels, which stay empty until a picker
        // commits.
        if (TextUtils.isEmpty(tvTime.getText().toString())) {
            ToastUtil.showToast("请选择预约时间");
            return;
        }
        if (TextUtils.isEmpty(tvSelect.getText().toString())) {
            ToastUtil.showToast("请选择物品信息");
            return;
        }
        // Disabled to block a second submit; only addOrderFail enables it again, and success
        // closes the screen.
        tvConfirm.setEnabled(false);
        //提交订单
        mPresenter.addRunOrder(order_model, goods_type, demand, amount_price, start_price, mileage, mileage_price, offer_money,
                offer_price, weight, weight_price, reward_price, night_price, take_address_id, send_address_id, server_time, remark);
    }

    private void dialogSmallPrice() {
        dialogSmallPrice = new DialogFactory.BottomDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_small_price, null);
        TextView tv_close = view.findViewById(R.id.tv_close);
        RecyclerView rcy_small_price = view.findViewById(R.id.rcy_small_price);
        rcy_small_price.setLayoutManager(new GridLayoutManager(this, 3));
        smallPriceAdapter = new SmallPriceAdapter();
        rcy_small_price.setAdapter(smallPriceAdapter);
        // Fixed tip options; the first means no tip.
        smallPriceList.add(new SmallPriceModel("不加了", "0"));
        smallPriceList.add(new SmallPriceModel("5元", "5"));
        smallPriceList.add(new SmallPriceModel("10元", "10"));
        smallPriceList.add(new SmallPriceModel("15元", "15"));
        smallPriceList.add(new SmallPriceModel("20元", "20"));
        smallPriceList.add(new SmallPriceModel("25元", "25"));
        smallPriceAdapter.setNewData(smallPriceList);
        smallPriceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                smallPriceAdapter.setSelPos(position);
                l_reward_price = smallPriceAdapter.getData().get(position).getPrice();
                smallPriceAdapter.notifyDataSetChanged();
                // Option 0 stages no label, so the tip row shows nothing.
                if (position == 0) {
                    reward_str = "";
                } else {
                    reward_str = smallPriceAdapter.getData().get(position).getName();
                }
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogSmallPrice != null) {
                    dialogSmallPrice.hide();
                }
            }
        });

        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        dialogSmallPrice.setContentView(view);
        dialogSmallPrice.show();

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commits the staged tip; picking "10元" and confirming sets reward_price "10",
                // shows "10元" and raises the total by 10.
                if (!l_reward_price.equals("0")) {
                    reward_price = l_reward_price;
                } else {
                    // A "0" choice clears price and label together, which also happens when
                    // nothing was picked.
                    l_reward_price = "0";
                    reward_price = "0";
                    reward_str = "";
                }
                getAllPrice();
                tvSmallPrice.setText(reward_str);
                if (dialogSmallPrice != null) {
                    dialogSmallPrice.hide();
                }
            }
        });
    }

    private void dialogPrice() {
        dialogPrice = new DialogFactory.BottomDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_save_price, null);
        TextView tv_close = view.findViewById(R.id.tv_close);
        EditText edt_price = view.findViewById(R.id.edt_price);
        tv_save_price = view.findViewById(R.id.tv_save_price);
        ImageView iv_price_select = view.findViewById(R.id.iv_select);
        TextView tv_rule = view.findViewById(R.id.tv_rule);
        TextView tv_no_save = view.findViewById(R.id.tv_no_save);
        TextView tv_save = view.findViewById(R.id.tv_save);
        dialogPrice.setContentView(view);
        dialogPrice.show();
        // Every edit requests a new quote. Typing 6000 makes setText("5000") fire this watcher
        // again, so the nested pass and the outer pass each request a quote for "5000".
        edt_price.addTextChangedListener(new TextWatcher() {
            //之前文字
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            //新的文字
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            //结束
            @Override
            public void afterTextChanged(Editable s) {
                String nowCashNum = edt_price.getText().toString();
                if (!TextUtils.isEmpty(nowCashNum)) {
                    double num = Double.valueOf(nowCashNum);
                    if (num > 5000) {
                        edt_price.setText("5000");
                    }
                }
                mPresenter.getOfferInfo(edt_price.getText().toString());
            }
        });

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogPrice != null) {
                    dialogPrice.hide();
                }
            }
        });

        // Toggles the agreement icon and flag on each tap.
        iv_price_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!b_price_select) {
                    iv_price_select.setImageResource(R.drawable.select_s);
                } else {
                    iv_price_select.setImageResource(R.drawable.select_n);
                }
                b_price_select = !b_price_select;
            }
        });

        tv_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        tv_no_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the declared value and its fee; setting the empty text also triggers the
                // watcher, which requests a quote for "".
                offer_money = "";
                offer_price = "0";
                edt_price.setText(offer_money);
                tv_save_price.setText(offer_price);
                tvSavePrice.setText("");
                getAllPrice();
                if (dialogPrice != null) {
                    dialogPrice.hide();
                }
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement check comes before the value check, so an unticked box is reported
                // first.
                if (!b_price_select) {
                    ToastUtil.showToast("请阅读并同意物品报价服务协议");
                    return;
                }
                offer_money = edt_price.getText().toString() + "";
                if (TextUtils.isEmpty(offer_money)) {
                    ToastUtil.showToast("请输入物品价值");
                    return;
                }
                // The fee is read from the dialog label, so it is whatever getOfferInfo wrote
                // last.
                offer_price = tv_save_price.getText().toString();
                getAllPrice();
                if (!TextUtils.isEmpty(offer_price)) {
                    // A zero fee keeps the declared-value row blank; any other fee is shown with
                    // 元.
                    if (offer_price.equals("0")) {
                        tvSavePrice.setText("");
                    } else {
                        tvSavePrice.setText(offer_price + "元");
                    }
                }
                if (dialogPrice != null) {
                    dialogPrice.hide();
                }
            }
        });
    }

    public void timeDialog() {
        // A new picker is built on each tap, fed by the lists from initTimeData.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String day, hour, minute;
                if (dayStringList.size() > 0) {
                    day = dayStringList.get(options1);
                } else {
                    day = "";
                }
                // If today's hour list is empty, hour stays empty and the pick is dropped with no
                // change.
                if (hourStringList.size() > 0 && hourStringList.get(options1).size() > 0) {
                    hour = hourStringList.get(options1).get(options2);
                } else {
                    hour = "";
                }
                if (TextUtils.isEmpty(hour)) {
                    return;
                }
                if (minuteList.size() > 0 && minuteList.get(options1).size() > 0 && minuteList.get(options1).get(options2).size() > 0) {
                    minute = minuteList.get(options1).get(options2).get(options3);
                } else {
                    minute = "";
                }
                // Tomorrow adds 24 * 60 * 60 * 1000 = 86,400,000 ms to the current time before it
                // is formatted with TimeUtil.YMD.
                long date_start = TimeUtil.getCurrentLong();
                long time_begin;
                // The padded hour is parsed for the night-band check, so "09" becomes 9.
                int time_hour = Integer.valueOf(hour);
                if (day.equals("明天")) {
                    time_begin = date_start + 24 * 60 * 60 * 1000;
                } else {
                    time_begin = date_start;
                }
                Date date = new Date(time_begin);
                SimpleDateFormat sdf = new SimpleDateFormat(TimeUtil.YMD);
                String date_time = sdf.format(date);
                tvTime.setText(date_time + " " + hour + ":" + minute);
                // The same string is shown in tvTime and sent as server_time, such as the YMD date
                // then " 09:30".
                server_time = date_time + " " + hour + ":" + minute;
                //计算夜间配送费用
                night_price = "0";
                if (night != null && night.size() != 0) {
                    for (int j = 0; j < night.size(); j++) {
                        // Night bands are (min, max] on the hour. A band with min 22, max 24
                        // matches hour 23. Each pick starts from no night fee; a matching band writes night_price.
                        if (time_hour > night.get(j).getMin() && time_hour <= night.get(j).getMax()) {
                            night_price = night.get(j).getCost() + "";
                        }
                    }
                }
                // The total is refreshed because night_price may have changed.
                getAllPrice();
            }
        }).setTitleText("选择时间").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(16).build();
        optionsPickerView.setPicker(dayStringList, hourStringList, minuteList);
        optionsPickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 5 with result code 4 updates the remark; a null mark is stored as empty.
        if (requestCode == 5 && resultCode == 4) {
            remark = data.getStringExtra("mark");
            if (TextUtils.isEmpty(remark)) {
                remark = "";
            }
            tvRemark.setText(remark);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
