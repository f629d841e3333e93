package com.renlenix.fulema.book;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.renlenix.fulema.FlmApplication;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.book.BookActivity;
import com.renlenix.fulema.activity.home.book.BookDetailActivity;
import com.renlenix.fulema.activity.home.book.BookListActivity;
import com.renlenix.fulema.activity.home.book.BookStoresDetailActivity;
import com.renlenix.fulema.activity.home.book.DepositPayActivity;
import com.renlenix.fulema.activity.home.book.FindBookActivity;
import com.renlenix.fulema.activity.home.book.NearStoresActivity;
import com.renlenix.fulema.activity.home.book.NowOrderActivity;
import com.renlenix.fulema.activity.home.book.SubscribeActivity;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.login.LoginActivity;
import com.renlenix.fulema.activity.mine.activity.balance.BalanceActivity;
import com.renlenix.fulema.activity.mine.activity.balance.CashActivity;
import com.renlenix.fulema.activity.mine.activity.balance.MyCashActivity;
import com.renlenix.fulema.activity.mine.activity.balance.RefundCashActivity;
import com.renlenix.fulema.activity.mine.activity.readbook.ReadBookActivity;
import com.tencent.map.geolocation.TencentLocation;

import org.junit.Test;

import java.util.Map;
import java.util.TreeMap;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

public class BookJobsTest extends BookBase {
    /** The screens the banner's pages start when tapped, by class name. */
    static Map<String, Intent> bannerStarts(BookActivity b, int id, int count) {
        ViewPager p = ((RollPagerView) b.findViewById(id)).getViewPager();
        waitFor(() -> ((LoopPagerAdapter) p.getAdapter()).getRealCount() == count && p.getChildCount() > 0);
        Map<String, Intent> m = new TreeMap<>();
        for (int i = 0; i < p.getChildCount(); i++) {
            click(p.getChildAt(i).findViewById(R.id.adapter_iv_adv));
            for (Intent in; (in = shadowOf(b).getNextStartedActivity()) != null; ) if (in.getComponent() != null) m.put(in.getComponent().getShortClassName().replaceAll(".*\\.", ""), in);
        }
        return m;
    }

    /** The detail of the new book at the position, once its copies (and borrow state) are shown. */
    static BookDetailActivity detail(BookActivity b, int pos) {
        click(row(b, R.id.rcy_new, pos));
        BookDetailActivity d = launched(b, BookDetailActivity.class);
        waitFor(() -> !text(d, R.id.tv_title_shop).isEmpty()
                && (borrowState(d) != null || d.findViewById(R.id.tv_no_book).isShown()));
        return d;
    }

    static Object borrowState(BookDetailActivity d) {
        return org.robolectric.util.ReflectionHelpers.getField(d, "bookInfoStatusModel");
    }

    /** The lending point's detail as NearStoresActivity opens it. */
    static BookStoresDetailActivity store(String id) {
        return launch(BookStoresDetailActivity.class, new Intent().putExtra("business_id", id));
    }

    /** 预约借阅 on the detail, then the nearest point's 预约 button. */
    static SubscribeActivity subscribe(BookDetailActivity d) {
        click(d, R.id.tv_order);
        NearStoresActivity n = launched(d, NearStoresActivity.class);
        waitFor(() -> rows(n, R.id.rcy_business) == 2);
        click(row(n, R.id.rcy_business, 0).findViewById(R.id.adapter_tv_order));
        return launched(n, SubscribeActivity.class);
    }

    /** M1: the Home grid tile opens the book home: categories, new books, two banners; a tile opens its category; share as a poster; M12 from the banner. */
    @Test
    public void m1_bookHomeFromTheHomeGrid() {
        login("1");
        BookActivity b = home();
        assertEquals("图书借阅", text(b, R.id.tv_title));
        assertTrue(shows(b, "文学") && shows(b, "科幻") && shows(b, "三体") && shows(b, "余华") && shows(b, "￥40.00"));
        assertEquals("[NearStoresActivity]", bannerStarts(b, R.id.rpv, 1).keySet().toString());
        Map<String, Intent> second = bannerStarts(b, R.id.rpv1, 2);
        assertEquals("[BookListActivity, DepositPayActivity]", second.keySet().toString());
        assertFalse(launch(DepositPayActivity.class, second.get("DepositPayActivity")).isFinishing()); // M12: it sets its layout only
        click(row(b, R.id.rcy_book_index, 1));
        assertEquals("2", launched(b, BookListActivity.class).getIntent().getStringExtra("type_id"));
        poster(b, R.id.iv_share);
    }

