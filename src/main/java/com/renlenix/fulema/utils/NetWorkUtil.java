/*
 * Checks whether any network is connected and, if none is, shows a dialog that sends the user to
 * the wireless settings. checkNetwork relies on isNetworkAvalible, which reads the connectivity
 * service through the application context.
 */
package com.renlenix.fulema.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renlenix.fulema.FlmApplication;

public class NetWorkUtil {

    public static boolean isNetworkAvalible() {
        ConnectivityManager conMrg = (ConnectivityManager)FlmApplication.getContext().
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (conMrg == null) {
            return false;
        }
        NetworkInfo[] netInfoArray = conMrg.getAllNetworkInfo();
        if (netInfoArray != null) {
            // Returns true as soon as any network reports CONNECTED; a null or empty array yields
            // false.
            for (int i = 0; i < netInfoArray.length; i++) {
                if (netInfoArray[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /***
     * 检查网络情况
     */
    public static void checkNetwork(Activity activity) {
        // Nothing is shown while a network is connected.
        if (!isNetworkAvalible()) {
            TextView view =new TextView(activity);
            view.setText("当前没有可以使用的网络，请设置网络！");
            new AlertDialog.Builder(activity).setTitle("网络状态提示").setView(view)
                    .setPositiveButton("确定",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Request code 0 routes the settings screen's return to this
                            // activity's onActivityResult.
                            activity.startActivityForResult(new Intent(Settings.ACTION_WIRELESS_SETTINGS),0);
                        }
                    }).create().show();
        }
    }
}
