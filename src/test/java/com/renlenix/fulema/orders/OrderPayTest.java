/*
 * Exercises the two pay screens against the test server: the list sending each unpaid order to
 * OrderPayActivity or CommentOtherOrderPayActivity, then balance payments combined with times
 * cards, vouchers, coins and activity prices, line edits made on the pay screen, and the WeChat
 * option. A test opens a screen through pay with the extras the app passes, picks discounts, pays
 * through payBy, then reads order, user and coupon rows back from the store. The balance starts at
 * 5000.00, so money() values are that figure minus what was paid.
 */
package com.renlenix.fulema.orders;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.flower.CardMessageActivity;
import com.renlenix.fulema.activity.mine.activity.order.CakeOrderDetailActivity;
import com.renlenix.fulema.activity.mine.activity.order.MyOrderActivity;
import com.renlenix.fulema.activity.pay.acvivity.CommentOtherOrderPayActivity;
import com.renlenix.fulema.activity.pay.acvivity.OrderPayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** T5 paying an unpaid order from the list, T6 the generic pay screen, T7 paying an "other service" order. */
@SuppressWarnings("unchecked")
public class OrderPayTest extends OrdersBase {
    /** The pay screen as the list or a detail opens it for the order, once it shows the amount. */
    static <T extends Activity> T pay(Class<T> c, int id, String type) {
        // The price label is filled from the server after launch, so the screen is returned only
        // once it shows the amount.
        T a = launch(c, new Intent().putExtra("order_on", on(id)).putExtra("service_type", type));
        waitFor(() -> text(a, R.id.tv_pay_price).startsWith("需支付"));
        return a;
    }

    /** Taps 去支付, then the method in the pay dialog. */
    static void payBy(Activity a, int method) {
        tap(a, R.id.tv_pay);
        // The method is a view id in the pay dialog, such as tv_balance or tv_wxpay.
        tapDialog(method);
    }

    Map<String, Object> line(int id) {
        return ((List<Map<String, Object>>) order(id).get("goods")).get(0);
    }

    String money() {
        // The store keeps money as text such as "5000.00", so it is compared as a string.
        return String.valueOf(user().get("money"));
    }

    @Test
    public void paysFromTheListByType() {
        signIn("15");
        MyOrderActivity a = orders("0");
        String[][] want = {{"1516", "CommentOtherOrderPayActivity"}, {"1512", "OrderPayActivity"}, {"1511", "OrderPayActivity"}, {"1508", "CommentOtherOrderPayActivity"}};
        for (String[] w : want) {
            tapOrder(a, Integer.parseInt(w[0]), R.id.adapter_tv_pay);
            Intent i = next(a);
            // The leading dot stops "OrderPayActivity" from also matching
            // "CommentOtherOrderPayActivity".
            assertTrue(i.getComponent().getClassName().endsWith("." + w[1]));
            assertEquals(on(Integer.parseInt(w[0])), i.getStringExtra("order_on"));
            assertEquals(String.valueOf(order(Integer.parseInt(w[0])).get("service_type")), i.getStringExtra("service_type"));
        }
    }

