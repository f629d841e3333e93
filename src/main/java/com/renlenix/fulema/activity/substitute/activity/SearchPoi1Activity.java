/*
 * Lets the user pick a place on a Tencent map and returns it to the caller as an activity result.
 * onCreate gives privacy consent to the SDKs, reads optional lat/lng extras and the application's
 * cached location, starts a location request, then sets up the map, the POI list and the search
 * box. Two paths fill the list: when the camera stops moving, a nearby search runs around the map
 * centre; when the search text changes, a keyword suggestion query runs and moves the camera to
 * its first hit. The flags is_search and mIsEnableNext decide when the nearby path runs, and
 * selPos tracks the row that the confirm button returns.
 */
package com.renlenix.fulema.activity.substitute.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the map's camera listener, so a finished pan or zoom can start a nearby POI
 * search.
 */
public class SearchPoi1Activity extends AbsActivity implements TencentMap.OnCameraChangeListener {

    /**
     * Request built by the latest call to onCameraChangeFinished; each call replaces it.
     */
    private SearchParam param;

    private UiSettings mUiSettings;
    private TencentMap mMap;
    private MyLocationStyle locationStyle;
    /**
     * Rows built from search or suggestion results; cleared and refilled on each non-empty result
     * set.
     */
    private List<PoiInfo> mPoiInfos;
    /**
     * Index of the chosen row in the adapter's data; reset to 0 whenever the list is rebuilt, and
     * read by the confirm button.
     */
    private int selPos =0;

