package com.renlenix.fulema.shell;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the shell, login and network tests. */
public abstract class ShellBase extends AppTestBase {
    /** Logs user 1 in the way LoginActivity.loginSuccess stores a login. */
    void login() {
        signIn("1");
        SPUtil1.putMember("phone", "13800000001");
    }

    /** AbsActivity drops a screen launch that comes within 800 ms (wall clock) of the one before: real time passes. */
    public static void later() {
        try { Thread.sleep(850); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    /** Taps the view between two runs of the main looper; a start within 800 ms of the last one is still dropped (see later). */
    public static void click(View v) {
        idle();
        v.performClick();
        idle();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** The view showing exactly this text in a shown dialog, or null. */
    static View inDialog(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
            if (v != null) return v;
        }
        return null;
    }
}
