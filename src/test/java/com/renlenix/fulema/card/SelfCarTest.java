/*
 * Drives the self-service car wash screens end to end under Robolectric against a test server
 * whose stored rows the tests read and edit. The screens covered are the station page, washer QR
 * scans, card payment, wash-card and package purchases, the store detail, and starting and
 * resetting a washer. Each test logs in as a user id, launches one activity with extras such as
 * business_id, and waits for loaded content. It then taps views and follows each activity a tap
 * opens, returning to the caller with back. Stored order fields are joined with "|" into one
 * string so that one assertion checks several fields.
 */
package com.renlenix.fulema.card;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.self.*;
import com.renlenix.fulema.activity.home.cabinets.ShoppingCabinetsActivity;
import com.renlenix.fulema.activity.home.scan.ScanActivity;
import com.renlenix.fulema.activity.login.activity.BindingPhoneActivity;
import com.renlenix.fulema.activity.mine.activity.card.MyCardActivity;
import com.renlenix.fulema.activity.mine.activity.order.*;
import com.renlenix.fulema.activity.pay.acvivity.*;

import org.junit.Test;

import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** O1 the self-wash station page, O2 scanning a washer and paying, O3 buying a membership package. */
public class SelfCarTest extends CardBase {
    @Test
    public void showsTheStationAndClaimsTheFreeCoupon() {
        login("1");
        SelfCarActivity a = launch(SelfCarActivity.class, new Intent().putExtra("business_id", "104"));
        // The station name and list rows arrive after loading, so nothing is tapped until both are
        // present.
        waitFor(() -> shows(a, "自助洗车裕华站") && rows(a, R.id.ryc_list) == 2);
        inDialog(R.id.iv_get);
        SelfCarGetActivity g = opened(a, SelfCarGetActivity.class);
        waitFor(() -> shows(g, "可免费领取新人免费洗车券1张"));
        tap(g, R.id.tv_get);
        // The claim screen finishes itself after a successful claim, and the toast is only read
        // once that has happened.
        waitFor(g::isFinishing);
        assertEquals("领取成功", toast());
        back(a, g);
        // After returning from the claim screen, the station page hides its claim button.
        waitFor(() -> a.findViewById(R.id.tv_get).getVisibility() == View.GONE);
        tap(a, R.id.tv_vip_scan);
        opened(a, MyCardActivity.class);
        tap(a, R.id.iv_vip);
        opened(a, SelfVipActivity.class);
        tap(a, R.id.tv_share);
        inDialog(R.id.dialog_tv_hb);
        waitFor(() -> dialog().findViewById(R.id.dialog_iv_img) != null);
        assertTrue(dialog().isShowing());
    }

    @Test
    public void sendsNonMembersOfAStationWithoutItemsToThePackages() {
        login("15");
        SelfCarActivity a = launch(SelfCarActivity.class, new Intent().putExtra("business_id", "105"));
        waitFor(() -> shows(a, "充值洗车单次低至5.98元"));
        // Station 105 opens the packages screen as soon as it loads and passes its own business_id
        // along; the scan button then leads there too.
        assertEquals("105", opened(a, SelfVipActivity.class).getIntent().getStringExtra("business_id"));
        tap(a, R.id.tv_scan);
        // The activity started by the scan tap is peeked until one exists, and only then is its
        // class compared.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(SelfVipActivity.class.getName(), next(a).getComponent().getClassName());
    }

    /**
     * A washer code is this address followed by a device code, for example URL + "WX104B"; the
     * tests show other texts being refused.
     */
    static final String URL = "https://api.carwash.example/api/car_washer/info?device=";

