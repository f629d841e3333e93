package com.renlenix.fulema.errands;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.Map;

/** Steps of the errand tests: a login, screens opened with the app's intents, taps, rows, dialogs, pickers, photos, toasts. */
abstract class ErrandsBase extends AppTestBase {
    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /** Stores the user's login the way LoginActivity does (user 24 sends errands, user 25 runs them). */
    void login(String uid) {
        server.store().tokens.put("t" + uid, uid);
        SPUtil1.putMember("ACCESS_TOKEN", "t" + uid);
        SPUtil1.putMember("uid", uid);
        SPUtil1.putMember("is_login", true);
        SPUtil1.putMember("nick_name", row("users", uid).get("nickname"));
        SPUtil1.putMember("phone", row("users", uid).get("phone"));
    }

    Map<String, Object> row(String table, Object id) {
        return server.store().row(table, "id", id);
    }

    Map<String, Object> order(String orderOn) {
        return server.store().row("orders", "order_on", orderOn);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps the view after a pause (AbsActivity drops a launch within 800 ms of the one before) and lets the main looper run. */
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

    /** The next start of class c by the activity (other starts before it are passed over). */
    static Intent started(Activity from, Class<?> c) {
        waitFor(() -> {
            Intent i;
            while ((i = shadowOf(from).peekNextStartedActivity()) != null && (i.getComponent() == null || !i.getComponent().getClassName().equals(c.getName())))
                shadowOf(from).getNextStartedActivity();
            return i != null;
        });
        return shadowOf(from).getNextStartedActivity();
    }

    static <T extends Activity> T next(Activity from, Class<T> c) {
        return open(c, started(from, c));
    }

    /** The intent the activity started for a result to open class c. */
    static Intent forResult(Activity a, Class<?> c) {
        Intent i;
        do i = shadowOf(a).getNextStartedActivityForResult().intent; while (i.getComponent() == null || !i.getComponent().getClassName().equals(c.getName()));
        return i;
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    static void back(Activity to, Intent started, Activity done) {
        shadowOf(to).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view of the list at the position, once the list has it. */
    static View row(View root, int list, int pos) {
        RecyclerView rv = root.findViewById(list);
        waitFor(() -> rv.getAdapter().getItemCount() > pos);
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static View row(Activity a, int list, int pos) {
        return row(a.getWindow().getDecorView(), list, pos);
    }

    static int rows(View root, int list) {
        return ((RecyclerView) root.findViewById(list)).getAdapter().getItemCount();
    }

    static int rows(Activity a, int list) {
        return rows(a.getWindow().getDecorView(), list);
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

    /** Turns the picker wheel (column 0, 1, 2 of the open picker dialog) to the value, as a user would. */
    static void pick(int column, int value) throws Exception {
        NumberPicker wheel = wheels((ViewGroup) inDialog(), new NumberPicker[3], new int[1])[column];
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, value, true);
    }

    private static NumberPicker[] wheels(ViewGroup g, NumberPicker[] found, int[] n) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof NumberPicker) found[n[0]++] = (NumberPicker) v;
            else if (v instanceof ViewGroup) wheels((ViewGroup) v, found, n);
        }
        return found;
    }

    /** Confirms the open picker dialog. */
    static void pickDone() {
        click(findText((ViewGroup) inDialog(), "确定"));
    }

    static View findText(ViewGroup g, String s) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(s)) return v;
            if (v instanceof ViewGroup && findText((ViewGroup) v, s) != null) return findText((ViewGroup) v, s);
        }
        return null;
    }

    /** Picks a photo from the album for the screen's photo dialog (opened by the tap on the given view). */
    static void photo(Activity a, View opener) throws Exception {
        click(opener);
        inDialog(R.id.dialog_tv_photo);
        Intent pick;
        do pick = shadowOf(a).getNextStartedActivityForResult().intent; while (!Intent.ACTION_PICK.equals(pick.getAction()));
        File f = File.createTempFile("photo", ".jpg");
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
