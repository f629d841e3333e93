/*
 * Runs the substitute-driving jobs against the test server, from the driving home through card
 * packs, calling a driver, tracking the order, paying for it and listing past orders, up to the
 * recruitment and safety pages. DrivingBase opens each screen the way the app opens it. The
 * intents that a screen starts are read from its Robolectric shadow and then launched by hand. The
 * order detail polls on the test clock, so each tick advances that clock by 10 s and moves the
 * order one state on. Assertions read screen texts and the store's rows for users, user_coupons,
 * orders and drivers. Some tests change the store while they run, marking drivers busy, clearing
 * tokens or inserting coupons, to reach answers the seeded data would not give.
 */
package com.renlenix.fulema.driving;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.adapter.HomeIndexAdapter;
import com.renlenix.fulema.activity.home.scan.ScanActivity;
import com.renlenix.fulema.activity.home.laundry.CustomerActivity;
import com.renlenix.fulema.activity.login.LoginActivity;
import com.renlenix.fulema.activity.pay.acvivity.DrivingPayActivity;
import com.renlenix.fulema.activity.substitute.activity.DriverActivity;
import com.renlenix.fulema.activity.substitute.activity.SafeActivity;
import com.renlenix.fulema.activity.substitute.activity.SearchPoi1Activity;
import com.renlenix.fulema.activity.substitute.activity.SubstituteDrivingActivity;
import com.renlenix.fulema.activity.substitute.activity.order.SubstituteOrderActivity;
import com.renlenix.fulema.activity.substitute.activity.order.SubstituteOrderDetailActivity;
import com.renlenix.fulema.activity.substitute.activity.order.DriverRuleActivity;
import com.renlenix.fulema.activity.substitute.activity.order.PushOrderActivity;
import com.renlenix.fulema.server.Store;

import org.junit.Test;

import java.util.Map;

public class DrivingJobsTest extends DrivingBase {
    /** P1: Home grid 代驾 opens the driving home: greeting, open orders, card packs, nearby drivers; share as a poster. */
    @Test
    public void drivingHomeFromTheHomeGrid() {
        signIn("1");
        MainActivity m = launch(MainActivity.class, new Intent());
        waitFor(() -> homeShown(m));
        HomeIndexAdapter grid = (HomeIndexAdapter) ((RecyclerView) m.findViewById(R.id.rcy_function)).getAdapter();
        // The grid entry is found by its id 6 rather than its position, and the row at that
        // position is tapped.
        int pos = 0;
        while (grid.getData().get(pos).getId() != 6) pos++;
        click(row(m, R.id.rcy_function, pos));
        SubstituteDrivingActivity a = launched(m, SubstituteDrivingActivity.class);
        // The store gives two free drivers, the nearest 0.7 km from the location fix.
        waitFor(() -> text(a, R.id.tv_near_driving).equals("附近有2位空闲司机，最近0.7公里"));
        // The greeting's start depends on the time of day, so only its ending is checked.
        waitFor(() -> text(a, R.id.tv_time).endsWith("好，尊贵的代驾用户"));
        assertEquals("0", text(a, R.id.tv_order_num));
        assertEquals(2, rows(a, R.id.rcy_card));
        assertTrue(shows(a, "代驾3次卡") && shows(a, "￥88") && shows(a, "从北国商城出发"));
        poster(a, R.id.iv_share);
    }

    /** P2: a card pack bought by balance lands in the user's card pack; by WeChat (not installed) it stays unbought. */
    @Test
    public void buysACardPackByBalance() {
        signIn("1");
        SubstituteDrivingActivity a = home();
        // Row 1's pack bought by balance leaves user 1 with 412.00 and adds coupon 17 holding 100
        // to the card pack.
        click(row(a, R.id.rcy_card, 1).findViewById(R.id.adapter_tv_buy));
        inDialog(R.id.tv_balance);
        waitDialog("购买成功，卡券已放入卡包");
        assertEquals("412.00", user("1").get("money"));
        assertEquals("100", server.store().row("user_coupons", "coupon_id", 17).get("have_money"));
        click(row(a, R.id.rcy_card, 0).findViewById(R.id.adapter_tv_buy));
        // Row 0's pack paid by WeChat fails, so no coupon 16 row appears.
        inDialog(R.id.tv_wxpay);
        waitToast("请先安装微信");
        assertNull(server.store().row("user_coupons", "coupon_id", 16));
    }