    @Test
    public void paysACakeByBalanceWithATimesCardOnlyOnce() {
        signIn("15");
        OrderPayActivity a = pay(OrderPayActivity.class, 1501, "12");
        assertEquals("需支付371.00元", text(a, R.id.tv_pay_price));
        // 300.00 is less than the 371.00 due, so the balance payment is refused and is_pay stays
        // 0.
        user().put("money", "300.00");
        payBy(a, R.id.tv_balance);
        waitToast("余额不足，请先充值");
        assertEquals(0L, order(1501).get("is_pay"));
        tap(a, R.id.ll_card);
        // Card row 1 covers 168.00 of the cake order: 371.00 − 168.00 = 203.00 still to pay.
        tapRow(rv(a, R.id.rcy_card), 1, 0);
        assertEquals("已选择使用卡券支付，还需支付203.00元", text(a, R.id.tv_pay_price));
        payBy(a, R.id.tv_balance);
        waitFor(() -> Long.valueOf(1).equals(order(1501).get("is_pay")));
        // 300.00 − 203.00 = 97.00 left, and the card's use counter ornumber rises to 1.
        assertEquals("97.00", money());
        assertEquals(1L, server.store().row("user_coupons", "id", 1502).get("ornumber"));
        waitFor(() -> dialog().findViewById(R.id.tv_content) != null && "支付成功".equals(((TextView) dialog().findViewById(R.id.tv_content)).getText().toString()));
        tapDialog(R.id.tv_cancel);
        // Cancelling the success dialog starts the cake order's detail.
        assertEquals(CakeOrderDetailActivity.class.getName(), next(a).getComponent().getClassName());
        OrderPayActivity again = pay(OrderPayActivity.class, 1501, "12");
        payBy(again, R.id.tv_balance);
        // Paying the same order again is refused, and the balance stays at 97.00.
        waitToast("订单已支付");
        assertEquals("97.00", money());
    }

    @Test
    public void sharesATimesCardsLastUseAcrossTwoMatchingLines() {
        // The second goods line becomes the same cake at 168.00 and the total 341.00 before
        // signing in, so the pay screen loads the changed order.
        Map<String, Object> second = ((List<Map<String, Object>>) order(1501).get("goods")).get(1);
        second.put("goods_id", 1201L);
        second.put("title", "草莓奶油蛋糕");
        second.put("goods_price", "168.00");
        order(1501).put("amount_price", "341.00");
        // With ornumber already at 1, the card has one use left.
        server.store().row("user_coupons", "id", 1502).put("ornumber", 1L);
        signIn("15");
        OrderPayActivity a = pay(OrderPayActivity.class, 1501, "12");
        tap(a, R.id.ll_card);
        tapRow(rv(a, R.id.rcy_card), 1, 0);
        // Only one of the two 168.00 lines is covered: 341.00 − 168.00 = 173.00.
        assertEquals("已选择使用卡券支付，还需支付173.00元", text(a, R.id.tv_pay_price));
        payBy(a, R.id.tv_balance);
        waitFor(() -> Long.valueOf(1).equals(order(1501).get("is_pay")));
        // 5000.00 − 173.00 = 4827.00, and the counter rises to 2.
        assertEquals("4827.00", money());
        assertEquals(2L, server.store().row("user_coupons", "id", 1502).get("ornumber"));
    }

    @Test
    public void paysEachTypeByBalanceWithVouchersAndCoins() {
        signIn("15");
        OrderPayActivity flower = pay(OrderPayActivity.class, 1502, "13");
        tap(flower, R.id.ll_vouchers);
        tapRow(rv(flower, R.id.rcy_vouchers), 0, 0);
        // Voucher row 0 leaves 194.00 on the flower order; paying sets voucher 1501's status to 2.
        assertEquals("已选择使用代金券支付，还需支付194.00元", text(flower, R.id.tv_pay_price));
        payBy(flower, R.id.tv_balance);
        waitFor(() -> Long.valueOf(1).equals(order(1502).get("is_pay")));
        waitDialog("支付成功");
        assertEquals(2L, server.store().row("vouchers", "id", 1501).get("status"));
        OrderPayActivity clean = pay(OrderPayActivity.class, 1503, "8");
        tap(clean, R.id.ll_fu);
        // Choosing coins spends the whole coin stock, leaving 145.00 on the cleaning order.
        assertEquals("已选择使用服币支付，需支付145.00元", text(clean, R.id.tv_pay_price));
        payBy(clean, R.id.tv_balance);
        waitFor(() -> Long.valueOf(1).equals(order(1503).get("is_pay")));
        waitDialog("支付成功");
        assertEquals(0L, user().get("user_coin"));
        // 5000.00 − 194.00 − 145.00 = 4661.00 after the flower and cleaning payments.
        assertEquals("4661.00", money());
        OrderPayActivity wash = pay(OrderPayActivity.class, 1512, "7");
        payBy(wash, R.id.tv_balance);
        waitFor(() -> Long.valueOf(1).equals(order(1512).get("is_pay")));
        waitDialog("支付成功");
        OrderPayActivity custom = pay(OrderPayActivity.class, 1511, "15");
        payBy(custom, R.id.tv_balance);
        waitToast("余额不足，请先充值");
        user().put("money", "7000.00");
        payBy(custom, R.id.tv_balance);
        waitFor(() -> Long.valueOf(1).equals(order(1511).get("is_pay")));
        // After the balance is raised to 7000.00, 200.00 remains, so order 1511 took 6800.00.
        assertEquals("200.00", money());
    }