    @Test
    public void scansAWasherAndPaysByCard() {
        login("15");
        SelfCarActivity a = launch(SelfCarActivity.class, new Intent().putExtra("business_id", "104"));
        waitFor(() -> rows(a, R.id.ryc_list) == 2);
        tap(a, R.id.tv_scan);
        ScanActivity bad = opened(a, ScanActivity.class);
        // A code that is not a washer address closes the scanner, and the station shows the
        // failure text in a dialog.
        scan(bad, "https://example.com/x");
        back(a, bad);
        assertEquals("扫码失败，请确认所扫二维码无误后重新扫码~", text(inDialog(), R.id.tv_content));
        tap(a, R.id.tv_scan);
        ScanActivity s = opened(a, ScanActivity.class);
        scan(s, URL + "WX104B");
        OrderSelfCarPayActivity p = opened(s, OrderSelfCarPayActivity.class);
        // Device WX104B prices a wash at 15.00 and offers two usable cards.
        waitFor(() -> shows(p, "需支付15.00元") && rows(p, R.id.rcy_card) == 2);
        tap(p, R.id.ll_card);
        tap(row(rv(p, R.id.rcy_card), 0));
        // Once the first card already covers the 15.00, picking the second is refused with the
        // toast checked below.
        tap(row(rv(p, R.id.rcy_card), 1));
        assertEquals("卡券已经够抵扣支付金额", toast());
        tap(p, R.id.tv_pay);
        waitDialog("支付成功");
        // Cancelling the success dialog moves on to the order detail of the wash.
        inDialog(R.id.tv_cancel);
        CommentOrderDetailActivity d = opened(p, CommentOrderDetailActivity.class);
        waitFor(() -> shows(d, "标准自助洗车"));
    }

    @Test
    public void buysAWashCardInsteadAtThePayScreen() {
        login("15");
        // These are the extras a scan of WX104B would pass, so the pay screen opens without
        // scanning.
        Intent fromScan = new Intent().putExtra("goods_id", "1801").putExtra("service_type", "18").putExtra("device", "WX104B").putExtra("business_id", "104");
        OrderSelfCarPayActivity p = launch(OrderSelfCarPayActivity.class, fromScan);
        waitFor(() -> data(p, R.id.rcy_car_card).size() == 4);
        tap(row(rv(p, R.id.rcy_car_card), 0));
        assertTrue(shows(p, "需支付99.00元"));
        tap(p, R.id.tv_pay);
        inDialog(R.id.tv_wxpay);
        // The WeChat payment stops at the missing-app toast, but the order has already been stored
        // unpaid.
        waitToast("请先安装微信");
        Map<String, Object> o = lastOrder();
        // Buying the card makes a type 14 order at 99.00, unpaid, whose coupon_id names the chosen
        // card.
        assertEquals("14|99.00|0|7", o.get("service_type") + "|" + o.get("amount_price") + "|" + o.get("is_pay") + "|" + o.get("coupon_id"));
        // With the phone blanked, the same payment is sent to phone binding first.
        user("15").put("phone", "");
        tap(p, R.id.tv_pay);
        inDialog(R.id.tv_wxpay);
        opened(p, BindingPhoneActivity.class);
    }

    @Test
    public void buysAMembershipPackage() {
        login("15");
        SelfVipActivity v = launch(SelfVipActivity.class, new Intent().putExtra("business_id", "104"));
        waitFor(() -> rows(v, R.id.rcy_vip) == 2);
        tap(v, R.id.tv_rule);
        SelfRuleActivity rule = opened(v, SelfRuleActivity.class);
        waitFor(() -> shows(rule, "不找零"));
        // The second package costs 179.00 and is stored with coupon_id 14.
        tap(row(rv(v, R.id.rcy_vip), 1));
        tap(v, R.id.tv_buy);
        OrderSelfCarPayVipActivity p = opened(v, OrderSelfCarPayVipActivity.class);
        waitFor(() -> shows(p, "需支付179.00元"));
        tap(p, R.id.tv_pay);
        inDialog(R.id.tv_wxpay);
        waitToast("请先安装微信");
        Map<String, Object> o = lastOrder();
        assertEquals("14|179.00|0|14", o.get("service_type") + "|" + o.get("amount_price") + "|" + o.get("is_pay") + "|" + o.get("coupon_id"));
    }

