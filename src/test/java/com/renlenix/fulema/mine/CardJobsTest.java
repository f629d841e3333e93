/*
 * Robolectric UI tests drive the card pack, voucher and invoice screens reached from the Mine tab,
 * against an in-process test server whose stored rows the tests read back. Each test signs in a
 * seeded user, taps its way from the Mine tab into a screen, waits for asynchronous loads and
 * toasts, and then checks either the intent the screen started or the rows the server holds. The
 * cards() helper opens a user's card list, and card() reads one user_coupons row, so the card
 * tests can check counters and owners after each action. The expected counts, names and balances
 * come from rows already seeded in the store.
 */
package com.renlenix.fulema.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.cake.CakeActivity;
import com.renlenix.fulema.activity.home.laundry.NetworkDetailActivity;
import com.renlenix.fulema.activity.mine.activity.address.AddressListActivity;
import com.renlenix.fulema.activity.mine.activity.card.ClearCardOrderActivity;
import com.renlenix.fulema.activity.mine.activity.card.MyCardActivity;
import com.renlenix.fulema.activity.mine.activity.card.MyCardDetailActivity;
import com.renlenix.fulema.activity.mine.activity.card.NetworkOrderActivity;
import com.renlenix.fulema.activity.mine.activity.card.ShareActivity;
import com.renlenix.fulema.activity.mine.activity.card.UseListActivity;
import com.renlenix.fulema.activity.mine.activity.order.CakeOrderDetailActivity;
import com.renlenix.fulema.activity.mine.activity.order.OpenTicketActivity;
import com.renlenix.fulema.activity.mine.activity.order.TicketOrderActivity;
import com.renlenix.fulema.activity.mine.activity.voucher.VoucherActivity;
import com.renlenix.fulema.activity.mine.activity.voucher.VoucherDetailActivity;

import com.renlenix.fulema.server.Store;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Card pack, vouchers and invoices. */
public class CardJobsTest extends MineBase {
    /**
     * This waits only until the list has at least one row, so a test that needs an exact count
     * waits again after calling it.
     */
    MyCardActivity cards(String uid) {
        signIn(uid);
        MainActivity a = mineTab();
        clickRow(a.getWindow().getDecorView(), R.id.rcy_service, "卡券", 0);
        MyCardActivity c = launched(a, MyCardActivity.class);
        waitFor(() -> rows(c, R.id.rcy_card) > 0);
        return c;
    }

    /**
     * Coupon rows are looked up by their numeric id, and their numeric fields come back as Long,
     * so assertions compare them against long literals.
     */
    Map<String, Object> card(int id) {
        return server.store().row("user_coupons", "id", id);
    }

