package com.renlenix.fulema.driving;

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

import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.substitute.activity.SubstituteDrivingActivity;
import com.renlenix.fulema.activity.substitute.activity.order.PushOrderActivity;
import com.renlenix.fulema.activity.substitute.activity.order.SelectPositionActivity;
import com.renlenix.fulema.activity.substitute.activity.order.SubstituteOrderDetailActivity;
import com.renlenix.fulema.activity.substitute.model.StartEndMsgModel;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Steps of the driving tests: a login, the screens as the app opens them, taps, rows, dialogs, toasts, poll ticks. */
abstract class DrivingBase extends AppTestBase {
    /** The clock of the order detail's 10 s poll (Observable.interval on the computation scheduler). */
    final TestScheduler clock = new TestScheduler();

    /** The user has granted the permissions the screens ask for. */
    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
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
        SPUtil1.putMember("is_login", true);
    }

    /** The driving home as HomeFragment opens it, once its nearby-driver answer is shown. */
    SubstituteDrivingActivity home() {
        SubstituteDrivingActivity a = Robolectric.buildActivity(SubstituteDrivingActivity.class).setup().get();
        waitFor(() -> text(a, R.id.tv_near_driving).contains("司机") && !text(a, R.id.tv_time).isEmpty());
        return a;
    }

    /** Picks a place on SelectPositionActivity, opened by the view of the driving home, by a search. */
    static void pick(SubstituteDrivingActivity a, int id, String place) {
        click(a, id);
        Intent pick = shadowOf(a).getNextStartedActivity();
        SelectPositionActivity s = open(SelectPositionActivity.class, pick);
        ((EditText) s.findViewById(R.id.edt_search)).setText(place);
        waitFor(() -> rows(s, R.id.layout_recycle_container) > 0);
        click(s, R.id.tv_confirm);
        back(a, pick, s);
    }

    /** PushOrderActivity as SubstituteDrivingActivity opens it: from the location fix (北国商城) to 石家庄站. */
    PushOrderActivity push() {
        StartEndMsgModel m = new StartEndMsgModel();
        m.setStartAddress("北国商城");
        m.setStartAddressDetail("河北省石家庄市长安区中山东路188号");
        m.setStart_lat("38.0457");
        m.setStart_lng("114.513");
        m.setEndAddress("石家庄站");
        m.setEndAddressDetail("石家庄市桥西区站前街1号");
        m.setEnd_lat("38.0106");
        m.setEnd_lng("114.4853");
        PushOrderActivity a = open(PushOrderActivity.class, new Intent().putExtra("data", m));
        waitFor(() -> !text(a, R.id.tv_money).isEmpty());
        return a;
    }

    /** Places an order for oneself on the push screen; the detail intent it starts. */
    Intent place() {
        PushOrderActivity a = push();
        click(a.findViewById(R.id.iv_select));
        click(a.findViewById(R.id.tv_confirm));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** The order detail as the app opens it, polling by the test clock, once its first answer is shown. */
    SubstituteOrderDetailActivity detail(Intent i) {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        SubstituteOrderDetailActivity d = open(SubstituteOrderDetailActivity.class, i);
        waitFor(() -> {
            clock.triggerActions();
            return !text(d, R.id.tv_tip_title).isEmpty();
        });
        return d;
    }

    /** 10 s pass: the detail polls again and shows the tip title. */
    void tick(Activity d, String title) {
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        waitFor(() -> text(d, R.id.tv_tip_title).equals(title));
    }

    /** An order placed for oneself, polled on until it reached its end and waits to be paid. */
    SubstituteOrderDetailActivity arrived() {
        SubstituteOrderDetailActivity d = detail(place());
        for (String t : new String[]{"司机已接单", "司机已到达", "服务中", "已到达目的地"}) tick(d, t);
        return d;
    }

    Map<String, Object> order(String orderOn) {
        return server.store().row("orders", "order_on", orderOn);
    }

    Map<String, Object> user(String id) {
        return server.store().row("users", "id", id);
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The user pauses between steps: AbsActivity drops a screen launch within 800 ms (real time) of the one before. */
    static void pause() {
        ReflectionHelpers.setStaticField(AbsActivity.class, "lastClickTime", 0L);
    }

    /** Taps the view after a pause and lets the main looper run (ButterKnife's debounce needs it between taps). */
    static void click(View v) {
        pause();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i.setClassName("com.renlenix.fulema", c.getName())).setup().get();
    }

    /** Opens the activity the given one started last (it must be of class c). */
    static <T extends Activity> T next(Activity from, Class<T> c) {
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null || i.getComponent() == null || !i.getComponent().getClassName().equals(c.getName())) throw new AssertionError("started " + i + " " + (i == null ? "" : i.getExtras()));
        return open(c, i);
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    static void back(Activity to, Intent started, Activity done) {
        pause();
        shadowOf(to).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view of the list at the position. */
    static View row(Activity a, int list, int pos) {
        RecyclerView rv = a.findViewById(list);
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

    /** Taps the view of the latest dialog. */
    static void inDialog(int id) {
        click(dialog().findViewById(id));
    }

    /** Waits for a dialog showing the text as its content. */
    static void waitDialog(String content) {
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.tv_content) != null && text(dialog().getWindow().getDecorView(), R.id.tv_content).equals(content));
    }

    static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
