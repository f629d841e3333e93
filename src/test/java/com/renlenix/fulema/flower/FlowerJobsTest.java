/*
 * Drives the flower shop screens end to end: the flower home and its lists, sorting and filtering,
 * the goods detail and cart, and the two checkouts, buying now and from the Cart tab. Each test
 * signs in, waits for lists loaded from the test server, clicks through and checks extras, shown
 * text and the rows kept in server.store(). The detail, address and tomorrow helpers hold steps
 * that several tests share; address uses forResult from FlowerBase to open the address list and
 * hand its pick back to the commit screen. Cart counts build on a cart that holds 4 goods at the
 * start of each test.
 */
package com.renlenix.fulema.flower;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.car.fragment.CarFragment;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.cake.MarkActivity;
import com.renlenix.fulema.activity.home.flower.CardMessageActivity;
import com.renlenix.fulema.activity.home.flower.FlowerActivity;
import com.renlenix.fulema.activity.home.flower.FlowerDetailActivity;
import com.renlenix.fulema.activity.home.flower.FlowerListActivity;
import com.renlenix.fulema.activity.home.flower.HotFlowerActivity;
import com.renlenix.fulema.activity.home.flower.KoreanActivity;
import com.renlenix.fulema.activity.mine.activity.address.AddressListActivity;
import com.renlenix.fulema.activity.mine.activity.order.MyOrderActivity;
import com.renlenix.fulema.activity.pay.acvivity.CommitFlowerOderActivity;
import com.renlenix.fulema.activity.pay.acvivity.OrderPayActivity;
import com.renlenix.fulema.activity.pay.acvivity.PriceRuleActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/**
 * The suppression covers the unchecked cast of an order's goods list in the cart checkout test.
 */
@SuppressWarnings("unchecked")
public class FlowerJobsTest extends FlowerBase {
    /** J1: Home grid 鲜花 opens the flower home: types, keywords, recipients and their bouquets, cheapest goods, hot and Korean rows; they lead on. */
    @Test
    public void flowerHomeFromTheHomeGrid() {
        signIn("1");
        // fromHome is given 13 as the home grid position to tap.
        FlowerActivity a = fromHome(13, FlowerActivity.class);
        // Five lists fill asynchronously, so all are awaited before any assertion.
        waitFor(() -> rows(a, R.id.rcy_function) == 2 && rows(a, R.id.rcy_tip) == 3 && rows(a, R.id.rcy_select_tip) == 2 && rows(a, R.id.rcy_list) == 2 && rows(a, R.id.rcy_day_tejia) == 3);
        // Hot and Korean bouquets are child views added to LinearLayouts, not RecyclerView rows,
        // so they are counted by getChildCount.
        assertEquals(3, ((LinearLayout) a.findViewById(R.id.ll_hot_flower_add)).getChildCount());
        assertEquals(2, ((LinearLayout) a.findViewById(R.id.ll_h_flower_img)).getChildCount());
        assertEquals("￥129.00", text(row(a, R.id.rcy_day_tejia, 0), R.id.adapter_tv_price));
        assertTrue(shows(a, "红玫瑰11枝") && shows(a, "韩式粉玫瑰花束") && shows(a, "月销420") && shows(a, "浪漫表白"));
        click(row(a, R.id.rcy_select_tip, 1));
        // Recipient row 1 narrows the bouquet list to one row, 向日葵花束.
        waitFor(() -> rows(a, R.id.rcy_list) == 1 && text(row(a, R.id.rcy_list, 0), R.id.adapter_tv_title).equals("向日葵花束"));
        click(row(a, R.id.rcy_list, 0));
        assertEquals("1302", launched(a, FlowerDetailActivity.class).getIntent().getStringExtra("goods_id"));
        click(row(a, R.id.rcy_tip, 0));
        // A keyword row opens the list with that word as the keyword extra.
        assertEquals("玫瑰", launched(a, FlowerListActivity.class).getIntent().getStringExtra("keyword"));
        click(row(a, R.id.rcy_function, 1));
        FlowerListActivity green = launched(a, FlowerListActivity.class);
        // Function row 1 leads to a list with no goods, showing 暂无数据.
        waitFor(() -> shows(green, "暂无数据"));
        click(a, R.id.iv1);
        launched(a, KoreanActivity.class);
        poster(a, R.id.iv_share);
    }

    /**
     * Title of the first flower row, used to check which goods a sort puts first.
     */
    static String first(android.app.Activity a) {
        return text(row(a, R.id.rcy_flower, 0), R.id.adapter_tv_title);
    }

