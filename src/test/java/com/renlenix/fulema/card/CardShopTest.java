/*
 * Runs the card shop's browse, buy and pickup-store flows against the test server's store,
 * checking prices on the coupon detail and then the orders, user cards and balance that each
 * payment leaves behind. The detail helper waits for a price to appear before a test acts on the
 * screen. The pickup helper turns the card and delivery wheels, then chooses a store whose result
 * is handed back to the detail. Balances are read after each payment, and each test starts from
 * user 1's balance of 500.00.
 */
package com.renlenix.fulema.card;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.laundry.LaundryStoresDetailActivity;
import com.renlenix.fulema.activity.home.voucher.*;
import com.renlenix.fulema.activity.mine.activity.address.AddressListActivity;
import com.renlenix.fulema.activity.mine.activity.card.MyCardActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** N1 browsing the card shop, N2 buying a card, N3 picking the pickup store. */
public class CardShopTest extends CardBase {
    @Test
    public void browsesTheCardShop() {
        login("1");
        CardVoucherActivity a = launch(CardVoucherActivity.class, new Intent());
        // Each list must reach its row count before anything is tapped, because the lists load on
        // their own.
        waitFor(() -> rows(a, R.id.rcy_lpfk) == 2 && rows(a, R.id.rcy_pass) == 2 && rows(a, R.id.rcy_combination) == 2
                && rows(a, R.id.rcy_single_select) == 2 && rows(a, R.id.rcy_single) == 3);
        assertTrue(shows(a, "【平台通用】100服金币卡") && shows(a, "洗衣+保洁组合卡") && shows(a, "平台通用200元储值卡"));
        // Picking the second single-card filter narrows the single list from 3 rows to 1.
        tap(row(rv(a, R.id.rcy_single_select), 1));
        waitFor(() -> rows(a, R.id.rcy_single) == 1 && shows(a, "蛋糕100元储值卡"));
        tap(a, R.id.rl_pass);
        CouponListActivity l = opened(a, CouponListActivity.class);
        waitFor(() -> rows(l, R.id.rcy_coupon) == 2);
        tap(row(rv(l, R.id.rcy_coupon), 1));
        CouponDetailActivity d = opened(l, CouponDetailActivity.class);
        waitFor(() -> shows(d, "平台通用100元储值卡") && shows(d, "购买后放入卡包，有效期365天"));
    }

    CouponDetailActivity detail(String id, String type) {
        CouponDetailActivity d = launch(CouponDetailActivity.class, new Intent().putExtra("coupon_id", id).putExtra("type", type));
        // An empty price means the coupon has not loaded yet.
        waitFor(() -> !text(d, R.id.tv_price).isEmpty());
        return d;
    }

    void payByBalance(CouponDetailActivity d) {
        // Buying opens the payment-method dialog, and the balance button there pays at once.
        tap(d, R.id.tv_buy);
        inDialog(R.id.tv_balance);
    }

    @Test
    public void buysAnElectronicCardByBalance() {
        login("1");
        int cards = server.store().rows("user_coupons").size();
        CouponDetailActivity d = detail("4", "4");
        assertTrue(shows(d, "电子卡") && !shows(d, "邮费15元"));
        // At quantity 1, subtracting is refused with a toast.
        tap(d, R.id.tv_subtract);
        assertEquals("数量低于范围", toast());
        tap(d, R.id.tv_add);
        // Adding one card makes 2 × 200.00 = ￥400.00.
        assertEquals("￥400.00", text(d, R.id.tv_pay_price));
        payByBalance(d);
        waitDialog("支付成功");
        inDialog(R.id.tv_cancel);
        opened(d, MyCardActivity.class);
        assertTrue(d.isFinishing());
        // 500.00 − 400.00 leaves 100.00.
        assertEquals("100.00", user("1").get("money"));
        List<Map<String, Object>> uc = server.store().rows("user_coupons");
        // Two cards bought add two rows; the first new row gives 220 of value for the 200 card.
        assertEquals(cards + 2, uc.size());
        assertEquals("平台通用200元储值卡|220", uc.get(cards).get("title") + "|" + uc.get(cards).get("have_money"));
    }

