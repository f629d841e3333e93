package com.renlenix.fulema.shell;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class Scratch4Test extends AppTestBase {
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }
    static void later() { try { Thread.sleep(850); } catch (InterruptedException e) { } }
    static void click(Activity a, int id) { idle(); a.findViewById(id).performClick(); idle(); }
    void login() { server.store().tokens.put("t1", "1"); SPUtil1.putMember("ACCESS_TOKEN", "t1"); SPUtil1.putMember("is_login", true); SPUtil1.putMember("uid", "1"); SPUtil1.putMember("phone", "13800000001"); }
    static <T extends Activity> T open(Activity from, Class<T> c) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    @Test
    public void settings() {
        login();
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(m, R.id.ll_mine);
        waitFor(() -> shows(m, "张三"));
        System.out.println("XX " + texts(m));
        later();
        click(m, R.id.iv_setting);
        Activity s = open(m, com.renlenix.fulema.activity.mine.activity.setting.SettingActivity.class);
        System.out.println("XX " + texts(s));
        click(s, R.id.tv_clear);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        System.out.println("XX " + ShadowToast.getTextOfLatestToast());
        click(s, R.id.tv_out_login);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        System.out.println("XX " + s.isFinishing() + " " + SPUtil1.getMember("is_login", true) + texts(m));
    }

    @Test
    public void city() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        later();
        click(m, R.id.tv_position);
        Activity l = open(m, com.renlenix.fulema.activity.home.activity.LocationActivity.class);
        waitFor(() -> shows(l, "保定"));
        System.out.println("XX " + texts(l));
        EditText e = l.findViewById(R.id.edt_name);
        e.setText("保");
        e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !shows(l, "北京"));
        System.out.println("XX " + texts(l));
        androidx.recyclerview.widget.RecyclerView rv = l.findViewById(R.id.rcy_city);
        rv.getChildAt(0).performClick();
        idle();
        System.out.println("XX " + l.isFinishing() + " " + texts(m));
    }

    @Test
    public void tabsAndBack() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(m, R.id.ll_stores);
        for (int i = 0; i < 100; i++) idle();
        try { Thread.sleep(2000); } catch (Exception e) {}
        idle();
        System.out.println("XX " + texts(m));
        click(m, R.id.ll_shop);
        System.out.println("XX " + texts(m));
        m.onBackPressed();
        System.out.println("XX " + ShadowToast.getTextOfLatestToast() + m.isFinishing());
        m.onBackPressed();
        System.out.println("XX " + m.isFinishing());
    }
}