    /** P3: a driving card activated by its code, then by a scan; a used code is refused with the server's message. */
    @Test
    public void activatesACardByCodeOrScan() {
        signIn("1");
        SubstituteDrivingActivity a = home();
        click(a, R.id.tv_card);
        // tv_code opens the code entry, where confirming an empty code is refused.
        inDialog(R.id.tv_code);
        inDialog(R.id.tv_confirm);
        waitToast("请输入激活码");
        ((EditText) dialog().findViewById(R.id.dialog_edt_code)).setText("FLM-DJ-0001");
        inDialog(R.id.tv_confirm);
        waitFor(() -> server.store().row("user_coupons", "coupon_id", 16) != null);
        waitDialog("兑换成功，卡券已放入卡包");
        click(a, R.id.tv_card);
        inDialog(R.id.tv_scan);
        // The scan button starts ScanActivity with type 5. The test feeds it the same, already
        // used code as a scan result, and back hands that result to the home, which shows the
        // refusal.
        Intent scan = shadowOf(a).getNextStartedActivity();
        assertEquals("5", scan.getStringExtra("type"));
        ScanActivity s = launch(ScanActivity.class, scan);
        s.onScanQRCodeSuccess("FLM-DJ-0001");
        back(a, scan, s);
        waitDialog("该兑换码已被使用");
    }

    /** P4: start and destination picked by search, route priced, rules read and acknowledged, the driver called for oneself. */
    @Test
    public void callsADriverForOneself() {
        signIn("1");
        SubstituteDrivingActivity a = home();
        // Picking 万达广场 as the start asks for nearby drivers again, and the nearest is now 3.4 km
        // away.
        pick(a, R.id.ll_now_address, "万达广场");
        waitFor(() -> text(a, R.id.tv_near_driving).equals("附近有2位空闲司机，最近3.4公里"));
        assertEquals("从万达广场出发", text(a, R.id.tv_now_address));
        // Picking the destination goes on to PushOrderActivity, which prices the route at 42.00
        // and lists two cards.
        pick(a, R.id.ll_go_address, "石家庄站");
        PushOrderActivity p = launched(a, PushOrderActivity.class);
        waitFor(() -> text(p, R.id.tv_money).equals("42.00"));
        assertEquals("预计", text(p, R.id.tv_yuji));
        assertEquals(2, rows(p, R.id.rcy_card));
        // Confirming before iv_select is ticked is refused with a prompt to read the rules.
        click(p, R.id.tv_confirm);
        waitToast("请查看并了解《代驾计费规则》");
        click(p, R.id.tv_rule);
        assertTrue(shows(launched(p, DriverRuleActivity.class), "代驾计费规则"));
        click(p, R.id.iv_select);
        click(p, R.id.tv_confirm);
        waitToast("呼叫成功，请耐心等待");
        // The order row is looked up by the order_on in the detail intent; order_type 1 is a call
        // for oneself, against 2 for another person.
        Map<String, Object> o = order(launched(p, SubstituteOrderDetailActivity.class).getIntent().getStringExtra("order_on"));
        assertEquals("万达广场", o.get("begin_address_name"));
        assertEquals("石家庄站", o.get("end_address_name"));
        assertEquals("42.00", o.get("amount_price"));
        assertEquals(1L, o.get("order_type"));
    }