    private SearchPoiAdapter mSearchPoiAdapter;
    private RecyclerView mRecyclerView;
    private TencentSearch mTencentSearch;
    /**
     * Created in requestLocation and also handed to the map as its location source, so
     * requestLocation has to run before initMap.
     */
    private TencentLocationHelper mTencentLocationHelper;
    private LatLng nowLatLng;
    /**
     * Region for nearby and suggestion searches; starts from the cached location or a fixed
     * default, then each suggestion query, suggestion hit and row click overwrites it.
     */
    private String city;
    /**
     * Set when the camera is moved in code to a chosen result, so the next finished camera change
     * skips its nearby search instead of replacing the list the user is looking at.
     */
    private boolean is_search;
    private LatLng mLatPosition;//坐标位置,搜索poi

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_poi);
        ButterKnife.bind(this);

        // Privacy consent has to be given before the location and map SDKs are used below.
        TencentLocationManager.setUserAgreePrivacy(true);
        TencentMapInitializer.setAgreePrivacy(true);

        initData();
        // requestLocation creates the helper that initMap uses as its location source, and initMap
        // creates mTencentSearch, which the edit listener's search calls, so these calls must stay
        // in this order.
        requestDynamicPermisson();
        requestLocation();
        initMap();
        initSearchAdapter();
        initEditListener();
    }

    private void initData() {
        tvTitle.setText("选择位置");

        // Either extra may be absent; both are kept as strings and tested with TextUtils.isEmpty
        // before use.
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        // now_lat and now_lng are captured only here; if the cached location is null they keep
        // their field defaults for as long as the screen lives.
        if (FlmApplication.tencentLocation != null) {
            city = FlmApplication.tencentLocation.getCity();
            now_lat = FlmApplication.tencentLocation.getLatitude() + "";
            now_lng = FlmApplication.tencentLocation.getLongitude() + "";
        } else {
            city = "石家庄";
        }
    }

    private void initMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map);
        if (mapFragment != null) {
            mMap = mapFragment.getMap();
        }
        mUiSettings = mMap.getUiSettings();

        //设置定位图标是否显示
        mUiSettings.setMyLocationButtonEnabled(false);
        // 设置地图是否可以旋转
        mUiSettings.setRotateGesturesEnabled(false);

        mMap.setOnCameraChangeListener(this);
        mTencentSearch = new TencentSearch(this);

        // Routes the map's own location layer through the helper; setMyLocationEnabled then shows
        // the location marker.
        mMap.setLocationSource(mTencentLocationHelper);
        mMap.setMyLocationEnabled(true);
    }

    private void initSearchAdapter() {
        mRecyclerView = (RecyclerView) findViewById(R.id.layout_recycle_container);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSearchPoiAdapter = new SearchPoiAdapter();
        mPoiInfos = new ArrayList<>();
        mRecyclerView.setAdapter(mSearchPoiAdapter);
        // A tap selects the row and recentres the map on it. It also sets is_search, so the camera
        // move this causes does not start a nearby search that would rebuild the list and reset
        // the selection.
        mSearchPoiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mSearchPoiAdapter.setSelPosition(position);
                mSearchPoiAdapter.notifyDataSetChanged();
                selPos = position;
                reFreshMap(mSearchPoiAdapter.getData().get(position).getLatLng());

                is_search = true;
                mLatPosition = mSearchPoiAdapter.getData().get(position).getLatLng();
                // Later nearby searches are then scoped to the tapped POI's city.
                city = mSearchPoiAdapter.getData().get(position).getCity();
            }
        });

    }

    private void initEditListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only non-empty text starts a query, so clearing the box leaves the current list
                // as it is. Each change to the text sends its own request.
                if (editable.length() != 0) {
                    search(edtSearch.getText().toString());
                }
            }
        });
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        // A finished camera change is skipped once after a camera move made in code (is_search),
        // and also while a location request is pending (mIsEnableNext false); either case clears
        // is_search.
        if (is_search || !mIsEnableNext) {
            is_search = false;
            return;
        }
        mLatPosition = cameraPosition.target;
        LogUtil.e("------cameraPosition.target--------" + cameraPosition.target);
        SearchParam.Nearby nearbyParam = new SearchParam.Nearby();
        nearbyParam.point(mLatPosition);
        // Searches within 1000 m of the map centre, and autoExtend asks the service to widen the
        // range on its own.
        nearbyParam.r(1000);
        nearbyParam.autoExtend(true);
        param = new SearchParam(city, nearbyParam);
        if (mTencentSearch != null) {
            mTencentSearch.search(param, new HttpResponseListener<SearchResultObject>() {

                @Override
                public void onSuccess(int statusCode, SearchResultObject searchResultObject) {
                    // A null result leaves the list untouched; a failure hides it.
                    if (searchResultObject != null) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        updateSearchPoiList(searchResultObject.data);
                    }
                }

                @Override
                public void onFailure(int statusCode, String responseString, Throwable throwable) {
                    mRecyclerView.setVisibility(View.INVISIBLE);
                }
            });
        }
    }


    public void search(final String keyword) {
        // Suggestions are biased toward the helper's last fix. Without a fix the region falls back
        // to the fixed default city, and in either case the city set by a row click is
        // overwritten.
        TencentLocation lastLocation = mTencentLocationHelper.getLastLocation();
        SuggestionParam param = new SuggestionParam();
        if (lastLocation == null) {
            city = "石家庄";
        } else {
            city = lastLocation.getCity();
        }
        param.keyword(keyword).region(city).location(mTencentLocationHelper.getLastLocationLatLng());
        mTencentSearch.suggestion(param, new HttpResponseListener<SuggestionResultObject>() {
            @Override
            public void onSuccess(int i, SuggestionResultObject searchResultObject) {
                if (searchResultObject == null) {
                    return;
                }
                List<SuggestionResultObject.SuggestionData> suggestionData = searchResultObject.data;
                // The first suggestion is picked for the user: the map jumps to it and it becomes
                // the nearby-search centre, while is_search keeps that jump from replacing the
                // suggestion list.
                if (suggestionData.size() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    updateSuggestionPoiList(suggestionData);
                    reFreshMap(suggestionData.get(0).latLng);
                    mLatPosition = suggestionData.get(0).latLng;
                    city = suggestionData.get(0).city;
                    is_search = true;
                }
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                mRecyclerView.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Turns nearby-search results into PoiInfo rows and moves the selection to the first row; an
     * empty result clears the list instead. For example, three results give three rows with selPos
     * 0.
     */
    private void updateSearchPoiList(List<SearchResultObject.SearchResultData> searchResultData) {
        if (!searchResultData.isEmpty()) {
            mPoiInfos.clear();
            for (SearchResultObject.SearchResultData data : searchResultData) {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setId(data.id);
                poiInfo.setName(data.title);
                poiInfo.setAddress(data.address);
                poiInfo.setLatLng(data.latLng);
                // Province, city and district come from the nested ad_info object here, while
                // suggestion data carries them directly.
                poiInfo.setProvince(data.ad_info.province);
                poiInfo.setCity(data.ad_info.city);
                poiInfo.setDistrict(data.ad_info.district);
                mPoiInfos.add(poiInfo);
                // These calls run once per result, so after the loop the adapter holds the full
                // list with row 0 selected.
                selPos = 0;
                mSearchPoiAdapter.setSelPosition(0);
                mSearchPoiAdapter.setNewData(mPoiInfos);
            }
        } else {
            clearList();
        }
        LogUtil.e(mPoiInfos.toString());
    }

    /**
     * Same mapping as updateSearchPoiList, applied to suggestion results, with an explicit
     * notifyDataSetChanged after each setNewData.
     */
    private void updateSuggestionPoiList(List<SuggestionResultObject.SuggestionData> suggestionData) {
        if (!suggestionData.isEmpty()) {
            mPoiInfos.clear();
            for (SuggestionResultObject.SuggestionData data : suggestionData) {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setId(data.id);
                poiInfo.setName(data.title);
                poiInfo.setAddress(data.address);
                poiInfo.setLatLng(data.latLng);
                poiInfo.setProvince(data.province);
                poiInfo.setCity(data.city);
                poiInfo.setDistrict(data.district);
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
     * Returns true only when there were rows to remove, and notifies the adapter only in that
     * case.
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
     * Set to false when a location request starts and back to true when a non-null fix arrives;
     * while it is false, finished camera changes do not search. Both permission outcomes also set
     * it back to true.
     */
    private boolean mIsEnableNext = true;

    /**
     * Asks for permissions only when PermissionsUtil reports that some are missing; the answer
     * arrives in onRequestPermissionsResult.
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1001 is handled here; every code is still passed to the superclass
        // first.
        if (requestCode == 1001) {
            if (PermissionsUtil.checkNecessaryPermissions()) {
                // Reopening the gate before requestLocation lets it start a new request instead of
                // returning early.
                mIsEnableNext = true;
                requestLocation();
            } else {
                // When denied, the gate is also reopened so panning still starts nearby searches.
                // The map is then centred on the same fixed fallback coordinate that the location
                // button uses, and Utils.requestDialog is shown.
                mIsEnableNext = true;
                // Fully transparent fill and stroke (alpha 0) leave only the b_location icon
                // visible.
                mMap.setMyLocationStyle(new MyLocationStyle().fillColor(Color.argb(0, 0, 0, 0)).
                        strokeColor(Color.argb(0, 0, 0, 0)).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.b_location))).
                        myLocationType(2));
                LatLng latLng = new LatLng(38.05550670594179, 114.46399927139282);
                reFreshMap(latLng);
                Utils.requestDialog(this);
            }
        }
    }


    /**
     * The helper is created on the first call, even when the guard below returns early, and
     * reused afterwards.
     */
    private void requestLocation() {
        if (mTencentLocationHelper == null) {
            mTencentLocationHelper = new TencentLocationHelper(this);
        }
        // A request is already pending, so a second one is not started.
        if (!mIsEnableNext) return;
        mIsEnableNext = false;
        if (mTencentLocationHelper != null) {
            mTencentLocationHelper.startLocation(new TencentLocationHelper.LocationCallback() {
                @Override
                public void onStatus(boolean locationStatus, String status) {
                    // The custom icon style is applied only when the helper reports a successful
                    // status.
                    if (locationStatus) {
                        // 自定义系统定位小蓝点
                        mMap.setMyLocationStyle(new MyLocationStyle().fillColor(Color.argb(0, 0, 0, 0)).
                                strokeColor(Color.argb(0, 0, 0, 0)).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.b_location))).
                                myLocationType(2));
                    }
                }

                @Override
                public void onLocation(LatLng location) {
                    if (location != null) {
                        // The map follows the fix only when the caller passed neither lat nor lng;
                        // if either was given, the camera stays where it is.
                        if (TextUtils.isEmpty(lat) && TextUtils.isEmpty(lng)) {
                            reFreshMap(location);
                        }
                        // A null fix leaves the gate closed, so nearby searches stay off until a
                        // non-null fix arrives or a permission result reopens it.
                        mIsEnableNext = true;
                    }
                }
            });
        }
    }

    /**
     * Moves the camera at once, without animation, to zoom 15 with the two remaining angles at 0.
     */
    private void reFreshMap(LatLng latLng) {
        // 移动镜头到当前的位置
        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15f, 0f, 0f)));
    }

    @BindView(R.id.edt_search)
    EditText edtSearch;

    @OnClick({R.id.iv_back, R.id.rl_location, R.id.rl_guide, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            // Recentres on the application's cached location, or on the fixed fallback coordinate
            // when there is none.
            case R.id.rl_location:
                if (FlmApplication.tencentLocation != null) {
                    nowLatLng = new LatLng(FlmApplication.tencentLocation.getLatitude(), FlmApplication.tencentLocation.getLongitude());
                } else {
                    nowLatLng = new LatLng(38.05550670594179, 114.46399927139282);
                }
                reFreshMap(nowLatLng);
                break;
            // Navigation runs from now_lat/now_lng to the caller's lat/lng and needs both extras;
            // with a cached location but a missing extra, the tap does nothing.
            case R.id.rl_guide:
                if (FlmApplication.tencentLocation != null) {
                    if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                        DialogUtil.showNavigationDialog(this, Double.valueOf(now_lat), Double.valueOf(now_lng), Double.valueOf(lat), Double.valueOf(lng));
                    }
                } else {
                    ToastUtil.showToast("获取定位失败");
                }
                break;
            // Returns the row at selPos with result code 4: its name, address and coordinates, the
            // coordinates as strings. With an empty list the tap does nothing.
            case R.id.tv_confirm:
                if (mSearchPoiAdapter != null && mSearchPoiAdapter.getData().size() > 0) {
                    Intent intent = new Intent();
                    LogUtil.e("----------" + mSearchPoiAdapter.getData().get(selPos).toString());
                    intent.putExtra("address", mSearchPoiAdapter.getData().get(selPos).getName());
                    intent.putExtra("address_detail", mSearchPoiAdapter.getData().get(selPos).getAddress());
                    intent.putExtra("lat", mSearchPoiAdapter.getData().get(selPos).getLatLng().getLatitude() + "");
                    intent.putExtra("lng", mSearchPoiAdapter.getData().get(selPos).getLatLng().getLongitude() + "");
                    setResult(4, intent);
                    finish();
                }
                break;
        }
    }


    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.rl_guide)
    RelativeLayout rlGuide;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;


    @Override
    protected void onDestroy() {
        if (mTencentLocationHelper != null) {
            // Deactivates the single helper shared by all requestLocation calls.
            mTencentLocationHelper.deactivate();
        }
        super.onDestroy();
    }

    /**
     * Coordinates passed in by the caller as strings; null when the extras are absent.
     */
    private String lat;
    private String lng;
    /**
     * Navigation origin; these defaults equal the fallback coordinate used for camera moves, and
     * initData replaces them when a cached location exists.
     */
    private String now_lat = "38.05550670594179";
    private String now_lng = "114.46399927139282";
}
