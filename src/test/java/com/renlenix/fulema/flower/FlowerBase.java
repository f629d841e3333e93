package com.renlenix.fulema.flower;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.adapter.HomeIndexAdapter;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Steps of the flower and custom tests: a login, screens as the app opens them, taps, rows, dialogs, toasts. */
abstract class FlowerBase extends AppTestBase {
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
    }

    /** Destroys the screens a test started, so they leave EventBus before the next test. */
    @After
    public void destroyScreens() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        started.clear();
    }

    /** Stores the user's login the way LoginActivity does. */
    void login(String uid) {
        server.store().tokens.put("t" + uid, uid);
        SPUtil1.putMember("ACCESS_TOKEN", "t" + uid);
        SPUtil1.putMember("uid", uid);
        SPUtil1.putMember("is_login", true);
    }

    /** MainActivity once Home is shown, its function grid item of the service type tapped: the screen it starts. */
    static <T extends Activity> T fromHome(int type, Class<T> c) {
        MainActivity m = open(MainActivity.class, new Intent());
        waitFor(() -> shows(m, "精选服务"));
        HomeIndexAdapter grid = (HomeIndexAdapter) ((RecyclerView) m.findViewById(R.id.rcy_function)).getAdapter();
        int pos = 0;
        while (grid.getData().get(pos).getId() != type) pos++;
        click(row(m, R.id.rcy_function, pos));
        return next(m, c);
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Taps the view after a pause and lets the main looper run. */
    static void click(View v) {
        allowNextStart();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        ActivityController<T> ac = Robolectric.buildActivity(c, i.setClassName("com.renlenix.fulema", c.getName()));
        started.add(ac);
        return ac.setup().get();
    }

    /** Opens the activity the given one started last (it must be of class c). */
    static <T extends Activity> T next(Activity from, Class<T> c) {
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null || !i.getComponent().getClassName().equals(c.getName())) throw new AssertionError("started " + i);
        return open(c, i);
    }

    /** Opens the screen the activity starts for a result, lets the step act on it, and hands its result back. */
    static <T extends Activity> void forResult(Activity from, Class<T> c, java.util.function.Consumer<T> step) {
        Intent i = shadowOf(from).getNextStartedActivity();
        T t = open(c, i);
        step.accept(t);
        shadowOf(from).receiveResult(i, shadowOf(t).getResultCode(), shadowOf(t).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view of the list at the position, laid out. */
    static View row(View root, int list, int pos) {
        RecyclerView rv = root.findViewById(list);
        waitFor(() -> rv.getAdapter().getItemCount() > pos);
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static View row(Activity a, int list, int pos) {
        return row(a.getWindow().getDecorView(), list, pos);
    }

    static int rows(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    /** The number of banner pages of the screen's RollPagerView. */
    static int banners(Activity a) {
        return ((LoopPagerAdapter) ((RollPagerView) a.findViewById(R.id.rpv)).getViewPager().getAdapter()).getRealCount();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static View inDialog() {
        return dialog().getWindow().getDecorView();
    }

    static void inDialog(int id) {
        click(dialog().findViewById(id));
    }

    static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