    @Test
    public void buysAPhysicalCardByMailWithPackaging() {
        login("1");
        CouponDetailActivity d = detail("12", "4");
        tap(d, R.id.ll_card);
        // Wheel item 1 on the card-type picker gives the physical card; ll_select_card then adds
        // packaging, bringing the price to ￥120.00.
        pick(1);
        tap(d, R.id.ll_select_card);
        assertEquals("￥120.00", text(d, R.id.tv_pay_price));
        payByBalance(d);
        // Mail delivery needs an address before paying.
        waitToast("请选择收货地址");
        tap(d, R.id.ll_address);
        AddressListActivity al = opened(d, AddressListActivity.class);
        waitFor(() -> rows(al, R.id.rcy_address) == 2);
        tap(row(rv(al, R.id.rcy_address), 1));
        // The chosen address only reaches the detail once the list's result is handed back.
        back(d, al);
        assertTrue(shows(d, "中山东路100号"));
        payByBalance(d);
        waitDialog("支付成功");
        Map<String, Object> o = lastOrder();
        assertEquals("120.00|1|20", o.get("amount_price") + "|" + o.get("is_pay") + "|" + o.get("service_type"));
        // 500.00 − 120.00 leaves 380.00.
        assertEquals("380.00", user("1").get("money"));
        inDialog(R.id.tv_cancel);
        CouponDetailActivity again = detail("12", "4");
        tap(again, R.id.ll_card);
        pick(1);
        tap(again, R.id.ll_select_card);
        tap(again, R.id.ll_card);
        // The wheel is turned back to item 0 before pickUpAt sets the card again; the order then
        // costs ￥100.00 with check_bag 2, and 380.00 − 100.00 leaves 280.00.
        pick(0);
        pickUpAt(again, 0);
        assertEquals("￥100.00", text(again, R.id.tv_pay_price));
        payByBalance(again);
        waitDialog("支付成功");
        Map<String, Object> p = lastOrder();
        assertEquals("100.00|2|280.00", p.get("amount_price") + "|" + p.get("check_bag") + "|" + user("1").get("money"));
    }

    /** A physical card picked up at the store in the row of the store list. */
    void pickUpAt(CouponDetailActivity d, int pos) {
        tap(d, R.id.ll_card);
        pick(1);
        // The second wheel, item 1, chooses pickup at a store instead of mail.
        tap(d, R.id.ll_youji);
        pick(1);
        tap(d, R.id.tv_shop_door);
        CouponStoresActivity s = opened(d, CouponStoresActivity.class);
        // The row's select button chooses the store, while tapping the row itself opens the
        // store's detail.
        tap(row(rv(s, R.id.rcy_business), pos).findViewById(R.id.adapter_tv_select));
        back(d, s);
    }

    @Test
    public void picksThePickupStore() {
        login("2");
        CouponDetailActivity d = detail("6", "3");
        pickUpAt(d, 0);
        assertTrue(shows(d, "快洗网点新华店") && shows(d, "到店自取") && !shows(d, "邮费15元"));
        assertEquals("￥300.00", text(d, R.id.tv_pay_price));
        payByBalance(d);
        // User 2's balance cannot cover ￥300.00.
        waitToast("余额不足，请先充值");
        tap(d, R.id.tv_shop_door);
        CouponStoresActivity s = opened(d, CouponStoresActivity.class);
        tap(row(rv(s, R.id.rcy_business), 1));
        LaundryStoresDetailActivity store = opened(s, LaundryStoresDetailActivity.class);
        waitFor(() -> shows(store, "洁净洗衣长安店"));
    }

    @Test
    public void paysAnUnpaidCardOrderLater() {
        login("1");
        CouponDetailActivity d = detail("5", "5");
        pickUpAt(d, 1);
        tap(d, R.id.ll_select_card);
        tap(d, R.id.tv_buy);
        List<Map<String, Object>> orders = server.store().rows("orders");
        // The count is taken before choosing WeChat, so index n is the order this choice adds.
        int n = orders.size();
        inDialog(R.id.tv_wxpay);
        waitFor(() -> orders.size() == n + 1);
        Map<String, Object> o = orders.get(n);
        // WeChat leaves the 273.00 order unpaid, with pickup store 101 from the list's second row.
        assertEquals("273.00|0|101", o.get("amount_price") + "|" + o.get("is_pay") + "|" + o.get("pick_bid"));
        // Passing order_on reopens the detail on that existing order.
        CouponDetailActivity again = launch(CouponDetailActivity.class, new Intent().putExtra("coupon_id", "5").putExtra("order_on", (String) o.get("order_on")).putExtra("type", "5"));
        waitFor(() -> shows(again, "洁净洗衣长安店") && shows(again, "￥273.00"));
        assertTrue(shows(again, "实体卡") && shows(again, "门店自取"));
        payByBalance(again);
        waitDialog("支付成功");
        // Paying by balance settles the same order without adding a row; 500.00 − 273.00 leaves
        // 227.00.
        assertEquals(n + 1, orders.size());
        assertEquals("1|227.00", o.get("is_pay") + "|" + user("1").get("money"));
    }
}