    /** P4 for another person by a new user (first-order price): the contact checks, the call; a second call opens the running order. */
    @Test
    public void callsForAnotherPersonWithItsChecks() {
        signIn("2");
        PushOrderActivity p = push();
        // User 2 counts as new: the 45.00 fare less 5.00 for a first order makes 40.00.
        assertEquals("40.00", text(p, R.id.tv_money));
        assertEquals("原价45.00", text(p, R.id.tv_yuji));
        assertEquals("新用户首单立减5元", text(p, R.id.tv_tip));
        click(p, R.id.tv_call_other);
        String[][] steps = {{"", "", "请输入联系人姓名"}, {"王五", "", "请输入手机号"}, {"王五", "12345", p.getString(R.string.right_phone)},
                {"王五", "13800000003", "请查看并了解《代驾计费规则》"}};
        // Each step fills name and phone and expects its toast: an empty name, an empty phone, a
        // short number refused with right_phone, and then a valid contact that still lacks the
        // rules tick.
        for (String[] st : steps) {
            ((EditText) dialog().findViewById(R.id.dialog_edt_name)).setText(st[0]);
            ((EditText) dialog().findViewById(R.id.dialog_edt_phone)).setText(st[1]);
            inDialog(R.id.tv_confirm);
            waitToast(st[2]);
        }
        click(p, R.id.iv_select);
        inDialog(R.id.tv_confirm);
        waitToast("呼叫成功，请耐心等待");
        String first = shadowOf(p).getNextStartedActivity().getStringExtra("order_on");
        assertEquals(2L, order(first).get("order_type"));
        assertEquals("13800000003", order(first).get("replace_phone"));
        assertEquals("40.00", order(first).get("amount_price"));
        // A second call while the first order runs is refused by a dialog, and its confirm opens
        // the running order's detail with the same order_on.
        PushOrderActivity q = push();
        click(q, R.id.iv_select);
        click(q, R.id.tv_confirm);
        waitDialog("您有进行中的代驾订单，请先完成");
        inDialog(R.id.tv_confirm);
        assertEquals(first, launched(q, SubstituteOrderDetailActivity.class).getIntent().getStringExtra("order_on"));
    }

    /** With no free driver near, the destination can't be picked and an order is refused, for oneself or another person;
     * once a driver is free the call for oneself is placed as one's own; a lapsed login goes to log in. */
    @Test
    public void noFreeDriverAndLapsedLogin() {
        signIn("1");
        // Marking every driver in the store busy empties the nearby answer.
        for (Map<String, Object> d : server.store().rows("drivers")) d.put("busy", true);
        SubstituteDrivingActivity a = home();
        assertEquals("附近暂无空闲司机，请稍后再试", text(a, R.id.tv_near_driving));
        click(a, R.id.ll_go_address);
        waitToast("附近暂无空闲司机，请稍后再试");
        assertNull(shadowOf(a).getNextStartedActivity());
        int n = server.store().rows("orders").size();
        PushOrderActivity p = push();
        click(p, R.id.iv_select);
        click(p, R.id.tv_confirm);
        // tv_confirm turning enabled again marks the end of the refused call, and the order count
        // stays unchanged.
        waitFor(() -> p.findViewById(R.id.tv_confirm).isEnabled());
        assertEquals(n, server.store().rows("orders").size());
        click(p, R.id.tv_call_other);
        ((EditText) dialog().findViewById(R.id.dialog_edt_name)).setText("王五");
        ((EditText) dialog().findViewById(R.id.dialog_edt_phone)).setText("13800000003");
        inDialog(R.id.tv_confirm);
        // For another person the dialog closes, and the refusal shows as a toast.
        waitFor(() -> !dialog().isShowing());
        assertEquals("附近暂无空闲司机，请稍后再试", toast());
        assertEquals(n, server.store().rows("orders").size());
        // Freeing the drivers lets the same screen call again. The order is placed as one's own,
        // with order_type 1 and an empty replace_phone, even though the other-person dialog was
        // filled earlier.
        for (Map<String, Object> d : server.store().rows("drivers")) d.put("busy", false);
        click(p, R.id.tv_confirm);
        waitToast("呼叫成功，请耐心等待");
        Map<String, Object> o = order(started(p, SubstituteOrderDetailActivity.class).getStringExtra("order_on"));
        assertEquals(1L, o.get("order_type"));
        assertEquals("", o.get("replace_phone"));
        later();
        // Clearing the store's tokens lapses the login, so the next driving home answers with the
        // lapsed-login toast and opens LoginActivity.
        server.store().tokens.clear();
        SubstituteDrivingActivity b = launch(SubstituteDrivingActivity.class, new Intent());
        waitToast("登录已失效，请重新登录");
        launched(b, LoginActivity.class);
    }

