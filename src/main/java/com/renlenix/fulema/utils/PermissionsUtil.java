/*
 * Checks and requests Android runtime permissions for location, storage, phone state and camera.
 * The check methods query the application context through ContextCompat and return true only when
 * every permission they test is granted. checkRefuse instead asks the PackageManager about the
 * given activity's package. The request methods open the system dialog tagged with a request code,
 * which the caller's onRequestPermissionsResult uses to tell the results apart.
 */
package com.renlenix.fulema.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.renlenix.fulema.FlmApplication;

public class PermissionsUtil {

    /**
     * Code 1001 is shared by the storage, location and necessary-permission requests, so their
     * results cannot be told apart by code alone; 1002 marks camera-only requests and 1003 marks
     * camera plus storage.
     */
    public static final int PERMISSIONS_CODES = 1001;
    public static final int CAMERA_CODES = 1002;
    public static final int CAMERA_AND_EX_CODES = 1003;
    public static final int INSTALL_PERMISS_CODE = 1004;

    /**
     * Permission name lists offered to callers; perms adds background location to the five
     * permissions that requestNecessaryPermissions asks for.
     */
    public static String[] perms = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
    };

    public static String[] camera = new String[]{
            Manifest.permission.CAMERA
    };

    /***
     * 确认外部存储空间权限
     */
    public static boolean checkExternalStorage() {
        int readPermission = ContextCompat.checkSelfPermission(FlmApplication.getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(FlmApplication.getContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Both storage permissions must be granted for true; if either is missing the result is
        // false.
        if (readPermission != PackageManager.PERMISSION_GRANTED ||
                writePermission != PackageManager.PERMISSION_GRANTED) {
            return false;
        }else {
            return true;
        }

    }

    /***
     * 请求外部存储空间权限
     */
    public static void requestExternalStorage(Activity activity) {
        // The outcome arrives in the activity's onRequestPermissionsResult with code 1001.
        ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE},PERMISSIONS_CODES);
    }

    /***
     * 检查权限是否打开
     */
    public static boolean checkStorageAndCamera() {
        int readPermission = ContextCompat.checkSelfPermission(FlmApplication.getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(FlmApplication.getContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int cameraPermission = ContextCompat.checkSelfPermission(FlmApplication.getContext(),
                Manifest.permission.CAMERA);
        // Storage is tested first, then camera, and all three permissions must be granted for
        // true.
        if (readPermission != PackageManager.PERMISSION_GRANTED ||
                writePermission != PackageManager.PERMISSION_GRANTED) {
            return false;
        }else {
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            return true;
        }

    }

    /***
     * 检查相机权限是否打开
     */
    public static boolean checkCameraState() {
        int cameraPermission = ContextCompat.checkSelfPermission(FlmApplication.getContext(),
                Manifest.permission.CAMERA);
        // True only when the camera permission is granted.
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            return false;
        }else {
            return true;
        }
    }

    /***
     * 确认定位权限是否打开
     */
    public static boolean checkLocation() {
        int FineLocation = ContextCompat.checkSelfPermission(FlmApplication.getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION);
        int CoarseLocation = ContextCompat.checkSelfPermission(FlmApplication.getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION);
        // Both fine and coarse location must be granted for true.
        if (FineLocation != PackageManager.PERMISSION_GRANTED ||
                CoarseLocation != PackageManager.PERMISSION_GRANTED) {
            return false;
        }else {
            return true;
        }

    }

    public static void requestLocationPermissions(Activity activity) {
        // Shares code 1001 with the storage and necessary-permission requests.
        ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION},PERMISSIONS_CODES);
    }

    /***
     * 检查定位、存储、电话、权限
     */
    public static boolean checkNecessaryPermissions() {
        int FineLocation = ContextCompat.checkSelfPermission(FlmApplication.getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION);
        int CoarseLocation = ContextCompat.checkSelfPermission(FlmApplication.getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION);
        int readPermission = ContextCompat.checkSelfPermission(FlmApplication.getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(FlmApplication.getContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int phone = ContextCompat.checkSelfPermission(FlmApplication.getContext(),
                Manifest.permission.READ_PHONE_STATE);
        // These five permissions are the same five that requestNecessaryPermissions asks for, so a
        // true result means that request has nothing left to grant.
        if (FineLocation != PackageManager.PERMISSION_GRANTED ||
                CoarseLocation != PackageManager.PERMISSION_GRANTED ||
                readPermission != PackageManager.PERMISSION_GRANTED ||
                writePermission != PackageManager.PERMISSION_GRANTED ||
                phone != PackageManager.PERMISSION_GRANTED) {
            return false;
        }else {
            return true;
        }

    }

    public static void requestNecessaryPermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,Manifest.permission.READ_EXTERNAL_STORAGE},
                PERMISSIONS_CODES);
    }

    /***
     * 请求摄像头权限
     */
    public static void requestCameraPermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.CAMERA},CAMERA_CODES);
    }

    public static void requestCameraPermissions(Fragment fragment) {
        // Fragment.requestPermissions delivers the outcome to the fragment's own
        // onRequestPermissionsResult rather than the activity's.
        fragment.requestPermissions(new String[]{Manifest.permission.CAMERA},CAMERA_CODES);
    }

    /***
     * 请求摄像机、存储权限
     */
    public static void requestCameraAndExPermissions(Activity activity) {
        // Code 1003 lets the caller tell this combined request apart from the camera-only one.
        ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},
                CAMERA_AND_EX_CODES);
    }

    public static boolean checkRefuse(Activity activity) {
        // Reads grants through the PackageManager for the activity's package name rather than
        // through ContextCompat on the application context.
        PackageManager pm = activity.getPackageManager();
        int FineLocation = pm.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                activity.getPackageName());
        int CoarseLocation = pm.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION,
                activity.getPackageName());
        int readPermission = pm.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                activity.getPackageName());
        int writePermission = pm.checkPermission(Manifest.permission.READ_PHONE_STATE,
                activity.getPackageName());
        int phone = pm.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                activity.getPackageName());
        int backgroundLoc = pm.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                activity.getPackageName());
        // The return depends only on background location: true when it is granted, false
        // otherwise, whatever the other five lookups returned.
        if (backgroundLoc == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }
}
