package com.renlenix.fulema.orders;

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
import com.renlenix.fulema.activity.mine.activity.order.MyOrderActivity;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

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
        waitFor(() -> rv(a, R.id.rcy_order).getAdapter().getItemCount() > 0 || a.findViewById(R.id.rcy_order).getVisibility() != View.VISIBLE);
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

    /** Taps the view and lets the main looper run (ButterKnife's debounce needs it between taps). */
    static void tap(View v) {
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

    /** Taps the view of the row of my orders that shows the order number. */
    static void tapOrder(MyOrderActivity a, int id, int view) {
        RecyclerView rv = rv(a, R.id.rcy_order);
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            View r = row(rv, p);
            if (text(r, R.id.adapter_tv_num).endsWith(on(id))) {
                tap(view == 0 ? r : r.findViewById(view));
                return;
            }
        }
        throw new AssertionError("no order " + id);
    }

    /** Taps the view of the latest dialog. */
    static void tapDialog(int id) {
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
