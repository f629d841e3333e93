package com.renlenix.fulema.utils.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Two app-wide progress dialogs that can't be cancelled: one for uploads and downloads with a message that can change
 * while it shows, and one ("2") for the loading of a network request.
 */
public class ProgressUtil {
    private static ProgressDialog progress, progress2;

    public static void showProgress(Context context, String msg) {
        dismissProgress();
        progress = show(context, msg);
    }

    public static void setProgressDialogMsg(String msg) {
        if (progress != null) {
            progress.setMessage(msg);
        }
    }

    public static void dismissProgress() {
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }

    public static void showProgress2(Context context) {
        if (progress2 == null) {
            progress2 = show(context, "加载中...");
        }
    }

    public static void dismissProgress2() {
        if (progress2 != null) {
            progress2.dismiss();
            progress2 = null;
        }
    }

    private static ProgressDialog show(Context context, String msg) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