    /**
     * For user 3 the usable tab holds four cards, and the used and expired tabs hold one each. The
     * test then goes back to the usable tab so the card detail and the outlet it lists can be
     * opened from there.
     */
    @Test
    public void s6_cardTabsAndDetailStores() {
        MyCardActivity c = cards("3");
        waitFor(() -> rows(c, R.id.rcy_card) == 4);
        click(c.findViewById(R.id.ll_used));
        waitFor(() -> rows(c, R.id.rcy_card) == 1 && shows(c, "洗衣5次卡"));
        click(c.findViewById(R.id.ll_past));
        waitFor(() -> rows(c, R.id.rcy_card) == 1 && shows(c, "蛋糕100元储值卡"));
        click(c.findViewById(R.id.ll_use));
        clickRow(c.getWindow().getDecorView(), R.id.rcy_card, "网单洗衣3次卡", 0);
        MyCardDetailActivity d = launched(c, MyCardDetailActivity.class);
        waitFor(() -> shows(d, "可用次数：2次") && shows(d, "快洗网点新华店"));
        clickRow(d.getWindow().getDecorView(), R.id.rcy_business, "快洗网点新华店", 0);
        Intent i = shadowOf(d).getNextStartedActivity();
        assertEquals(NetworkDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("103", i.getStringExtra("business_id"));
    }

    /**
     * The exchange needs the confirm dialog. The check follows the stored coin balance and the
     * card's status rather than the screen, because the card screen finishes after a successful
     * exchange.
     */
    @Test
    public void s6_exchangeCardForCoins() {
        MyCardActivity c = cards("3");
        clickRow(c.getWindow().getDecorView(), R.id.rcy_card, "50服金币卡", R.id.adapter_tv_exchange);
        confirm();
        waitToast("兑换成功，获得500服币");
        assertEquals(530L, server.store().row("users", "id", 3).get("user_coin"));
        assertEquals(4L, card(6).get("status"));
        assertTrue(c.isFinishing());
    }

    /**
     * The too-short number is rejected with no request, so toast() is read at once. The
     * unregistered and the registered numbers both need the server's answer, so their toasts are
     * awaited. Once card 6 belongs to user 1, the sender's list drops from four rows to three.
     */
    @Test
    public void s6_shareCardToFriend() {
        MyCardActivity c = cards("3");
        clickRow(c.getWindow().getDecorView(), R.id.rcy_card, "50服金币卡", R.id.adapter_tv_share);
        ShareActivity s = launched(c, ShareActivity.class);
        waitFor(() -> shows(s, "￥50"));
        type(s, R.id.edt_phone, "1380000");
        click(s.findViewById(R.id.tv_share));
        assertEquals(s.getString(R.string.right_phone), toast());
        type(s, R.id.edt_phone, "13800000009");
        click(s.findViewById(R.id.tv_share));
        waitToast("该手机号未注册");
        type(s, R.id.edt_phone, "13800000001");
        click(s.findViewById(R.id.tv_share));
        waitToast("转赠成功");
        assertEquals(1L, card(6).get("uid"));
        waitFor(() -> rows(c, R.id.rcy_card) == 3);
    }

    /**
     * Both histories open from the same card screen: the times card through its use-count button
     * and the stored-value card through its deduction button. The balance of 80.00 is the +100.00
     * top-up less the single -20.00 use.
     */
    @Test
    public void s6_useHistories() {
        MyCardActivity c = cards("3");
        clickRow(c.getWindow().getDecorView(), R.id.rcy_card, "网单洗衣3次卡", R.id.adapter_tv_use);
        UseListActivity u = launched(c, UseListActivity.class);
        waitFor(() -> shows(u, "使用次数：1") && shows(u, "剩余次数：2"));
        clickRow(c.getWindow().getDecorView(), R.id.rcy_card, "平台通用100元储值卡", R.id.adapter_tv_cut);
        UseListActivity m = launched(c, UseListActivity.class);
        waitFor(() -> rows(m, R.id.rcy_use) == 2 && shows(m, "余额：80.00") && shows(m, "-20.00") && shows(m, "+100.00"));
    }

    /**
     * Confirming before a time is chosen fails straight away, so the picked address is tested
     * apart from the time. A successful order raises card 4's ornumber to 2, is paid by card
     * deduction, and leaves the list at four cards.
     */
    @Test
    public void s6_networkOrderWithPickedAddress() {
        MyCardActivity c = cards("3");
        clickRow(c.getWindow().getDecorView(), R.id.rcy_card, "网单洗衣3次卡", R.id.adapter_go_use);
        NetworkOrderActivity n = launched(c, NetworkOrderActivity.class);
        waitFor(() -> shows(n, "槐安东路50号"));
        click(n.findViewById(R.id.tv_confirm));
        assertEquals("请选择预约时间", toast());
        click(n.findViewById(R.id.ll_address));
        Intent pi = forResult(n, AddressListActivity.class);
        assertEquals("1", pi.getStringExtra("select_address"));
        // The address is inserted after the pick request starts but before the list is launched,
        // so the list's load includes it, and its generated id later finds the order.
        Map<String, Object> extra = server.store().insert("addresses", Store.m("uid", 3L, "username", "王五", "phone", "13800000003",
                "location", "河北省石家庄市长安区", "address", "建设北大街1号", "status", 1L));
        AddressListActivity l = launch(AddressListActivity.class, pi);
        clickRow(l.getWindow().getDecorView(), R.id.rcy_address, "河北省石家庄市长安区建设北大街1号", 0);
        // The list screen ends with result code 2 and the chosen address in its result intent.
        assertEquals(2, shadowOf(l).getResultCode());
        // Robolectric does not pass a finished activity's result back to its caller on its own, so
        // it is handed to the order screen here.
        shadowOf(n).receiveResult(pi, 2, shadowOf(l).getResultIntent());
        assertTrue(shows(n, "建设北大街1号"));
        click(n.findViewById(R.id.ll_time));
        // This accepts the time the dialog opens with.
        clickText(inDialog(), "确定");
        click(n.findViewById(R.id.tv_confirm));
        confirm();
        waitFor(n::isFinishing);
        assertEquals(2L, card(4).get("ornumber"));
        Map<String, Object> o = server.store().row("orders", "user_address_id", extra.get("id"));
        assertEquals("卡券抵扣", o.get("pay_type"));
        waitFor(() -> rows(c, R.id.rcy_card) == 4);
    }

    /**
     * The cleaning card needs a date and a slot. The date dialog opens from inside the slot
     * dialog, and the order's service_begin_time must equal the text shown on screen.
     */
    @Test
    public void s6_cleaningOrderFromTimesCard() {
        MyCardActivity c = cards("3");
        clickRow(c.getWindow().getDecorView(), R.id.rcy_card, "保洁5次卡", R.id.adapter_go_use);
        ClearCardOrderActivity o = launched(c, ClearCardOrderActivity.class);
        waitFor(() -> shows(o, "槐安东路50号"));
        click(o.findViewById(R.id.tv_confirm));
        assertEquals("请选择预约时间", toast());
        click(o.findViewById(R.id.ll_time));
        waitFor(() -> inDialog().findViewById(R.id.rcy_time) != null);
        // The slot dialog is kept here, because once the date dialog closes, its slot list and
        // confirm button are reached through this reference.
        View times = inDialog();
        click(times.findViewById(R.id.ll_time));
        Calendar d = Calendar.getInstance();
        d.add(Calendar.DATE, 2);
        List<NumberPicker> w = views(inDialog(), NumberPicker.class);
        w.get(0).setValue(d.get(Calendar.YEAR));
        // Calendar months count from 0, so the month picker gets one more: May is 4 in Calendar
        // and 5 on the picker.
        w.get(1).setValue(d.get(Calendar.MONTH) + 1);
        w.get(2).setValue(d.get(Calendar.DAY_OF_MONTH));
        clickText(inDialog(), "确定");
        clickRow(times, R.id.rcy_time, "9:00-11:00", 0);
        click(times.findViewById(R.id.tv_confirm));
        // %tF formats the date as year-month-day with hyphens. The start hour of the chosen
        // 9:00-11:00 slot is appended, which matches the text the order screen shows.
        String when = String.format("%tF 9:00", d);
        assertTrue(shows(o, when));
        click(o.findViewById(R.id.tv_confirm));
        waitFor(o::isFinishing);
        assertEquals(1L, card(5).get("ornumber"));
        assertEquals(when, server.store().row("orders", "service_begin_time", when).get("service_begin_time"));
    }

    /**
     * User 1 has two usable vouchers and one each in the used and expired tabs. A cake voucher's
     * use area and the store listed in its detail both start CakeActivity.
     */
    @Test
    public void s7_vouchersTabsDetailAndUse() {
        signIn("1");
        MainActivity a = mineTab();
        clickRow(a.getWindow().getDecorView(), R.id.rcy_service, "代金券", 0);
        VoucherActivity v = launched(a, VoucherActivity.class);
        waitFor(() -> rows(v, R.id.rcy_card) == 2 && shows(v, "通用5元券"));
        click(v.findViewById(R.id.ll_used));
        waitFor(() -> rows(v, R.id.rcy_card) == 1 && shows(v, "鲜花满200减20"));
        click(v.findViewById(R.id.ll_past));
        waitFor(() -> rows(v, R.id.rcy_card) == 1 && shows(v, "保洁10元券"));
        click(v.findViewById(R.id.ll_use));
        clickRow(v.getWindow().getDecorView(), R.id.rcy_card, "蛋糕满100减10", R.id.adapter_ll_use_bg);
        assertEquals(CakeActivity.class.getName(), shadowOf(v).getNextStartedActivity().getComponent().getClassName());
        clickRow(v.getWindow().getDecorView(), R.id.rcy_card, "蛋糕满100减10", 0);
        VoucherDetailActivity d = launched(v, VoucherDetailActivity.class);
        waitFor(() -> rows(d, R.id.rcy_business) == 1 && shows(d, "满100元可用"));
        clickRow(d.getWindow().getDecorView(), R.id.rcy_business, "慢焙蛋糕坊", 0);
        assertEquals(CakeActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The invoice form checks the title first and, once the company kind is picked, the tax
     * number. The saved invoice sits in a map on order 3, with its type stored as a string.
     */
    @Test
    public void s14_invoices() {
        signIn("3");
        MainActivity a = mineTab();
        clickRow(a.getWindow().getDecorView(), R.id.rcy_order, "开票", 0);
        TicketOrderActivity t = launched(a, TicketOrderActivity.class);
        waitFor(() -> rows(t, R.id.rcy_order) == 2 && shows(t, "已开票"));
        clickRow(t.getWindow().getDecorView(), R.id.rcy_order, "可开票", R.id.adapter_tv_ticket);
        OpenTicketActivity o = launched(t, OpenTicketActivity.class);
        click(o.findViewById(R.id.tv_commit));
        assertEquals("请输入发票抬头", toast());
        click(o.findViewById(R.id.tv_company));
        type(o, R.id.edt_name, "示例科技有限公司");
        click(o.findViewById(R.id.tv_commit));
        assertEquals("请输入纳税人识别号", toast());
        type(o, R.id.edt_num, "91130100MA0000000X");
        click(o.findViewById(R.id.tv_commit));
        waitToast("开票申请已提交");
        assertTrue(o.isFinishing());
        Map<?, ?> inv = (Map<?, ?>) server.store().row("orders", "id", 3).get("invoice");
        assertEquals("2", inv.get("invoice_type"));
        assertEquals("91130100MA0000000X", inv.get("invoice_num"));
        // Tapping the invoiced order row opens the cake order detail, keyed by the order_on extra.
        clickRow(t.getWindow().getDecorView(), R.id.rcy_order, "黑森林蛋糕", 0);
        Intent i = shadowOf(t).getNextStartedActivity();
        assertEquals(CakeOrderDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("202405031200003", i.getStringExtra("order_on"));
    }
}
