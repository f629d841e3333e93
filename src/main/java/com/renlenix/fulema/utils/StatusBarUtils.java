package com.renlenix.fulema.utils;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {

    /**
     * Lets the layout draw under a transparent status bar; dark selects dark status-bar icons.
     */
    public static void transparencyBar(Activity activity, boolean dark) {
        BarUtils.transparentStatusBar(activity);
        BarUtils.setStatusBarLightMode(activity, dark);
    }
}
