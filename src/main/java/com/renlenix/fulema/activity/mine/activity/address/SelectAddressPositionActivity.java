/*
 * Lists places around a centre point and returns the one the user picks. The centre and city
 * default to fixed values and are replaced by FlmApplication.tencentLocation when a fix exists.
 * The list starts with a nearby search; typing switches to keyword suggestions, and clearing the
 * box goes back to nearby. Every request takes a new number from searchSeq, and a response is
 * dropped unless its number is still the latest. Each shown list resets the selection to row 0, so
 * confirm returns the first place unless another row was tapped.
 */
package com.renlenix.fulema.activity.mine.activity.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.adapter.SearchPoi1Adapter;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.PoiInfo;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a place: places near the user (or found by keyword) are listed and the chosen one is
 * returned with result code 4: "map" as "province city district", "map_detail" the place name,
 * "lat"/"lng" as strings.
 */
public class SelectAddressPositionActivity extends AbsActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.rcy_address)
    RecyclerView rcyAddress;

    private TencentSearch tencentSearch;
    private SearchPoi1Adapter poiAdapter;
    /**
     * Index into the adapter's current data of the chosen place; show sets it to 0 and a row tap
     * sets it to that row.
     */
    private int selPos;
    /**
     * Request counter shared by nearby and suggestion. For example, typing "a" then "ab" starts
     * requests 1 and 2; if request 1 answers last, its seq 1 no longer equals searchSeq 2 and it
     * is ignored, so older results never replace newer ones.
     */
    private int searchSeq;
    /**
     * Without a location fix the search centres on 石家庄, as SearchPoiActivity does.
     */
    private String city = "石家庄";
    /**
     * Paired with city: both keep their defaults together, or onCreate replaces both from the same
     * location fix.
     */
    private LatLng latLng = new LatLng(38.05550670594179, 114.46399927139282);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address_position);
        ButterKnife.bind(this);
        tvTitle.setText("选择位置");
        // Without a fix the defaults stay, so the first search still has a region and a point.
        if (FlmApplication.tencentLocation != null) {
            city = FlmApplication.tencentLocation.getCity();
            latLng = new LatLng(FlmApplication.tencentLocation.getLatitude(), FlmApplication.tencentLocation.getLongitude());
        }
        tencentSearch = new TencentSearch(this);
        poiAdapter = new SearchPoi1Adapter();
        rcyAddress.setLayoutManager(new LinearLayoutManager(this));
        rcyAddress.setAdapter(poiAdapter);
        poiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selPos = position;
                // The adapter marks the selected row from setSelPosition, and notifyDataSetChanged
                // redraws every row so the old mark goes away.
                poiAdapter.setSelPosition(position);
                poiAdapter.notifyDataSetChanged();
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit starts a new request, and that request replaces any one still waiting;
                // an empty box shows nearby places again instead of suggestions.
                if (editable.length() == 0) {
                    nearby();
                } else {
                    suggestion(editable.toString());
                }
            }
        });
        // Fills the list before the user types anything.
        nearby();
    }

    private void nearby() {
        SearchParam.Nearby nearby = new SearchParam.Nearby();
        nearby.point(latLng);
        // Radius 1000 around latLng; autoExtend is also set on the request.
        nearby.r(1000);
        nearby.autoExtend(true);
        // Increment before sending, so this request's number becomes the latest one.
        final int seq = ++searchSeq;
        tencentSearch.search(new SearchParam(city, nearby), new HttpResponseListener<SearchResultObject>() {
            @Override
            public void onSuccess(int code, SearchResultObject result) {
                if (seq != searchSeq) {
                    return;
                }
                List<PoiInfo> list = new ArrayList<>();
                // Province, city and district come from each result's ad_info.
                for (SearchResultObject.SearchResultData data : result.data) {
                    list.add(poi(data.title, data.address, data.latLng, data.ad_info.province, data.ad_info.city, data.ad_info.district));
                }
                show(list);
            }

            @Override
            public void onFailure(int code, String msg, Throwable throwable) {
                if (seq != searchSeq) {
                    return;
                }
                // A failed request clears the list; with no rows, confirm returns nothing.
                show(new ArrayList<PoiInfo>());
            }
        });
    }

    private void suggestion(String key) {
        SuggestionParam param = new SuggestionParam();
        // Suggestions are limited to city as the region and use latLng as the location.
        param.keyword(key).region(city).location(latLng);
        final int seq = ++searchSeq;
        tencentSearch.suggestion(param, new HttpResponseListener<SuggestionResultObject>() {
            @Override
            public void onSuccess(int code, SuggestionResultObject result) {
                if (seq != searchSeq) {
                    return;
                }
                List<PoiInfo> list = new ArrayList<>();
                for (SuggestionResultObject.SuggestionData data : result.data) {
                    list.add(poi(data.title, data.address, data.latLng, data.province, data.city, data.district));
                }
                show(list);
            }

            @Override
            public void onFailure(int code, String msg, Throwable throwable) {
                if (seq != searchSeq) {
                    return;
                }
                show(new ArrayList<PoiInfo>());
            }
        });
    }

    /**
     * Its latLng and city parameters hide the fields of the same names, so this stores the place's
     * own values, not the search centre.
     */
    private PoiInfo poi(String name, String address, LatLng latLng, String province, String city, String district) {
        PoiInfo poiInfo = new PoiInfo();
        poiInfo.setName(name);
        poiInfo.setAddress(address);
        poiInfo.setLatLng(latLng);
        poiInfo.setProvince(province);
        poiInfo.setCity(city);
        poiInfo.setDistrict(district);
        return poiInfo;
    }

    /**
     * The selection is reset before setNewData, so the rows drawn for the new list already mark
     * row 0 and selPos cannot point past the new list's end.
     */
    private void show(List<PoiInfo> list) {
        // The nearest place is preselected.
        selPos = 0;
        poiAdapter.setSelPosition(0);
        poiAdapter.setNewData(list);
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Nothing listed, nothing to return.
                if (poiAdapter.getData().size() == 0) {
                    return;
                }
                // selPos is in range: show resets it for each list, and taps only come from rows
                // of the current list.
                PoiInfo poi = poiAdapter.getData().get(selPos);
                Intent intent = new Intent();
                intent.putExtra("map", poi.getProvince() + " " + poi.getCity() + " " + poi.getDistrict());
                intent.putExtra("map_detail", poi.getName());
                // Joining with "" turns the double into text, e.g. 38.5 becomes "38.5".
                intent.putExtra("lat", poi.getLatLng().latitude + "");
                intent.putExtra("lng", poi.getLatLng().longitude + "");
                // The caller reads the extras only when it sees result code 4.
                setResult(4, intent);
                finish();
                break;
        }
    }
}
