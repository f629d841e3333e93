// Stand-in for the Tencent search SDK's TencentSearch: keyword suggestion and nearby POI search over a local list of places
// in 石家庄, answered through the listener on the main looper.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TencentSearch {
    private static final String PROVINCE = "河北省", CITY = "石家庄市";
    /** title | address | district | lat | lng */
    private static final String[] PLACES = {
            "北国商城|中山东路188号|长安区|38.0457|114.5130",
            "人民广场|中山东路与建设大街交口|长安区|38.0466|114.5172",
            "勒泰中心|中山东路39号|长安区|38.0448|114.5085",
            "新百广场|中山西路83号|桥西区|38.0446|114.5062",
            "河北博物院|东大街4号|长安区|38.0430|114.5222",
            "长安公园|中山东路209号|长安区|38.0487|114.5224",
            "石家庄站|站前街1号|桥西区|38.0106|114.4853",
            "水上公园|新华路与维明大街交口|新华区|38.0600|114.4650",
            "万达广场|建华南大街136号|裕华区|38.0213|114.5395",
            "河北师范大学|南二环东路20号|裕华区|38.0060|114.5230",
            "世纪公园|裕华东路与建华大街交口|裕华区|38.0238|114.5617",
            "石家庄北站|北二环西路|新华区|38.0838|114.4925",
            "正定国际机场|机场路|正定县|38.2807|114.6972",
    };
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored and no request is made, unlike the SDK, which queries Tencent's web
     * service over the network.
     */
    public TencentSearch(Context context) {
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<SuggestionResultObject> listener) {
        SuggestionResultObject result = new SuggestionResultObject();
        boolean inRegion = empty(param.region) || CITY.startsWith(param.region) || param.region.startsWith(CITY);
        for (String[] p : sorted(param.location)) {
            if (inRegion && (empty(param.keyword) || p[0].contains(param.keyword) || p[1].contains(param.keyword))) {
                SuggestionResultObject.SuggestionData d = new SuggestionResultObject.SuggestionData();
                d.id = p[5];
                d.title = p[0];
                d.address = CITY + p[2] + p[1];
                d.latLng = latLng(p);
                d.province = PROVINCE;
                d.city = CITY;
                d.district = p[2];
                result.data.add(d);
            }
        }
        // onFailure is never called here, while the SDK reports network and service errors through
        // it.
        answer(listener, result);
    }

    public void search(SearchParam param, HttpResponseListener<SearchResultObject> listener) {
        SearchResultObject result = new SearchResultObject(), all = new SearchResultObject();
        String kw = param.keyword;
        SearchParam.Nearby nearby = param.boundary;
        for (String[] p : sorted(nearby.point)) {
            if (empty(kw) || p[0].contains(kw) || p[1].contains(kw) || CITY.startsWith(kw) || kw.startsWith(CITY)) {
                SearchResultObject.SearchResultData d = new SearchResultObject.SearchResultData();
                d.id = p[5];
                d.title = p[0];
                d.address = CITY + p[2] + p[1];
                d.latLng = latLng(p);
                d.ad_info.province = PROVINCE;
                d.ad_info.city = CITY;
                d.ad_info.district = p[2];
                all.data.add(d);
                if (nearby.point == null || distance(nearby.point, d.latLng) <= nearby.r) {
                    result.data.add(d);
                }
            }
        }
        // If nothing lies within r and autoExtend is set, every keyword match comes back sorted by
        // distance, where the SDK widens its search range.
        answer(listener, result.data.isEmpty() && nearby.autoExtend ? all : result);
    }

    private <T> void answer(final HttpResponseListener<T> listener, final T result) {
        handler.post(() -> listener.onSuccess(0, result));
    }

    private static List<String[]> sorted(final LatLng from) {
        List<String[]> list = new ArrayList<>();
        for (int i = 0; i < PLACES.length; i++) {
            String[] p = (PLACES[i] + "|sjz" + (i + 1)).split("\\|");
            list.add(p);
        }
        if (from != null) {
            Collections.sort(list, (a, b) -> Double.compare(distance(from, latLng(a)), distance(from, latLng(b))));
        }
        return list;
    }

    private static LatLng latLng(String[] p) {
        return new LatLng(Double.parseDouble(p[3]), Double.parseDouble(p[4]));
    }

    /** Metres, equirectangular approximation. */
    private static double distance(LatLng a, LatLng b) {
        double x = Math.toRadians(b.longitude - a.longitude) * Math.cos(Math.toRadians((a.latitude + b.latitude) / 2));
        double y = Math.toRadians(b.latitude - a.latitude);
        return Math.sqrt(x * x + y * y) * 6371000;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
