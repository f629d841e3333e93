// Stand-in for the Tencent search SDK's SuggestionResultObject.
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResultObject {
    public List<SuggestionData> data = new ArrayList<>();

    public static class SuggestionData {
        public String id, title, address, province, city, district;
        public LatLng latLng;
    }
}
