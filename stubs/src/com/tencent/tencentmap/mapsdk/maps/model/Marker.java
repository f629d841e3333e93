// Stand-in for the Tencent map SDK's Marker: a marker placed on a TencentMap stand-in.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.content.Context;

import java.util.List;

public final class Marker {
    private final MarkerOptions options;
    private final List<Object> map;
    private boolean fixingPointEnable;

    public Marker(MarkerOptions options, List<Object> map) {
        this.options = options;
        this.map = map;
    }

    /**
     * The flag is only stored and does not pin the marker to the screen as it does in the SDK.
     */
    public void setFixingPointEnable(boolean enable) {
        fixingPointEnable = enable;
    }

    public int getWidth(Context context) {
        return options.icon == null || options.icon.bitmap == null ? 0 : options.icon.bitmap.getWidth();
    }

    public int getHeight(Context context) {
        return options.icon == null || options.icon.bitmap == null ? 0 : options.icon.bitmap.getHeight();
    }

    public void remove() {
        map.remove(this);
    }
}
