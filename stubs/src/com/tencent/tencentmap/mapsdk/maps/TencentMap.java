// Stand-in for the Tencent map SDK's TencentMap: no rendering; camera, markers, lines and the my-location layer kept as state,
// with the camera callbacks a real map makes and the my-location layer activating its LocationSource.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the camera, overlays and location state without drawing anything. Unlike the SDK, a camera
 * move lands at once, and its callbacks are only posted to the main thread.
 */
public class TencentMap {
    View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Object> overlays = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.909, 116.397), 10, 0, 0);
    private OnCameraChangeListener cameraListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private Location myLocation;
    private final LocationSource.OnLocationChangedListener myLocationListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            // The location is stored, but no dot is drawn, and the style set above is never read.
            myLocation = location;
        }
    };

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled != myLocationEnabled && locationSource != null) {
            if (enabled) {
                locationSource.activate(myLocationListener);
            } else {
                locationSource.deactivate();
            }
        }
        myLocationEnabled = enabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void moveCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, final CancelableCallback callback) {
        // The camera jumps straight to the new position with no animation, unlike the SDK, and
        // onCancel is never called.
        final CameraPosition position = camera = update.apply(camera);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (cameraListener != null) {
                    cameraListener.onCameraChange(position);
                    cameraListener.onCameraChangeFinished(position);
                }
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, overlays);
        overlays.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(options, overlays);
        overlays.add(line);
        return line;
    }

    /** The camera that shows all points inside the map view less the paddings (web mercator, 256 px tiles). */
    public CameraPosition calculateZoomToSpanLevel(List<?> overlays, List<LatLng> points, int left, int right, int top, int bottom) {
        // The overlays argument is ignored, so only the points decide the span, unlike the SDK,
        // which also fits the given overlays.
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (LatLng p : points) {
            minLat = Math.min(minLat, p.latitude);
            maxLat = Math.max(maxLat, p.latitude);
            minLng = Math.min(minLng, p.longitude);
            maxLng = Math.max(maxLng, p.longitude);
        }
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        int w = Math.max(1, (view.getWidth() > 0 ? view.getWidth() : dm.widthPixels) - left - right);
        int h = Math.max(1, (view.getHeight() > 0 ? view.getHeight() : dm.heightPixels) - top - bottom);
        double zx = Math.log(w * 360.0 / (256 * (maxLng - minLng))) / Math.log(2);
        double zy = Math.log(h * Math.PI / (128 * Math.abs(mercator(maxLat) - mercator(minLat)))) / Math.log(2);
        float zoom = (float) Math.max(3, Math.min(19, Math.min(zx, zy)));
        return new CameraPosition(new LatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2), zoom, 0, 0);
    }

    private static double mercator(double lat) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
