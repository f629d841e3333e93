/*
 * Tests the app shell and cross-screen jobs under Robolectric: start, update, tabs, back-to-exit,
 * city choice, banners, share, navigation, dialing, the login gate and push targets. Each test
 * launches a screen, taps views and checks shown text, toasts, dialogs, SPUtil1 values or started
 * intents. Started activities and services do not run by themselves, so a test takes the queued
 * intent from a shadow and builds the next component itself when it needs it. store() opens a
 * fixed store detail and waits for its name, so the store tests begin with its data loaded.
 * later() separates two starts made close together from the same screen.
 */
package com.renlenix.fulema.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.UpdataActivity;
import com.renlenix.fulema.activity.home.activity.CommentStoresDetailActivity;
import com.renlenix.fulema.activity.home.activity.LocationActivity;
import com.renlenix.fulema.activity.home.clean.CleanPremiumDetailActivity;
import com.renlenix.fulema.activity.login.LoginActivity;
import com.renlenix.fulema.activity.mine.activity.card.MyCardActivity;
import com.renlenix.fulema.activity.mine.activity.msg.MessageActivity;
import com.renlenix.fulema.service.DownLoadService;
import com.renlenix.fulema.utils.file.FileUtil;
import com.renlenix.fulema.utils.location.CommentLocation;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** Jobs A1-A6 (app shell) and X1-X6 (share, navigation, call, login gate, server links, push targets). */
public class ShellJobsTest extends ShellBase {
    static MainActivity main() {
        return launch(MainActivity.class, new Intent());
    }

    /** A store of the Stores tab, opened with the extras StoresFragment puts. */
    static Activity store() {
        // The extras match what the Stores tab passes, type "4" and business_id "108", so the
        // detail loads store 108.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CommentStoresDetailActivity.class).putExtra("type", "4").putExtra("business_id", "108");
        Activity a = launch(CommentStoresDetailActivity.class, i);
        // The detail fills in asynchronously; waiting for the store name means its phone, location
        // and share data have also arrived.
        waitFor(() -> shows(a, "老街面馆"));
        return a;
    }

