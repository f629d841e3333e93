/*
 * Drives the login screens under Robolectric by launching LoginActivity or MainActivity, typing
 * into fields, tapping views and checking the toast or the next started activity. Afterwards each
 * test reads the result from SPUtil1 preferences and the test server's store. loggedInAs is the
 * shared success check: it expects MainActivity and maps the stored ACCESS_TOKEN back to a server
 * user whose phone must match. smsCode requests a code and reads it from the server's smsCodes
 * map, so no test hardcodes a code. later() comes before a second screen launch close to an
 * earlier one, because such launches are dropped.
 */
package com.renlenix.fulema.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.login.LoginActivity;
import com.renlenix.fulema.activity.login.activity.BindingPhoneActivity;
import com.renlenix.fulema.activity.login.activity.ForgetPasswordActivity;
import com.renlenix.fulema.activity.login.activity.RegisterActivity;
import com.renlenix.fulema.activity.login.activity.WebActivity;
import com.renlenix.fulema.activity.mine.activity.setting.SettingActivity;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.renlenix.fulema.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Jobs B1-B8: login, register, reset password, agreement pages, phone binding, settings. */
public class LoginJobsTest extends ShellBase {
    /**
     * Toast shown when the agreement checkbox (iv_select) is not ticked; b1 and b3 expect it
     * before ticking the box.
     */
    static final String AGREE = "请阅读并同意《用户使用协议》和《隐私政策》";

    static LoginActivity loginScreen() {
        return launch(LoginActivity.class, new Intent());
    }

    /** The login ended in MainActivity and the stored token is known to the server as this phone's user. */
    void loggedInAs(Activity from, String phone) {
        // The login answer arrives asynchronously, so this waits. peek leaves the intent queued,
        // so getNextStartedActivity on the next line still finds it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        // The default is false, so a missing key fails the check instead of passing.
        assertTrue((Boolean) SPUtil1.getMember("is_login", false));
        // Looks up the user the server holds for the token the app saved. This proves the token is
        // real, not only that the is_login flag was set.
        Map<String, Object> u = server.store().user((String) SPUtil1.getMember("ACCESS_TOKEN", ""));
        assertEquals(phone, u.get("phone"));
    }

    /** WeChat's answer to the auth request, sent the way WeChat sends it through the OpenSDK. */
    static void weChatAnswers(String code) {
        // The response carries only the code, and the server side maps that code to an account.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle b = new Bundle();
        // toBundle writes the response fields into the bundle, from which the receiving side
        // rebuilds SendAuth.Resp.
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Addresses the sent intent to this app's package, so it resolves to the app's WeChat
        // entry activity.
        args.targetPkgName = "com.renlenix.fulema";
        args.content = "weixin://sendresp";
        args.bundle = b;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // send starts the activity from the application context, so the intent is queued on the
        // application's shadow, not on LoginActivity's.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Robolectric does not run started activities by itself, so the test runs WXEntryActivity
        // through its full lifecycle with that intent; that is where the app handles the answer.
        Robolectric.buildActivity(WXEntryActivity.class, i).setup();
    }

    void smsCode(Activity a, String phone) {
        type(a, R.id.et_phone, phone);
        click(a, R.id.tv_auth);
        // The code is read only after the sent toast, because the smsCodes entry exists only once
        // the server has handled the request; an earlier read could give null.
        waitToast("验证码已发送");
        type(a, R.id.et_auth, server.store().smsCodes.get(phone));
    }

    @Test
    public void b1SmsLoginFromMine() throws InterruptedException {
        MainActivity m = launch(MainActivity.class, new Intent());
        click(m, R.id.ll_mine);
        click(m, R.id.tv_login);
        LoginActivity l = launched(m, LoginActivity.class);
        smsCode(l, "13800000009");
        click(l, R.id.iv_select);
        // The login screen was launched moments ago, so the MainActivity start that a successful
        // login triggers would otherwise fall inside the 800 ms window and be dropped.
        later();
        click(l, R.id.tv_login);
        loggedInAs(l, "13800000009");
    }

