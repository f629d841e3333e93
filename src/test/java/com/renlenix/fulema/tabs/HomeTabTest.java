/*
 * Robolectric tests of MainActivity's home tab against the test server's seeded store. They check
 * what the home screen shows after loading, which screen or Stores-tab filter each grid cell,
 * service row, module tile and banner opens, and QR-code card redemption. They also cover search,
 * and pull-to-refresh with the cached reply shown when the network fails. Tests that call signIn
 * before main() get past the login gate; gateSendsLoggedOutTapsToLogin skips it to test the gate.
 * storesOfType is the shared check for every tap that should land on the Stores tab with a service
 * type chosen.
 */
package com.renlenix.fulema.tabs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.car.fragment.CarFragment;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.fragment.HomeFragment;
import com.renlenix.fulema.activity.home.scan.ScanActivity;
import com.renlenix.fulema.activity.mine.fragment.MineFragment;
import com.renlenix.fulema.activity.stores.fragment.StoresFragment;
import com.renlenix.fulema.common.model.HotModel;
import com.renlenix.fulema.common.model.HotModelT;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class HomeTabTest extends TabsBase {
    /**
     * Takes the real item count of the RollPagerView's LoopPagerAdapter, not the looped page count
     * the ViewPager reports; the cast throws if the pager holds another adapter type.
     */
    static int banners(MainActivity a, int id) {
        return ((LoopPagerAdapter) ((RollPagerView) a.findViewById(id)).getViewPager().getAdapter()).getRealCount();
    }

    @Test
    public void homeFilledFromSeed() {
        MainActivity a = main();
        // With the seed data this gives 3 top banners, 2 centre banners, 13 grid cells and 5
        // service rows.
        assertEquals(3, banners(a, R.id.rpv));
        assertEquals(2, banners(a, R.id.rpv_center));
        assertEquals(13, rv(a, R.id.rcy_function).getAdapter().getItemCount());
        assertEquals(5, rv(a, R.id.rcy_model).getAdapter().getItemCount());
        assertTrue(shows(a, "家政保洁") && shows(a, "草莓奶油蛋糕") && shows(a, "自助洗车"));
        // Finds the image popup dialog by its iv_dialog view among the dialogs shown since start.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.iv_dialog) != null));
    }

    @Test
    public void switchesTheFourTabs() {
        MainActivity a = main();
        // The last tab clicked is home, so the loop ends with the activity back on the home tab.
        int[] tabs = {R.id.ll_stores, R.id.ll_shop, R.id.ll_mine, R.id.ll_home};
        String[] tags = {StoresFragment.TAG, CarFragment.TAG, MineFragment.TAG, HomeFragment.TAG};
        for (int i = 0; i < 4; i++) {
            click(a, tabs[i]);
            for (String t : tags) {
                Fragment f = a.getSupportFragmentManager().findFragmentByTag(t);
                // The tag is the failure message; for each click, only the clicked tab's fragment
                // may be visible, and any other is either not added or hidden.
                assertEquals(t, t.equals(tags[i]), f != null && f.isVisible());
            }
        }
    }

    /** The Stores tab is shown and lists n stores of the type (any type for "0"). */
    @SuppressWarnings("unchecked")
    static void storesOfType(MainActivity a, String type, int n) {
        // findFragmentByTag gives null until the Stores tab has been opened once, so this line
        // throws rather than failing an assertion if a tap never reached Stores.
        assertTrue(a.getSupportFragmentManager().findFragmentByTag(StoresFragment.TAG).isVisible());
        assertEquals(type, SPUtil1.get("select_type", ""));
        BaseQuickAdapter<HotModelT.DataDTO, ?> l = (BaseQuickAdapter<HotModelT.DataDTO, ?>) rv(a, R.id.rcy_business).getAdapter();
        // Waits because the list loads asynchronously; a type of "0" accepts stores of any type.
        waitFor(() -> l.getItemCount() == n && l.getData().stream().allMatch(s -> type.equals("0") || s.getType().equals(type)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void refreshesAndShowsCachedRepliesOnNetworkError() {
        MainActivity a = main();
        ((List<Map<String, Object>>) server.store().rows("home").get(0).get("up")).get(0).put("name", "保洁到家");
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> shows(a, "保洁到家"));
        // Points the base URL at a local port with no server, so the second activity's requests
        // fail and it can show only what the earlier refresh left behind.
        System.setProperty("fulema.base.url", "http://127.0.0.1:9/");
        MainActivity b = launch(MainActivity.class, new Intent());
        waitFor(() -> shows(b, "保洁到家"));
        assertEquals(3, banners(b, R.id.rpv));
        assertEquals(13, rv(b, R.id.rcy_function).getAdapter().getItemCount());
        // The toast text means "network error, please try again later".
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gridAndServiceListsOpenEachVertical() throws Exception {
        signIn("1");
        server.store().row("service_types", "id", 4).put("search", false); // 美食 is not in the Stores service filter
        MainActivity a = main();
        RecyclerView grid = rv(a, R.id.rcy_function);
        // The first 10 grid cells, in order, open these activities; each launched activity must
        // not be finishing, so it accepts the intent the cell built.
        String[] want = {"LaundryActivity", "CleanActivity", "CakeActivity", "FlowerActivity", "CustomActivity", "BookActivity",
                "SewingActivity", "CardVoucherActivity", "SubstituteDrivingActivity", "RunErrandsActivity"};
        for (int i = 0; i < want.length; i++) {
            click(row(grid, i));
            Intent in = next(a);
            assertEquals(want[i], cls(in));
            assertFalse(launch(in).isFinishing());
        }
        RecyclerView model = rv(a, R.id.rcy_model);
        // Rows 0 to 3 of the service list open a vertical's screen from their "more" button; row 4
        // (type 4) instead switches to the Stores tab.
        String[] head = {"CleanActivity", "CakeActivity", "FlowerActivity", "BookActivity"};
        for (int i = 0; i < head.length; i++) {
            click(row(model, i).findViewById(R.id.adapter_rl_more));
            assertEquals(head[i], cls(next(a)));
        }
        click(row(model, 4).findViewById(R.id.adapter_rl_more));
        storesOfType(a, "4", 2);
        TextView service = a.findViewById(R.id.tv_service);
        waitFor(() -> service.getCurrentTextColor() == a.getResources().getColor(R.color.blue)); // the service list is in
        // Because type 4 is excluded from the service filter, the filter label stays at "全部服务"
        // (all services) even though type 4 is selected.
        assertEquals("全部服务", service.getText().toString());
        // The grid lives on the home fragment, which is hidden while Stores shows, so each later
        // grid tap first switches back to home.
        click(a, R.id.ll_home);
        click(row(grid, 10));
        storesOfType(a, "3", 2);
        // Grid cell 10 lists the type 3 stores and also shows a notice that fitness classes must
        // be booked in advance.
        assertTrue(dialogShows("健身课程需提前预约"));
        click(a, R.id.ll_home);
        click(row(grid, 12));
        storesOfType(a, "18", 2);
    }

    @Test
    public void gateSendsLoggedOutTapsToLogin() {
        // No signIn here: grid cells 0 and 12, the card pack button and a service row's "more" are
        // gated and start LoginActivity.
        MainActivity a = main();
        RecyclerView grid = rv(a, R.id.rcy_function);
        click(row(grid, 0));
        assertEquals("LoginActivity", cls(next(a)));
        click(row(grid, 12));
        assertEquals("LoginActivity", cls(next(a)));
        click(a, R.id.ll_my_card);
        assertEquals("LoginActivity", cls(next(a)));
        click(row(rv(a, R.id.rcy_model), 1).findViewById(R.id.adapter_rl_more));
        assertEquals("LoginActivity", cls(next(a)));
        // Grid cell 11 is not gated and opens the Stores tab with type 4 even when logged out.
        click(row(grid, 11));
        storesOfType(a, "4", 2);
    }

    @Test
    public void serviceListItemOpensGoodsDetail() throws Exception {
        signIn("1");
        MainActivity a = main();
        // Row 1 of the service list holds its own nested rcy_img list of goods; its item 1 is the
        // seeded goods 1202.
        RecyclerView items = row(rv(a, R.id.rcy_model), 1).findViewById(R.id.rcy_img);
        click(row(items, 1));
        Intent in = next(a);
        assertEquals("CakeDetailActivity", cls(in));
        assertEquals("1202", in.getStringExtra("goods_id"));
        Activity d = launch(in);
        // The detail screen loads the goods by the goods_id extra and shows its title.
        waitFor(() -> shows(d, "黑森林蛋糕"));
    }

    @Test
    public void searchOpensStoresWithTheText() {
        MainActivity a = main();
        TextView home = a.findViewById(R.id.edt_name);
        home.setText("洗车");
        click(a, R.id.tv_search);
        storesOfType(a, "0", 2);
        // Both tabs have an edt_name view, so the Stores box is looked up inside the fragment's
        // view, not through the activity.
        TextView box = a.getSupportFragmentManager().findFragmentByTag(StoresFragment.TAG).getView().findViewById(R.id.edt_name);
        assertEquals("洗车", box.getText().toString());
        assertTrue(shows(a, "自助洗车长安站"));
        click(a, R.id.ll_home);
        imeKey(home); // the keyboard's search key does what the button does
        storesOfType(a, "0", 2);
    }

    /** Taps ll_card, scans the text on the ScanActivity it starts and hands the result back; the message dialog shows. */
    TextView redeem(MainActivity a, String text) {
        // Expects ll_card to start ScanActivity with type "1".
        click(a, R.id.ll_card);
        Intent in = next(a);
        assertEquals("1", in.getStringExtra("type"));
        ScanActivity scan = launch(ScanActivity.class, in);
        // Feeds the decoded text straight to the scan callback, so no camera frame is needed; null
        // stands for a code that could not be read.
        scan.onScanQRCodeSuccess(text);
        waitFor(scan::isFinishing);
        // Hands ScanActivity's result back to MainActivity by hand, since Robolectric does not
        // deliver it on finish.
        shadowOf(a).receiveResult(in, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        Dialog d = dialog();
        // Confirms the message dialog; the returned tv_content view still holds the message after
        // the dialog closes.
        click(d.findViewById(R.id.tv_confirm));
        return d.findViewById(R.id.tv_content);
    }

    @Test
    public void redeemsACardByQrCode() {
        signIn("1");
        // Grants the camera permission before the scan screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity a = main();
        // Counts the coupons first, so the coupon a successful redemption appends is the row at
        // that index.
        int cards = server.store().rows("user_coupons").size();
        assertEquals("兑换成功，卡券已放入卡包", redeem(a, "FLM-CARD-0001").getText().toString());
        // Only a successful redemption opens the card pack after the confirm; the three failures
        // that follow start nothing, as the final assertNull checks.
        assertEquals("MyCardActivity", cls(next(a)));
        Map<String, Object> card = server.store().rows("user_coupons").get(cards);
        assertEquals("洗衣5次卡", card.get("title"));
        assertEquals("1", String.valueOf(card.get("uid")));
        // Reusing the same code is refused as already used; an unknown code and an unreadable one
        // get different messages.
        assertEquals("该兑换码已被使用", redeem(a, "FLM-CARD-0001").getText().toString());
        assertEquals("无效的兑换码", redeem(a, "NOPE").getText().toString());
        assertEquals("无效的二维码", redeem(a, null).getText().toString());
        assertNull(next(a));
    }

    @Test
    public void opensMyCardPack() throws Exception {
        signIn("1");
        MainActivity a = main();
        click(a, R.id.ll_my_card);
        Activity cards = launch(next(a));
        waitFor(() -> shows(cards, "蛋糕100元储值卡"));
    }

    @Test
    public void moduleTilesOpenTheirLinks() {
        signIn("1");
        MainActivity a = main();
        int[] tiles = {R.id.ll_xygc, R.id.iv_js, R.id.iv_jc1, R.id.iv_jc2, R.id.iv_pt_dj1, R.id.iv_pt_dj2};
        String[] want = {"NewPreferentialActivity", "CleanActivity", "CakeActivity", "FlowerActivity", "GoDoorActivity", "FeedbackActivity"};
        for (int i = 0; i < tiles.length; i++) {
            click(a, tiles[i]);
            assertEquals(want[i], cls(next(a)));
        }
        // The self-service car wash tile starts no activity; it switches to the Stores tab with
        // type 18.
        click(a, R.id.iv_zzxc);
        assertNull(next(a));
        storesOfType(a, "18", 2);
    }

    @Test
    public void bannersOpenTheirLinks() {
        signIn("1");
        MainActivity a = main();
        LoopPagerAdapter top = (LoopPagerAdapter) ((RollPagerView) a.findViewById(R.id.rpv)).getViewPager().getAdapter();
        // getView builds the page for position 1 directly, so banner 1 can be tapped without
        // swiping the pager.
        click(top.getView((RollPagerView) a.findViewById(R.id.rpv), 1).findViewById(R.id.adapter_iv_adv));
        Intent in = next(a);
        assertEquals("CleanPremiumDetailActivity", cls(in));
        assertEquals("801", in.getStringExtra("goods_id"));
        RollPagerView c = a.findViewById(R.id.rpv_center);
        click(((LoopPagerAdapter) c.getViewPager().getAdapter()).getView(c, 1).findViewById(R.id.adapter_iv_adv));
        in = next(a);
        assertEquals("SearchPoi1Activity", cls(in));
        // The latitude goes into the intent as a string extra, not a double.
        assertEquals("38.0428", in.getStringExtra("lat"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void hotStoresNearestFirstRefreshedAndOpened() {
        signIn("1");
        MainActivity a = main();
        BaseQuickAdapter<HotModel.DataDTO, ?> hot = (BaseQuickAdapter<HotModel.DataDTO, ?>) rv(a, R.id.rcy_hot).getAdapter();
        // Waits for the first page of 10 hot stores.
        waitFor(() -> hot.getData().size() == 10);
        String first = hot.getData().get(0).getId();
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> !hot.getData().get(0).getId().equals(first)); // asked again from the location fix
        assertEquals(10, hot.getData().size()); // page 1 again, replacing the list
        // The list is sorted by distance, nearest first; getJuli is compared as a number here.
        for (int i = 1; i < 10; i++) assertTrue(hot.getData().get(i - 1).getJuli() <= hot.getData().get(i).getJuli());
        assertFalse(hot.getData().stream().anyMatch(s -> s.getId().equals("112"))); // another city
        int pos = 0;
        while (!hot.getData().get(pos).getType().equals("18")) pos++;
        click(row(a, R.id.rcy_hot, pos));
        Intent in = next(a);
        assertEquals("SelfCarActivity", cls(in));
        assertEquals(hot.getData().get(pos).getId(), in.getStringExtra("business_id"));
    }
}
