/*
 * Drives the order detail screens for user 15 against the test server's store, checking what each
 * shows and what its buttons change. A test signs in, then opens a detail either by tapping a row
 * in MyOrderActivity or by launching the detail class with the extras the list passes. It then
 * taps views and reads the stored order back through order(id). Actions that leave the screen are
 * checked through the next started intent, and cancels or time changes through the stored order
 * row, so results depend on the seeded orders and their statuses.
 */
package com.renlenix.fulema.orders;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.cake.CakeActivity;
import com.renlenix.fulema.activity.home.laundry.CustomerActivity;
import com.renlenix.fulema.activity.mine.activity.order.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** T3 an order's detail by its type, T4 the detail's actions. */
@SuppressWarnings("unchecked")
public class OrderDetailTest extends OrdersBase {
    /** Taps the order in the list and opens the screen it starts. */
    static Activity detail(MyOrderActivity a, int id) throws Exception {
        // Passing 0 taps the whole row rather than a button in it; the detail is then launched
        // from the intent the list recorded.
        tapOrder(a, id, 0);
        return launch(next(a));
    }

    @Test
    public void opensTheDetailOfEachType() throws Exception {
        signIn("15");
        MyOrderActivity a = orders("0");
        // Tapping order 1513's row starts nothing and only shows a toast, so next returns null.
        tapOrder(a, 1513, 0);
        assertEquals("请等待工厂分拣", ShadowToast.getTextOfLatestToast());
        assertNull(next(a));
        // Each entry is an order id, the expected detail class suffix and a text that detail must
        // show. The "-" entry is a marker: it switches the list to the finished tab, which holds 3
        // orders, so 1515 and 1506 after it are looked up there.
        String[][] want = {{"1512", "LaundryOrderDetailActivity", "任洗3件套餐"}, {"1510", "CabinetsOrderDetailActivity", "已支付，请到柜机取货"},
                {"1507", "CommentOrderDetailActivity", "双人套餐"}, {"1509", "CommentOrderDetailActivity", "标准自助洗车"}, {"-", "", ""},
                {"1515", "FlowerOrderDetailActivity", "韩式粉玫瑰花束"}, {"1506", "ClearOrderDetailActivity", "服务已完成"}};
        for (String[] w : want) {
            if (w[0].equals("-")) {
                tap(a, R.id.ll_finish);
                // The tab loads asynchronously, so later taps wait until the new rows replace the
                // old ones.
                waitFor(() -> rv(a, R.id.rcy_order).getAdapter().getItemCount() == 3);
                continue;
            }
            Activity d = detail(a, Integer.parseInt(w[0]));
            // getName returns the full package path, so the table's simple names are matched with
            // endsWith.
            assertTrue(d.getClass().getName().endsWith(w[1]));
            waitFor(() -> shows(d, w[2]));
            // Besides the type-specific text, the detail must show the order number built by
            // on(id).
            assertTrue(shows(d, on(Integer.parseInt(w[0]))));
        }
        // The cake order is checked after the loop, still on the finished tab.
        Activity cake = detail(a, 1505);
        waitFor(() -> shows(cake, "订单已完成") && shows(cake, "黑森林蛋糕"));
    }

    /** The detail screen as MyOrderActivity opens it for the order, once it shows the order number. */
    Activity detail(Class<? extends Activity> c, int id, String current) {
        // service_type is read from the stored order and passed as text, as the list does;
        // current_type is the tab string the caller supplies, such as "2" for the unpaid cases.
        Activity d = launch(c, new Intent().putExtra("order_on", on(id)).putExtra("service_type", String.valueOf(order(id).get("service_type"))).putExtra("current_type", current));
        waitFor(() -> shows(d, on(id)));
        return d;
    }

    @Test
    public void cancelsUnpaidOrdersAfterConfirming() {
        signIn("15");
        Object[][] cases = {{CakeOrderDetailActivity.class, 1501}, {FlowerOrderDetailActivity.class, 1502}, {ClearOrderDetailActivity.class, 1503},
                {LaundryOrderDetailActivity.class, 1512}, {CommentOrderDetailActivity.class, 1508}};
        for (Object[] c : cases) {
            int id = (Integer) c[1];
            Activity d = detail((Class<? extends Activity>) c[0], id, "2");
            // The first tap opens the confirmation dialog, and its cancel button must leave the
            // status at 0.
            tap(d, R.id.tv_cancel_order);
            assertEquals("您确定要取消该订单?", text(dialog().getWindow().getDecorView(), R.id.tv_content));
            tapDialog(R.id.tv_cancel);
            assertEquals(0L, order(id).get("status"));
            tap(d, R.id.tv_cancel_order);
            // Confirming sets the stored status to -1 and finishes the detail, which the loop
            // waits for before the next case.
            tapDialog(R.id.tv_confirm);
            waitFor(d::isFinishing);
            assertEquals(-1L, order(id).get("status"));
        }
        // Only the latest toast is read, so this is the message of the last cancelled order.
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        Activity paid = detail(CommentOrderDetailActivity.class, 1507, "7");
        // Order 1507 is paid, so its detail hides the cancel button.
        assertEquals(android.view.View.GONE, paid.findViewById(R.id.tv_cancel_order).getVisibility());
    }

