// Stand-in for the Tencent search SDK's SearchResultObject.
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SearchResultObject {
    public List<SearchResultData> data = new ArrayList<>();

    public static class SearchResultData {
        public String id, title, address;
        public LatLng latLng;
        public AdInfo ad_info = new AdInfo();
    }

    public static class AdInfo {
        public String province, city, district;
    }
}
