package com.renlenix.fulema.shell;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.login.LoginActivity;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.renlenix.fulema.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class Scratch2Test extends AppTestBase {
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }
    static void click(Activity a, int id) { idle(); a.findViewById(id).performClick(); idle(); }

    @Test
    public void smsLogin() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(m, R.id.ll_mine);
        click(m, R.id.tv_login);
        Intent li = shadowOf(m).getNextStartedActivity();
        LoginActivity l = Robolectric.buildActivity(LoginActivity.class, li).setup().get();
        ((EditText) l.findViewById(R.id.et_phone)).setText("13800000009");
        click(l, R.id.tv_auth);
        waitFor(() -> server.store().smsCodes.containsKey("13800000009"));
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        System.out.println("XX " + texts(l));
        ((EditText) l.findViewById(R.id.et_auth)).setText(server.store().smsCodes.get("13800000009"));
        click(l, R.id.iv_select);
        click(l, R.id.tv_login);
        waitFor(() -> shadowOf(l).peekNextStartedActivity() != null);
        System.out.println("XX " + shadowOf(l).getNextStartedActivity() + " " + SPUtil1.getMember("is_login", false) + " " + SPUtil1.getMember("sex", 5));
    }

    @Test
    public void wx() {
        LoginActivity l = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(l, R.id.iv_select);
        click(l, R.id.iv_weixin_login);
        System.out.println("XX " + ShadowToast.getTextOfLatestToast());
        SendAuth.Resp r = new SendAuth.Resp();
        r.code = "wx-lisi";
        Bundle b = new Bundle();
        r.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = l.getPackageName();
        args.content = "weixin://sendresp?appid=x";
        args.bundle = b;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent w = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("XX " + w);
        Robolectric.buildActivity(WXEntryActivity.class, w).setup();
        waitFor(() -> shadowOf(l).peekNextStartedActivity() != null);
        System.out.println("XX " + shadowOf(l).getNextStartedActivity() + " " + SPUtil1.getMember("is_login", false) + " " + SPUtil1.getMember("phone", ""));
    }
}