    /** M2: a category shows its books beside the category list and a banner; another category, then a book's detail. */
    @Test
    public void m2_booksByCategory() {
        login("1");
        BookActivity b = home();
        click(row(b, R.id.rcy_book_index, 1));
        BookListActivity l = launched(b, BookListActivity.class);
        waitFor(() -> rows(l, R.id.ryc_list) == 2 && rows(l, R.id.ryc_type) == 3);
        assertTrue(shows(l, "三体") && shows(l, "作者 刘慈欣") && shows(l, "借阅量 40") && !shows(l, "活着") && shows(l, "全部"));
        waitFor(() -> ((LoopPagerAdapter) ((RollPagerView) l.findViewById(R.id.rpv)).getViewPager().getAdapter()).getRealCount() == 1);
        click(row(l, R.id.ryc_type, 1));
        waitFor(() -> rows(l, R.id.ryc_list) == 1 && shows(l, "活着"));
        click(row(l, R.id.ryc_list, 0));
        assertEquals("1602", launched(l, BookDetailActivity.class).getIntent().getStringExtra("goods_id"));
    }

    /** M3: nothing loads until a search; title or author words find books, an unknown word the empty view. */
    @Test
    public void m3_searchBooks() {
        login("1");
        BookActivity b = home();
        click(b, R.id.edt_name);
        FindBookActivity f = launched(b, FindBookActivity.class);
        assertEquals(0, rows(f, R.id.rcy_book));
        String[][] steps = {{"刘慈欣", "球状闪电"}, {"活", "作者 余华"}, {"红楼梦", "暂无数据"}};
        for (String[] st : steps) {
            TextView e = f.findViewById(R.id.edt_name);
            e.setText(st[0]);
            imeKey(e);
            waitFor(() -> shows(f, st[1]));
        }
        assertFalse(shows(f, "活着"));
    }

    /** M4: the detail shows the book, its copies and the nearest lending point; borrow opens the order, 押金 the top-up; share as a poster. */
    @Test
    public void m4_bookDetail() {
        login("15");
        BookDetailActivity d = detail(home(), 0);
        assertEquals("三体", text(d, R.id.tv_title_shop));
        assertEquals("45.00", text(d, R.id.tv_price));
        assertEquals("借阅量88", text(d, R.id.tv_borrowing_num));
        assertEquals("刘慈欣    |    重庆出版社", text(d, R.id.tv_author));
        assertEquals("1", text(d, R.id.tv_num_stores));
        assertEquals("帮到吧书屋长安店", text(d, R.id.tv_stores_name));
        click(d, R.id.tv_now);
        Intent now = shadowOf(d).getNextStartedActivity();
        assertEquals(NowOrderActivity.class.getName(), now.getComponent().getClassName());
        assertEquals("1601/113", now.getStringExtra("book_id") + "/" + now.getStringExtra("business_id"));
        click(d, R.id.tv_deposit);
        launched(d, CashActivity.class);
        click(d, R.id.tv_go_stores);
        assertTrue(shows(dialog().getWindow().getDecorView(), "选择地图导航"));
        poster(d, R.id.iv_share);
    }

    /** M4 rules: a book the user has out already has both buttons off; a book without a free copy shows none. */
    @Test
    public void m4_borrowButtonsFollowTheState() {
        login("1");
        BookActivity b = home();
        BookDetailActivity d = detail(b, 0);
        assertFalse(d.findViewById(R.id.tv_now).isEnabled() || d.findViewById(R.id.tv_order).isEnabled());
        click(d, R.id.tv_now);
        click(d, R.id.tv_order);
        assertNull(shadowOf(d).getNextStartedActivity());
        BookDetailActivity n = detail(b, 1);
        assertTrue(n.findViewById(R.id.tv_no_book).isShown());
        assertFalse(n.findViewById(R.id.ll_have_book).isShown());
    }