    /** P5: the order is polled on (driver taken, arrived), the driver, 110 and service called, then cancelled; the driver is free again. */
    @Test
    public void tracksAndCancelsAnOrder() {
        signIn("1");
        Intent i = place();
        SubstituteOrderDetailActivity d = detail(i);
        // Before any tick the order waits to be taken, and each tick moves it one state on.
        assertEquals("等待接单", text(d, R.id.tv_tip_title));
        tick(d, "司机已接单");
        assertEquals("王师傅 13900000011", text(d, R.id.tv_driving_name));
        // Taking the order marks driver 1 busy, and the cancel at the end frees him again.
        assertEquals(true, server.store().row("drivers", "id", 1).get("busy"));
        tick(d, "司机已到达");
        // ll_call and tv_call_police start tel: intents to the driver's number and to 110, while
        // tv_call opens CustomerActivity.
        click(d, R.id.ll_call);
        assertEquals("tel:13900000011", shadowOf(d).getNextStartedActivity().getDataString());
        click(d, R.id.tv_call_police);
        assertEquals("tel:110", shadowOf(d).getNextStartedActivity().getDataString());
        click(d, R.id.tv_call);
        launched(d, CustomerActivity.class);
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_cancel_order).getVisibility());
        click(d, R.id.tv_cancel_order);
        inDialog(R.id.tv_confirm);
        waitFor(() -> text(d, R.id.tv_tip_title).equals("订单已取消"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_cancel).getVisibility());
        // A cancelled order has current_type 0.
        assertEquals(0L, order(i.getStringExtra("order_on")).get("current_type"));
        assertEquals(false, server.store().row("drivers", "id", 1).get("busy"));
    }

    /** P6: at the end the fare is shown and paid by balance on the pay screen. */
    @Test
    public void paysForTheDriveByBalance() {
        signIn("1");
        SubstituteOrderDetailActivity d = arrived();
        // The fare shows as 39.00 plus 6.00, which makes 45.00, with the ll_dd_price line hidden.
        assertEquals("39.00元", text(d, R.id.tv_qb_price));
        assertEquals("6.00元", text(d, R.id.tv_cc_price));
        assertEquals(View.GONE, d.findViewById(R.id.ll_dd_price).getVisibility());
        assertEquals("45.00", text(d, R.id.tv_all_price));
        click(d, R.id.tv_pay_order);
        DrivingPayActivity p = launched(d, DrivingPayActivity.class);
        waitFor(() -> text(p, R.id.tv_pay_price).equals("需支付45.00元"));
        assertEquals("北国商城", text(p, R.id.tv_start_address));
        assertEquals("石家庄站", text(p, R.id.tv_go_address));
        click(p, R.id.tv_pay);
        inDialog(R.id.tv_balance);
        waitDialog("支付成功");
        // Paying 45.00 by balance leaves 455.00 and sets the order's current_type to 6.
        assertEquals("455.00", user("1").get("money"));
        assertEquals(6L, order(p.getIntent().getStringExtra("order_on")).get("current_type"));
        // tv_cancel on the success dialog returns to the order detail.
        inDialog(R.id.tv_cancel);
        launched(p, SubstituteOrderDetailActivity.class);
    }

    /** P6 with driving cards (new user, fare 40.00): a card covering the fare blocks a second one and pays it all. */
    @Test
    public void paysWithADrivingCard() {
        signIn("2");
        Map<String, Object> c = null;
        // Two identical 100.00 stored-value cards are inserted for user 2, and c keeps the second
        // one.
        for (int i = 0; i < 2; i++)
            c = server.store().insert("user_coupons", Store.m("uid", 2L, "coupon_id", 17L, "title", "代驾100元储值卡", "coupon_type", 2L,
                    "service_type", "6", "have_money", "100", "money", "0", "status", 1L, "end_day", 1893456000L));
        SubstituteOrderDetailActivity d = arrived();
        click(d, R.id.tv_pay_order);
        DrivingPayActivity p = launched(d, DrivingPayActivity.class);
        waitFor(() -> rows(p, R.id.rcy_card) == 2);
        click(p, R.id.ll_card);
        // Row 1's card covers the whole 40.00 fare, leaving 0.00 to pay, so adding row 0 as well
        // is refused.
        click(row(p, R.id.rcy_card, 1));
        assertEquals("已选择使用卡券支付，还需支付0.00元", text(p, R.id.tv_pay_price));
        click(row(p, R.id.rcy_card, 0));
        waitToast("卡券已经够抵扣支付金额");
        click(p, R.id.tv_pay);
        waitDialog("支付成功");
        assertEquals("20.00", user("2").get("money"));
        // The card pays the 40.00 fare, 100.00 less 40.00 leaving 60.00 on it.
        assertEquals("60.00", c.get("have_money"));
    }

    /** P7: my driving orders, newest first, open their detail; a user without any sees the empty page. */
    @Test
    public void listsMyDrivingOrders() {
        signIn("1");
        SubstituteDrivingActivity a = home();
        click(a, R.id.rl_order);
        SubstituteOrderActivity l = launched(a, SubstituteOrderActivity.class);
        // User 1 has two orders. The first row is the cancelled order for another person at 39.00,
        // and the second is the completed own order at 45.00, whose detail shows 6.00 in
        // tv_cc_price.
        waitFor(() -> rows(l, R.id.rcy_order_list) == 2);
        View r = row(l, R.id.rcy_order_list, 0);
        assertEquals("帮人叫 已取消 万达广场 39.00元", text(r, R.id.adapter_tv_type) + " " + text(r, R.id.adapter_tv_status) + " "
                + text(r, R.id.adapter_tv_start_address) + " " + text(r, R.id.adapter_tv_price));
        assertTrue(shows(l, "自己用") && shows(l, "已完成") && shows(l, "45.00元"));
        click(row(l, R.id.rcy_order_list, 1));
        SubstituteOrderDetailActivity d = launched(l, SubstituteOrderDetailActivity.class);
        waitFor(() -> text(d, R.id.tv_tip_title).equals("订单已完成"));
        assertEquals("6.00元", text(d, R.id.tv_cc_price));
        // Signing in as user 2 within the same test switches users, and user 2 has no driving
        // orders, so the empty page shows.
        signIn("2");
        SubstituteOrderActivity e = launch(SubstituteOrderActivity.class, new Intent());
        waitFor(() -> shows(e, "暂无数据"));
    }

    /** P8: driver recruitment and the safety page show their server content. */
    @Test
    public void recruitmentAndSafetyPages() {
        signIn("1");
        SubstituteDrivingActivity a = home();
        click(a, R.id.tv_driver);
        WebView w = launched(a, DriverActivity.class).findViewById(R.id.web_detail);
        // Both pages load their server HTML through loadDataWithBaseURL, so the test waits until
        // the shadow records a load.
        waitFor(() -> shadowOf(w).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(w).getLastLoadDataWithBaseURL().data.contains("司机招募"));
        click(a, R.id.tv_safe);
        WebView s = launched(a, SafeActivity.class).findViewById(R.id.web_detail);
        waitFor(() -> shadowOf(s).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(s).getLastLoadDataWithBaseURL().data.contains("安全保障"));
    }

    /** P9: SearchPoi1Activity (nothing starts it) lists the places near the fix and returns the picked one. */
    @Test
    public void searchPoi1PicksANearbyPlace() {
        SearchPoi1Activity s = launch(SearchPoi1Activity.class, new Intent());
        waitFor(() -> rows(s, R.id.layout_recycle_container) > 0);
        // Row 1 of the places near the fix is picked, and confirming returns result code 4 with
        // the address 人民广场.
        click(row(s, R.id.layout_recycle_container, 1));
        click(s, R.id.tv_confirm);
        assertEquals(4, shadowOf(s).getResultCode());
        assertEquals("人民广场", shadowOf(s).getResultIntent().getStringExtra("address"));
    }
}
