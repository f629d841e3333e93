package com.renlenix.fulema.utils.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Gets one fresh location fix for a map screen and tells the callback: onStatus first (success or
 * not, with the reason), then onLocation with the position when it succeeded. As the map's
 * location source it also hands the fix to the map for its my-location dot.
 */
public class TencentLocationHelper implements TencentLocationListener, LocationSource {
    private final TencentLocationManager manager;
    private LocationCallback callback;
    private OnLocationChangedListener mapListener;
    private TencentLocation lastLocation;

    public TencentLocationHelper(Context context) {
        manager = TencentLocationManager.getInstance(context);
        manager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
    }

    public void startLocation(LocationCallback callback) {
        this.callback = callback;
        manager.requestSingleFreshLocation(null, this, Looper.getMainLooper());
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        mapListener = listener;
        showDot();
    }

    @Override
    public void deactivate() {
        manager.removeUpdates(this);
        mapListener = null;
    }

    /**
     * The last fix this helper got, or null before the first one.
     */
    public TencentLocation getLastLocation() {
        return lastLocation;
    }

    public LatLng getLastLocationLatLng() {
        return lastLocation == null ? null : new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        boolean ok = error == TencentLocation.ERROR_OK;
        if (ok) {
            lastLocation = location;
            showDot();
        }
        callback.onStatus(ok, reason);
        if (ok) {
            callback.onLocation(getLastLocationLatLng());
        }
    }

    private void showDot() {
        if (mapListener != null && lastLocation != null) {
            Location dot = new Location(lastLocation.getProvider());
            dot.setLatitude(lastLocation.getLatitude());
            dot.setLongitude(lastLocation.getLongitude());
            dot.setAccuracy(lastLocation.getAccuracy());
            mapListener.onLocationChanged(dot);
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    public interface LocationCallback {
        void onStatus(boolean isSuccess, String msg);

        void onLocation(LatLng latLng);
    }
}
