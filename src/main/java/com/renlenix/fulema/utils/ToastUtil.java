/*
 * Shows short toasts through the application context, so callers need no activity; showCenterToast
 * puts the same toast in the middle of the screen.
 */
package com.renlenix.fulema.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.renlenix.fulema.FlmApplication;

public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(FlmApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showCenterToast(String msg) {
        Toast toast = Toast.makeText(FlmApplication.getContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
