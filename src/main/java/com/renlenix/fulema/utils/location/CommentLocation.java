/*
 * Build one, then call startLocation, which asks the Tencent manager for a single fresh fix
 * delivered on the main looper. onLocationChanged stores a fix only when error is ERROR_OK, so a
 * failed attempt keeps the previous value. stopLocation unregisters this listener.
 */
package com.renlenix.fulema.utils.location;

import android.content.Context;
import android.os.Looper;

import com.renlenix.fulema.FlmApplication;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;

/**
 * Gets one fresh location fix and keeps it in FlmApplication.tencentLocation for the screens
 * that measure distances or fill in a start address.
 */
public class CommentLocation implements TencentLocationListener {
    private final TencentLocationManager manager;

    public CommentLocation(Context context) {
        manager = TencentLocationManager.getInstance(context);
        // Fixes arrive in GCJ-02 coordinates.
        manager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
    }

    public void startLocation() {
        manager.requestSingleFreshLocation(null, this, Looper.getMainLooper());
    }

    public void stopLocation() {
        manager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        if (error == TencentLocation.ERROR_OK) {
            FlmApplication.tencentLocation = location;
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }
}
