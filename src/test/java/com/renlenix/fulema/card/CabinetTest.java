/*
 * Drives the smart-cabinet shop for cabinet CAB-104 against the test server's store, reading and
 * changing its rows so that what the screens show can be checked against the data. The first test
 * goes from a door in the grid to its detail, buys it, marks the door sold and checks that a
 * second buy is refused, that the other door group shows a door as stopped, and that an unpaid
 * order cannot open its door. The second test starts from a paid order's finish screen, opens the
 * door, then follows the order detail and its back button to the shop.
 */
package com.renlenix.fulema.card;

import static org.junit.Assert.*;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.cabinets.*;
import com.renlenix.fulema.activity.mine.activity.order.CabinetsOrderDetailActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** O8 the smart-cabinet shop: doors by group, a door's goods, buying it, opening the door, the order. */
public class CabinetTest extends CardBase {
    /** The door grid of the pager's page. */
    static RecyclerView doors(ShoppingCabinetsActivity a, int page) {
        // Measuring the pager makes it populate its pages, so their fragments exist before the
        // list is read.
        a.findViewById(R.id.vpg).measure(0, 0);
        // The fragment at the page's index is taken as that page, so this relies on the manager
        // listing the pages' fragments in page order.
        List<Fragment> f = a.getSupportFragmentManager().getFragments();
        return f.get(page).getView().findViewById(R.id.rcy_goods);
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> door(int id) {
        // Doors are numbered from 1, so door(1) is list index 0; the live map is returned, so a
        // put changes what the server serves next.
        return ((List<Map<String, Object>>) server.store().row("cabinets", "uuid", "CAB-104").get("doors")).get(id - 1);
    }

    @Test
    public void buysFromTheCabinetAndOpensTheDoor() {
        login("15");
        ShoppingCabinetsActivity a = launch(ShoppingCabinetsActivity.class, new Intent().putExtra("uuid", "CAB-104"));
        waitFor(() -> shows(a, "裕华站洗车用品柜") && rows(a, R.id.rcy_door) == 2);
        tap(row(doors(a, 0), 0));
        CabinetsDetailActivity d = opened(a, CabinetsDetailActivity.class);
        waitFor(() -> shows(d, "A组号智能柜-A01号柜门") && shows(d, "立即购买"));
        List<Map<String, Object>> orders = server.store().rows("orders");
        // The size before the buy is the index of the order this buy adds.
        int n = orders.size();
        tap(d, R.id.tv_buy);
        waitToast("请先安装微信");
        Map<String, Object> o = orders.get(n);
        // Joining the fields with | checks them all in one assertion: service type 11, price
        // 15.00, unpaid, this cabinet, door 1.
        assertEquals("11|15.00|0|CAB-104|1", o.get("service_type") + "|" + o.get("amount_price") + "|" + o.get("is_pay") + "|" + o.get("uuid") + "|" + o.get("door"));
        // Marking door 1 sold in the store makes the next buy on the same detail fail.
        door(1).put("sale_status", 2L);
        tap(d, R.id.tv_buy);
        waitToast("该商品已售出");
        // After the refused buy, the earlier unpaid order ends up with status -1.
        waitFor(() -> o.get("status").equals(-1L));
        tap(row(rv(a, R.id.rcy_door), 1));
        tap(row(doors(a, 1), 0));
        CabinetsDetailActivity b = opened(a, CabinetsDetailActivity.class);
        waitFor(() -> shows(b, "已停售"));
        assertFalse(b.findViewById(R.id.tv_buy).isEnabled());
        // The finish screen gets the unpaid order's number, so the door stays shut.
        CabinetsOrderFinishActivity f = launch(CabinetsOrderFinishActivity.class, new Intent().putExtra("order_on", (String) o.get("order_on")).putExtra("uuid", "CAB-104"));
        tap(f, R.id.tv_open_door);
        waitToast("订单未支付");
    }

    @Test
    public void opensTheDoorOfAPaidOrderAndShowsIt() {
        login("15");
        Intent paid = new Intent().putExtra("good_name", "裕华站洗车用品柜B组号智能柜-B01号柜门").putExtra("price", "15.00").putExtra("order_on", "2024051010001510").putExtra("uuid", "CAB-104");
        CabinetsOrderFinishActivity f = launch(CabinetsOrderFinishActivity.class, paid);
        assertTrue(shows(f, "支付成功") && shows(f, "￥15.00"));
        tap(f, R.id.tv_open_door);
        // Opening the paid order's door marks door 3, the B01 door in this store, as sold.
        waitFor(() -> door(3).get("sale_status").equals(2L));
        assertEquals(2L, order("2024051010001510").get("status"));
        tap(f, R.id.tv_look_order);
        CabinetsOrderDetailActivity d = opened(f, CabinetsOrderDetailActivity.class);
        waitFor(() -> shows(d, "已支付，请到柜机取货") && shows(d, "玻璃水"));
        tap(d, R.id.iv_back);
        assertEquals("CAB-104", opened(d, ShoppingCabinetsActivity.class).getIntent().getStringExtra("uuid"));
    }
}
