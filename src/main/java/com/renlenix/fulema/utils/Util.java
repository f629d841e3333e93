/*
 * Hides the soft keyboard of the given activity through KeyboardUtils.
 */
package com.renlenix.fulema.utils;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;

public class Util {

    public static void closeKeybord(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }
}
