package com.renlenix.fulema.clean;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.cake.ActListActivity;
import com.renlenix.fulema.activity.home.cake.CakeActivity;
import com.renlenix.fulema.activity.home.cake.CakeDetailActivity;
import com.renlenix.fulema.activity.home.cake.CakeListActivity;
import com.renlenix.fulema.activity.home.cake.MarkActivity;
import com.renlenix.fulema.activity.home.cake.NewListActivity;
import com.renlenix.fulema.activity.car.fragment.CarFragment;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.mine.activity.address.AddressListActivity;
import com.renlenix.fulema.activity.mine.activity.order.MyOrderActivity;
import com.renlenix.fulema.activity.pay.acvivity.CommitOderActivity;
import com.renlenix.fulema.activity.pay.acvivity.OrderPayActivity;

import org.junit.Test;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class CakeJobsTest extends CleanBase {
    /** I1: Home grid 蛋糕 opens the cake home: types, new and activity goods, tag tabs with their goods, goods by reviews. */
    @Test
    public void cakeHomeFromTheHomeGrid() {
        signIn("1");
        CakeActivity a = fromHome(12, CakeActivity.class);
        waitFor(() -> rows(a, R.id.rcy_cake_index) == 2 && rows(a, R.id.rcy_new) == 2 && rows(a, R.id.rcy_act) == 2
                && rows(a, R.id.rcy_tag) == 2 && rows(a, R.id.rcy_business) == 2 && rows(a, R.id.rcy_goods_evaluate) == 2);
        assertEquals(2, ((LoopPagerAdapter) ((RollPagerView) a.findViewById(R.id.rpv)).getViewPager().getAdapter()).getRealCount());
        assertTrue(shows(a, "生日蛋糕") && shows(a, "下午茶") && shows(a, "生日推荐") && shows(a, "黑森林蛋糕") && shows(a, "周末特惠"));
        click(row(a, R.id.rcy_tag, 1));
        waitFor(() -> shows(a, "堂食提拉米苏") && !text(row(a, R.id.rcy_business, 1), R.id.adapter_tv_title).equals("黑森林蛋糕"));
        click(row(a, R.id.rcy_goods_evaluate, 0));
        assertEquals("1201", launched(a, CakeDetailActivity.class).getIntent().getStringExtra("goods_id"));
        click(row(a, R.id.rcy_cake_index, 1));
        assertEquals("2", launched(a, CakeListActivity.class).getIntent().getStringExtra("type"));
        click(a, R.id.ll_new_more);
        launched(a, NewListActivity.class);
        click(a, R.id.ll_act_more);
        launched(a, ActListActivity.class);
        poster(a, R.id.iv_share);
    }

    /** I2: the cake list of a type, all types, a search and one without a match. */
    @Test
    public void cakeListAndSearch() {
        signIn("1");
        CakeActivity h = launch(CakeActivity.class, new Intent());
        click(h, R.id.edt_name);
        CakeListActivity a = launched(h, CakeListActivity.class);
        waitFor(() -> rows(a, R.id.rcy_cake) == 3 && rows(a, R.id.rcy_select_type) == 3);
        click(row(a, R.id.rcy_select_type, 1));
        waitFor(() -> rows(a, R.id.rcy_cake) == 2 && !shows(a, "堂食提拉米苏"));
        EditText e = a.findViewById(R.id.edt_name);
        e.setText("黑森林");
        imeKey(e);
        waitFor(() -> rows(a, R.id.rcy_cake) == 1 && shows(a, "黑森林蛋糕"));
        click(row(a, R.id.rcy_cake, 0));
        assertEquals("1202", launched(a, CakeDetailActivity.class).getIntent().getStringExtra("goods_id"));
        click(row(a, R.id.rcy_select_type, 2));
        waitFor(() -> shows(a, "暂无数据"));
    }

    /** I3 and I4: the activity goods and the new goods, each a paged list leading to the detail. */
    @Test
    public void activityAndNewGoodsLists() {
        signIn("1");
        ActListActivity a = launch(ActListActivity.class, new Intent());
        waitFor(() -> rows(a, R.id.rcy_business) == 2);
        assertTrue(shows(a, "活动专区") && shows(a, "黑森林蛋糕") && shows(a, "堂食提拉米苏") && !shows(a, "草莓奶油蛋糕"));
        NewListActivity n = launch(NewListActivity.class, new Intent());
        waitFor(() -> rows(n, R.id.rcy_business) == 2);
        assertTrue(shows(n, "新品推荐") && shows(n, "草莓奶油蛋糕") && shows(n, "堂食提拉米苏") && !shows(n, "黑森林蛋糕"));
        click(row(n, R.id.rcy_business, 1));
        assertEquals("1203", launched(n, CakeDetailActivity.class).getIntent().getStringExtra("goods_id"));
    }

    /** The cake detail as a list opens it, once its detail is shown. */
    static CakeDetailActivity detail(String id) {
        CakeDetailActivity d = launch(CakeDetailActivity.class, new Intent().putExtra("goods_id", id));
        waitFor(() -> !text(d, R.id.tv_title_shop).isEmpty());
        return d;
    }

    /** I5: the spec dialog, its quantity checks against the stock, another spec and filling, into the cart. */
    @Test
    public void choosesASpecAndAddsACakeToTheCart() {
        signIn("1");
        ((List<Map<String, Object>>) server.store().row("goods", "id", 1201).get("attrs")).get(1).put("stock_num", 2);
        CakeDetailActivity d = detail("1201");
        assertEquals("168.00-228.00", text(d, R.id.tv_price));
        assertEquals("请提前4小时预约", text(d, R.id.tv_reservation));
        waitFor(() -> text(d, R.id.tv_car_num).equals("4"));
        click(d, R.id.ll_specs);
        View dv = dialog().getWindow().getDecorView();
        assertEquals("已选：6寸,草莓", text(dv, R.id.tv_select));
        inDialog(R.id.tv_subtract_num);
        waitToast("数量低于范围");
        click(row(row(dv, R.id.rcy_comment, 0), R.id.fy_color, 1));
        click(row(row(dv, R.id.rcy_comment, 1), R.id.fy_color, 1));
        assertEquals("已选：8寸,芒果", text(dv, R.id.tv_select));
        assertEquals("228.00", text(d, R.id.tv_price));
        inDialog(R.id.tv_add_num);
        inDialog(R.id.tv_add_num);
        waitToast("已到达最大库存");
        assertEquals("2", text(dv, R.id.edt_num));
        inDialog(R.id.tv_add);
        waitFor(() -> text(d, R.id.tv_car_num).equals("6"));
        Map<String, Object> c = server.store().row("cart", "attr_id", 6);
        assertEquals("1201 8寸 芒果 228.00 2 8.00", c.get("goods_id") + " " + c.get("attr_name") + " " + c.get("goods_tag") + " " + c.get("goods_price") + " " + c.get("goods_num") + " " + c.get("pack_money"));
    }

    /** A tap on the specs before the detail has arrived opens nothing, and the next one the whole dialog; a cake
     * without specs opens it with the plain price. */
    @Test
    public void specDialogBeforeTheDetailAndWithoutSpecs() {
        signIn("1");
        TestScheduler answers = new TestScheduler();
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> answers);
        CakeDetailActivity d;
        try {
            d = launch(CakeDetailActivity.class, new Intent().putExtra("goods_id", "1201"));
        } finally {
            RxAndroidPlugins.reset();
        }
        click(d, R.id.ll_specs);
        waitFor(() -> { answers.triggerActions(); return !text(d, R.id.tv_title_shop).isEmpty(); });
        click(d, R.id.ll_specs);
        assertEquals("已选：6寸,草莓", text(inDialog(), R.id.tv_select));
        server.store().row("goods", "id", 1202).put("attrs", new ArrayList<>());
        CakeDetailActivity n = detail("1202");
        click(n, R.id.ll_specs);
        assertEquals("黑森林蛋糕", text(inDialog(), R.id.tv_no_act_title));
        assertEquals(View.VISIBLE, inDialog().findViewById(R.id.ll_no_act).getVisibility());
    }

    /** Buys the cake of the detail now with the first spec: the order screen it opens. */
    static CommitOderActivity buyNow(String id) {
        CakeDetailActivity d = detail(id);
        click(d, R.id.tv_buy);
        inDialog(R.id.tv_commit);
        return launched(d, CommitOderActivity.class);
    }

    /** Picks the address at the position on the address list the order screen opens. */
    static void address(CommitOderActivity c, int pos) {
        click(c, R.id.tv_address);
        Intent pick = shadowOf(c).getNextStartedActivity();
        AddressListActivity l = launch(AddressListActivity.class, pick);
        click(row(l, R.id.rcy_address, pos));
        back(c, pick, l);
    }

    /** Picks 11:00 the day after tomorrow in the time dialog of the order screen. */
    static void time(CommitOderActivity c) {
        click(c, R.id.ll_time);
        View t = dialog().getWindow().getDecorView();
        click(row(t, R.id.rcy_week, 2));
        click(row(t, R.id.rcy_time, 0));
        inDialog(R.id.tv_commit);
    }

    /** Places the order and opens the pay screen it leads to, once it shows the amount. */
    static OrderPayActivity pay(CommitOderActivity c, String amount) {
        click(c, R.id.tv_go_pay);
        waitFor(() -> shadowOf(c).peekNextStartedActivity() != null);
        OrderPayActivity p = launched(c, OrderPayActivity.class);
        waitFor(() -> text(p, R.id.tv_pay_price).equals("需支付" + amount + "元"));
        return p;
    }

    /** I6 buy now for delivery: address (inside the ring), time, remark and tableware; priced with pack money, tableware and the delivery fee. */
    @Test
    public void buysACakeNowForDelivery() {
        signIn("1");
        CommitOderActivity c = buyNow("1202");
        assertEquals("请提前4小时预约", text(c, R.id.tv_reservation));
        assertEquals("168.00", text(c, R.id.tv_price));
        click(c, R.id.tv_go_pay);
        waitToast("请选择配送地址");
        address(c, 0); // the default, in 保定: beyond the ring
        waitToast("请选择三环里的收货地址");
        click(c, R.id.tv_go_pay);
        waitToast("请选择配送地址");
        address(c, 1);
        waitFor(() -> text(c, R.id.tv_shipping_price).equals("￥10.00"));
        assertEquals("178.00", text(c, R.id.tv_price));
        click(c, R.id.tv_go_pay);
        waitToast("请选择送达时间");
        time(c);
        click(c, R.id.ll_mark);
        Intent mi = shadowOf(c).getNextStartedActivity();
        MarkActivity m = launch(MarkActivity.class, mi);
        ((EditText) m.findViewById(R.id.edt_mark)).setText("写上生日快乐");
        click(m, R.id.tv_finish);
        back(c, mi, m);
        assertEquals("写上生日快乐", text(c, R.id.tv_mark));
        click(c, R.id.ll_tableware);
        pick(2);
        assertEquals("2份 182.00", text(c, R.id.tv_tableware) + " " + text(c, R.id.tv_price));
        OrderPayActivity p = pay(c, "187.00");
        Map<String, Object> o = order(p.getIntent().getStringExtra("order_on"));
        Map<String, Object> l = ((List<Map<String, Object>>) o.get("goods")).get(0);
        assertEquals("6寸 168.00 1 写上生日快乐 10.00 5.00 4.00 河北省石家庄市长安区中山东路100号", l.get("goods_attr") + " " + l.get("goods_price") + " " + l.get("goods_num") + " "
                + o.get("remark") + " " + o.get("distribution_money") + " " + o.get("pack_money") + " " + o.get("tableware_money") + " " + o.get("address"));
    }

    /** I6 for an eat-in cake: picked up at the nearest shop, the pick-up time is needed; no delivery fee. */
    @Test
    public void eatInCakeIsPickedUpAtTheShop() {
        signIn("1");
        CommitOderActivity c = buyNow("1203");
        waitFor(() -> text(c, R.id.tv_business_address).equals("裕华区万达广场1层"));
        assertEquals("堂食订单", text(c, R.id.tv_title));
        click(c, R.id.tv_go_pay);
        waitToast("请选择自取时间");
        time(c);
        OrderPayActivity p = pay(c, "33.00");
        Map<String, Object> o = order(p.getIntent().getStringExtra("order_on"));
        assertEquals("2 110 0.00", o.get("distribution_type") + " " + o.get("bid") + " " + o.get("distribution_money"));
        MyOrderActivity my = launch(MyOrderActivity.class, new Intent().putExtra("status", "0"));
        waitFor(() -> shows(my, "订单编号：" + o.get("order_on")));
    }

    /** The Cart tab of MainActivity with the item of group g selected and checked out: the order screen. */
    static CommitOderActivity checkOut(int g) {
        MainActivity a = launch(MainActivity.class, new Intent().putExtra("index", 2));
        View f = a.getSupportFragmentManager().findFragmentByTag(CarFragment.TAG).getView();
        click(row(row(f, R.id.rcy_car, g), R.id.adapter_rcy_car, 0).findViewById(R.id.adapter_ll_select));
        click(f.findViewById(R.id.tv_go_order));
        return launched(a, CommitOderActivity.class);
    }

    /** I6 checking out a cake from the cart: delivered, priced from the cart row, the row leaves the cart. */
    @Test
    public void checksOutACakeCart() {
        signIn("1");
        CommitOderActivity c = checkOut(1);
        assertEquals("168.00", text(c, R.id.tv_price));
        address(c, 1);
        waitFor(() -> text(c, R.id.tv_price).equals("178.00"));
        time(c);
        pay(c, "178.00");
        assertNull(server.store().row("cart", "id", 1));
    }

    /** I6 checking out a cleaning service from the cart: its quantity changed on the order screen, then ordered. */
    @Test
    public void checksOutACleaningCartWithAnotherQuantity() {
        signIn("2");
        server.store().row("goods", "id", 801).put("show_num", true);
        CommitOderActivity c = checkOut(0);
        assertEquals(View.GONE, c.findViewById(R.id.ll_select).getVisibility());
        click(row(c, R.id.rcy_business, 0).findViewById(R.id.adapter_tv_add));
        waitFor(() -> text(c, R.id.tv_price).equals("300.00"));
        assertEquals(2L, server.store().row("cart", "id", 5).get("goods_num"));
        pay(c, "300.00");
    }
}
