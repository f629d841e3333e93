package com.renlenix.fulema.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.renlenix.fulema.activity.login.LoginActivity;
import com.renlenix.fulema.base.ActivityStackManager;
import com.renlenix.fulema.utils.file.FileUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import java.io.File;

public class Utils {

    /**
     * True when a user is logged in (the is_login flag LoginActivity stores); otherwise opens
     * LoginActivity and gives false.
     */
    public static boolean checkLogin(Activity activity) {
        if ((Boolean) SPUtil1.getMember("is_login", false)) {
            return true;
        }
        activity.startActivity(new Intent(activity, LoginActivity.class));
        return false;
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callPhone(String phone, Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * True when the download folder for updates exists or can be made.
     */
    public static boolean checkEnableDownload(Activity activity) {
        File dir = new File(FileUtil.DIR_DOWN);
        if (dir.isDirectory() || dir.mkdirs()) {
            return true;
        }
        ToastUtil.showToast("存储不可用，无法下载更新");
        return false;
    }

    public static int getVersionCode() {
        return AppUtils.getAppVersionCode();
    }

    public static void hintKeyboard(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }

    /**
     * Whether an activity of class cls is open.
     */
    public static boolean isExistMainActivity(Activity activity, Class<?> cls) {
        return ActivityStackManager.getInstance().getActivityByClass(cls) != null;
    }

    /**
     * Tells the user a permission was refused and offers the app's system settings page.
     */
    public static void requestDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("缺少必要的权限，部分功能无法使用，请到设置中开启权限")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()))))
                .show();
    }
}