    /** M5: the banner lists the lending points by distance with a detail button; from a detail's 预约 each row offers to reserve. */
    @Test
    public void m5_nearbyLendingPoints() {
        login("15");
        BookActivity b = home();
        NearStoresActivity n = launch(NearStoresActivity.class, bannerStarts(b, R.id.rpv, 1).get("NearStoresActivity"));
        waitFor(() -> rows(n, R.id.rcy_business) == 2);
        assertTrue(shows(row(n, R.id.rcy_business, 0), "帮到吧书屋长安店") && shows(row(n, R.id.rcy_business, 1), "地址：桥西区中华南大街5号"));
        assertTrue(shows(row(n, R.id.rcy_business, 1), "电话：0311-55550100") && shows(row(n, R.id.rcy_business, 1), "2.2"));
        assertFalse(row(n, R.id.rcy_business, 0).findViewById(R.id.adapter_tv_order).isShown());
        TencentLocation fix = FlmApplication.tencentLocation;
        FlmApplication.tencentLocation = null;
        click(row(n, R.id.rcy_business, 0).findViewById(R.id.adapter_tv_go_stores));
        waitToast("获取定位失败");
        FlmApplication.tencentLocation = fix;
        click(row(n, R.id.rcy_business, 0).findViewById(R.id.adapter_tv_detail));
        assertEquals("113", launched(n, BookStoresDetailActivity.class).getIntent().getStringExtra("business_id"));
        SubscribeActivity s = subscribe(detail(b, 0));
        assertEquals("1601", s.getIntent().getStringExtra("book_id"));
    }

    /** M6: a lending point's detail with its categories and the books it stocks; share as a poster; a book opens the order there. */
    @Test
    public void m6_lendingStoreDetail() {
        login("1");
        BookStoresDetailActivity s = store("113");
        waitFor(() -> text(s, R.id.tv_shop_name).equals("帮到吧书屋长安店") && rows(s, R.id.rcy_type) == 3 && rows(s, R.id.ryc_list) == 2);
        assertEquals("地址：长安区中山东路120号", text(s, R.id.tv_address));
        assertEquals("营业时间: 09:00-21:00", text(s, R.id.tv_time));
        assertTrue(shows(s, "三体") && shows(s, "活着") && !shows(s, "球状闪电"));
        click(row(s, R.id.rcy_type, 2));
        waitFor(() -> rows(s, R.id.ryc_list) == 1 && !shows(s, "活着"));
        poster(s, R.id.tv_share);
        click(row(s, R.id.ryc_list, 0));
        Intent now = shadowOf(s).getNextStartedActivity();
        assertEquals("1601/113", now.getStringExtra("book_id") + "/" + now.getStringExtra("business_id"));
    }

    /** M7: borrowing a stocked book takes the copy and gives a pickup code shown in the reading records. */
    @Test
    public void m7_borrowNow() {
        login("1");
        BookStoresDetailActivity s = store("114");
        waitFor(() -> rows(s, R.id.ryc_list) == 2);
        tapRow(s, R.id.ryc_list, "球状闪电");
        NowOrderActivity o = launched(s, NowOrderActivity.class);
        waitFor(() -> text(o, R.id.tv_title1).equals("球状闪电"));
        assertEquals("￥40.00", text(o, R.id.tv_cash));
        assertEquals("帮到吧书屋桥西店", text(o, R.id.tv_business_name));
        click(o, R.id.tv_now_order);
        waitToast("借阅成功，请凭取书码到借阅点取书");
        assertTrue(o.isFinishing());
        Map<String, Object> log = server.store().rows("book_logs").get(4);
        assertEquals("1/1603/114/2", log.get("uid") + "/" + log.get("bid") + "/" + log.get("business_id") + "/" + log.get("status"));
        ReadBookActivity r = launched(o, ReadBookActivity.class);
        waitFor(() -> shows(r, "取书码：" + log.get("code")));
    }

