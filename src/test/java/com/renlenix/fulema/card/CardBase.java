package com.renlenix.fulema.card;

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
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Steps of the card shop / car wash tests: a login, screens opened as the app opens them, taps, rows, dialogs. */
abstract class CardBase extends AppTestBase {
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void destroyScreens() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    /** Stores the user's login the way LoginActivity does; grants the permissions the screens ask for. */
    void login(String uid) {
        server.store().tokens.put("t" + uid, uid);
        SPUtil1.putMember("ACCESS_TOKEN", "t" + uid);
        SPUtil1.putMember("uid", uid);
        SPUtil1.putMember("is_login", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
    }

    Map<String, Object> user(int id) {
        return server.store().row("users", "id", id);
    }

    <T extends Activity> T open(Class<T> c, Intent i) {
        ActivityController<T> ac = Robolectric.buildActivity(c, i.setClassName("com.renlenix.fulema", c.getName())).setup();
        started.add(ac);
        return ac.get();
    }

    /** Opens the next screen the activity started (it must be of class c). */
    <T extends Activity> T next(Activity from, Class<T> c) {
        Intent i = next(from);
        if (i == null || !i.getComponent().getClassName().equals(c.getName())) throw new AssertionError("started " + i);
        return open(c, i);
    }

    /** The next screen started (for a result or not). */
    static Intent next(Activity a) {
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        return r == null ? null : r.intent;
    }

    /** Hands the result of the screen back to the one that started it. */
    static void back(Activity from, Activity to) {
        shadowOf(from).receiveResult(to.getIntent(), shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the shown picker's first wheel to the item and confirms. */
    static void pick(int item) {
        View root = dialog().getWindow().getDecorView();
        views(root, NumberPicker.class).get(0).setValue(item);
        for (TextView t : views(root, TextView.class)) if (t.getText().toString().equals("确定")) tap(t);
    }

    static <T extends View> List<T> views(View root, Class<T> c) {
        List<T> l = new ArrayList<>();
        if (c.isInstance(root)) l.add(c.cast(root));
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) l.addAll(views(((ViewGroup) root).getChildAt(i), c));
        return l;
    }

    /** Taps the view a while after anything earlier and lets the main looper run. */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        allowNextStart();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** The scanner decodes the text (the camera is a device: the decoded text is handed in). */
    static void scan(com.renlenix.fulema.activity.home.scan.ScanActivity s, String text) {
        allowNextStart();
        s.onScanQRCodeSuccess(text);
        shadowOf(Looper.getMainLooper()).idle();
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

    static int count(Activity a, int id) {
        return rv(a, id).getAdapter().getItemCount();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