    /** J2: the whole list sorted by price both ways and by sales, filtered in the side dialog by use and by a price range, searched by words. */
    @Test
    public void flowerListFilterSearchAndSort() {
        signIn("1");
        FlowerActivity h = launch(FlowerActivity.class, new Intent());
        click(h, R.id.ll_more);
        FlowerListActivity a = launched(h, FlowerListActivity.class);
        waitFor(() -> rows(a, R.id.rcy_flower) == 3);
        // Ids are kept as strings because the table is String[][], and they are parsed back when
        // clicked; the order matters, since the second price tap reverses the first.
        String[][] sorts = {{"" + R.id.ll_price, "向日葵花束"}, {"" + R.id.ll_price, "韩式粉玫瑰花束"}, {"" + R.id.ll_sale, "红玫瑰11枝"}};
        for (String[] s : sorts) {
            click(a, Integer.parseInt(s[0]));
            // The price tap puts 向日葵花束 first, the second tap puts 韩式粉玫瑰花束 first, and the sales tap
            // puts 红玫瑰11枝 first.
            waitFor(() -> first(a).equals(s[1]));
        }
        click(a, R.id.ll_select_type);
        // The side dialog's group list must hold its 4 groups before an option inside it is
        // tapped.
        waitFor(() -> ((RecyclerView) inDialog().findViewById(R.id.rcy_all)).getAdapter().getItemCount() == 4);
        // Row 2 of the group list is a group; its rcy_type row 1 is the use option picked.
        click(row(row(inDialog(), R.id.rcy_all, 2), R.id.rcy_type, 1));
        inDialog(R.id.dialog_tv_confirm);
        waitFor(() -> rows(a, R.id.rcy_flower) == 1 && first(a).equals("向日葵花束"));
        click(a, R.id.ll_select_type);
        // Reset clears the use filter before the price range is tried alone.
        inDialog(R.id.dialog_tv_reset);
        click(row(inDialog(), R.id.rcy_price, 1));
        // Price row 1 fills the low price field with 200.
        assertEquals("200", ((EditText) dialog().findViewById(R.id.edt_low_price)).getText().toString());
        inDialog(R.id.dialog_tv_confirm);
        waitFor(() -> rows(a, R.id.rcy_flower) == 1 && first(a).equals("韩式粉玫瑰花束"));
        type(a, R.id.edt_name, "向日葵");
        imeKey(a.findViewById(R.id.edt_name));
        // The word search after the price filter shows the empty placeholder.
        waitFor(() -> shows(a, "暂无数据"));
        // A fresh list opened with the keyword extra 玫瑰 shows only the two rose bouquets.
        FlowerListActivity k = launch(FlowerListActivity.class, new Intent().putExtra("keyword", "玫瑰"));
        waitFor(() -> rows(k, R.id.rcy_flower) == 2);
        assertTrue(shows(k, "红玫瑰11枝") && shows(k, "韩式粉玫瑰花束"));
    }

    /** J3: the hot and Korean bouquets from the flower home, each leading to its detail. */
    @Test
    public void hotAndKoreanFlowers() {
        signIn("1");
        FlowerActivity h = launch(FlowerActivity.class, new Intent());
        click(h, R.id.ll_hot_flower);
        HotFlowerActivity hot = launched(h, HotFlowerActivity.class);
        waitFor(() -> rows(hot, R.id.rcy_hot) == 3);
        click(h, R.id.ll_h_flower);
        KoreanActivity k = launched(h, KoreanActivity.class);
        waitFor(() -> rows(k, R.id.rcy_korean) == 2);
        // The Korean list has two bouquets and leaves out 红玫瑰11枝.
        assertTrue(shows(k, "向日葵花束") && shows(k, "韩式粉玫瑰花束") && !shows(k, "红玫瑰11枝"));
        click(row(k, R.id.rcy_korean, 1));
        assertEquals("1303", launched(k, FlowerDetailActivity.class).getIntent().getStringExtra("goods_id"));
    }

    static FlowerDetailActivity detail(String id) {
        FlowerDetailActivity d = launch(FlowerDetailActivity.class, new Intent().putExtra("goods_id", id));
        // The title and the cart badge both fill after loading, so callers can read them at once.
        waitFor(() -> !text(d, R.id.tv_title_shop).isEmpty() && d.findViewById(R.id.tv_car_num).getVisibility() == View.VISIBLE);
        return d;
    }