    /** M7 refusals: logged out the login screen; no deposit opens the deposit dialog on to the top-up; no free copy left a toast. */
    @Test
    public void m7_refusals() {
        NowOrderActivity out = launch(NowOrderActivity.class, new Intent().putExtra("book_id", "1601").putExtra("business_id", "113"));
        waitFor(() -> shadowOf(out).peekNextStartedActivity() != null);
        launched(out, LoginActivity.class);
        login("15");
        NowOrderActivity o = launch(NowOrderActivity.class, new Intent().putExtra("book_id", "1601").putExtra("business_id", "113"));
        waitFor(() -> text(o, R.id.tv_title1).equals("三体"));
        click(o, R.id.tv_now_order);
        waitDialog("押金不足，请先充值押金");
        inDialog(R.id.tv_confirm);
        launched(o, CashActivity.class);
        login("1");
        server.store().rows("book_logs").get(1).put("status", 2L);
        NowOrderActivity p = launch(NowOrderActivity.class, new Intent().putExtra("book_id", "1603").putExtra("business_id", "114"));
        click(p, R.id.tv_now_order);
        waitToast("该借阅点暂无库存");
    }

    /** M8: reserving at a point with one's own phone, or a new phone checked by SMS code, after the input checks; no deposit the dialog. */
    @Test
    public void m8_reserveABook() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(x -> clock);
        login("15");
        user("15").put("user_margin", "100.00");
        SubscribeActivity s = subscribe(detail(home(), 0));
        waitFor(() -> text(s, R.id.tv_title1).equals("三体"));
        assertEquals("帮到吧书屋长安店", text(s, R.id.tv_business_name));
        assertEquals("13800000015", text(s, R.id.edt_phone));
        String[][] steps = {{"", "请输入手机号"}, {"1380000", "请输入正确的手机号"}, {"13900000015", "请输入验证码"}};
        for (String[] st : steps) {
            ((TextView) s.findViewById(R.id.edt_phone)).setText(st[0]);
            click(s, R.id.tv_subscribe);
            waitToast(st[1]);
        }
        click(s, R.id.tv_get_code);
        waitToast("验证码已发送");
        clock.triggerActions();
        waitFor(() -> text(s, R.id.tv_get_code).equals("60s重新获取"));
        ((TextView) s.findViewById(R.id.edt_code)).setText(server.store().smsCodes.get("13900000015"));
        click(s, R.id.tv_subscribe);
        waitToast("预约成功");
        assertEquals(9, shadowOf(s).getResultCode());
        Map<String, Object> log = server.store().rows("book_logs").get(4);
        assertEquals("15/1601/113/0/13900000015", log.get("uid") + "/" + log.get("bid") + "/" + log.get("business_id") + "/" + log.get("status") + "/" + log.get("phone"));
        assertEquals("13900000015", user("15").get("phone"));
        login("2");
        SubscribeActivity t = launch(SubscribeActivity.class, new Intent().putExtra("book_id", "1601").putExtra("business_id", "113"));
        click(t, R.id.tv_subscribe);
        waitDialog("押金不足，请先充值押金");
        inDialog(R.id.tv_confirm);
        launched(t, CashActivity.class);
    }

    /** M9: the top-up asks for an amount, then pays the chosen preset by WeChat, which (not installed) leaves the deposit as it was. */
    @Test
    public void m9_topUpDeposit() {
        login("1");
        BookDetailActivity d = detail(home(), 0);
        click(d, R.id.tv_deposit);
        CashActivity c = launched(d, CashActivity.class);
        click(c, R.id.tv_pay);
        waitToast("请选择押金充值金额");
        click(c, R.id.ll_money);
        inDialog(R.id.tv_nine2);
        assertEquals("199", text(c, R.id.tv_money));
        click(c, R.id.tv_pay);
        waitToast("请先安装微信");
        assertEquals("80.00", user("1").get("user_margin"));
        assertEquals(2, server.store().rows("margin_logs").size());
    }

    /** M10: Mine ▸ balance ▸ 押金 shows the deposit and offers the top-up; a refund is refused while a book is out, granted once all are back. */
    @Test
    public void m10_depositOverviewAndRefund() {
        login("1");
        MainActivity m = mine();
        waitFor(() -> shows(m, "500.00"));
        click(m, R.id.ll_money);
        BalanceActivity bal = launched(m, BalanceActivity.class);
        click(bal, R.id.tv_money);
        MyCashActivity c = launched(bal, MyCashActivity.class);
        assertEquals("80.00", text(c, R.id.tv_money));
        click(c, R.id.ll_cash);
        assertEquals(21, shadowOf(c).getNextStartedActivityForResult().requestCode);
        click(c, R.id.ll_refund_cash);
        RefundCashActivity r = launched(c, RefundCashActivity.class);
        waitFor(() -> rows(r, R.id.rcy_refund) == 2);
        click(row(r, R.id.rcy_refund, 0));
        waitDialog("确定要申请退还该笔押金吗？");
        inDialog(R.id.tv_confirm);
        waitToast("您还有未归还的图书，暂不能退押金");
        for (Map<String, Object> l : server.store().rows("book_logs")) l.put("status", 4L);
        click(row(r, R.id.rcy_refund, 0));
        inDialog(R.id.tv_confirm);
        waitToast("申请成功，押金将原路退回");
        waitFor(() -> rows(r, R.id.rcy_refund) == 1);
        assertEquals("30.00", user("1").get("user_margin"));
    }

    /** M11: Mine ▸ 图书借阅: reservations and loans with their states and codes, the books read; a reservation cancelled; the route to a point. */
    @Test
    public void m11_readingRecords() {
        login("1");
        MainActivity m = mine();
        tapRow(m, R.id.rcy_service, "图书借阅");
        ReadBookActivity r = launched(m, ReadBookActivity.class);
        waitFor(() -> rows(r, R.id.rcy_book) == 3);
        assertTrue(shows(row(r, R.id.rcy_book, 0), "调配中") && shows(row(r, R.id.rcy_book, 1), "取消预约") && shows(row(r, R.id.rcy_book, 2), "还书码：358201"));
        click(row(r, R.id.rcy_book, 1).findViewById(R.id.adapter_tv_status));
        waitDialog("确定要取消预约吗？");
        inDialog(R.id.tv_confirm);
        waitFor(() -> shows(row(r, R.id.rcy_book, 1), "已取消"));
        assertEquals(5L, server.store().row("book_logs", "id", 2).get("status"));
        click(row(r, R.id.rcy_book, 0).findViewById(R.id.adapter_ll_go));
        waitFor(() -> shows(dialog().getWindow().getDecorView(), "选择地图导航"));
        click(r, R.id.tv_read);
        waitFor(() -> rows(r, R.id.rcy_book) == 1 && shows(row(r, R.id.rcy_book, 0), "图书作者：余华"));
        assertTrue(shows(row(r, R.id.rcy_book, 0), "35.00"));
    }

    /** M11 late pickup: the logistics fee is due; WeChat (not installed) leaves it unpaid, the balance pays it. */
    @Test
    public void m11_lateFee() {
        login("2");
        ReadBookActivity r = launch(ReadBookActivity.class, new Intent());
        waitFor(() -> rows(r, R.id.rcy_book) == 1);
        assertTrue(shows(row(r, R.id.rcy_book, 0), "超过24小时未取书，请支付5.00元物流费") && shows(row(r, R.id.rcy_book, 0), "取书码：460113"));
        click(row(r, R.id.rcy_book, 0).findViewById(R.id.adapter_tv_pay));
        waitDialog("请选择支付方式");
        inDialog(R.id.tv_cancel);
        waitToast("请先安装微信");
        assertEquals("20.00", user("2").get("money"));
        click(row(r, R.id.rcy_book, 0).findViewById(R.id.adapter_tv_pay));
        inDialog(R.id.tv_confirm);
        waitFor(() -> shows(row(r, R.id.rcy_book, 0), "已支付"));
        assertEquals("15.00", user("2").get("money"));
    }
}
