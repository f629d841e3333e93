// Stand-in for the Tencent map SDK's Polyline: a line drawn on a TencentMap stand-in.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private final List<Object> map;

    public Polyline(PolylineOptions options, List<Object> map) {
        this.options = options;
        this.map = map;
    }

    public void remove() {
        map.remove(this);
    }
}
