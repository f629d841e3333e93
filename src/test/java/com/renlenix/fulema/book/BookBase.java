package com.renlenix.fulema.book;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.book.BookActivity;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;

/** Steps of the book tests: a login, the book home from the Home grid, taps, rows, dialogs, toasts. */
abstract class BookBase extends AppTestBase {
    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    /** Stores the user's login the way LoginActivity does. */
    void login(String uid) {
        server.store().tokens.put("t" + uid, uid);
        SPUtil1.putMember("ACCESS_TOKEN", "t" + uid);
        SPUtil1.putMember("uid", uid);
        SPUtil1.putMember("phone", user(uid).get("phone"));
        SPUtil1.putMember("is_login", true);
    }

    Map<String, Object> user(String id) {
        return server.store().row("users", "id", id);
    }

    /** The book home as the Home grid's 图书借阅 tile opens it, filled. */
    BookActivity home() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shows(m, "精选服务"));
        click(row(m, R.id.rcy_function, 5));
        BookActivity b = next(m, BookActivity.class);
        waitFor(() -> rows(b, R.id.rcy_book_index) == 2 && rows(b, R.id.rcy_new) == 3);
        return b;
    }

    /** Taps the view after a pause and lets the main looper run (ButterKnife's debounce needs it between taps). */
    static void click(View v) {
        allowNextStart();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i.setClassName("com.renlenix.fulema", c.getName())).setup().get();
    }

    /** Opens the screen the given one started last (permission requests skipped); it must be of class c. */
    static <T extends Activity> T next(Activity from, Class<T> c) {
        Intent i;
        do i = shadowOf(from).getNextStartedActivity(); while (i != null && i.getComponent() == null);
        if (i == null || !i.getComponent().getClassName().equals(c.getName())) throw new AssertionError("started " + i);
        return open(c, i);
    }

    /** The row view of the list at the position, once there. */
    static View row(Activity a, int list, int pos) {
        RecyclerView rv = a.findViewById(list);
        waitFor(() -> rv.getAdapter().getItemCount() > pos);
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static int rows(Activity a, int list) {
        return data(a, list).size();
    }

    static List<?> data(Activity a, int list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(list)).getAdapter()).getData();
    }

    /** The Mine tab once the user's info is shown. */
    static MainActivity mine() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(m, R.id.ll_mine);
        waitFor(() -> shows(m, "图书借阅"));
        return m;
    }

    /** Taps the row of the list that shows the text. */
    static void tapRow(Activity a, int list, String text) {
        for (int i = 0; i < rows(a, list); i++) {
            View v = row(a, list, i);
            if (shows(v, text)) {
                click(v);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void inDialog(int id) {
        click(dialog().findViewById(id));
    }

    /** Waits for a shown dialog with the text as its content. */
    static void waitDialog(String content) {
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_content) != null
                && ((TextView) dialog().findViewById(R.id.tv_content)).getText().toString().equals(content));
    }

    static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