    static void views(View v, int id, List<View> out) {
        // Checks the view before its children, so the matches come out depth-first with parents
        // first, and every view that reuses the id is collected.
        if (v.getId() == id) out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), id, out);
    }

    @Test
    public void a1StartLandsOnHomeAndChecksVersion() {
        MainActivity m = main();
        waitFor(() -> shows(m, "日常保洁3小时"));
        assertTrue(shows(m, "石家庄"));
        // Shijiazhuang is stored as city id "37"; a5 shows another choice replacing it.
        assertEquals("37", SPUtil1.get("city_id", ""));
        waitFor(() -> inDialog("发现新版本") != null);
    }

    @Test
    public void a2UpdateDownloadsPackageAndHandsItToInstaller() throws Exception {
        // Adds external storage, which the download needs for its target directory.
        ShadowEnvironment.addExternalDir("sd");
        MainActivity m = main();
        waitFor(() -> homeShown(m) && inDialog("立即更新") != null); // Home's pop-up too, or it may come over the progress
        click(inDialog("立即更新"));
        ProgressDialog progress = (ProgressDialog) dialog();
        Intent s = shadowOf(m).getNextStartedService();
        // Robolectric does not run started services, so the test builds DownLoadService and feeds
        // it the intent the tap queued.
        Robolectric.buildIntentService(DownLoadService.class, s).create().get().onStartCommand(s, 0, 1);
        // When the download finishes, the service starts UpdataActivity from the application
        // context, so the intent waits on the application's shadow.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent u = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        waitFor(() -> "正在下载 100%".equals(shadowOf(progress).getMessage().toString()));
        // The file name comes from the curData extra the service put on that intent, so this reads
        // exactly the file that was written.
        String apk = FileUtil.DIR_DOWN + u.getStringExtra("curData") + ".apk";
        assertEquals("PK stand-in package 1.1", new String(Files.readAllBytes(Paths.get(apk)), "UTF-8"));
        UpdataActivity up = Robolectric.buildActivity(UpdataActivity.class, u).setup().get();
        AlertDialog ask = (AlertDialog) dialog();
        assertEquals("需要打开允许来自此来源，请去设置中开启此权限", shadowOf(ask).getMessage());
        click(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent settings = shadowOf(up).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // Permission to install packages is granted only after the settings screen was requested,
        // as a user would do it.
        shadowOf(up.getPackageManager()).setCanRequestPackageInstalls(true);
        // UpdataActivity just started the settings screen, so its next start, the installer, would
        // fall inside the 800 ms window.
        later();
        shadowOf(up).receiveResult(settings, Activity.RESULT_OK, null);
        Intent install = shadowOf(up).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer gets the URI from FileUtil.getFileUri for the downloaded file.
        assertEquals(FileUtil.getFileUri(new java.io.File(apk)), install.getData());
    }

    @Test
    public void a3TabsSwitch() {
        MainActivity m = main();
        // Planting "5" shows that opening the Stores tab resets select_type to "0".
        SPUtil1.put("select_type", "5");
        click(m, R.id.ll_stores);
        waitFor(() -> shows(m, "帮到吧书屋长安店"));
        assertEquals("0", SPUtil1.get("select_type", ""));
        click(m, R.id.ll_shop);
        waitFor(() -> shows(m, "猜你喜欢"));
        click(m, R.id.ll_mine);
        waitFor(() -> shows(m, "我的服务"));
        click(m, R.id.ll_home);
        assertTrue(shows(m, "日常保洁3小时") && !shows(m, "我的服务"));
    }

    @Test
    public void a4BackTwiceExitsAndForgetsLogin() {
        login();
        MainActivity m = main();
        m.onBackPressed();
        // The first back press only toasts and keeps the activity; the second finishes it and
        // clears is_login.
        assertEquals("再按一次退出程序", toast());
        assertFalse(m.isFinishing());
        m.onBackPressed();
        assertTrue(m.isFinishing());
        assertFalse((Boolean) SPUtil1.getMember("is_login", false));
    }

    @Test
    public void a5ChooseCity() {
        MainActivity m = main();
        click(m, R.id.tv_position);
        LocationActivity l = launched(m, LocationActivity.class);
        waitFor(() -> shows(l, "北京") && shows(l, "保定"));
        EditText name = l.findViewById(R.id.edt_name);
        name.setText("保");
        // The filter runs on the IME action, not while typing, so "保" narrows the list only after
        // this key.
        imeKey(name);
        waitFor(() -> !shows(l, "北京"));
        // After filtering, the first row is Baoding, which stores city id "38" and is shown back
        // on the home screen.
        click(((RecyclerView) l.findViewById(R.id.rcy_city)).getChildAt(0));
        assertTrue(l.isFinishing());
        assertEquals("38", SPUtil1.get("city_id", ""));
        assertTrue(shows(m, "保定"));
    }

    @Test
    public void a6x5BannerOpensTheScreenItNamesWithItsExtras() throws InterruptedException {
        login();
        MainActivity m = main();
        waitFor(() -> m.findViewById(R.id.adapter_iv_adv) != null);
        List<View> pages = new ArrayList<>();
        // Banner pages reuse one layout, so all of them are collected by the adapter_iv_adv id.
        views(m.findViewById(R.id.rpv), R.id.adapter_iv_adv, pages);
        Intent target = null;
        for (View p : pages) {
            // Each page click starts an activity from the same MainActivity, so every click needs
            // the wait to avoid being dropped.
            later();
            click(p);
            Intent i = shadowOf(m).getNextStartedActivity();
            // Keeps the intent of the page that opens CleanPremiumDetailActivity; its extras
            // decide which goods the detail loads.
            if (i.getComponent().getClassName().equals(CleanPremiumDetailActivity.class.getName())) target = i;
        }
        assertEquals("801", target.getStringExtra("goods_id"));
        Activity a = Robolectric.buildActivity(CleanPremiumDetailActivity.class, target).setup().get();
        waitFor(() -> shows(a, "日常保洁3小时"));
    }

    @Test
    public void x1ShareCardThroughWeChatAndSavePoster() {
        login();
        Activity a = store();
        click(a, R.id.iv_share);
        click(dialog().findViewById(R.id.dialog_tv_wx));
        // WeChat is absent under Robolectric, so sharing to it only shows the install toast.
        waitToast("请先安装微信");
        click(a, R.id.iv_share);
        click(dialog().findViewById(R.id.dialog_tv_hb));
        waitFor(() -> dialog().findViewById(R.id.tv_save) != null);
        View save = dialog().findViewById(R.id.tv_save);
        click(save);
        // Without storage permission, saving the poster asks for it and writes nothing.
        assertEquals("请给予读取内存权限", toast());
        ShadowEnvironment.addExternalDir("sd");
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        click(save);
        waitToast("图片已保存到相册");
        try (Cursor c = a.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            // Exactly one image in MediaStore shows the poster was saved once, after the
            // permissions were granted.
            assertEquals(1, c.getCount());
        }
    }

    @Test
    public void x2NavigateToStoreNeedsALocation() {
        // With no location, tapping navigate gives the failure toast and opens no map.
        FlmApplication.tencentLocation = null;
        Activity a = store();
        click(a, R.id.ll_gide);
        assertEquals("获取定位失败", toast());
        new CommentLocation(a).startLocation();
        // Runs the main looper so the location result is delivered before the next tap.
        idle();
        click(a, R.id.ll_gide);
        click(inDialog("腾讯地图"));
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The route request targets the store's coordinates, 38.055,114.475.
        assertTrue(map.getDataString().startsWith("qqmap://map/routeplan?type=drive") && map.getDataString().contains("tocoord=38.055,114.475"));
    }

    @Test
    public void x3CallOpensTheDialer() {
        Activity a = store();
        click(a, R.id.ll_call);
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI uses the store's phone; ACTION_DIAL only opens the dialer and places no
        // call.
        assertEquals("tel:0311-55550100", dial.getDataString());
    }

    @Test
    public void x4LoginGateOpensLoginThenLetsTheTapThrough() throws InterruptedException {
        MainActivity m = main();
        click(m, R.id.ll_my_card);
        // Logged out, the card entry opens LoginActivity instead of the card screen.
        launched(m, LoginActivity.class);
        login();
        later();
        // After login the same tap goes through; later() keeps it from being dropped as a repeat
        // start.
        click(m, R.id.ll_my_card);
        launched(m, MyCardActivity.class);
    }

    @Test
    public void x6PushTargetReturnsToMainOnlyWhenItIsNotOpen() {
        login();
        // The tip extra "1" marks the message screen as opened from a push.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class).putExtra("tip", "1");
        Activity a = Robolectric.buildActivity(MessageActivity.class, push).setup().get();
        a.onBackPressed();
        // With no MainActivity running, back from the pushed screen starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        main();
        Activity b = Robolectric.buildActivity(MessageActivity.class, push).setup().get();
        b.onBackPressed();
        // Once MainActivity is running, back only finishes the message screen and starts nothing.
        assertNull(shadowOf(b).getNextStartedActivity());
        assertTrue(b.isFinishing());
    }
}
