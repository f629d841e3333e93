// Stand-in for the Tencent location SDK's TencentLocationManager: location is a device, so each request delivers one fix
// built from system properties (see TencentLocation) to the listener through the given (else the main) looper.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class TencentLocationManager {
    public static final int COORDINATE_TYPE_GCJ02 = 1;
    private static boolean agreePrivacy;
    private static TencentLocationManager instance;
    private final Map<TencentLocationListener, Delivery> pending = new HashMap<>();
    private int coordinateType = COORDINATE_TYPE_GCJ02;

    public static void setUserAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public void setCoordinateType(int type) {
        coordinateType = type;
    }

    /** Returns 0, or 1 (no basic conditions for locating) while the user has not agreed to the privacy policy. */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        if (!agreePrivacy) {
            return 1;
        }
        removeUpdates(listener);
        Delivery d = new Delivery(listener, new Handler(looper != null ? looper : Looper.getMainLooper()));
        pending.put(listener, d);
        d.handler.post(d);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Delivery d = pending.remove(listener);
        if (d != null) {
            d.handler.removeCallbacks(d);
        }
    }

    /** There is no foreground notification in the stand-in, so nothing to take down. */
    public void disableForegroundLocation(boolean removeNotification) {
    }

    private final class Delivery implements Runnable {
        final TencentLocationListener listener;
        final Handler handler;

        Delivery(TencentLocationListener listener, Handler handler) {
            this.listener = listener;
            this.handler = handler;
        }

        @Override
        public void run() {
            pending.remove(listener);
            listener.onLocationChanged(new TencentLocation(), TencentLocation.ERROR_OK, "OK");
        }
    }
}
