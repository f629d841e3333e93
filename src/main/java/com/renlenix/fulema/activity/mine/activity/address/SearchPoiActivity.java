/*
 * Lets the user pick a place on a map, or view a given shop location, and returns the picked place
 * to the caller through setResult. When the intent carries no "lat" and "lng" extras it runs in
 * pick mode: when the camera settles, a nearby search around the map centre fills the list, and
 * typing a keyword fills it with suggestions and moves the camera to the first hit. With
 * coordinates it marks that point, hides the search bar and offers navigation. The fields
 * mIsEnableNext and is_search decide whether a settled camera triggers a nearby search, and selPos
 * picks the list entry returned on confirm.
 */
package com.renlenix.fulema.activity.mine.activity.address;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.adapter.SearchPoiAdapter;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.PoiInfo;
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.PermissionsUtil;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.Utils;
import com.renlenix.fulema.utils.location.TencentLocationHelper;
import com.renlenix.fulema.utils.widget.dialog.DialogUtil;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class SearchPoiActivity extends AbsActivity implements TencentMap.OnCameraChangeListener {
    private UiSettings mUiSettings;//UI设置类
    private TencentMap mMap;
    private TencentLocationHelper mTencentLocationHelper;
    private TencentSearch mTencentSearch;
    private RecyclerView mRecyclerView;

    /**
     * Rebuilt on each nearby search from the current city and the camera centre.
     */
    private SearchParam param;
    /**
     * Updated by camera moves, suggestion results and list taps.
     */
    private LatLng mLatPosition;
    private List<PoiInfo> mPoiInfos;
    private SearchPoiAdapter mSearchPoiAdapter;

    private String city;
    /**
     * Index into the adapter data that confirm returns; reset to 0 whenever the list is refilled.
     */
    private int selPos = 0;

    /**
     * Shop coordinates from the intent extras; both empty means pick mode, otherwise both are
     * parsed with Double.valueOf.
     */
    private String lat;
    private String lng;
    private Marker shopMarker;

    /**
     * False while a location request is pending: requestLocation returns early and
     * onCameraChangeFinished skips its nearby search until a position arrives.
     */
    private boolean mIsEnableNext = true;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.rl_guide)
    RelativeLayout rlGuide;
    /**
     * Fallback start point kept as text, replaced by the app-wide location when one exists and
     * parsed back to doubles for navigation.
     */
    private String now_lat = "38.05550670594179";
    private String now_lng = "114.46399927139282";
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // Consent is recorded before the location helper and the map are created further down in
        // onCreate.
        TencentLocationManager.setUserAgreePrivacy(true);
        TencentMapInitializer.setAgreePrivacy(true);
        // initData must run first because initView reads the lat and lng it stores; initMap must
        // run before initView, which moves the camera and adds the marker.
        initData();
        requestDynamicPermisson();
        requestLocation();
        initMap();
        initSearchAdapter();
        initEditListener();
        initView();
    }

    private void initData() {
        tvTitle.setText("地图选点");
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        // The app-wide last location wins; without it the city falls back to a fixed name and
        // now_lat/now_lng keep their defaults.
        if (FlmApplication.tencentLocation!=null){
            city = FlmApplication.tencentLocation.getCity();
            now_lat = FlmApplication.tencentLocation.getLatitude()+"";
            now_lng = FlmApplication.tencentLocation.getLongitude()+"";
        }else {
            city = "石家庄";
        }
    }

    private void initMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map);//获取地图碎片
        if (mapFragment != null) {
            mMap = mapFragment.getMap();
        }
        // mMap is only assigned when the fragment is found, so this line needs the map fragment in
        // the layout.
        mUiSettings = mMap.getUiSettings();//设置控件
        mUiSettings.setMyLocationButtonEnabled(false);//显示"我的位置"按钮，false，不显示同时该按钮同事不可点击
        mUiSettings.setRotateGesturesEnabled(false);//设置是否使能地图旋转手势
        mMap.setOnCameraChangeListener(this);//设置地图可视范围变化监听器
        mTencentSearch = new TencentSearch(this);
        mMap.setLocationSource(mTencentLocationHelper);//设置定位源地址，即从那里定位的
    }

    private void initView() {
        // Pick mode needs both extras empty; it shows the centre pin image instead of a marker.
        if (TextUtils.isEmpty(lat)&&TextUtils.isEmpty(lng)){
            tvTitle.setText("地图选点");
            rlGuide.setVisibility(View.GONE);
            ivSelect.setVisibility(View.VISIBLE);
        }else {
            rlGuide.setVisibility(View.VISIBLE);
            ivSelect.setVisibility(View.GONE);
            tvTitle.setText("查看店铺");
            if (FlmApplication.tencentLocation!=null){
                now_lat = FlmApplication.tencentLocation.getLatitude()+"";
                now_lng = FlmApplication.tencentLocation.getLongitude()+"";
            }

            llSearch.setVisibility(View.GONE);
            LogUtil.e("----lat---"+lat);
            LogUtil.e("----lng---"+lng);

            // Both values go through Double.valueOf, so a non-numeric or missing extra throws
            // here.
            reFreshMap(new LatLng(Double.valueOf(lat),Double.valueOf(lng)));//刷新地图
            // The marker stays at the intent coordinates even after the camera moves elsewhere.
            shopMarker = mMap.addMarker(new MarkerOptions(new LatLng(Double.valueOf(lat),Double.valueOf(lng)))//店铺坐标
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(),
                            R.drawable.red_mark))));
        }
    }

    /**
     * 设置搜索适配器
     */
    private void initSearchAdapter() {
        mRecyclerView = this.findViewById(R.id.layout_recycle_container);//显示搜索列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSearchPoiAdapter = new SearchPoiAdapter();
        mPoiInfos = new ArrayList<>();
        mRecyclerView.setAdapter(mSearchPoiAdapter);
        mSearchPoiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row highlight, selection index, camera target and city all follow the tapped
                // row.
                mSearchPoiAdapter.setSelPosition(position);
                mSearchPoiAdapter.notifyDataSetChanged();
                selPos = position;
                reFreshMap(mSearchPoiAdapter.getData().get(position).getLatLng());//刷新地图
                // Makes the next onCameraChangeFinished skip its nearby search, so the tapped list
                // is not replaced.
                is_search = true;
                mLatPosition = mSearchPoiAdapter.getData().get(position).getLatLng();
                city = mSearchPoiAdapter.getData().get(position).getCity();
            }
        });
    }


    private void initEditListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box starts no search and leaves the last results shown.
                if (editable.length() != 0) {
                    //根据输入框中的文字进行搜索
                    search(edtSearch.getText().toString());
                }
            }
        });
    }

    /**
     * 根据关键字进行搜索
     *
     * @param key 搜索关键字
     */
    public void search(String key) {
                // The region is re-derived on every keystroke from the helper's last fix,
                // overwriting any city set earlier, with a fixed name when there is no fix.
                TencentLocation location = mTencentLocationHelper.getLastLocation();
                SuggestionParam param = new SuggestionParam();//建立搜索参数
                if (location == null) {
                    city = "石家庄";
                } else {
                    city = location.getCity();
                }
                param.keyword(key).region(city).location(mTencentLocationHelper.getLastLocationLatLng());
                mTencentSearch.suggestion(param, new HttpResponseListener<SuggestionResultObject>() {
                    //根据关键字进行下拉提示。
                    @Override
                    public void onSuccess(int statusCode, SuggestionResultObject searchResultObject) {
                        if (searchResultObject != null) {
                            // Empty suggestion data leaves list and camera untouched; otherwise
                            // the first hit becomes the camera target, and is_search makes the
                            // next camera-finished event clear the flag instead of replacing the
                            // suggestions with a nearby search.
                            if (searchResultObject.data.size() > 0) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                updateSuggestionPoiList(searchResultObject.data);
                                reFreshMap(searchResultObject.data.get(0).latLng);
                                mLatPosition = searchResultObject.data.get(0).latLng;
                                city = searchResultObject.data.get(0).city;
                                is_search = true;
                            }
                        }

                    }

                    @Override
                    public void onFailure(int statusCode, final String responseString, final Throwable throwable) {
                        // Failure hides the list but keeps its data.
                        mRecyclerView.setVisibility(View.INVISIBLE);
                    }
                });

    }

    public void requestDynamicPermisson() {
        // Requests only when PermissionsUtil reports a needed permission missing; the answer
        // arrives in onRequestPermissionsResult.
        boolean isHavePermission = PermissionsUtil.checkNecessaryPermissions();
        if (!isHavePermission) {
            requestPermission();
        }
    }

    public void requestPermission() {
        PermissionsUtil.requestNecessaryPermissions(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only request code 1001 is handled; any other code gets only the superclass handling.
            case 1001: {
                // When the check reports false, the location layer is enabled, Utils.requestDialog
                // is shown and the camera jumps to the fixed fallback point; otherwise a location
                // request starts. Both branches set mIsEnableNext true first, so requestLocation
                // is not skipped.
                if (PermissionsUtil.checkNecessaryPermissions() == false) {
                    mIsEnableNext = true;
                    mMap.setMyLocationEnabled(true);
                    mMap.setMyLocationStyle(new MyLocationStyle()
                            .fillColor(Color.argb(0, 0, 0, 0))
                            .strokeColor(Color.argb(0, 0, 0, 0))
                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(),
                                    R.drawable.b_location))).myLocationType(2));
                    Utils.requestDialog(SearchPoiActivity.this);
                    reFreshMap(new LatLng(38.05550670594179,114.46399927139282));//刷新地图
                } else {
                    mIsEnableNext = true;
                    requestLocation();
                }
                return;
            }
        }
    }

    /**
     * One-shot skip flag: set true before a camera move from a suggestion or list tap, then
     * consumed by the next onCameraChangeFinished, which only clears it.
     */
    private boolean is_search;
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        // Example: the user drags the map with is_search false and mIsEnableNext true, so a nearby
        // search runs within radius 1000 of the new centre in the current city with autoExtend on;
        // right after a list tap, is_search is true and this call only resets it to false.
        if (!is_search&&mIsEnableNext){
            mLatPosition = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
            SearchParam.Nearby nearby = new SearchParam.Nearby();
            nearby.point(mLatPosition);
            nearby.r(1000);
            nearby.autoExtend(true);
            param = new SearchParam(city, nearby);
            if (mTencentSearch != null)
                mTencentSearch.search(param, new HttpResponseListener<SearchResultObject>() {
                    @Override
                    public void onSuccess(int code, SearchResultObject searchResultObject) {
                        if (searchResultObject != null) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            // Results replace the list; a null result object leaves list and
                            // visibility unchanged.
                            updateSearchPoiList(searchResultObject.data);
                        }
                    }

                    @Override
                    public void onFailure(int code, final String responseString, final Throwable throwable) {
                        mRecyclerView.setVisibility(View.INVISIBLE);
                    }
                });
        }else {
            is_search = false;
        }
    }


    /**
     * 更新搜索列表
     *
     * @param searchPoiDatas 搜索结果集合
     */
    private void updateSearchPoiList(List<SearchResultObject.SearchResultData> searchPoiDatas) {
        // An empty result clears the list rather than keeping stale rows; each item becomes a
        // PoiInfo with province, city and district taken from ad_info.
        if (!searchPoiDatas.isEmpty()) {
            mPoiInfos.clear();
            for (SearchResultObject.SearchResultData searchPoiData : searchPoiDatas) {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setId(searchPoiData.id);
                poiInfo.setName(searchPoiData.title);
                poiInfo.setAddress(searchPoiData.address);
                poiInfo.setLatLng(searchPoiData.latLng);
                poiInfo.setProvince(searchPoiData.ad_info.province);
                poiInfo.setCity(searchPoiData.ad_info.city);
                poiInfo.setDistrict(searchPoiData.ad_info.district);
                mPoiInfos.add(poiInfo);
                // The selection is reset to 0 on each pass, so after the loop the first row is
                // selected and confirm returns it.
                selPos = 0;
                mSearchPoiAdapter.setSelPosition(0);
                mSearchPoiAdapter.setNewData(mPoiInfos);
            }
        } else {
            clearList();
        }
    }

    /**
     * 更新提示列表
     *
     * @param searchPoiDatas 搜索结果集合
     */
    private void updateSuggestionPoiList(List<SuggestionResultObject.SuggestionData> searchPoiDatas) {
        // Same mapping as updateSearchPoiList, except that suggestion items carry province, city
        // and district directly.
        if (!searchPoiDatas.isEmpty()) {
            mPoiInfos.clear();
            for (SuggestionResultObject.SuggestionData searchPoiData : searchPoiDatas) {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setId(searchPoiData.id);
                poiInfo.setName(searchPoiData.title);
                poiInfo.setAddress(searchPoiData.address);
                poiInfo.setLatLng(searchPoiData.latLng);
                poiInfo.setProvince(searchPoiData.province);
                poiInfo.setCity(searchPoiData.city);
                poiInfo.setDistrict(searchPoiData.district);
                mPoiInfos.add(poiInfo);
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
     * 清空列表
     */
    private boolean clearList() {
        // Returns true only if rows were removed.
        if (!mPoiInfos.isEmpty()) {
            mPoiInfos.clear();
            mSearchPoiAdapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }


    private void requestLocation() {
        // Created once, before the guard, so initMap always receives a helper even when no request
        // starts.
        if (mTencentLocationHelper == null) {
            mTencentLocationHelper = new TencentLocationHelper(this);
        }
        // Prevents a second request while one is pending; mIsEnableNext is set true again in
        // onLocation or onRequestPermissionsResult.
        if (!mIsEnableNext) {
            return;
        }
        mIsEnableNext = false;
        if (mTencentLocationHelper != null) {
            mTencentLocationHelper.startLocation(new TencentLocationHelper.LocationCallback() {
                @Override
                public void onStatus(boolean isSuccess, String msg) {
                    // On success the location layer shows the b_location icon with a transparent
                    // accuracy circle, since fill and stroke both have alpha 0.
                    if (isSuccess) {
                        mMap.setMyLocationEnabled(true);
                        mMap.setMyLocationStyle(new MyLocationStyle()
                                .fillColor(Color.argb(0, 0, 0, 0))
                                .strokeColor(Color.argb(0, 0, 0, 0))
                                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(SearchPoiActivity.this.getResources(),
                                        R.drawable.b_location))).myLocationType(2));
                    }
                }
                @Override
                public void onLocation(LatLng mCurLatLng) {
                    if (mCurLatLng != null) {
                        // Only pick mode recentres; in view mode the camera stays on the shop.
                        // mIsEnableNext becomes true again only when a non-null position arrives.
                        if (TextUtils.isEmpty(lat)&&TextUtils.isEmpty(lng)){
                            reFreshMap(mCurLatLng);//刷新地图
                        }
                        mIsEnableNext = true;
                    }
                }
            });
        }
    }

    /**
     * 刷新地图
     *
     * @param latlng 点击搜索列表的item或者键入搜索后，会移动到搜索到的位置，刷新地图由这里完成
     */
    private void reFreshMap(LatLng latlng) {
        // Zoom 15 with no tilt and no rotation; moveCamera jumps without animation.
        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latlng, 15, 0, 0)));
    }

    private LatLng nowLatLng;
    @OnClick({R.id.iv_back,R.id.rl_guide,R.id.rl_location, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_guide:
                // Navigation runs from now_lat/now_lng to the shop coordinates, and only when an
                // app-wide location exists; otherwise a toast is shown.
                if (FlmApplication.tencentLocation!=null){
                    DialogUtil.showNavigationDialog(this,Double.valueOf(now_lat),Double.valueOf(now_lng),Double.valueOf(lat),Double.valueOf(lng));
                }else {
                    ToastUtil.showToast("获取定位失败");
                }

                break;
            case R.id.rl_location:
                // Recentres on the app-wide location, or on the fixed fallback point when there is
                // none.
                if (FlmApplication.tencentLocation!=null){
                    nowLatLng = new LatLng(FlmApplication.tencentLocation.getLatitude(),FlmApplication.tencentLocation.getLongitude());
                }else {
                    nowLatLng = new LatLng(38.05550670594179,114.46399927139282);
                }
                reFreshMap(nowLatLng);//刷新地图
                break;
            case R.id.tv_confirm:
                if (mSearchPoiAdapter != null) {
                    // An empty list does nothing; otherwise result code 4 is returned. Example:
                    // province "P", city "C", district "D" gives "PCD" under "map", and the row
                    // name goes under "map_detail".
                    if (mSearchPoiAdapter.getData().size() > 0) {
                        Intent intent = new Intent();
                        intent.putExtra("map", mSearchPoiAdapter.getData().get(selPos).getProvince() + mSearchPoiAdapter.getData().get(selPos).getCity() + mSearchPoiAdapter.getData().get(selPos).getDistrict());
                        intent.putExtra("map_detail", mSearchPoiAdapter.getData().get(selPos).getName());
                        setResult(4, intent);
                        finish();
                    }
                }
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // The helper is deactivated before super.onDestroy, so location updates stop with the
        // activity.
        if (mTencentLocationHelper != null) {
            mTencentLocationHelper.deactivate();
        }
        super.onDestroy();
    }
}
