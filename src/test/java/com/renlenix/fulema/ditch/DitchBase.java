package com.renlenix.fulema.ditch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Steps of the channel mall tests: a login, screens opened with the app's intents, taps, rows and toasts. */
abstract class DitchBase extends AppTestBase {
    /** Stores the user's login the way LoginActivity does. */
    void login(String uid) {
        server.store().tokens.put("t" + uid, uid);
        SPUtil1.putMember("ACCESS_TOKEN", "t" + uid);
        SPUtil1.putMember("is_login", true);
        SPUtil1.putMember("nick_name", String.valueOf(server.store().row("users", "id", uid).get("nickname")));
    }

    List<Map<String, Object>> rows(String table) {
        return server.store().rows(table);
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i.setClassName("com.renlenix.fulema", c.getName())).setup().get();
    }

    /** The screen the activity started last, which must be of class c, opened with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> c) {
        return open(c, started(from, c));
    }

    static Intent started(Activity from, Class<?> c) {
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null || !i.getComponent().getClassName().equals(c.getName())) throw new AssertionError("started " + i);
        return i;
    }

    /** Lets the next start through AbsActivity's 800 ms guard (it keeps the wall-clock time of the last start). */
    @Before
    public void resetGuard() {
        unguard();
    }

    static void unguard() {
        try {
            Field f = AbsActivity.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps after a second has passed (ButterKnife's debounce lets it through) and past the start guard. */
    static void tap(View v) {
        unguard();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps the view (id) nearest to the shown text (the first of its ancestors holding it), or with id 0 its list row. */
    static void tap(Activity a, String text, int id) {
        waitFor(() -> find(layout(a), text) != null);
        View v = find(layout(a), text);
        while (id == 0 ? !(v.getParent() instanceof RecyclerView) : v.findViewById(id) == null) v = (View) v.getParent();
        tap(id == 0 ? v : v.findViewById(id));
    }

    static View layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        return root;
    }

    /** Whether a shown text contains the text, with the window laid out tall enough for every list row. */
    static boolean sees(Activity a, String text) {
        layout(a);
        return shows(a, text);
    }

    static TextView find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    static List<?> data(Activity a, int id) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(id)).getAdapter()).getData();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
