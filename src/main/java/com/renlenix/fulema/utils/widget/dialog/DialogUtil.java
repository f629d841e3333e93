/*
 * Builds every dialog's view in code from the small helpers below. panel makes a white vertical
 * column with a title and an optional message, row adds a strip for side-by-side buttons, and
 * button adds a coloured clickable text. The update prompts sit in a CenterDialog, which back and
 * outside taps can't cancel, so the callback gets the dialog and decides when to dismiss it. The
 * map chooser sits in a cancellable BottomDialog.
 */
package com.renlenix.fulema.utils.widget.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renlenix.fulema.common.model.VersionModel;

/**
 * The app's ready-made dialogs: the forced and the optional update prompt, and the choice of a map app for navigation.
 */
public class DialogUtil {
    public interface OnUpdataClick {
        void onUpdataClick(DialogFactory.CenterDialog mDialog);
    }

    public interface OnNormalUpdataClick {
        void onNormalUpdataClick(DialogFactory.CenterDialog mDialog);
    }

    /** Only the update button: the dialog can't be closed otherwise. */
    public static void showForcelUpdataDialog(Activity activity, VersionModel model, OnUpdataClick click) {
        DialogFactory.CenterDialog dialog = new DialogFactory.CenterDialog(activity);
        LinearLayout view = panel(activity, "发现新版本", "当前版本已停止使用，请更新后继续使用");
        // A new LinearLayout defaults to horizontal, so buttons added to this row take the
        // equal-weight branch in button.
        LinearLayout buttons = row(activity, view);
        button(activity, buttons, "立即更新", v -> click.onUpdataClick(dialog));
        dialog.setContentView(view);
        dialog.show();
    }

    public static void showNormalUpdataDialog(Activity activity, VersionModel model, OnNormalUpdataClick click) {
        DialogFactory.CenterDialog dialog = new DialogFactory.CenterDialog(activity);
        LinearLayout view = panel(activity, "发现新版本", "是否更新到最新版本？");
        LinearLayout buttons = row(activity, view);
        // This button only closes the dialog; only the other one reaches the caller.
        button(activity, buttons, "以后再说", v -> dialog.dismiss());
        button(activity, buttons, "立即更新", v -> click.onNormalUpdataClick(dialog));
        dialog.setContentView(view);
        dialog.show();
    }

    /** Offers Tencent, Amap and Baidu maps for a driving route (GCJ-02 coordinates) from the first point to the second. */
    public static void showNavigationDialog(Activity activity, double fromLat, double fromLng, double toLat, double toLng) {
        DialogFactory.BottomDialog dialog = new DialogFactory.BottomDialog(activity);
        LinearLayout view = panel(activity, "选择地图导航", null);
        // Two of the URIs take "lat,lng" pairs and the third takes separate parameters; for
        // example, fromLat 22.5 and fromLng 113.9 give from = "22.5,113.9".
        String from = fromLat + "," + fromLng, to = toLat + "," + toLng;
        String[][] maps = {
                {"腾讯地图", "qqmap://map/routeplan?type=drive&fromcoord=" + from + "&tocoord=" + to + "&referer=fulema"},
                {"高德地图", "amapuri://route/plan/?slat=" + fromLat + "&slon=" + fromLng + "&dlat=" + toLat + "&dlon=" + toLng + "&dev=0&t=0"},
                {"百度地图", "baidumap://map/direction?origin=" + from + "&destination=" + to + "&coord_type=gcj02&mode=driving"}};
        for (String[] map : maps) {
            // map is a fresh loop variable on each pass, so each listener keeps its own label and
            // URI.
            button(activity, view, map[0], v -> {
                // Dismissed first, so the chooser goes away whether or not an app opens.
                dialog.dismiss();
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(map[1])));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "未安装" + map[0], Toast.LENGTH_SHORT).show();
                }
            });
        }
        // Buttons here go straight into the vertical panel, whose default layout params give them
        // the full width, so they stack.
        button(activity, view, "取消", v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
    }

    private static LinearLayout panel(Activity activity, String title, String msg) {
        LinearLayout view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);
        // 16 dp in pixels; at density 3.0 this is 48 px.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        text(activity, view, title).setTextSize(17);
        // The map chooser passes null and gets a title only.
        if (msg != null) {
            text(activity, view, msg);
        }
        return view;
    }

    private static LinearLayout row(Activity activity, LinearLayout parent) {
        LinearLayout row = new LinearLayout(activity);
        parent.addView(row);
        return row;
    }

    private static void button(Activity activity, LinearLayout parent, String label, View.OnClickListener listener) {
        TextView button = text(activity, parent, label);
        button.setTextColor(Color.rgb(0x21, 0x96, 0xF3));
        button.setOnClickListener(listener);
        // Width 0 with weight 1 splits a horizontal row evenly; for example, two buttons each get
        // half.
        if (parent.getOrientation() == LinearLayout.HORIZONTAL) {
            button.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private static TextView text(Activity activity, LinearLayout parent, String s) {
        TextView view = new TextView(activity);
        view.setText(s);
        view.setGravity(Gravity.CENTER);
        // 10 dp of vertical padding, or 30 px at density 3.0, so each line and button has a taller
        // tap area.
        int pad = (int) (10 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        parent.addView(view);
        return view;
    }
}
