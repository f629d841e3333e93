package com.renlenix.fulema.tabs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.robolectric.Robolectric;

/** Shared steps of the tab tests: log in as the app stores a login, start MainActivity, tap views and list rows. */
abstract class TabsBase extends AppTestBase {
    /** Stores user 1's login the way LoginActivity does after a successful login. */
    void login() {
        server.store().tokens.put("tok1", "1");
        SPUtil1.putMember("ACCESS_TOKEN", "tok1");
        SPUtil1.putMember("uid", "1");
        SPUtil1.putMember("is_login", true);
    }

    MainActivity main() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shows(a, "精选服务"));
        return a;
    }

    /** Taps the view and lets the main looper run (ButterKnife's debounce needs it between taps). */
    static void tap(View v) {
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

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Opens the screen the intent names, as the system would. */
    static Activity open(Intent i) throws Exception {
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
    }

    static String cls(Intent i) {
        return i.getComponent().getClassName().replaceAll(".*\\.", "");
    }
}
