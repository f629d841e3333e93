package com.renlenix.fulema.laundry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.activity.LocationActivity;
import com.renlenix.fulema.activity.home.adapter.HomeIndexAdapter;
import com.renlenix.fulema.activity.home.laundry.*;
import com.renlenix.fulema.activity.home.sewing.SewingActivity;
import com.renlenix.fulema.activity.home.sewing.StoresActivity;
import com.renlenix.fulema.activity.login.LoginActivity;
import com.renlenix.fulema.activity.mine.activity.order.LaundryOrderDetailActivity;
import com.renlenix.fulema.activity.mine.activity.order.MyOrderActivity;
import com.renlenix.fulema.activity.pay.acvivity.LaundryCommitOrderActivity;
import com.renlenix.fulema.activity.pay.acvivity.LaundryOrderPayActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LaundryJobsTest extends LaundryBase {
    /** Home grid entry of the service type, as a logged-in user taps it. */
    Intent fromHomeGrid(int type) {
        MainActivity m = main();
        HomeIndexAdapter grid = (HomeIndexAdapter) ((RecyclerView) m.findViewById(R.id.rcy_function)).getAdapter();
        int pos = 0;
        while (grid.getData().get(pos).getId() != type) pos++;
        click(row(m, R.id.rcy_function, pos));
        return shadowOf(m).getNextStartedActivity();
    }

    LaundryActivity home() {
        LaundryActivity a = launch(LaundryActivity.class, fromHomeGrid(1));
        waitFor(() -> shows(a, "任洗3件套餐") && shows(a, "鞋靴"));
        return a;
    }

    /** G1: Home grid 洗衣 opens the laundry home of 石家庄: banners, cleaning types, group-buy goods; another city shows the price list. */
    @Test
    public void laundryHomeFromTheHomeGrid() {
        signIn("1");
        LaundryActivity a = home();
        RollPagerView rpv = a.findViewById(R.id.rpv);
        waitFor(() -> ((LoopPagerAdapter) rpv.getViewPager().getAdapter()).getRealCount() == 2);
        assertEquals(3, rows(a, R.id.rcy_function));
        assertTrue(shows(a, "￥59.90") && shows(a, "洗鞋2双套餐"));
        click(a, R.id.tv_select);
        click(((ViewGroup) dialog().findViewById(R.id.stores_tag)).getChildAt(1));
        assertEquals("加盟店", text(a, R.id.tv_select));
        click(row(a, R.id.rcy_business, 1));
        assertEquals("702", launched(a, GoodsDetailsActivity.class).getIntent().getStringExtra("id"));
        click(a, R.id.tv_position);
        LocationActivity l = launched(a, LocationActivity.class);
        click(row(l, R.id.rcy_city, 1));
        waitFor(() -> shows(a, "衬衫") && shows(a, "￥25.00"));
        assertEquals("保定", text(a, R.id.tv_position));
        click(row(a, R.id.rcy_type, 1));
        waitFor(() -> shows(a, "西裤") && !shows(a, "衬衫"));
        click(row(a, R.id.rcy_list, 0));
        assertEquals("103", launched(a, ServiceDetailActivity.class).getIntent().getStringExtra("id"));
    }

    /** G2: the home banner opens the laundry home variant: stores of 石家庄 by distance, filtered by store type and town. */
    @Test
    public void laundryHomeVariantFromTheHomeBanner() {
        signIn("1");
        MainActivity m = main();
        RollPagerView top = m.findViewById(R.id.rpv);
        click(((LoopPagerAdapter) top.getViewPager().getAdapter()).getView(top, 0).findViewById(R.id.adapter_iv_adv));
        LaundryActivity1 a = launched(m, LaundryActivity1.class);
        // the towns (cityTowns) must have come before the filter dialog is built from them
        waitFor(() -> rows(a, R.id.rcy_business) == 3 && !((List<?>) org.robolectric.util.ReflectionHelpers.getField(a, "LocationList")).isEmpty());
        assertTrue(shows(a, "洁净洗衣桥西店") && shows(a, "快洗网点新华店"));
        click(a, R.id.tv_select);
        click(((ViewGroup) dialog().findViewById(R.id.stores_tag)).getChildAt(0));
        click(((ViewGroup) dialog().findViewById(R.id.location_tag)).getChildAt(0));
        assertEquals("直营店,长安区", text(a, R.id.tv_select));
        inDialog(R.id.dialog_tv_commit);
        waitFor(() -> rows(a, R.id.rcy_business) == 1);
        click(row(a, R.id.rcy_business, 0));
        assertEquals("101", launched(a, LaundryStoresDetailActivity.class).getIntent().getStringExtra("business_id"));
    }

    /** G3: a cleaning type of the laundry home opens the price list on that type; an item opens its service detail. */
    @Test
    public void priceListFromACleaningType() {
        signIn("1");
        LaundryActivity h = home();
        click(row(h, R.id.rcy_function, 2));
        ProfessionalCleanActivity a = launched(h, ProfessionalCleanActivity.class);
        waitFor(() -> rows(a, R.id.ryc_title) == 3);
        assertTrue(shows(a, "专业清洗") && shows(a, "鞋靴") && shows(a, "运动鞋"));
        click(row((RecyclerView) row(a, R.id.ryc_list, 0).findViewById(R.id.adapter_ryc_list), 1));
        assertEquals("102", launched(a, ServiceDetailActivity.class).getIntent().getStringExtra("id"));
    }

    /** G4: the service detail shows the three wash prices; share as a poster, go to the outlets or customer service. */
    @Test
    public void serviceDetailSharesAndLeadsOn() {
        signIn("1");
        main();
        ServiceDetailActivity a = launch(ServiceDetailActivity.class, new Intent().putExtra("id", "102"));
        waitFor(() -> text(a, R.id.tv_name).equals("羽绒服"));
        assertEquals("上衣", text(a, R.id.tv_content));
        assertEquals("￥45.00 ￥60.00 ￥90.00", text(a, R.id.tv_puxi) + " " + text(a, R.id.tv_jinxi) + " " + text(a, R.id.tv_shexi));
        poster(a, R.id.tv_share);
        click(a, R.id.tv_shop);
        assertEquals("3", launched(a, OutletsActivity.class).getIntent().getStringExtra("direct_store"));
        click(a, R.id.tv_call);
        launched(a, CustomerActivity.class);
    }

    /** G5: the search box of the laundry home lists the outlets by distance, a page at a time; by town, by name; an outlet opens its detail. */
    @Test
    public void findsOutlets() {
        signIn("1");
        server.store().rows("config").get(0).put("page_size", 2);
        LaundryActivity h = home();
        click(h, R.id.edt_name);
        OutletsActivity a = launched(h, OutletsActivity.class);
        waitFor(() -> rows(a, R.id.rcy_business) == 2);
        SmartRefreshLayout more = a.findViewById(R.id.refreshLayout);
        more.autoLoadmore();
        waitFor(() -> rows(a, R.id.rcy_business) == 3);
        more.autoLoadmore();
        waitFor(() -> rows(a, R.id.rcy_business) == 4);
        assertFalse(more.autoLoadmore());
        waitFor(() -> !((List<?>) org.robolectric.util.ReflectionHelpers.getField(a, "LocationList")).isEmpty());
        click(a, R.id.tv_location);
        click(((ViewGroup) dialog().findViewById(R.id.location_tag)).getChildAt(1));
        assertEquals("桥西区", text(a, R.id.tv_location));
        inDialog(R.id.dialog_tv_commit);
        waitFor(() -> rows(a, R.id.rcy_business) == 1 && shows(a, "洁净洗衣桥西店"));
        click(a, R.id.tv_location);
        click(((ViewGroup) dialog().findViewById(R.id.location_tag)).getChildAt(1));
        inDialog(R.id.dialog_tv_commit);
        waitFor(() -> rows(a, R.id.rcy_business) == 2);
        EditText name = a.findViewById(R.id.edt_name);
        name.setText("网点");
        imeKey(name);
        waitFor(() -> rows(a, R.id.rcy_business) == 1 && shows(a, "快洗网点新华店"));
        click(row(a, R.id.rcy_business, 0));
        assertEquals("103", launched(a, NetworkDetailActivity.class).getIntent().getStringExtra("business_id"));
    }

    LaundryStoresDetailActivity store(String id) {
        main();
        LaundryStoresDetailActivity a = launch(LaundryStoresDetailActivity.class, new Intent().putExtra("type", "1").putExtra("business_id", id));
        waitFor(() -> rows(a, R.id.rcy_type) == 4 && rows(a, R.id.ryc_list) > 0);
        return a;
    }

    /** G6: a laundry store shows its data and goods by type; share, rules, and 预约上门取衣 opens the door pickup booking. */
    @Test
    public void laundryStoreDetail() {
        signIn("1");
        LaundryStoresDetailActivity a = store("101");
        assertEquals("洁净洗衣长安店", text(a, R.id.tv_shop_name));
        assertEquals("销量320 营业时间: 08:00-21:00", text(a, R.id.tv_order_num) + " " + text(a, R.id.tv_time));
        assertEquals(4, rows(a, R.id.ryc_list));
        click(row(a, R.id.rcy_type, 2));
        waitFor(() -> rows(a, R.id.ryc_list) == 1 && shows(a, "西裤"));
        poster(a, R.id.tv_share);
        click(a, R.id.tv_rule);
        assertEquals("店铺详情", shadowOf(a).getNextStartedActivity().getStringExtra("web_name"));
        click(a, R.id.ll_go);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        OrderGoDoorActivity o = launched(a, OrderGoDoorActivity.class);
        assertEquals("洁净洗衣长安店", text(o, R.id.adapter_tv_title));
        assertEquals("直营", text(o, R.id.adapter_tv_type));
    }

    /** G7: a door pickup booking at a store needs an address, a count and a time, then the store holds it. */
    @Test
    public void booksADoorPickupAtAStore() {
        signIn("1");
        LaundryStoresDetailActivity s = store("102");
        click(s, R.id.ll_go);
        waitFor(() -> shadowOf(s).peekNextStartedActivity() != null);
        OrderGoDoorActivity a = launched(s, OrderGoDoorActivity.class);
        click(a, R.id.tv_order);
        waitToast("请选择取衣地址");
        click(a, R.id.ll_address);
        pickAddress(a, 0);
        assertEquals("张三  13800000001", text(a, R.id.tv_name_phone));
        click(a, R.id.tv_order);
        waitToast("请填写衣物数量");
        ((EditText) a.findViewById(R.id.edt_num)).setText("3");
        click(a, R.id.tv_order);
        waitToast("请选择上门时间");
        pickSlot(a);
        click(a, R.id.tv_order);
        waitFor(a::isFinishing);
        List<Map<String, Object>> l = server.store().rows("reserves");
        Map<String, Object> r = l.get(l.size() - 1);
        assertEquals("102 3 " + text(a, R.id.tv_time), r.get("bid") + " " + r.get("clothesNum") + " " + r.get("appointmentDay") + " " + r.get("appointmentHour"));
    }

    /** G8: a laundry outlet (type 7) shows its free lockers, distance and goods; 洗衣流程 opens the rules page. */
    @Test
    public void laundryOutletDetail() {
        signIn("1");
        main();
        NetworkDetailActivity a = launch(NetworkDetailActivity.class, new Intent().putExtra("type", "7").putExtra("business_id", "103"));
        waitFor(() -> text(a, R.id.tv_shop_name).equals("快洗网点新华店") && rows(a, R.id.ryc_list) == 2);
        assertEquals("2 4 6", text(a, R.id.tv_big_num) + " " + text(a, R.id.tv_center_num) + " " + text(a, R.id.tv_small_num));
        assertTrue(text(a, R.id.tv_distance).startsWith("距离您") && shows(a, "任洗3件套餐"));
        click(a, R.id.ll_rule);
        assertEquals("洗衣流程", shadowOf(a).getNextStartedActivity().getStringExtra("web_name"));
    }

    /** The confirm-order screen as GoodsDetailsActivity opens it for the group-buy goods of the laundry home. */
    LaundryCommitOrderActivity commit(int pos, int num) {
        LaundryActivity h = home();
        click(row(h, R.id.rcy_business, pos));
        GoodsDetailsActivity g = launched(h, GoodsDetailsActivity.class);
        waitFor(() -> !text(g, R.id.tv_price).isEmpty());
        for (int i = 1; i < num; i++) click(g, R.id.tv_add);
        click(g, R.id.tv_shop);
        return launched(g, LaundryCommitOrderActivity.class);
    }

    /** Fills the confirm-order screen (pickup and delivery at the user's default address, the first slot) and opens the pay screen it starts. */
    LaundryOrderPayActivity place(LaundryCommitOrderActivity c) {
        click(c, R.id.ll_take_address);
        pickAddress(c, 0);
        click(c, R.id.ll_send_address);
        pickAddress(c, 0);
        pickSlot(c);
        click(c, R.id.tv_go_pay);
        waitFor(() -> shadowOf(c).peekNextStartedActivity() != null);
        LaundryOrderPayActivity p = launched(c, LaundryOrderPayActivity.class);
        waitFor(() -> !text(p, R.id.tv_order_num).isEmpty());
        return p;
    }

    /** G9: group-buy goods of the laundry home: detail, count, confirm order with its checks; the order is kept with goods, addresses, time and total. */
    @Test
    public void ordersGroupBuyLaundryGoods() {
        signIn("1");
        LaundryCommitOrderActivity c = commit(0, 2);
        assertEquals("任洗3件套餐 ￥59.90 2 119.80", text(c, R.id.tv_titles) + " " + text(c, R.id.tv_price) + " " + text(c, R.id.tv_number) + " " + text(c, R.id.tv_pay_price));
        click(c, R.id.tv_go_pay);
        waitToast("请选择取衣地址");
        click(c, R.id.ll_take_address);
        pickAddress(c, 1);
        click(c, R.id.tv_go_pay);
        waitToast("请选择收衣地址");
        click(c, R.id.ll_send_address);
        pickAddress(c, 0); // the default heads the list
        click(c, R.id.tv_go_pay);
        waitToast("请选择预约取件时间");
        pickSlot(c);
        String time = text(c, R.id.tv_time);
        click(c, R.id.tv_go_pay);
        waitFor(() -> shadowOf(c).peekNextStartedActivity() != null);
        LaundryOrderPayActivity p = launched(c, LaundryOrderPayActivity.class);
        waitFor(() -> !text(p, R.id.tv_order_num).isEmpty());
        assertEquals("￥119.80 " + time, text(p, R.id.tv_pay_all_price) + " " + text(p, R.id.tv_time));
        Map<String, Object> o = server.store().row("orders", "order_on", text(p, R.id.tv_order_num));
        Map<String, Object> e = (Map<String, Object>) o.get("extend");
        assertEquals("7 119.80 2", o.get("service_type") + " " + o.get("amount_price") + " " + ((List<Map<String, Object>>) o.get("goods")).get(0).get("goods_num"));
        assertEquals("河北省石家庄市长安区中山东路100号 河北省保定市竞秀区朝阳北大街8号", e.get("take_address") + " " + e.get("send_address"));
    }

    /** G10: My orders pays the group order with a value card that covers it; the paid order shows in its detail. */
    @Test
    public void paysAGroupOrderByCard() {
        signIn("3");
        place(commit(0, 1)).finish();
        MyOrderActivity m = launch(MyOrderActivity.class, new Intent().putExtra("status", "0"));
        waitFor(() -> rows(m, R.id.rcy_order) > 0);
        click(row(m, R.id.rcy_order, 0).findViewById(R.id.adapter_tv_pay));
        LaundryOrderPayActivity p = launched(m, LaundryOrderPayActivity.class);
        waitFor(() -> rows(p, R.id.rcy_card) == 3);
        String on = text(p, R.id.tv_order_num);
        click(p, R.id.ll_card);
        click(row(p, R.id.rcy_card, 2));
        assertEquals("已选择使用卡券支付，还需支付0.00元", text(p, R.id.tv_pay_price));
        click(row(p, R.id.rcy_card, 0));
        waitToast("卡券已经够抵扣支付金额");
        click(p, R.id.tv_pay);
        waitDialog("支付成功");
        assertEquals("1 20.10", server.store().row("orders", "order_on", on).get("is_pay") + " " + server.store().row("user_coupons", "id", 7).get("have_money"));
        inDialog(R.id.tv_cancel);
        LaundryOrderDetailActivity d = launched(p, LaundryOrderDetailActivity.class);
        waitFor(() -> text(d, R.id.tv_titles).equals("任洗3件套餐"));
        assertEquals(on + " 卡券支付 ￥59.90", text(d, R.id.tv_order_on) + " " + text(d, R.id.tv_card) + " " + text(d, R.id.tv_all_money));
    }

    /** G11: 上门收衣 of the laundry home opens the door pickup order with its rules and the user's default address; a confirmed order is kept. */
    @Test
    public void ordersADoorPickup() {
        signIn("1");
        LaundryActivity h = home();
        click(h, R.id.iv_go_door);
        waitFor(() -> shadowOf(h).peekNextStartedActivity() != null);
        GoDoorActivity a = launched(h, GoDoorActivity.class);
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.dialog_tv_agree) != null && text(a, R.id.tv_name).equals("张三"));
        inDialog(R.id.dialog_tv_agree);
        assertEquals("河北省保定市竞秀区朝阳北大街8号", text(a, R.id.tv_address));
        click(a, R.id.tv_subtract);
        waitToast("数量低于范围");
        click(a, R.id.tv_add);
        click(a, R.id.tv_confirm);
        waitToast("请选择预约时间");
        pickSlot(a);
        click(a, R.id.tv_confirm);
        inDialog(R.id.tv_confirm);
        waitDialog("预约成功，请等待上门收衣");
        List<Map<String, Object>> orders = server.store().rows("orders");
        Map<String, Object> o = orders.get(orders.size() - 1);
        assertEquals("1 朝阳北大街8号 2", o.get("service_type") + " " + o.get("address") + " " + ((List<Map<String, Object>>) o.get("goods")).get(0).get("goods_num"));
        inDialog(R.id.tv_cancel);
        assertTrue(a.isFinishing());
    }

    /** G12: customer service lists the questions and the service grid; a question opens its answer, 电话 dials, a service opens its vertical. */
    @Test
    public void contactsCustomerService() {
        signIn("1");
        main();
        CustomerActivity a = launch(CustomerActivity.class, new Intent());
        waitFor(() -> rows(a, R.id.rcy_question) == 2 && rows(a, R.id.rcy_content) == 13);
        click(row(a, R.id.rcy_question, 0));
        QuestionActivity q = launched(a, QuestionActivity.class);
        assertEquals("常见问题", text(q, R.id.tv_title));
        click(a, R.id.ll_call);
        assertEquals("tel:0311-55550100", shadowOf(a).getNextStartedActivity().getData().toString());
        click(row(a, R.id.rcy_content, 6));
        launched(a, SewingActivity.class);
    }

    /** L1: Home grid 缝补 opens the mending types with all priced items; a type narrows them; 电话 dials, 门店 opens the stores. */
    @Test
    public void mendingTypesAndGoods() {
        signIn("1");
        SewingActivity a = launch(SewingActivity.class, fromHomeGrid(17));
        waitFor(() -> rows(a, R.id.rcy_select_type) == 3 && rows(a, R.id.rcy_business) == 2);
        assertTrue(shows(a, "缝纫织补") && shows(a, "裤脚改短") && shows(a, "￥20.00-45.00"));
        click(row(a, R.id.rcy_select_type, 2));
        waitFor(() -> rows(a, R.id.rcy_business) == 1 && shows(a, "更换拉链"));
        click(a, R.id.ll_call);
        assertEquals("tel:000-00000000", shadowOf(a).getNextStartedActivity().getData().toString());
        click(a, R.id.ll_shop);
        launched(a, StoresActivity.class);
    }

    /** L2: nearby mending stores by distance; a store opens its detail. */
    @Test
    public void nearbyMendingStores() {
        signIn("1");
        main();
        StoresActivity a = launch(StoresActivity.class, new Intent());
        waitFor(() -> rows(a, R.id.rcy_business) == 2);
        assertEquals("洁净洗衣长安店", ((TextView) row(a, R.id.rcy_business, 0).findViewById(R.id.adapter_tv_title)).getText().toString());
        click(row(a, R.id.rcy_business, 1));
        assertEquals("102", launched(a, LaundryStoresDetailActivity.class).getIntent().getStringExtra("business_id"));
    }

    /** Door pickup: out of the door hours the closed notice shows; a collection point and a store that is gone take no
     * pickup; a lost login leads to the login screen. */
    @Test
    public void doorPickupNeedsOpenHoursAStoreThatCollectsAndALogin() {
        signIn("1");
        LaundryActivity h = home();
        server.store().rows("config").get(0).put("door_hours", "00:00-00:00");
        click(h, R.id.iv_go_door);
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.iv_dialog) != null);
        assertNull(shadowOf(h).getNextStartedActivity());
        server.store().rows("config").get(0).put("door_hours", "00:00-24:00");
        LaundryStoresDetailActivity s = launch(LaundryStoresDetailActivity.class, new Intent().putExtra("type", "1").putExtra("business_id", "112"));
        waitFor(() -> text(s, R.id.tv_shop_name).equals("洁净洗衣保定店"));
        click(s, R.id.ll_go);
        waitDialog("代收点暂不支持上门取衣。");
        LaundryStoresDetailActivity gone = launch(LaundryStoresDetailActivity.class, new Intent().putExtra("type", "1").putExtra("business_id", "999"));
        waitToast("店铺不存在");
        List<Throwable> crashes = new ArrayList<>(); // a throw in an answer's callback would end the app
        RxJavaPlugins.setErrorHandler(crashes::add);
        click(gone, R.id.ll_go);
        long tapped = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - tapped > 500);
        RxJavaPlugins.reset();
        assertEquals("[]", crashes.toString());
        assertNull(next(gone));
        server.store().tokens.clear();
        click(s, R.id.ll_go);
        waitToast("登录已失效，请重新登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    /** The door pickup order checks the address, and its count stays at 1 or more. */
    @Test
    public void doorPickupOrderNeedsAnAddress() {
        signIn("23");
        LaundryActivity h = home();
        click(h, R.id.ll_smsy);
        waitFor(() -> shadowOf(h).peekNextStartedActivity() != null);
        GoDoorActivity a = launched(h, GoDoorActivity.class);
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.dialog_tv_out) != null);
        inDialog(R.id.dialog_tv_out);
        click(a, R.id.tv_confirm);
        waitToast("请选择地址信息");
    }

    /** Counts of the group-buy goods: not below 1, not past 9999; the confirm screen reprices with the count. */
    @Test
    public void groupBuyCountsStayInRange() {
        signIn("1");
        LaundryActivity h = home();
        click(row(h, R.id.rcy_business, 1));
        GoodsDetailsActivity g = launched(h, GoodsDetailsActivity.class);
        waitFor(() -> text(g, R.id.tv_price).equals("39.90"));
        click(g, R.id.tv_subtract);
        waitToast("数量低于范围");
        ((TextView) g.findViewById(R.id.edt_num)).setText("9999");
        click(g, R.id.tv_add);
        waitToast("已到达最大库存");
        ((TextView) g.findViewById(R.id.edt_num)).setText("1");
        click(g, R.id.tv_shop);
        LaundryCommitOrderActivity c = launched(g, LaundryCommitOrderActivity.class);
        click(c, R.id.tv_subtract);
        waitToast("不能再减了呦");
        click(c, R.id.tv_add);
        assertEquals("79.80", text(c, R.id.tv_pay_price));
    }

    /** The pay screen changes the delivery address and the time of the unpaid order; WeChat is the one channel and leaves it unpaid. */
    @Test
    public void payScreenChangesTheOrderAndWeChatLeavesItUnpaid() {
        signIn("1");
        LaundryOrderPayActivity p = place(commit(1, 1));
        Map<String, Object> o = server.store().row("orders", "order_on", text(p, R.id.tv_order_num)), e = (Map<String, Object>) o.get("extend");
        click(p, R.id.ll_send_address);
        pickAddress(p, 1);
        waitFor(() -> text(p, R.id.tv_send_address).equals("河北省石家庄市长安区中山东路100号"));
        assertEquals("河北省石家庄市长安区  中山东路100号 河北省保定市竞秀区朝阳北大街8号", e.get("send_address") + " " + e.get("take_address"));
        RecyclerView hours = times(p);
        click(row((RecyclerView) dialog().findViewById(R.id.dialog_rcy_day), 1));
        click(row(hours, 1));
        waitFor(() -> text(p, R.id.tv_time).equals(e.get("appointmentDay") + " " + e.get("appointmentHour")));
        click(p, R.id.tv_pay);
        assertEquals(android.view.View.GONE, dialog().findViewById(R.id.tv_balance).getVisibility());
        inDialog(R.id.tv_wxpay);
        waitToast("请先安装微信");
        assertEquals("0 500.00", o.get("is_pay") + " " + server.store().row("users", "id", 1).get("money"));
    }

    /** Lists without rows: the price list without types tells so; no mending store shows the empty page. */
    @Test
    public void emptyListsSaySo() {
        signIn("1");
        main();
        server.store().rows("laundry_types").clear();
        launch(ProfessionalCleanActivity.class, new Intent().putExtra("position", 0));
        waitToast("暂无数据");
        server.store().rows("business").forEach(b -> b.remove("mend"));
        StoresActivity a = launch(StoresActivity.class, new Intent());
        waitFor(() -> shows(a, "暂无数据"));
    }
}