    @Test
    public void showsTheSelfWashStore() {
        login("1");
        // The balance check below expects 300 coins left after the 120.00 purchase, that is, a
        // deduction of 1200 from 1500.
        user("1").put("user_coin", 1500L);
        NetDetailActivity n = launch(NetDetailActivity.class, new Intent().putExtra("type", "18").putExtra("business_id", "104"));
        waitFor(() -> shows(n, "自助洗车裕华站") && rows(n, R.id.rcy_type) == 2 && rows(n, R.id.rcy_card) == 2 && rows(n, R.id.rcy_beautiful) == 2);
        tap(row(rv(n, R.id.rcy_type), 1));
        assertEquals(1, rows(n, R.id.rcy_ts));
        tap(n, R.id.iv_cabinets);
        assertEquals("CAB-104", opened(n, ShoppingCabinetsActivity.class).getIntent().getStringExtra("uuid"));
        tap(n, R.id.tv_self_card);
        opened(n, MyCardActivity.class);
        tap(row(rv(n, R.id.rcy_beautiful), 0));
        tap(n, R.id.tv_buy);
        OrderSelfCarPayVipActivity p = opened(n, OrderSelfCarPayVipActivity.class);
        waitFor(() -> shows(p, "人工精洗3次卡") && shows(p, "需支付120.00元"));
        // Opening the pay screen finishes the store page behind it.
        assertTrue(n.isFinishing());
        tap(p, R.id.ll_fu);
        tap(p, R.id.tv_pay);
        waitDialog("支付成功");
        assertEquals("1|300", lastOrder().get("is_pay") + "|" + user("1").get("user_coin"));
        // With coupons marked vip 1 removed, a fresh store page still lists two items in the
        // beautiful list.
        server.store().rows("coupons").removeIf(c -> String.valueOf(c.get("vip")).equals("1"));
        NetDetailActivity m = launch(NetDetailActivity.class, new Intent().putExtra("type", "18").putExtra("business_id", "104"));
        waitFor(() -> rows(m, R.id.rcy_beautiful) == 2);
    }

    @Test
    public void ordersAWashItem() {
        login("1");
        NetDetailActivity n = launch(NetDetailActivity.class, new Intent().putExtra("type", "18").putExtra("business_id", "104"));
        waitFor(() -> rows(n, R.id.rcy_ts) == 1);
        tap(row(rv(n, R.id.rcy_ts), 0));
        CarDetailActivity d = opened(n, CarDetailActivity.class);
        waitFor(() -> shows(d, "标准自助洗车") && rows(d, R.id.rcy_attr) == 2);
        tap(d, R.id.tv_buy);
        // Buying before a spec is picked is refused; spec row 1 then prices the order at 25.00.
        assertEquals("请先选择规格", toast());
        tap(row(rv(d, R.id.rcy_attr), 1));
        tap(d, R.id.tv_buy);
        OrderSelfCarPayActivity p = opened(d, OrderSelfCarPayActivity.class);
        waitFor(() -> shows(p, "需支付25.00元"));
    }

    /** Scans the washer from the wash card's row in the card pack. */
    CarWashActivity1 scanWithCard(MyCardActivity c, String device) {
        // The wash card is found by its title rather than by position among the three cards in the
        // pack.
        tap(rowWith(rv(c, R.id.rcy_card), "洗车会员10次卡").findViewById(R.id.adapter_tv_scan));
        ScanActivity s = opened(c, ScanActivity.class);
        scan(s, URL + device);
        return opened(s, CarWashActivity1.class);
    }

