package com.renlenix.fulema.shell;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.service.DownLoadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ScratchTest extends AppTestBase {
    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { View f = find(((ViewGroup) v).getChildAt(i), text); if (f != null) return f; }
        return null;
    }
    static View inDialogs(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) { View v = d.isShowing() ? find(d.getWindow().getDecorView(), text) : null; if (v != null) return v; }
        return null;
    }

    @Test
    public void update() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> inDialogs("立即更新") != null);
        for (Dialog x : ShadowDialog.getShownDialogs()) if (x.isShowing()) System.out.println("XX dlg " + x + " " + texts(x.getWindow().getDecorView()));
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sd");
        inDialogs("立即更新").performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        System.out.println("XX " + i);
        Intent s = shadowOf(a).getNextStartedService();
        System.out.println("XX " + s + " " + ShadowDialog.getLatestDialog());
        DownLoadService svc = Robolectric.buildIntentService(DownLoadService.class, s).create().get();
        svc.onStartCommand(s, 0, 1);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent u = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("XX " + u + " " + u.getExtras());
        for (Dialog x : ShadowDialog.getShownDialogs()) System.out.println("XX dlg " + x + " " + x.isShowing()+ texts(x.getWindow().getDecorView()));
    }
    static java.util.List<String> texts(View v) { java.util.List<String> o = new java.util.ArrayList<>(); c(v, o); return o; }
    static void c(View v, java.util.List<String> o) { if (v instanceof TextView) o.add(((TextView) v).getText().toString()); if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) c(((ViewGroup) v).getChildAt(i), o); }
}