    @Test
    public void weChatPaymentLeavesTheOrderUnpaid() {
        signIn("15");
        OrderPayActivity a = pay(OrderPayActivity.class, 1512, "7");
        payBy(a, R.id.tv_wxpay);
        // Without the app installed the WeChat option only shows a toast; the order stays unpaid
        // and the balance untouched.
        waitToast("请先安装微信");
        assertEquals(0L, order(1512).get("is_pay"));
        assertEquals("5000.00", money());
    }

    @Test
    public void editsRemarksTimesAndTheGreetingCard() throws Exception {
        signIn("15");
        OrderPayActivity cake = pay(OrderPayActivity.class, 1501, "12");
        // The memo view of the first business row opens a dialog with an edit field.
        tapRow(rv(cake, R.id.rcy_business), 0, R.id.adapter_ll_memo);
        ((EditText) dialog().findViewById(R.id.edt_memo)).setText("少放糖");
        tapDialog(R.id.tv_confirm);
        waitToast("备注修改成功");
        assertEquals("少放糖", line(1501).get("remark"));
        tapRow(rv(cake, R.id.rcy_business), 0, R.id.adapter_ll_time);
        waitFor(() -> dialog().findViewById(R.id.rcy_time) != null);
        tapDialog(R.id.tv_confirm);
        assertEquals("请选择时间段", ShadowToast.getTextOfLatestToast());
        tapRow(dialog().findViewById(R.id.rcy_time), 1, 0);
        tapDialog(R.id.tv_confirm);
        waitToast("修改成功");
        // The expected day is formatted from a fixed epoch value in the default time zone, so the
        // check follows whatever zone the test runs in.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(1893549600000L));
        // Slot row 1 is 11:00, stored on the line as epoch seconds.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd H:mm").parse(day + " 11:00").getTime() / 1000, line(1501).get("service_begin_time"));
        OrderPayActivity flower = pay(OrderPayActivity.class, 1502, "13");
        tapRow(rv(flower, R.id.rcy_business), 0, R.id.adapter_ll_memo);
        // For flowers the memo view starts CardMessageActivity for a result instead of opening a
        // dialog.
        ShadowActivity.IntentForResult card = shadowOf(flower).getNextStartedActivityForResult();
        CardMessageActivity m = launch(CardMessageActivity.class, card.intent);
        waitFor(() -> rv(m, R.id.rcy_msg).getAdapter().getItemCount() == 2);
        tapRow(rv(m, R.id.rcy_msg), 1, 0);
        tap(m, R.id.tv_finish);
        // Robolectric does not pass results between activities by itself, so the card screen's
        // result code and intent are handed back here.
        shadowOf(flower).receiveResult(card.intent, shadowOf(m).getResultCode(), shadowOf(m).getResultIntent());
        waitToast("贺卡已保存");
        // Message row 1's text is saved as the order's greeting.
        assertEquals("愿你被这个世界温柔以待。", order(1502).get("message"));
        OrderPayActivity clean = pay(OrderPayActivity.class, 1503, "8");
        tapRow(rv(clean, R.id.rcy_business), 0, R.id.adapter_ll_memo);
        ((EditText) dialog().findViewById(R.id.edt_memo)).setText("带鞋套");
        tapDialog(R.id.tv_confirm);
        // The cleaning memo is stored on the first goods line; no toast is awaited.
        waitFor(() -> "带鞋套".equals(line(1503).get("remark")));
    }