    @Test
    public void startsAWasherWithATimesCard() {
        login("1");
        MyCardActivity c = launch(MyCardActivity.class, new Intent());
        waitFor(() -> rows(c, R.id.rcy_card) == 3);
        CarWashActivity1 w = scanWithCard(c, "WX104A");
        waitFor(() -> shows(w, "WX104A") && shows(w, "裕华站1号洗车机") && shows(w, "洗车会员10次卡"));
        tap(w, R.id.tv_star_device);
        // A times card starts at 0.00 cost, with 15 minutes of washing and no wait.
        assertEquals("0.00元|15分钟|0分钟", text(inDialog(), R.id.tv_bcxfmoney) + "|" + text(inDialog(), R.id.tv_xcsczj) + "|" + text(inDialog(), R.id.tv_xcddsj));
        inDialog(R.id.ll_ljxc);
        waitFor(() -> shows(w, "设备已启动") && shows(w, "重新启动"));
        // Starting is expected to leave user coupon 3 with an ornumber of 3.
        assertEquals(3L, server.store().row("user_coupons", "id", 3).get("ornumber"));
        Map<String, Object> o = lastOrder();
        assertEquals("18|1|WX104A", o.get("service_type") + "|" + o.get("is_pay") + "|" + o.get("device_no"));
        tap(w, R.id.tv_try);
        waitToast("设备已重启，请稍候");
        CarWashActivity1 again = scanWithCard(c, "WX104A");
        waitFor(() -> shows(again, "WX104A"));
        // The order count is taken before the second start, so the refusal can be shown to add
        // nothing.
        int n = server.store().rows("orders").size();
        tap(again, R.id.tv_star_device);
        // The washer is already running, so the dialog now shows 30 minutes in total and a 15
        // minute wait.
        assertEquals("30分钟|15分钟", text(inDialog(), R.id.tv_xcsczj) + "|" + text(inDialog(), R.id.tv_xcddsj));
        inDialog(R.id.ll_ljxc);
        waitToast("设备使用中，请稍后");
        // The busy washer refuses the start and no order is added.
        assertEquals(n, server.store().rows("orders").size());
    }

    @Test
    public void refusesBadCodesAndWashersUnderMaintenance() {
        login("1");
        MyCardActivity c = launch(MyCardActivity.class, new Intent());
        waitFor(() -> rows(c, R.id.rcy_card) == 3);
        tap(rowWith(rv(c, R.id.rcy_card), "洗车会员10次卡").findViewById(R.id.adapter_tv_scan));
        ScanActivity s = opened(c, ScanActivity.class);
        // A bare device code without the address prefix is rejected as invalid.
        scan(s, "WX104A");
        back(c, s);
        assertEquals("无效的二维码", text(inDialog(), R.id.tv_content));
        CarWashActivity1 w = scanWithCard(c, "WX105A");
        // Device WX105A is under maintenance; cancelling that dialog finishes the washer screen.
        waitDialog("设备维护中，请更换其他设备");
        inDialog(R.id.tv_cancel);
        assertTrue(w.isFinishing());
    }

    @Test
    public void resetsTheWasherOfAnOrderByScan() {
        login("1");
        MyCardActivity c = launch(MyCardActivity.class, new Intent());
        waitFor(() -> rows(c, R.id.rcy_card) == 3);
        CarWashActivity1 w = scanWithCard(c, "WX104A");
        waitFor(() -> shows(w, "WX104A"));
        tap(w, R.id.tv_star_device);
        inDialog(R.id.ll_ljxc);
        waitFor(() -> shows(w, "设备已启动"));
        Map<String, Object> o = lastOrder();
        CommentOrderDetailActivity d = launch(CommentOrderDetailActivity.class, new Intent().putExtra("order_on", (String) o.get("order_on"))
                .putExtra("service_type", "18").putExtra("current_type", "2"));
        waitFor(() -> shows(d, (String) o.get("order_on")) && d.findViewById(R.id.tv_reset).isShown());
        // Each pair holds a code and its expected dialog text, where null means a restart toast;
        // codes longer than two characters get the URL prefix, so "WX" is scanned bare.
        String[][] codes = {{"WX104A", null}, {"WX104B", "该设备不在为此订单服务"}, {"WX", "无效的二维码"}};
        for (String[] code : codes) {
            tap(d, R.id.tv_reset);
            ScanActivity s = opened(d, ScanActivity.class);
            scan(s, code[0].length() > 2 ? URL + code[0] : code[0]);
            // The scanner must finish before control returns to the order detail and its result is
            // read.
            waitFor(s::isFinishing);
            back(d, s);
            if (code[1] == null) assertEquals("设备已重启，请稍候", toast());
            else assertEquals(code[1], text(inDialog(), R.id.tv_content));
        }
    }
}
