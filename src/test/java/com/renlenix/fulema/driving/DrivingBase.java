package com.renlenix.fulema.driving;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.substitute.activity.SubstituteDrivingActivity;
import com.renlenix.fulema.activity.substitute.activity.order.PushOrderActivity;
import com.renlenix.fulema.activity.substitute.activity.order.SelectPositionActivity;
import com.renlenix.fulema.activity.substitute.activity.order.SubstituteOrderDetailActivity;
import com.renlenix.fulema.activity.substitute.model.StartEndMsgModel;

import org.junit.After;
import org.junit.Before;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Steps of the driving tests: the screens as the app opens them, a place picked, an order placed, poll ticks. */
abstract class DrivingBase extends AppTestBase {
    /** The clock of the order detail's 10 s poll (Observable.interval on the computation scheduler). */
    final TestScheduler clock = new TestScheduler();

    @Before
    public void permissions() {
        grant(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    /** The driving home as HomeFragment opens it, once its nearby-driver answer is shown. */
    SubstituteDrivingActivity home() {
        SubstituteDrivingActivity a = launch(SubstituteDrivingActivity.class, new Intent());
        waitFor(() -> text(a, R.id.tv_near_driving).contains("司机") && !text(a, R.id.tv_time).isEmpty());
        return a;
    }

    /** Picks a place on SelectPositionActivity, opened by the view of the driving home, by a search. */
    static void pick(SubstituteDrivingActivity a, int id, String place) {
        click(a, id);
        Intent pick = next(a);
        SelectPositionActivity s = launch(SelectPositionActivity.class, pick);
        type(s, R.id.edt_search, place);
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
        PushOrderActivity a = launch(PushOrderActivity.class, new Intent().putExtra("data", m));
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
        SubstituteOrderDetailActivity d = launch(SubstituteOrderDetailActivity.class, i);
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
}