    @Test
    public void joinsAnActivityAndRefusesVouchersForActivityGoods() {
        signIn("15");
        OrderPayActivity clean = pay(OrderPayActivity.class, 1503, "8");
        tapRow(rv(clean, R.id.rcy_business), 0, R.id.adapter_ll_activity);
        tapDialog(R.id.tv_act);
        // Joining the activity for the first line lowers the amount to 130.00 and sets is_join to
        // 1.
        waitFor(() -> text(clean, R.id.tv_pay_price).equals("需支付130.00元"));
        assertEquals(1L, line(1503).get("is_join"));
        assertEquals("温馨提示：活动商品只可使用现金支付", text(clean, R.id.tv_tip_act));
        tap(clean, R.id.ll_vouchers);
        tapRow(rv(clean, R.id.rcy_vouchers), 0, 0);
        // Once a line has joined, picking a voucher only shows a toast and the amount stays at
        // 130.00.
        assertEquals("活动商品不可使用代金券支付", ShadowToast.getTextOfLatestToast());
        assertEquals("需支付130.00元", text(clean, R.id.tv_pay_price));
    }

    @Test
    public void paysAnOtherServiceOrderWithCardsOrCoins() {
        signIn("15");
        CommentOtherOrderPayActivity a = pay(CommentOtherOrderPayActivity.class, 1508, "3");
        assertTrue(shows(a, "瑜伽体验课"));
        tap(a, R.id.ll_select_card);
        tapRow(rv(a, R.id.rcy_card), 0, 0);
        // Card row 0 covers all of order 1508, so adding a second card is refused with a toast.
        assertEquals("已选择使用卡券支付，还需支付0.00元", text(a, R.id.tv_pay_price));
        tapRow(rv(a, R.id.rcy_card), 1, 0);
        assertEquals("卡券已经够抵扣支付金额", ShadowToast.getTextOfLatestToast());
        // With nothing left to pay, the pay button settles the order without the method dialog.
        tap(a, R.id.tv_pay);
        waitFor(() -> Long.valueOf(1).equals(order(1508).get("is_pay")));
        // The card's remaining amount drops to 61.00 and the balance stays at 5000.00.
        assertEquals("61.00", server.store().row("user_coupons", "id", 1503).get("have_money"));
        assertEquals("5000.00", money());
        waitFor(() -> dialog().findViewById(R.id.tv_content) != null);
        tapDialog(R.id.tv_cancel);
        assertTrue(a.isFinishing());
        CommentOtherOrderPayActivity b = pay(CommentOtherOrderPayActivity.class, 1516, "4");
        tap(b, R.id.ll_select_fu);
        tap(b, R.id.ll_have_fu);
        // Coins leave 31.00, which is paid from the balance: 5000.00 − 31.00 = 4969.00, with no
        // coins left.
        assertEquals("已选择使用服币支付，需支付31.00元", text(b, R.id.tv_pay_price));
        payBy(b, R.id.tv_balance);
        waitFor(() -> Long.valueOf(1).equals(order(1516).get("is_pay")));
        assertEquals("4969.00", money());
        assertEquals(0L, user().get("user_coin"));
    }

    @Test
    public void paysAnOtherServiceOrderWithSilverCoinsOnly() {
        signIn("15");
        user().put("user_coin", 5L);
        CommentOtherOrderPayActivity a = pay(CommentOtherOrderPayActivity.class, 1508, "3");
        tap(a, R.id.ll_select_fu);
        tap(a, R.id.ll_have_fu);
        // With only 5 coins, order 1508 still needs 38.50; paying leaves 5000.00 − 38.50 = 4961.50
        // and 0 coins.
        assertEquals("已选择使用服币支付，需支付38.50元", text(a, R.id.tv_pay_price));
        payBy(a, R.id.tv_balance);
        waitFor(() -> Long.valueOf(1).equals(order(1508).get("is_pay")));
        assertEquals("4961.50", money());
        assertEquals(0L, user().get("user_coin"));
    }
}
