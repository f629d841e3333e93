package com.renlenix.fulema.shell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.base.ActivityStackManager;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Shared steps of the shell, login and network tests. */
public abstract class ShellBase extends AppTestBase {
    /** Each test is a fresh app start: no screens, subscribers or launch time left by earlier tests. */
    @Before
    public void freshStatics() throws Exception {
        Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
        f = AbsActivity.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.set(null, 0L);
        if (ActivityStackManager.getInstance().getStack() != null) ActivityStackManager.getInstance().getStack().clear();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** AbsActivity drops a screen launch that comes within 800 ms of the one before. */
    static void later() throws InterruptedException {
        Thread.sleep(850);
    }

    static void click(View v) {
        idle();
        v.performClick();
        idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** Logs user 1 in the way LoginActivity.loginSuccess stores a login. */
    void login() {
        server.store().tokens.put("t1", "1");
        SPUtil1.putMember("ACCESS_TOKEN", "t1");
        SPUtil1.putMember("uid", "1");
        SPUtil1.putMember("phone", "13800000001");
        SPUtil1.putMember("is_login", true);
    }

    /** Opens the screen the activity just started, with the intent it built. */
    static <T extends Activity> T next(Activity from, Class<T> c) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** The view showing exactly this text in a shown dialog, or null. */
    static View inDialog(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
            if (v != null) return v;
        }
        return null;
    }

    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
