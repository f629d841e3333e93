package com.renlenix.fulema.tabs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Shared steps of the tab tests: log in as the app stores a login, start MainActivity, tap views and list rows. */
abstract class TabsBase extends AppTestBase {
    /** Stores user 1's login the way LoginActivity does after a successful login. */
    void login() {
        server.store().tokens.put("tok1", "1");
        SPUtil1.putMember("ACCESS_TOKEN", "tok1");
        SPUtil1.putMember("uid", "1");
        SPUtil1.putMember("is_login", true);
    }

    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Destroys the screens a test started, so they leave EventBus before the next test. */
    @After
    public void destroyScreens() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    MainActivity main() {
        MainActivity a = start(MainActivity.class, null);
        waitFor(() -> shows(a, "精选服务"));
        return a;
    }

    /**
     * Taps the view and lets the main looper run (ButterKnife's debounce needs it between taps). AbsActivity drops a
     * screen start within 800 ms (wall clock) of the last one; the time is cleared as if the user had waited.
     */
    static void tap(View v) {
        ReflectionHelpers.setStaticField(AbsActivity.class, "lastClickTime", 0L);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** The row view at the position, scrolled into place. */
    static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /** The next screen started (permission requests skipped). */
    static Intent next(Activity a) {
        Intent i;
        do i = shadowOf(a).getNextStartedActivity(); while (i != null && i.getComponent() == null);
        return i;
    }

    /** Opens the screen the intent names, as the system would. */
    Activity open(Intent i) throws Exception {
        return start(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i);
    }

    <T extends Activity> T start(Class<T> c, Intent i) {
        ActivityController<T> ac = Robolectric.buildActivity(c, i).setup();
        started.add(ac);
        return ac.get();
    }

    /** Whether a shown dialog's tv_content holds the text. */
    static boolean dialogShows(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.findViewById(R.id.tv_content);
            if (d.isShowing() && t != null && t.getText().toString().contains(text)) return true;
        }
        return false;
    }

    static String cls(Intent i) {
        return i.getComponent().getClassName().replaceAll(".*\\.", "");
    }
}
