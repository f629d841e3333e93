package com.renlenix.fulema.clean;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.clean.CleanActivity;
import com.renlenix.fulema.activity.home.clean.CleanDetailActivity;
import com.renlenix.fulema.activity.home.clean.CleanPremiumDetailActivity;
import com.renlenix.fulema.activity.home.clean.CommentActivity;
import com.renlenix.fulema.activity.home.clean.EvaluateImgActivity;
import com.renlenix.fulema.activity.home.clean.ServiceListActivity;
import com.renlenix.fulema.activity.home.clean.ValueCardActivity;
import com.renlenix.fulema.activity.login.LoginActivity;
import com.renlenix.fulema.activity.mine.activity.address.AddressListActivity;
import com.renlenix.fulema.activity.pay.acvivity.OrderPayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class CleanJobsTest extends CleanBase {
    /** H1: Home grid 家政 opens the cleaning home: banners, type grid, services, activity goods; the grid and a service lead on. */
    @Test
    public void cleaningHomeFromTheHomeGrid() {
        signIn("1");
        CleanActivity a = fromHome(8, CleanActivity.class);
        waitFor(() -> rows(a, R.id.rcy_service) == 2 && rows(a, R.id.rcy_hot) == 2 && rows(a, R.id.rcy_function) == 3);
        assertEquals(2, ((LoopPagerAdapter) ((RollPagerView) a.findViewById(R.id.rpv)).getViewPager().getAdapter()).getRealCount());
        assertTrue(shows(a, "储值卡") && shows(a, "深度清洁") && shows(a, "日常保洁3小时") && shows(a, "150.00元/次"));
        click(row(a, R.id.rcy_function, 0));
        launched(a, ValueCardActivity.class);
        click(row(a, R.id.rcy_function, 2));
        assertEquals("2", launched(a, ServiceListActivity.class).getIntent().getStringExtra("type"));
        click(row(a, R.id.rcy_hot, 1));
        assertEquals("802", launched(a, CleanDetailActivity.class).getIntent().getStringExtra("goods_id"));
        poster(a, R.id.iv_share);
    }

    /** H2: the service list of a type, another type tab, a search by words and one without a match. */
    @Test
    public void serviceListByTypeAndSearch() {
        signIn("1");
        CleanActivity h = launch(CleanActivity.class, new Intent());
        click(h, R.id.edt_name);
        ServiceListActivity a = launched(h, ServiceListActivity.class);
        waitFor(() -> rows(a, R.id.rcy_service) == 2 && rows(a, R.id.rcy_select_type) == 2);
        click(row(a, R.id.rcy_select_type, 1));
        waitFor(() -> rows(a, R.id.rcy_service) == 1);
        assertTrue(shows(a, "深度除螨清洁") && !shows(a, "日常保洁3小时"));
        click(row(a, R.id.rcy_select_type, 0));
        waitFor(() -> shows(a, "日常保洁3小时") && !shows(a, "深度除螨清洁"));
        EditText e = a.findViewById(R.id.edt_name);
        e.setText("除螨");
        imeKey(e);
        waitFor(() -> shows(a, "暂无数据"));
        click(row(a, R.id.rcy_select_type, 1));
        waitFor(() -> shows(a, "深度除螨清洁"));
        click(row(a, R.id.rcy_service, 0));
        assertEquals("802", launched(a, CleanDetailActivity.class).getIntent().getStringExtra("goods_id"));
    }

    /** H3: the value cards of cleaning with their price and sales. */
    @Test
    public void valueCards() {
        signIn("1");
        ValueCardActivity a = launch(ValueCardActivity.class, new Intent());
        waitFor(() -> rows(a, R.id.rcy_card) == 2);
        assertTrue(shows(a, "保洁300元储值卡") && shows(a, "300元") && shows(a, "330元") && shows(a, "保洁5次卡") && shows(a, "599元") && shows(a, "超值次卡"));
    }

    /** The cleaning detail as a list opens it, once its detail is shown. */
    static CleanDetailActivity detail(String id) {
        CleanDetailActivity d = launch(CleanDetailActivity.class, new Intent().putExtra("goods_id", id));
        waitFor(() -> rows(d, R.id.ryc_specification) > 0 && rows(d, R.id.ryc_time) > 0);
        return d;
    }

    /** Picks the spec, the day after tomorrow and the time slot on a cleaning detail. */
    static void choose(android.app.Activity d, int spec, int slot) {
        click(row(d, R.id.ryc_specification, spec));
        click(d, R.id.ll_time);
        pickDay();
        click(row(d, R.id.ryc_time, slot));
    }

    /** H4: its checks in order (a new day drops the slot picked before), the default address preselected and another picked, the 19:00 slot (night money) booked now: the order is priced and paid for on. */
    @Test
    public void booksACleaningServiceNow() {
        signIn("1");
        CleanDetailActivity d = detail("801");
        assertEquals("河北省保定市竞秀区朝阳北大街8号", text(d, R.id.tv_address)); // the default (status 0)
        assertEquals("日常保洁", text(d, R.id.tv_title));
        assertEquals("150.00-220.00", text(d, R.id.tv_price));
        assertEquals("服务评价(2)", text(d, R.id.tv_evaluate_num));
        android.webkit.WebView w = d.findViewById(R.id.web_content);
        waitFor(() -> shadowOf(w).getLastLoadDataWithBaseURL() != null && shadowOf(w).getLastLoadDataWithBaseURL().data.contains("夜间服务费"));
        click(d, R.id.tv_subtract);
        waitToast("数量低于范围");
        click(d, R.id.tv_buy);
        waitToast("请选择规格");
        click(row(d, R.id.ryc_specification, 1));
        assertEquals("200.00", text(d, R.id.tv_price));
        click(d, R.id.tv_buy);
        waitToast("请选择预约日期");
        click(d, R.id.ll_time);
        pickDay();
        click(d, R.id.tv_buy);
        waitToast("请选择预约时间段");
        click(row(d, R.id.ryc_time, 4));
        Calendar other = Calendar.getInstance();
        other.add(Calendar.DATE, 3);
        click(d, R.id.ll_time);
        pick(other.get(Calendar.YEAR), other.get(Calendar.MONTH) + 1, other.get(Calendar.DAY_OF_MONTH));
        int toasts = ShadowToast.shownToastCount();
        click(d, R.id.tv_buy); // the 19:00 slot went with the old day
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        waitToast("请选择预约时间段");
        click(d, R.id.ll_address);
        Intent pick = shadowOf(d).getNextStartedActivity();
        AddressListActivity l = launch(AddressListActivity.class, pick);
        assertEquals("河北省保定市竞秀区朝阳北大街8号", text(row(l, R.id.rcy_address, 0), R.id.adapter_tv_address)); // the default heads the list
        click(row(l, R.id.rcy_address, 1));
        back(d, pick, l);
        assertEquals("中山东路100号", text(d, R.id.tv_address));
        click(row(d, R.id.ryc_time, 4));
        click(d, R.id.tv_buy);
        waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
        OrderPayActivity p = launched(d, OrderPayActivity.class);
        assertEquals("8", p.getIntent().getStringExtra("service_type"));
        waitFor(() -> text(p, R.id.tv_pay_price).equals("需支付230.00元"));
        Map<String, Object> o = order(p.getIntent().getStringExtra("order_on"));
        Map<String, Object> line = ((List<Map<String, Object>>) o.get("goods")).get(0);
        assertEquals("3室2厅 200.00 30.00 河北省石家庄市长安区中山东路100号", line.get("goods_attr") + " " + line.get("goods_price") + " " + o.get("fee") + " " + o.get("address"));
        assertTrue(d.isFinishing());
    }

    /** H4 rules: no address yet; the server refuses a full time slot in a dialog and the buy button works again. */
    @Test
    public void bookingNeedsAnAddressAndAFreeSlot() {
        signIn("15");
        CleanDetailActivity n = detail("801");
        assertEquals(View.VISIBLE, n.findViewById(R.id.tv_empty_address).getVisibility());
        click(n, R.id.tv_buy);
        waitToast("请选择收货地址");
        signIn("1");
        server.store().rows("config").get(0).put("slot_cap", 1);
        int orders = server.store().rows("orders").size();
        for (int i = 0; i < 2; i++) {
            CleanDetailActivity d = detail("802");
            choose(d, 0, 0);
            click(d, R.id.tv_buy);
            if (i == 0) waitFor(() -> d.isFinishing());
            else {
                waitFor(() -> dialog().findViewById(R.id.tv_content) != null && text(dialog().getWindow().getDecorView(), R.id.tv_content).equals("该时段已约满，请选择其他时间段"));
                assertTrue(d.findViewById(R.id.tv_buy).isEnabled());
            }
        }
        assertEquals(orders + 1, server.store().rows("orders").size());
    }

    /** H5: a cleaning service with its slot (no night money once a day slot replaces 19:00) goes into the cart; the badge counts it, the cart opens on the Cart tab; a lapsed login goes to log in. */
    @Test
    public void addsACleaningServiceToTheCart() {
        signIn("1");
        CleanDetailActivity d = detail("802");
        waitFor(() -> text(d, R.id.tv_car_num).equals("4"));
        click(d, R.id.tv_add_car);
        waitToast("请选择规格");
        choose(d, 1, 4);
        click(row(d, R.id.ryc_time, 2)); // 19:00 first, then 14:00: no night money
        click(d, R.id.tv_add_car);
        waitFor(() -> text(d, R.id.tv_car_num).equals("5"));
        assertEquals("加入购物车成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Map<String, Object> c = server.store().row("cart", "goods_id", 802);
        assertEquals("双床 360.00 1 0", c.get("attr_name") + " " + c.get("goods_price") + " " + c.get("goods_num") + " " + c.get("night_service_money"));
        assertTrue(String.valueOf(c.get("service_begin_time")).endsWith(" 14:00"));
        click(d, R.id.rl_car);
        assertEquals(2, launched(d, MainActivity.class).getIntent().getIntExtra("index", 0));
        server.store().tokens.clear();
        click(d, R.id.tv_add_car);
        waitToast("登录已失效，请重新登录");
        launched(d, LoginActivity.class);
    }

    /** H6: the cleaning banner opens the premium detail; minus stops at the minimum even below it; a spec is needed, a spec without a slot goes into the cart with no time, two specs go into the cart at their picked days and slots, then it is bought at the spec price and paid for on. */
    @Test
    public void buysAPremiumCleaning() {
        signIn("1");
        server.store().row("goods", "id", 802).put("show_num", true);
        CleanActivity h = launch(CleanActivity.class, new Intent());
        RollPagerView rpv = h.findViewById(R.id.rpv);
        waitFor(() -> rpv.getViewPager().getAdapter().getCount() > 0);
        click(((LoopPagerAdapter) rpv.getViewPager().getAdapter()).getView(rpv, 0).findViewById(R.id.adapter_iv_adv));
        CleanPremiumDetailActivity d = launched(h, CleanPremiumDetailActivity.class);
        waitFor(() -> rows(d, R.id.ryc_specification) == 2);
        assertEquals("深度除螨清洁", text(d, R.id.tv_title_shop));
        type(d, R.id.edt_num, "0");
        click(d, R.id.tv_subtract);
        waitToast("数量低于范围");
        assertEquals("0", text(d, R.id.edt_num));
        type(d, R.id.edt_num, "1");
        click(d, R.id.tv_buy);
        waitToast("请选择规格");
        click(row(d, R.id.ryc_specification, 0));
        click(d, R.id.tv_add_car);
        waitFor(() -> server.store().row("cart", "goods_id", 802) != null);
        assertEquals("", server.store().rows("cart").remove(server.store().rows("cart").size() - 1).get("service_begin_time"));
        click(d, R.id.ll_time);
        pickDay();
        click(row(d, R.id.ryc_time, 1));
        click(d, R.id.tv_add_car);
        waitFor(() -> server.store().row("cart", "goods_id", 802) != null);
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 2); // the day pickDay chose
        String first = ymd.format(day.getTime());
        day.add(Calendar.DATE, 1);
        click(row(d, R.id.ryc_specification, 1));
        click(d, R.id.ll_time);
        pick(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        click(row(d, R.id.ryc_time, 4));
        click(d, R.id.tv_add_car); // each add is timed from the day picked for it
        List<String> times = new ArrayList<>();
        waitFor(() -> {
            times.clear();
            for (Map<String, Object> c : server.store().rows("cart")) if (String.valueOf(c.get("goods_id")).equals("802")) times.add(String.valueOf(c.get("service_begin_time")));
            return times.size() == 2;
        });
        assertEquals(Arrays.asList(first + " 11:00", ymd.format(day.getTime()) + " 19:00"), times);
        click(d, R.id.tv_add);
        click(d, R.id.tv_buy);
        waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
        OrderPayActivity p = launched(d, OrderPayActivity.class);
        waitFor(() -> text(p, R.id.tv_pay_price).equals("需支付760.00元"));
        Map<String, Object> line = ((List<Map<String, Object>>) order(p.getIntent().getStringExtra("order_on")).get("goods")).get(0);
        assertEquals("双床 380.00 2", line.get("goods_attr") + " " + line.get("goods_price") + " " + line.get("goods_num"));
    }

    /** H7: all reviews of a service, a review photo shown large; a service without reviews shows the empty page. */
    @Test
    public void reviewsAndTheirPhotos() {
        signIn("1");
        CleanDetailActivity d = detail("801");
        click(d, R.id.ll_evaluate);
        CommentActivity c = launched(d, CommentActivity.class);
        waitFor(() -> rows(c, R.id.rcy_comment) == 2);
        assertTrue(shows(c, "打扫得很干净") && shows(c, "阿姨很细心，准时上门") && shows(c, "李四"));
        click(row(row(c, R.id.rcy_comment, 0), R.id.rcy_pic, 1));
        EvaluateImgActivity e = launched(c, EvaluateImgActivity.class);
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) e.findViewById(R.id.vpg)).getCurrentItem());
        assertEquals(2, e.getIntent().getStringArrayListExtra("imgList").size());
        CommentActivity none = launch(CommentActivity.class, new Intent().putExtra("goods_id", "802"));
        waitFor(() -> shows(none, "暂无数据"));
    }
}
