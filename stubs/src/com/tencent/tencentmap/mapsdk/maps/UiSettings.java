// Stand-in for the Tencent map SDK's UiSettings: the control switches kept as state.
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {
    boolean myLocationButtonEnabled = true, rotateGesturesEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }
}