    @Test
    public void b1LoginChecksInOrder() {
        LoginActivity l = loginScreen();
        click(l, R.id.tv_auth);
        assertEquals("请输入手机号", toast());
        type(l, R.id.et_phone, "12800000001");
        click(l, R.id.tv_login);
        assertEquals("请输入正确的手机号", toast());
        type(l, R.id.et_phone, "13800000001");
        click(l, R.id.tv_login);
        assertEquals("请输入验证码", toast());
        type(l, R.id.et_auth, "12345");
        click(l, R.id.tv_login);
        assertEquals("请输入6位验证码", toast());
        type(l, R.id.et_auth, "123456");
        click(l, R.id.tv_login);
        assertEquals(AGREE, toast());
        click(l, R.id.iv_select);
        click(l, R.id.tv_login);
        // Only this last check goes to the server, so its toast is awaited rather than read at
        // once.
        waitToast("验证码错误");
        assertFalse((Boolean) SPUtil1.getMember("is_login", false));
    }

    @Test
    public void b2PasswordLogin() throws InterruptedException {
        LoginActivity l = loginScreen();
        // tv_pwd switches the screen to password login, which brings in the et_pwd field.
        click(l, R.id.tv_pwd);
        type(l, R.id.et_phone, "13800000001");
        type(l, R.id.et_pwd, "abc12");
        click(l, R.id.tv_login);
        // "abc12" has five characters and "abcdef" has no digit; both get the same toast, so the
        // rule needs six or more characters mixing letters and digits.
        assertEquals("请输入6位以上字母和数字组成的密码", toast());
        type(l, R.id.et_pwd, "abcdef");
        click(l, R.id.tv_login);
        assertEquals("请输入6位以上字母和数字组成的密码", toast());
        // The agreement is ticked before the wrong password, so the next toast comes from the
        // server and not from the agreement check.
        click(l, R.id.iv_select);
        type(l, R.id.et_pwd, "abc124");
        click(l, R.id.tv_login);
        waitToast("密码错误");
        type(l, R.id.et_pwd, "abc123");
        later();
        click(l, R.id.tv_login);
        loggedInAs(l, "13800000001");
        // The server user's sex value is saved on login as well, not only the token.
        assertEquals(1, (int) SPUtil1.getMember("sex", 0));
    }

    @Test
    public void b3WeChatLogin() throws InterruptedException {
        LoginActivity l = loginScreen();
        click(l, R.id.iv_weixin_login);
        assertEquals(AGREE, toast());
        click(l, R.id.iv_select);
        click(l, R.id.iv_weixin_login);
        // WeChat is not installed under Robolectric, so the app shows its install toast; the test
        // then delivers the auth answer directly.
        assertEquals("请先安装微信", toast());
        later();
        // The server maps code "wx-lisi" to the existing user with phone 13800000002.
        weChatAnswers("wx-lisi");
        loggedInAs(l, "13800000002");
    }

    @Test
    public void b4Register() {
        LoginActivity l = loginScreen();
        click(l, R.id.tv_register);
        RegisterActivity r = launched(l, RegisterActivity.class);
        smsCode(r, "13800000010");
        type(r, R.id.et_pwd, "abc123");
        type(r, R.id.et_pwd_two, "abc124");
        click(r, R.id.tv_commit);
        // Mismatched passwords are refused on the device; nothing reaches the server until they
        // match.
        assertEquals("两次输入的密码不一致", toast());
        type(r, R.id.et_pwd_two, "abc123");
        click(r, R.id.tv_commit);
        waitToast("注册成功");
        // A successful registration closes the register screen.
        assertTrue(r.isFinishing());
        assertEquals("abc123", server.store().row("users", "phone", "13800000010").get("password"));
    }

