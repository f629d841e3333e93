package com.renlenix.fulema;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.adapter.HomeIndexAdapter;
import com.renlenix.fulema.server.StandInServer;
import com.renlenix.fulema.utils.ButtonDelayUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Starts the backend stand-in on a free port and points the app's HttpManager at it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("fulema.base.url", server.url());
        allowNextStart();
        ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(com.renlenix.fulema.base.AbsActivity.class, "isHaves", false);
        if (com.renlenix.fulema.base.ActivityStackManager.getInstance().getStack() != null) {
            com.renlenix.fulema.base.ActivityStackManager.getInstance().getStack().clear();
        }
        // A fresh install: no location fix, no progress dialogs of old screens, no cached SharedPreferences of the old app.
        com.renlenix.fulema.FlmApplication.tencentLocation = null;
        ReflectionHelpers.setStaticField(com.renlenix.fulema.utils.widget.dialog.ProgressUtil.class, "progress", null);
        ReflectionHelpers.setStaticField(com.renlenix.fulema.utils.widget.dialog.ProgressUtil.class, "progress2", null);
        ReflectionHelpers.<Map<?, ?>>getStaticField(com.blankj.utilcode.util.SPUtils.class, "SP_UTILS_MAP").clear();
    }

    /** AbsActivity drops a screen start within 800 ms (wall clock) of the last one, and ButterKnife a
     * second click before the looper ran: a user who paused. */
    public static void allowNextStart() {
        ReflectionHelpers.setStaticField(com.renlenix.fulema.base.AbsActivity.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void stopServer() {
        closeScreens(); // their polls and timers (bound to DESTROY) would run on into the next test
        server.stop();
    }

    /** Idles the main looper until the condition holds: RxJava answers arrive on the main thread. */
    public static void waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** The texts of every shown TextView under the activity's window. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    public static boolean shows(Activity activity, String text) {
        for (String t : texts(activity)) if (t.contains(text)) return true;
        return false;
    }

    /** Stores the user's login the way LoginActivity does after a successful login. */
    protected void signIn(String uid) {
        server.store().tokens.put("t" + uid, uid);
        SPUtil1.putMember("ACCESS_TOKEN", "t" + uid);
        SPUtil1.putMember("uid", uid);
        SPUtil1.putMember("is_login", true);
    }

    protected Map<String, Object> user(String id) {
        return server.store().row("users", "id", id);
    }

    protected Map<String, Object> order(String orderOn) {
        return server.store().row("orders", "order_on", orderOn);
    }

    /** The user has granted the permissions the screens ask for, and the more given. */
    public static void grant(String... more) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(more);
    }

    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void forgetScreens() {
        screens.clear();
    }

    /** Destroys the screens launch opened in the test, so they leave EventBus (for a base that calls it after each test). */
    public static void closeScreens() {
        for (ActivityController<?> c : screens) c.pause().stop().destroy();
        screens.clear();
    }

    /** Opens the screen of class c with the intent, as the system would. */
    public static <T extends Activity> T launch(Class<T> c, Intent i) {
        ActivityController<T> ac = Robolectric.buildActivity(c, i.setClassName("com.renlenix.fulema", c.getName()));
        screens.add(ac);
        return ac.setup().get();
    }

    /** Opens the screen the intent names. */
    public static Activity launch(Intent i) throws ClassNotFoundException {
        return launch(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i);
    }

    /** The next screen the activity started (permission requests skipped), or null. */
    public static Intent next(Activity a) {
        Intent i;
        do i = shadowOf(a).getNextStartedActivity(); while (i != null && i.getComponent() == null);
        return i;
    }

    /** The next screen the activity started, which must be of class c. */
    public static Intent started(Activity from, Class<?> c) {
        Intent i = next(from);
        if (i == null || !i.getComponent().getClassName().equals(c.getName())) throw new AssertionError("started " + i);
        return i;
    }

    /** Opens the next screen the activity started, which must be of class c. */
    public static <T extends Activity> T launched(Activity from, Class<T> c) {
        return launch(c, started(from, c));
    }

    /** The intent the activity started for a result to class c (other such starts are passed over). */
    public static Intent forResult(Activity from, Class<?> c) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (ShadowActivity.IntentForResult r; found[0] == null && (r = shadowOf(from).getNextStartedActivityForResult()) != null; )
                if (r.intent.getComponent() != null && r.intent.getComponent().getClassName().equals(c.getName())) found[0] = r.intent;
            return found[0] != null;
        });
        return found[0];
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    public static void back(Activity to, Intent started, Activity done) {
        allowNextStart();
        shadowOf(to).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        idle();
    }

    /** MainActivity's start answers have come: Home's sections (精选服务, with its pop-up), function grid and top banner,
     * and the version check (its update dialog), so no late dialog comes over the test's own. */
    public static boolean homeShown(Activity m) {
        return shows(m, "精选服务") && rows(m, R.id.rcy_function) > 0
                && ((com.jude.rollviewpager.adapter.LoopPagerAdapter) ((com.jude.rollviewpager.RollPagerView) m.findViewById(R.id.rpv)).getViewPager().getAdapter()).getRealCount() > 0
                && ShadowDialog.getShownDialogs().stream().anyMatch(d -> find(d.getWindow().getDecorView(), "发现新版本") != null);
    }

    /** MainActivity once Home is shown, its function grid item of the service type tapped: the screen it starts. */
    public static <T extends Activity> T fromHome(int type, Class<T> c) {
        MainActivity m = launch(MainActivity.class, new Intent());
        waitFor(() -> homeShown(m));
        HomeIndexAdapter grid = (HomeIndexAdapter) rv(m, R.id.rcy_function).getAdapter();
        int pos = 0;
        while (grid.getData().get(pos).getId() != type) pos++;
        click(row(m, R.id.rcy_function, pos));
        return launched(m, c);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view as a user who paused (see allowNextStart) and lets the main looper run. */
    public static void click(View v) {
        allowNextStart();
        v.performClick();
        idle();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** A second passes: the main looper runs on, and the guards that drop a start or a tap within 800 / 1000 ms of
     * wall-clock time (AbsActivity, ButterKnife, ButtonDelayUtil) are told the time is over. */
    public static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        allowNextStart();
        ReflectionHelpers.setStaticField(ButtonDelayUtil.class, "lastClickTime", 0L);
    }

    /** Taps the view a second after anything earlier. */
    public static void tap(View v) {
        later();
        click(v);
    }

    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Presses the soft keyboard's action key on the field: on a multi-line field it is Enter, a new line;
     * else it sends the field's IME action (search, done...). */
    public static void imeKey(TextView field) {
        EditorInfo ei = new EditorInfo();
        InputConnection ic = field.onCreateInputConnection(ei);
        if ((ei.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) ic.commitText("\n", 1);
        else ic.performEditorAction(ei.imeOptions & EditorInfo.IME_MASK_ACTION);
        idle();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The first shown TextView under v with exactly the text, or null. */
    public static TextView find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** The views of the class under the root, in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> c) {
        List<T> l = new ArrayList<>();
        if (c.isInstance(root)) l.add(c.cast(root));
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) l.addAll(views(((ViewGroup) root).getChildAt(i), c));
        return l;
    }

    public static RecyclerView rv(Activity a, int id) {
        return a.findViewById(id);
    }

    public static int rows(View root, int list) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) root.findViewById(list)).getAdapter();
        return ad == null ? 0 : ad.getItemCount();
    }

    public static int rows(Activity a, int list) {
        return rows(a.getWindow().getDecorView(), list);
    }

    public static List<?> data(Activity a, int list) {
        return ((BaseQuickAdapter<?, ?>) rv(a, list).getAdapter()).getData();
    }

    /** The row view of the list at the position, once the list has it, laid out. */
    public static View row(RecyclerView rv, int pos) {
        waitFor(() -> rv.getAdapter().getItemCount() > pos);
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    public static View row(View root, int list, int pos) {
        return row((RecyclerView) root.findViewById(list), pos);
    }

    public static View row(Activity a, int list, int pos) {
        return row(a.getWindow().getDecorView(), list, pos);
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static View inDialog() {
        return dialog().getWindow().getDecorView();
    }

    /** Taps the view of the latest dialog. */
    public static void inDialog(int id) {
        click(dialog().findViewById(id));
    }

    /** Opens the screen's share poster: the share view, then 海报 in the share dialog, until the poster shows. */
    public static void poster(Activity a, int share) {
        click(a, share);
        inDialog(R.id.dialog_tv_hb);
        waitFor(() -> dialog().findViewById(R.id.tv_save) != null);
    }

    /** Waits for a shown dialog with the text as its content. */
    public static void waitDialog(String content) {
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_content) != null && text(inDialog(), R.id.tv_content).equals(content));
    }

    /** The latest toast's text, once the main looper ran. */
    public static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    public static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
