package com.renlenix.fulema.shell;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.activity.CommentStoresDetailActivity;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class Scratch3Test extends AppTestBase {
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }
    static void click(Activity a, int id) { idle(); a.findViewById(id).performClick(); idle(); }
    void login() { server.store().tokens.put("t1", "1"); SPUtil1.putMember("ACCESS_TOKEN", "t1"); SPUtil1.putMember("is_login", true); SPUtil1.putMember("uid", "1"); }

    @Test
    public void store() {
        login();
        FlmApplication.tencentLocation = null;
        Intent i = new Intent().putExtra("type", "4").putExtra("business_id", "108");
        i.setClassName("com.renlenix.fulema", CommentStoresDetailActivity.class.getName());
        Activity a = Robolectric.buildActivity(CommentStoresDetailActivity.class, i).setup().get();
        waitFor(() -> shows(a, "老街面馆"));
        System.out.println("XX " + texts(a));
        click(a, R.id.ll_gide);
        System.out.println("XX " + ShadowToast.getTextOfLatestToast());
        click(a, R.id.ll_call);
        System.out.println("XX " + shadowOf(a).getNextStartedActivity());
        click(a, R.id.iv_share);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.dialog_tv_wx).performClick();
        waitFor(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        click(a, R.id.iv_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_hb).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_save) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        System.out.println("XX " + ShadowToast.getTextOfLatestToast());
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sd");
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        idle();
        System.out.println("XX " + ShadowToast.getTextOfLatestToast());
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("图片"));
        System.out.println("XX " + ShadowToast.getTextOfLatestToast());
        android.database.Cursor c = a.getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        System.out.println("XX rows " + (c == null ? -1 : c.getCount()));
    }

    @Test
    public void banner() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> m.findViewById(R.id.adapter_iv_adv) != null);
        m.findViewById(R.id.adapter_iv_adv).performClick();
        System.out.println("XX " + shadowOf(m).getNextStartedActivity());
        login();
        idle();
        View v = m.findViewById(R.id.adapter_iv_adv);
        System.out.println("XX v " + v + " " + v.isShown() + " " + v.hasOnClickListeners() + " " + SPUtil1.getMember("is_login", false));
        View p = v; while (p != null && p.getId() != R.id.rpv && p.getId() != R.id.rpv_center) p = (View) p.getParent();
        System.out.println("XX parent " + p);
        Object f = m.getSupportFragmentManager().getFragments().get(0);
        try { java.lang.reflect.Field fl = f.getClass().getDeclaredField("addList"); fl.setAccessible(true); for (Object o : (java.util.List) fl.get(f)) System.out.println("XX adv " + new com.google.gson.Gson().toJson(o)); } catch (Exception e) { throw new RuntimeException(e); }
        v.performClick();
        System.out.println("XX t " + ShadowToast.getTextOfLatestToast());
        Intent n = shadowOf(m).getNextStartedActivity();
        System.out.println("XX " + n + " " + n.getExtras());
    }
}