    /** J4: the detail with its hot goods and reviews; the count's bounds; two go into the cart, the badge and the open Cart tab count them; a hot one reloads it. */
    @Test
    public void flowerDetailAndAddToCart() {
        signIn("1");
        MainActivity m = launch(MainActivity.class, new Intent());
        waitFor(() -> homeShown(m));
        // The Cart tab is opened first so its view exists and can be watched for reloads.
        click(m, R.id.ll_shop);
        View cart = m.getSupportFragmentManager().findFragmentByTag(CarFragment.TAG).getView();
        waitFor(() -> text(cart, R.id.tv_all_num).equals("总共4件商品"));
        FlowerDetailActivity d = detail("1302");
        // The detail shows price 129.00 and badge 4, the cart's starting count.
        assertEquals("129.00 销量150件 提前3小时预约 同城3小时送达 0条评价 4", text(d, R.id.tv_price) + " " + text(d, R.id.tv_sale) + " " + text(d, R.id.tv_timeYuyue)
                + " " + text(d, R.id.tv_reservation) + " " + text(d, R.id.tv_evaluate_num) + " " + text(d, R.id.tv_car_num));
        assertEquals(2, rows(d, R.id.rcy_hot));
        // The count starts at its lowest value, so subtracting is refused.
        click(d, R.id.tv_subtract);
        waitToast("数量低于范围");
        click(d, R.id.tv_add);
        click(d, R.id.tv_add_car);
        // Adding raises the count to 2, so the badge goes from 4 to 6.
        waitFor(() -> text(d, R.id.tv_car_num).equals("6"));
        waitFor(() -> text(cart, R.id.tv_all_num).equals("总共6件商品")); // the open Cart tab reloaded
        Map<String, Object> c = server.store().row("cart", "goods_id", 1302);
        // The cart line keeps 109.00, not the 129.00 shown, with count 2 and activity 3.
        assertEquals("109.00 2 3", c.get("goods_price") + " " + c.get("goods_num") + " " + c.get("activity_id")); // its activity sent: joined, 20 off
        ((android.widget.TextView) d.findViewById(R.id.edt_num)).setText("9999");
        click(d, R.id.tv_add);
        // With 9999 typed into the count, adding is refused as over stock.
        waitToast("已到达最大库存");
        click(row(d, R.id.rcy_hot, 0));
        // Hot row 0 reloads this same activity with 红玫瑰11枝 and its one review.
        waitFor(() -> text(d, R.id.tv_title_shop).equals("红玫瑰11枝") && text(d, R.id.tv_evaluate_num).equals("1条评价"));
        assertTrue(shows(d, "花很新鲜，包装漂亮"));
        click(d, R.id.tv_call);
        assertEquals("tel:13000000000", shadowOf(d).getNextStartedActivity().getDataString());
        click(d, R.id.rl_car);
        // The cart button opens MainActivity with index extra 2.
        assertEquals(2, launched(d, MainActivity.class).getIntent().getIntExtra("index", 0));
    }

    /** Picks the user's address at the position on the address list the commit screen opens. */
    static void address(CommitFlowerOderActivity c, int pos) {
        click(c, R.id.tv_address);
        // pos is the row on the address list; forResult returns the pick to the commit screen.
        forResult(c, AddressListActivity.class, l -> click(row(l, R.id.rcy_address, pos)));
    }

    /** Picks tomorrow 11:00 in the delivery time dialog. */
    static void tomorrow(CommitFlowerOderActivity c) {
        click(c, R.id.ll_time);
        // Row 1 of rcy_week and row 0 of rcy_time give the slot tomorrow 11:00.
        click(row(inDialog(), R.id.rcy_week, 1));
        click(row(inDialog(), R.id.rcy_time, 0));
        inDialog(R.id.tv_commit);
    }

    /** J5 bought now: its checks, a far address refused, the fee rules, a remark and a greeting card, tomorrow's slot; the order is priced and paid for on. */
    @Test
    public void buysFlowersNow() {
        signIn("1");
        FlowerDetailActivity d = detail("1302");
        click(d, R.id.rl_buy);
        CommitFlowerOderActivity c = launched(d, CommitFlowerOderActivity.class);
        // Before an address is chosen the price shows the goods alone.
        assertEquals("129.00", text(c, R.id.tv_price));
        click(c, R.id.tv_go_pay);
        waitToast("请选择配送地址");
        click(c, R.id.ll_shipping_price);
        assertTrue(shows(launched(c, PriceRuleActivity.class), "满199元免配送费"));
        address(c, 0); // the default, in 保定: beyond the ring
        waitToast("请选择三环里的收货地址");
        // The refused address leaves none set, so paying is still refused.
        click(c, R.id.tv_go_pay);
        waitToast("请选择配送地址");
        address(c, 1);
        // Address 1 adds a 10.00 fee: 129.00 + 10.00 = 139.00.
        waitFor(() -> text(c, R.id.tv_price).equals("139.00"));
        assertEquals("￥10.00 中山东路100号", text(c, R.id.tv_shipping_price) + " " + text(c, R.id.tv_address));
        click(c, R.id.tv_go_pay);
        // Paying without a delivery time is refused.
        waitToast("请选择送达时间");
        click(c, R.id.ll_mark);
        forResult(c, MarkActivity.class, m -> {
            type(m, R.id.edt_mark, "放门口");
            click(m, R.id.tv_finish);
        });
        click(c, R.id.ll_card);
        forResult(c, CardMessageActivity.class, m -> {
            click(row(m, R.id.rcy_type, 1));
            click(row(m, R.id.rcy_msg, 0));
            click(m, R.id.tv_finish);
        });
        // The remark and the first greeting of card type 1 come back from their screens.
        assertEquals("放门口 遇见你是我最美的意外。", text(c, R.id.tv_mark) + " " + text(c, R.id.tv_card_content));
        tomorrow(c);
        click(c, R.id.tv_go_pay);
        // Paying finishes the commit screen and opens the pay screen.
        waitFor(() -> c.isFinishing());
        OrderPayActivity p = launched(c, OrderPayActivity.class);
        // The pay screen gets service_type "13".
        assertEquals("13", p.getIntent().getStringExtra("service_type"));
        waitFor(() -> text(p, R.id.tv_pay_price).equals("需支付139.00元")); // as the order screen showed: no activity sent, none joined
        Map<String, Object> o = server.store().row("orders", "order_on", p.getIntent().getStringExtra("order_on"));
        // The stored order keeps remark, card message, fee 10.00, full address and the slot as
        // shown on the commit screen.
        assertEquals("放门口 遇见你是我最美的意外。 10.00 河北省石家庄市长安区中山东路100号 " + text(c, R.id.tv_time), o.get("remark") + " " + o.get("message") + " "
                + o.get("distribution_money") + " " + o.get("address") + " " + o.get("service_begin_time"));
        assertTrue(text(c, R.id.tv_time).endsWith(" 11:00"));
    }

