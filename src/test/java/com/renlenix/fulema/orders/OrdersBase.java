package com.renlenix.fulema.orders;

import static org.robolectric.Shadows.shadowOf;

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
import com.renlenix.fulema.activity.mine.activity.order.MyOrderActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.utils.ButtonDelayUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Steps of the order tests: user 15's login, the screens as the app opens them, taps, rows and dialogs. */
abstract class OrdersBase extends AppTestBase {
    /** Stores user 15's login the way LoginActivity does. */
    void login() {
        server.store().tokens.put("t15", "15");
        SPUtil1.putMember("ACCESS_TOKEN", "t15");
        SPUtil1.putMember("is_login", true);
    }

    Map<String, Object> order(int id) {
        return server.store().row("orders", "id", id);
    }

    Map<String, Object> user() {
        return server.store().row("users", "id", 15);
    }

    static String on(int id) {
        return "202405" + String.format("%02d", id - 1500) + "1000" + id;
    }

    /** My orders as the Mine tab's order grid opens it (status "0" to "3"), once its first page is shown. */
    static MyOrderActivity orders(String status) {
        MyOrderActivity a = open(MyOrderActivity.class, new Intent().putExtra("status", status));
        waitFor(() -> rv(a, R.id.rcy_order).getAdapter().getItemCount() > 0 || shows(a, "暂无数据"));
        return a;
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i.setClassName("com.renlenix.fulema", c.getName())).setup().get();
    }

    /** Opens the screen the started intent names, as the system would. */
    static Activity open(Intent i) throws Exception {
        return open(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i);
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Lets a second pass, as between two taps of a user: ButterKnife ignores taps until its debounce is over, AbsActivity
     * and ButtonDelayUtil drop launches and taps within 800 / 1000 ms of wall-clock time, so they are told the time is over.
     */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            set(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
            set(AbsActivity.class, "lastClickTime", 0L);
            set(ButtonDelayUtil.class, "lastClickTime", 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void set(Class<?> c, String name, Object v) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, v);
    }

    /** Taps the view a while after anything earlier and lets the main looper run. */
    static void tap(View v) {
        later();
        click(v);
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static RecyclerView rv(Activity a, int id) {
        return a.findViewById(id);
    }

    /** The row view at the position, laid out. */
    static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps the row at the position (or its view of the id) a while after anything earlier. */
    static void tapRow(RecyclerView rv, int pos, int id) {
        later();
        View r = row(rv, pos);
        click(id == 0 ? r : r.findViewById(id));
    }

    /** Taps the view of the row of my orders that shows the order number. */
    static void tapOrder(MyOrderActivity a, int id, int view) {
        RecyclerView rv = rv(a, R.id.rcy_order);
        later();
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            View r = row(rv, p);
            if (text(r, R.id.adapter_tv_num).endsWith(on(id))) {
                click(view == 0 ? r : r.findViewById(view));
                return;
            }
        }
        throw new AssertionError("no order " + id);
    }

    /** Taps the view of the latest dialog. */
    static void tapDialog(int id) {
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** The views of the class under the root, in layout order. */
    static <T extends View> List<T> views(View root, Class<T> c) {
        List<T> l = new ArrayList<>();
        if (c.isInstance(root)) l.add(c.cast(root));
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) l.addAll(views(((ViewGroup) root).getChildAt(i), c));
        return l;
    }

    /** Sets the shown date picker's wheels to the day and confirms it. */
    static void pickDay(Calendar day) {
        tapDialog(R.id.ll_time);
        View root = dialog().getWindow().getDecorView();
        List<NumberPicker> w = views(root, NumberPicker.class);
        w.get(0).setValue(day.get(Calendar.YEAR));
        w.get(1).setValue(day.get(Calendar.MONTH) + 1);
        w.get(2).setValue(day.get(Calendar.DAY_OF_MONTH));
        for (TextView t : views(root, TextView.class)) if (t.getText().toString().equals("确定")) tap(t);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
