/*
 * Lets the user pick a place on a Tencent map and hands it back to the caller. onCreate sets
 * things up in a fixed order: ButterKnife views, location, map, the search list, then the text
 * watcher. The place list fills in two ways: typing runs a keyword suggestion query, and each
 * finished camera move runs a nearby search around the map centre. Both paths rebuild mPoiInfos
 * and reset the selection to the first row. The is_search flag, set after a suggestion or a row
 * tap moves the camera, makes the next camera-finished event skip its nearby search so the chosen
 * list survives. Confirm returns the selected row with result code 4.
 */
package com.renlenix.fulema.activity.substitute.activity.order;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.adapter.SearchPoiAdapter;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.PoiInfo;
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.PermissionsUtil;
import com.renlenix.fulema.utils.widget.ClearEditText;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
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
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地址
 */

public class SelectPositionActivity extends AbsActivity implements
        TencentLocationListener,
        LocationSource, TencentMap.OnCameraChangeListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;
    @BindView(R.id.rl_guide)
    RelativeLayout rlGuide;
    @BindView(R.id.edt_search)
    ClearEditText edtSearch;
    @BindView(R.id.layout_recycle_container)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    private SearchPoiAdapter mSearchPoiAdapter;
    /**
     * Index of the selected row in the adapter's data. It is reset to 0 whenever a list is rebuilt
     * and is read by the confirm button.
     */
    private int selPos = 0;
    private List<PoiInfo> mPoiInfos;
    /**
     * Fallback coordinates and city, used when no location fix exists. now_lat and now_lng are
     * parsed with Double.valueOf after the permission result, and city is sent as the region of
     * each query.
     */
    private String now_lat = "38.05550670594179", now_lng = "114.46399927139282", city = "石家庄";
    private TencentMap mMap;
    private UiSettings mUiSettings;
    private TencentSearch mTencentSearch;
    /**
     * Map centre or chosen point. It biases suggestion queries and is the centre of nearby
     * searches. It is null until the first camera event, permission result or selection.
     */
    private LatLng mLatPosition;
    /**
     * True after a suggestion or a row tap moved the camera, so that onCameraChangeFinished skips
     * one nearby search and then clears the flag.
     */
    private boolean is_search;
    private LatLng nowLatLng;
    /**
     * Also gates nearby searches; no code in this class sets it to false.
     */
    private boolean mIsEnableNext = true;
    /**
     * Last successful fix from onLocationChanged. While it is null, search and the locate button
     * fall back to the default city.
     */
    private TencentLocation tencentLocation;
    private Location location;

    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    private LocationSource.OnLocationChangedListener locationChangedListener;
    private MyLocationStyle locationStyle;
    private SearchParam param;

    /**
     * Views must be bound first because initData and the later steps use them. The privacy flags
     * are set before initLocation, which gets the location manager and the map. initLocation also
     * creates mTencentSearch, which search relies on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_position);
        ButterKnife.bind(this);
        requestDynamicPermisson();
        TencentLocationManager.setUserAgreePrivacy(true);
        TencentMapInitializer.setAgreePrivacy(true);
        initData();
        initLocation();
        initSearchAdapter();
        initEditListener();
    }

    private void initSearchAdapter() {
        mRecyclerView = findViewById(R.id.layout_recycle_container);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mSearchPoiAdapter = new SearchPoiAdapter();
        mPoiInfos = new ArrayList<>();
        mRecyclerView.setAdapter(mSearchPoiAdapter);

        // A tap selects that row, stores its point and city, and moves the camera there. is_search
        // is set so the resulting camera event does not replace the list with a nearby search.
        mSearchPoiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mSearchPoiAdapter.setSelPosition(position);
                mSearchPoiAdapter.notifyDataSetChanged();
                selPos = position;
                reFreshMap(mSearchPoiAdapter.getData().get(position).getLatLng());
                is_search = true;
                mLatPosition = mSearchPoiAdapter.getData().get(position).getLatLng();
                city = mSearchPoiAdapter.getData().get(position).getCity();

            }
        });

    }

    private void reFreshMap(LatLng latLng) {
        // Jumps without animation to zoom 15 with no tilt or bearing. The move still ends in
        // onCameraChangeFinished.
        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15f, 0f, 0f)));
    }

    private void initEditListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty text, such as after the locate button clears the box, runs no query and
                // leaves the list as it is.
                if (s.length() != 0) {
                    search(edtSearch.getText().toString());
                }

            }
        });
    }

    /**
     * Keyword suggestion query limited to the fix's city, or the fallback city, and biased toward
     * mLatPosition. On a non-empty result the list is rebuilt and the camera moves to the first
     * hit, which becomes mLatPosition and city. is_search then stops the camera event from
     * overwriting these results. Empty results and failures change nothing.
     */
    public void search(String key) {
        SuggestionParam param = new SuggestionParam();
        if (tencentLocation == null) {
            city = "石家庄";
        } else {
            city = tencentLocation.getCity();
        }
        param.keyword(key).region(city).location(mLatPosition);
        mTencentSearch.suggestion(param, new HttpResponseListener<SuggestionResultObject>() {
            @Override
            public void onSuccess(int i, SuggestionResultObject suggestionResultObject) {
                if (suggestionResultObject != null) {
                    if (suggestionResultObject.data.size() > 0) {
                        //更新数据
                        updateSuggestionPoiList(suggestionResultObject.data);
                        reFreshMap(suggestionResultObject.data.get(0).latLng);
                        mLatPosition = suggestionResultObject.data.get(0).latLng;
                        city = suggestionResultObject.data.get(0).city;
                        is_search = true;
                    }
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {

            }
        });
    }

    /**
     * Copies each suggestion into a PoiInfo and gives the adapter mPoiInfos with row 0 selected.
     * For three hits the list ends with three entries and selPos 0. The reset and adapter calls
     * repeat on each pass but leave the same end state.
     */
    private void updateSuggestionPoiList(List<SuggestionResultObject.SuggestionData> suggestionPoList) {
        if (!suggestionPoList.isEmpty()) {
            mPoiInfos.clear();
            for (SuggestionResultObject.SuggestionData suggestionData : suggestionPoList) {
                PoiInfo info = new PoiInfo();
                info.setId(suggestionData.id);
                info.setName(suggestionData.title);
                info.setAddress(suggestionData.address);
                info.setLatLng(suggestionData.latLng);
                info.setProvince(suggestionData.province);
                info.setCity(suggestionData.city);
                info.setDistrict(suggestionData.district);
                mPoiInfos.add(info);
                selPos = 0;
                mSearchPoiAdapter.setSelPosition(0);
                mSearchPoiAdapter.setNewData(mPoiInfos);
                mSearchPoiAdapter.notifyDataSetChanged();
            }
        } else {
            clearList();
        }
    }

    /**
     * Empties the shared list and refreshes the adapter. Returns true only if there was something
     * to remove.
     */
    private boolean clearList() {
        if (!mPoiInfos.isEmpty()) {
            mPoiInfos.clear();
            mSearchPoiAdapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    /**
     * Sets up a GCJ-02 location request with a 3000 ms interval, then the map. setLocationSource
     * must follow initMap because mMap is only set there. Enabling the location layer makes the
     * map call activate.
     */
    private void initLocation() {
        locationManager = TencentLocationManager.getInstance(this);
        //设置坐标系
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        // 创建定位请求
        locationRequest = TencentLocationRequest.create();

        //定位请求的间隔
        locationRequest.setInterval(3000);
        initMap();

        // 设置定位资源
        mMap.setLocationSource(this);
        // 显示定位层并且可以触发定位,默认是flase
        mMap.setMyLocationEnabled(true);
        setLocMarkerStyle();
    }


    /**
     * Replaces the default location dot with the b_location drawable.
     */
    private void setLocMarkerStyle() {
        locationStyle = new MyLocationStyle();
        BitmapDescriptor myIcon= BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.b_location));
        locationStyle.icon(myIcon);
        mMap.setMyLocationStyle(locationStyle);
    }

    /**
     * The layout must hold the fragment_map SupportMapFragment, since mMap is used right after
     * this lookup. The location button and rotation gestures are turned off. This activity
     * receives the camera events that drive the nearby search.
     */
    private void initMap() {
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map);
        TencentMap map = null;
        if (mapFragment != null) {
            map = mapFragment.getMap();
            mMap = map;
        }
        mUiSettings = mMap.getUiSettings();
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);


        // 设置定位资源
        mMap.setLocationSource(this);


        mTencentSearch = new TencentSearch(this);

        // 地图移动进行POI周边搜索
        mMap.setOnCameraChangeListener(this);

    }

    private void initData() {
        tvTitle.setText("选择位置");
    }

    /**
     * Asks for the permissions only when PermissionsUtil reports they are not all held. The answer
     * arrives in onRequestPermissionsResult.
     */
    public void requestDynamicPermisson() {
        if (!PermissionsUtil.checkNecessaryPermissions()) {
            /*
             * 申请当前定位需要的动态权限
             * */
            requestPermission();
        }
    }

    public void requestPermission() {
        PermissionsUtil.requestNecessaryPermissions(this);
    }


    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.rl_location})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
                //位置
            case R.id.rl_location:
                //定位
                if (tencentLocation != null) {
                    city=tencentLocation.getCity();
                    nowLatLng = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
                } else {
                    nowLatLng = new LatLng(38.05550670594179, 114.46399927139282);
                    city="石家庄";
                }
                edtSearch.setText("");
                reFreshMap(nowLatLng);
                break;
                //确定
            case R.id.tv_confirm:
                // Does nothing while the list is empty. selPos is in range here because every
                // rebuild resets it to 0 and taps set it to a shown row. lat and lng are sent as
                // strings.
                if(mSearchPoiAdapter!=null && mSearchPoiAdapter.getData().size()>0){
                    Intent intent = new Intent();
                    intent.putExtra("address", mSearchPoiAdapter.getData().get(selPos).getName());
                    intent.putExtra("address_detail", mSearchPoiAdapter.getData().get(selPos).getAddress());
                    intent.putExtra("lat", "" + mSearchPoiAdapter.getData().get(selPos).getLatLng().getLatitude());
                    intent.putExtra("lng", "" + mSearchPoiAdapter.getData().get(selPos).getLatLng().getLongitude());
                    setResult(4,intent);
                    finish();
                }
                break;
        }
    }

    //开始定位
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        //保存好SDK回调的 listener

        locationChangedListener = onLocationChangedListener;
        // Asks for one fresh fix, delivered to onLocationChanged on this thread's looper. Codes 1,
        // 2 and 3 each show their toast; any other value shows nothing.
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
        }
    }

    /**
     * Called by the map to stop locating. Afterwards locationChangedListener is null, so
     * onLocationChanged ignores later fixes.
     */
    @Override
    public void deactivate() {
        // 移除定位请求
        locationManager.removeUpdates(this);
        // 销毁定位
        locationManager = null;
        locationRequest = null;
        locationChangedListener = null;
    }

    //定位接口回调
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // Keeps only successful fixes, and only while the map is listening. The fix is saved for
        // search and the locate button, and copied into an android Location so the map can draw
        // it.
        if (i == TencentLocation.ERROR_OK && locationChangedListener != null) {
            LogUtil.e("-------tencentLocation--------" + tencentLocation.toString());
            this.tencentLocation = tencentLocation;
            location = new Location(tencentLocation.getProvider());
            //设置纬度
            location.setLatitude(tencentLocation.getLatitude());
            //设置经度
            location.setLongitude(tencentLocation.getLongitude());
            //设置精确度
            location.setAccuracy(tencentLocation.getAccuracy());
            // 显示系统小蓝点
            locationChangedListener.onLocationChanged(location);

        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1001 is handled. It enables the location layer with transparent fill
        // and stroke and the b_location icon, then animates to the now_lat/now_lng point, which
        // becomes mLatPosition.
        if (requestCode == 1001) {
            //判断申请的权限是否都同意
            if (!PermissionsUtil.checkNecessaryPermissions()) {
                // 显示定位层并且可以触发定位,默认是flase
                mMap.setMyLocationEnabled(true);

                mMap.setMyLocationStyle(new MyLocationStyle()
                        .fillColor(Color.argb(0, 0, 0, 0))
                        .strokeColor(Color.argb(0, 0, 0, 0)).icon(BitmapDescriptorFactory
                                .fromBitmap(BitmapFactory.decodeResource(
                                        getResources(), R.drawable.b_location)))
                        .myLocationType(2));

                mLatPosition = new LatLng(Double.valueOf(now_lat),Double.valueOf(now_lng));
                mMap.animateCamera(CameraUpdateFactory.newLatLng(mLatPosition),
                        new TencentMap.CancelableCallback() {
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

    //地图获取  定位中心点
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        // Runs a nearby search around the new centre unless the move came from a selection. In
        // that case it only clears is_search, so exactly one event is skipped. Example: tapping
        // row 2 sets is_search and moves the camera; this handler skips and clears the flag, and
        // the next drag searches again.
        if (!is_search && mIsEnableNext) {
            mLatPosition = cameraPosition.target;
            LogUtil.e("------cameraPosition.target--------" + cameraPosition.target);
            SearchParam.Nearby nearby = new SearchParam.Nearby();
            nearby.point(mLatPosition);
            // Radius 50 with autoExtend on. The built request is also kept in the param field.
            nearby.r(50);
            nearby.autoExtend(true);
            SearchParam param = SelectPositionActivity.this.param = new SearchParam(city, nearby);

            if (mTencentSearch != null) {
                mTencentSearch.search(param, new HttpResponseListener<SearchResultObject>() {
                    @Override
                    public void onSuccess(int statusCode, SearchResultObject result) {
                        if (result != null) {
                            // A non-null result shows the list even when it holds no data;
                            // updateSearchPoiList then clears it.
                            mRecyclerView.setVisibility(View.VISIBLE);
                            updateSearchPoiList(result.data);

                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String message, Throwable throwable) {
                        Log.e("tencent-map-samples", message, throwable);
                    }
                });
            }
        } else {
            is_search = false;
        }


    }

    /**
     * Same mapping as updateSuggestionPoiList, except that province, city and district come from
     * each result's ad_info. Row 0 is selected.
     */
    private void updateSearchPoiList(List<SearchResultObject.SearchResultData> searchPoiData) {
        if (!searchPoiData.isEmpty()) {
            mPoiInfos.clear();
            for (SearchResultObject.SearchResultData searchDatum : searchPoiData) {
                PoiInfo info = new PoiInfo();
                info.setId(searchDatum.id);
                info.setName(searchDatum.title);
                info.setAddress(searchDatum.address);
                info.setLatLng(searchDatum.latLng);
                info.setProvince(searchDatum.ad_info.province);
                info.setCity(searchDatum.ad_info.city);
                info.setDistrict(searchDatum.ad_info.district);
                mPoiInfos.add(info);
                selPos = 0;
                mSearchPoiAdapter.setSelPosition(0);
                mSearchPoiAdapter.setNewData(mPoiInfos);
            }
            LogUtil.e("------mPoiInfos----------" + mPoiInfos.toString());
        } else {
            clearList();
            LogUtil.e("------else----------" + mPoiInfos.toString());

        }
        LogUtil.e(mPoiInfos.toString());
    }
}