    @Test
    public void b5ResetPassword() {
        LoginActivity l = loginScreen();
        click(l, R.id.tv_forget_pwd);
        ForgetPasswordActivity f = launched(l, ForgetPasswordActivity.class);
        assertTrue(shows(f, "重置密码"));
        smsCode(f, "13800000001");
        type(f, R.id.et_pwd, "xyz789");
        type(f, R.id.et_pwd_two, "xyz789");
        click(f, R.id.tv_commit);
        waitToast("密码修改成功");
        // Resetting overwrites the password of the existing user 13800000001 in the server's users
        // table.
        assertEquals("xyz789", server.store().row("users", "phone", "13800000001").get("password"));
    }

    @Test
    public void b6AgreementAndPrivacyPages() throws InterruptedException {
        LoginActivity l = loginScreen();
        click(l, R.id.tv_private);
        WebActivity w = launched(l, WebActivity.class);
        assertTrue(shows(w, "隐私政策"));
        // The shadow WebView records the last loadUrl call, so the privacy page's address can be
        // checked without any network.
        assertTrue(shadowOf((WebView) w.findViewById(R.id.web)).getLastLoadedUrl().endsWith("/PrivacyPolicy"));
        // The second WebActivity also starts from LoginActivity right after the first, so the wait
        // keeps it from being dropped.
        later();
        click(l, R.id.tv_service);
        assertTrue(shows(launched(l, WebActivity.class), "用户使用协议"));
    }

    @Test
    public void b7WeChatAccountBindsPhone() throws InterruptedException {
        LoginActivity l = loginScreen();
        click(l, R.id.iv_select);
        click(l, R.id.iv_weixin_login);
        later();
        // "wx-new" belongs to no user yet, so the app goes to BindingPhoneActivity instead of
        // logging in.
        weChatAnswers("wx-new");
        waitFor(() -> shadowOf(l).peekNextStartedActivity() != null);
        BindingPhoneActivity b = launched(l, BindingPhoneActivity.class);
        // Nothing is stored as logged in until a phone is bound.
        assertFalse((Boolean) SPUtil1.getMember("is_login", false));
        smsCode(b, "13800000011");
        later();
        click(b, R.id.tv_commit);
        loggedInAs(b, "13800000011");
        // Binding writes the phone onto the server row for that openid, so a later WeChat login
        // finds this user.
        assertEquals("13800000011", server.store().row("users", "openid", "wx-new").get("phone"));
    }

    @Test
    public void b8SettingsAndLogout() throws InterruptedException {
        login();
        MainActivity m = launch(MainActivity.class, new Intent());
        waitFor(() -> homeShown(m));
        click(m, R.id.ll_mine);
        // The balance loads asynchronously after the tab switch; once it shows, the uid and phone
        // from the same profile are expected too.
        waitFor(() -> shows(m, "500.00"));
        assertTrue(shows(m, "(uid:1)") && shows(m, "13800000001") && !shows(m, "登录/注册"));
        later();
        click(m, R.id.iv_setting);
        SettingActivity s = launched(m, SettingActivity.class);
        assertTrue(shows(s, "13800000001"));
        click(s, R.id.tv_clear);
        // Clearing the cache and logging out both ask in a dialog, and only its confirm button
        // acts.
        click(dialog().findViewById(R.id.tv_confirm));
        assertEquals("清除成功", toast());
        later();
        click(s, R.id.ll_edit_phone);
        launched(s, BindingPhoneActivity.class);
        later();
        click(s, R.id.ll_version_update);
        Intent v = shadowOf(s).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), v.getComponent().getClassName());
        // Version update returns to the existing MainActivity with CLEAR_TOP instead of stacking a
        // new one.
        assertTrue((v.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        click(s, R.id.tv_out_login);
        click(dialog().findViewById(R.id.tv_confirm));
        assertTrue(s.isFinishing());
        assertFalse((Boolean) SPUtil1.getMember("is_login", true));
        // MainActivity is still open and was not relaunched, so logout must reach its Mine tab and
        // replace the profile with the login prompt.
        assertFalse(shows(m, "500.00") || shows(m, "(uid:1)") || shows(m, "13800000001"));
        assertTrue(shows(m, "登录/注册"));
    }
}
