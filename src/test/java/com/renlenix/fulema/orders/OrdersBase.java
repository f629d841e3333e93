package com.renlenix.fulema.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.activity.order.MyOrderActivity;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Steps of the order tests: user 15's orders, the screens as the app opens them, taps on rows and dialogs. */
abstract class OrdersBase extends AppTestBase {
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
        MyOrderActivity a = launch(MyOrderActivity.class, new Intent().putExtra("status", status));
        waitFor(() -> rv(a, R.id.rcy_order).getAdapter().getItemCount() > 0 || shows(a, "暂无数据"));
        return a;
    }

    /** The next start of the activity, one without a screen (a call) too. */
    public static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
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
        tap(dialog().findViewById(id));
    }

    /** Sets the shown date picker's wheels to the day and confirms it. */
    static void pickDay(Calendar day) {
        tapDialog(R.id.ll_time);
        View root = inDialog();
        List<NumberPicker> w = views(root, NumberPicker.class);
        w.get(0).setValue(day.get(Calendar.YEAR));
        w.get(1).setValue(day.get(Calendar.MONTH) + 1);
        w.get(2).setValue(day.get(Calendar.DAY_OF_MONTH));
        for (TextView t : views(root, TextView.class)) if (t.getText().toString().equals("确定")) tap(t);
    }
}
