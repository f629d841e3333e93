package com.renlenix.fulema.clean;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.adapter.HomeIndexAdapter;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Steps of the cleaning and cake tests: a login, screens as the app opens them, taps, rows, dialogs, toasts. */
abstract class CleanBase extends AppTestBase {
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

    Map<String, Object> order(String orderOn) {
        return server.store().row("orders", "order_on", orderOn);
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps the view after a pause (AbsActivity drops a launch within 800 ms of the last) and lets the main looper run. */
    static void click(View v) {
        ReflectionHelpers.setStaticField(AbsActivity.class, "lastClickTime", 0L);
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

    /** Hands the finished screen's result back to the screen that started it for a result. */
    static void back(Activity to, Intent started, Activity done) {
        shadowOf(to).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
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

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void inDialog(int id) {
        click(dialog().findViewById(id));
    }

    static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Sets the shown date picker to the day after tomorrow and confirms it. */
    static void pickDay() {
        Calendar d = Calendar.getInstance();
        d.add(Calendar.DATE, 2);
        pick(d.get(Calendar.YEAR), d.get(Calendar.MONTH) + 1, d.get(Calendar.DAY_OF_MONTH));
    }

    /** Turns the wheels of the shown picker to the values and confirms it. */
    static void pick(int... values) {
        List<View> l = new ArrayList<>();
        views(dialog().getWindow().getDecorView(), l);
        int i = 0;
        for (View v : l) if (v instanceof NumberPicker && i < values.length) ((NumberPicker) v).setValue(values[i++]);
        for (View v : l) if (v instanceof TextView && ((TextView) v).getText().toString().equals("确定")) click(v);
    }

    private static void views(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
    }
}
