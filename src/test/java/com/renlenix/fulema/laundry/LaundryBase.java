package com.renlenix.fulema.laundry;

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
import com.renlenix.fulema.activity.mine.activity.address.AddressListActivity;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps of the laundry and sewing tests: a login, screens opened from the intents the app starts, taps, rows, toasts. */
abstract class LaundryBase extends AppTestBase {
    /** Stores the user's login the way LoginActivity does. */
    void login(String uid) {
        server.store().tokens.put("t" + uid, uid);
        SPUtil1.putMember("ACCESS_TOKEN", "t" + uid);
        SPUtil1.putMember("uid", uid);
        SPUtil1.putMember("is_login", true);
    }

    /** The app's start: MainActivity once its Home tab is filled (it stores the city the screens read). */
    static MainActivity main() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shows(m, "精选服务"));
        return m;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the view and lets the main looper run (ButterKnife's debounce needs it between taps). */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Taps a view that starts a screen, as a user who paused since the last start (AbsActivity drops a start within 800 ms). */
    static void go(View v) {
        allowNextStart();
        click(v);
    }

    static void go(Activity a, int id) {
        go(a.findViewById(id));
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i.setClassName("com.renlenix.fulema", c.getName())).setup().get();
    }

    /** Opens the activity the given one started last (it must be of class c). */
    static <T extends Activity> T next(Activity from, Class<T> c) {
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null || !i.getComponent().getClassName().equals(c.getName())) throw new AssertionError("started " + i);
        return open(c, i);
    }

    /** The row view of the list at the position, once the list has it. */
    static View row(Activity a, int list, int pos) {
        return row((RecyclerView) a.findViewById(list), pos);
    }

    static View row(RecyclerView rv, int pos) {
        waitFor(() -> rv.getAdapter().getItemCount() > pos);
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static int rows(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Picks the user's address at the row of the AddressListActivity the screen started for a result, and hands it back. */
    static void pickAddress(Activity a, int pos) {
        Intent i = shadowOf(a).getNextStartedActivity();
        AddressListActivity l = open(AddressListActivity.class, i);
        click(row(l, R.id.rcy_address, pos));
        shadowOf(a).receiveResult(i, shadowOf(l).getResultCode(), shadowOf(l).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the booking-time dialog (once the slots have come). */
    static RecyclerView times(Activity a) {
        waitFor(() -> {
            if (dialog() == null || !dialog().isShowing() || dialog().findViewById(R.id.dialog_rcy_time) == null) click(a, R.id.ll_time);
            return dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.dialog_rcy_time) != null;
        });
        return dialog().findViewById(R.id.dialog_rcy_time);
    }

    /** Picks the first slot of the first day in the booking-time dialog. */
    static void pickSlot(Activity a) {
        click(row(times(a), 0));
    }

    /** Waits until the latest dialog says the text. */
    static void dialogSays(String text) {
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.tv_content) instanceof TextView
                && ((TextView) dialog().findViewById(R.id.tv_content)).getText().toString().equals(text));
    }

    static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