    @Test
    public void paysRatesAndOrdersAgainFromTheDetail() {
        signIn("15");
        Object[][] pay = {{CakeOrderDetailActivity.class, 1501, R.id.tv_go_pay, "OrderPayActivity"}, {FlowerOrderDetailActivity.class, 1502, R.id.tv_pay, "OrderPayActivity"},
                {ClearOrderDetailActivity.class, 1503, R.id.tv_go_pay, "OrderPayActivity"}, {LaundryOrderDetailActivity.class, 1512, R.id.tv_pay, "OrderPayActivity"},
                {CommentOrderDetailActivity.class, 1508, R.id.tv_pay, "CommentOtherOrderPayActivity"}, {CommentOrderDetailActivity.class, 1511, R.id.tv_pay, "OrderPayActivity"}};
        for (Object[] c : pay) {
            Activity d = detail((Class<? extends Activity>) c[0], (Integer) c[1], "2");
            // The pay button id differs by class: tv_go_pay for cake and cleaning, tv_pay for the
            // others.
            assertEquals(android.view.View.VISIBLE, d.findViewById((Integer) c[2]).getVisibility());
            tap(d, (Integer) c[2]);
            Intent i = next(d);
            // 1508 and 1511 share CommentOrderDetailActivity, yet 1508 opens
            // CommentOtherOrderPayActivity and 1511 OrderPayActivity, so the pay screen depends on
            // the order, not only on the detail class.
            assertTrue(i.getComponent().getClassName().endsWith((String) c[3]));
            assertEquals(on((Integer) c[1]), i.getStringExtra("order_on"));
            assertTrue(d.isFinishing());
        }
        Activity cake = detail(CakeOrderDetailActivity.class, 1505, "5");
        assertTrue(shows(cake, "订单已完成"));
        tap(cake, R.id.ll_call);
        assertEquals("tel:0311-55550100", next(cake).getData().toString());
        tap(cake, R.id.tv_again);
        assertEquals(CakeActivity.class.getName(), next(cake).getComponent().getClassName());
        tap(cake, R.id.tv_evaluate);
        // Rating is started for a result, so it is read from the for-result queue rather than
        // through next.
        ShadowActivity.IntentForResult rate = shadowOf(cake).getNextStartedActivityForResult();
        assertEquals(ServiceEvaluateActivity.class.getName(), rate.intent.getComponent().getClassName());
        // Handing back result code 20 makes the completed cake detail finish.
        shadowOf(cake).receiveResult(rate.intent, 20, null);
        assertTrue(cake.isFinishing());
    }

    @Test
    public void copiesExpressNumbersAndOpensTheShopOrderActions() {
        signIn("15");
        Activity laundry = detail(LaundryOrderDetailActivity.class, 1504, "4");
        assertTrue(shows(laundry, "精洗") && shows(laundry, "JD0015001") && shows(laundry, "余额支付"));
        // The send and take copy buttons copy different express numbers: send gives JD0015002,
        // take gives JD0015001.
        tap(laundry, R.id.tv_send_copy);
        ClipboardManager cm = (ClipboardManager) laundry.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("JD0015002", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        tap(laundry, R.id.tv_take_copy);
        assertEquals("JD0015001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        Activity shop = detail(CommentOrderDetailActivity.class, 1507, "7");
        tap(shop, R.id.tv_use);
        Intent use = next(shop);
        assertEquals(UseCouponActivity.class.getName(), use.getComponent().getClassName());
        // The coupon screen receives the numeric order id, not the order number built by on.
        assertEquals("1507", use.getStringExtra("order_id"));
        tap(shop, R.id.tv_call);
        assertEquals(CustomerActivity.class.getName(), next(shop).getComponent().getClassName());
    }

    @Test
    public void movesThePaidCleaningToAnotherTime() throws Exception {
        signIn("15");
        // Order 1503 is marked paid with status 1, which puts it in the waiting-for-service state
        // checked below.
        order(1503).put("is_pay", 1L);
        order(1503).put("status", 1L);
        Activity d = detail(ClearOrderDetailActivity.class, 1503, "3");
        assertTrue(shows(d, "等待服务"));
        tapRow(rv(d, R.id.rcy_clear_detail), 0, R.id.adapter_ll_edit);
        waitFor(() -> dialog().findViewById(R.id.rcy_time) != null);
        // The time dialog is kept in a variable because pickDay opens a date picker, after which
        // dialog() returns the newer dialog.
        Dialog time = dialog();
        tapDialog(R.id.tv_confirm);
        // Confirming with no slot chosen only shows a toast and keeps the dialog open, so it can
        // be used again below.
        assertEquals("请选择时间段", ShadowToast.getTextOfLatestToast());
        Calendar day = Calendar.getInstance();
        // Two days ahead keeps the picked day in the future, whatever today is.
        day.add(Calendar.DATE, 2);
        pickDay(day);
        tapRow(time.findViewById(R.id.rcy_time), 1, 0);
        tap(time.findViewById(R.id.tv_confirm));
        String want = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + " 11:00";
        // The order keeps the begin time as text with the picked day and 11:00 from slot row 1,
        // while its first goods line keeps the same moment as epoch seconds in the default time
        // zone, hence getTime() / 1000.
        waitFor(() -> want.equals(order(1503).get("service_begin_time")));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd H:mm").parse(want).getTime() / 1000, ((java.util.List<java.util.Map<String, Object>>) order(1503).get("goods")).get(0).get("service_begin_time"));
    }
}