    /** J5 from the cart: the flower rows checked out on the Cart tab (one added with its activity) are ordered with their address and slot, leave the cart and head my orders. */
    @Test
    public void buysFlowersFromTheCart() {
        signIn("1");
        FlowerDetailActivity d = detail("1302");
        click(d, R.id.tv_add_car);
        // One more added makes the badge 5, one above the starting 4.
        waitFor(() -> text(d, R.id.tv_car_num).equals("5"));
        MainActivity m = launch(MainActivity.class, new Intent());
        waitFor(() -> homeShown(m));
        click(m, R.id.ll_shop);
        View cart = m.getSupportFragmentManager().findFragmentByTag(CarFragment.TAG).getView();
        // Cart group row 2 holds the flower goods; its inner row 0 is 红玫瑰11枝.
        View flower = row(row(cart, R.id.rcy_car, 2), R.id.adapter_rcy_car, 0);
        assertEquals("红玫瑰11枝", text(flower, R.id.adapter_tv_name));
        click(flower.findViewById(R.id.adapter_ll_select));
        // Both rows of that group are selected for checkout.
        click(row(row(cart, R.id.rcy_car, 2), R.id.adapter_rcy_car, 1).findViewById(R.id.adapter_ll_select));
        click(cart.findViewById(R.id.tv_go_order));
        CommitFlowerOderActivity c = launched(m, CommitFlowerOderActivity.class);
        // 2 × 199.00 + 109.00 gives 507.00.
        assertEquals("507.00", text(c, R.id.tv_pay_price));
        address(c, 1);
        // The fee is ￥0.00, as the 满199元免配送费 rule shown in the other checkout test states.
        waitFor(() -> text(c, R.id.tv_shipping_price).equals("￥0.00"));
        click(c, R.id.tv_go_pay);
        waitToast("请选择送达时间");
        tomorrow(c);
        click(c, R.id.tv_go_pay);
        waitFor(() -> c.isFinishing());
        OrderPayActivity p = launched(c, OrderPayActivity.class);
        waitFor(() -> text(p, R.id.tv_pay_price).equals("需支付507.00元"));
        StringBuilder lines = new StringBuilder();
        for (Map<String, Object> l : (List<Map<String, Object>>) server.store().row("orders", "order_on", p.getIntent().getStringExtra("order_on")).get("goods"))
            lines.append(l.get("title") + " " + l.get("goods_num") + " " + l.get("goods_price") + " " + l.get("is_join") + ";");
        // Lines follow cart order, and is_join marks the discounted line.
        assertEquals("红玫瑰11枝 2 199.00 0;向日葵花束 1 109.00 1;", lines.toString()); // the joined line discounted
        // The ordered cart row with id 2 is gone from the store.
        assertNull(server.store().row("cart", "id", 2));
        MyOrderActivity l = launch(MyOrderActivity.class, new Intent().putExtra("status", "0"));
        waitFor(() -> rows(l, R.id.rcy_order) > 0);
        // The order list for status "0" has the new order at the top.
        assertEquals("订单编号：" + p.getIntent().getStringExtra("order_on"), text(row(l, R.id.rcy_order, 0), R.id.adapter_tv_num));
    }
}
