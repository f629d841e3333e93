/*
 * Tests the cart tab, CarFragment in MainActivity, against the test server's cart table. It covers
 * the listing and recommendations, selection counts and totals, quantity changes, checkout
 * routing, deletion, clearing invalid items, opening a recommendation and a stale token. Helpers
 * reach into the fragment found by CarFragment.TAG. find and text read views, count reads an
 * adapter size, and item walks from a group row into that group's nested list. Tests read
 * server.store() after a tap to prove the app sent the change, and post EventBus events to make
 * the tab reload.
 */
package com.renlenix.fulema.tabs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.car.fragment.CarFragment;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.server.Store;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class CartTabTest extends TabsBase {
    /**
     * Set by main() or openCart; every helper reads views through it, so the shop tab must be
     * opened first.
     */
    MainActivity a;

    View find(int id) {
        // The fragment exists only after the shop tab was opened; before that this lookup has
        // nothing to return.
        return a.getSupportFragmentManager().findFragmentByTag(CarFragment.TAG).getView().findViewById(id);
    }

    String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    /** The bottom bar's count (the cart rows hold views with the same id). */
    String selected() {
        return ((TextView) find(R.id.ll_bottom).findViewById(R.id.tv_select_num)).getText().toString();
    }

    int count(int list) {
        return ((RecyclerView) find(list)).getAdapter().getItemCount();
    }

    /** A view of the cart item: group g, item c. */
    View item(int g, int c, int id) {
        // g picks a group row of rcy_car and c a row in that group's own adapter_rcy_car list;
        // item(2, 0, id) is the first item of the third group.
        return row(row((RecyclerView) find(R.id.rcy_car), g).findViewById(R.id.adapter_rcy_car), c).findViewById(id);
    }

    void openCart(String total) {
        a = main();
        click(a, R.id.ll_shop);
        // Waits for the total line and both lists, because helpers index rows that exist only once
        // all three have loaded.
        waitFor(() -> text(R.id.tv_all_num).equals(total) && count(R.id.rcy_car) > 0 && count(R.id.rcy_like) > 0);
    }

    void confirm() {
        inDialog(R.id.tv_confirm);
    }

    List<Map<String, Object>> cart() {
        return server.store().rows("cart");
    }

    @Test
    public void showsCartAndRecommendationsAndReloadsOnEvents() {
        a = main();
        click(a, R.id.ll_shop);
        // Logged out, the cart is empty but recommendations still load.
        waitFor(() -> count(R.id.rcy_like) == 2); // the cakes tagged 爆款产品, not the cleaning service or the flower
        assertEquals(0, count(R.id.rcy_car));
        signIn("1");
        // Signing in alone does not refresh the tab; the login event makes it load user 1's four
        // items in three rows.
        EventBus.getDefault().post(new EventFactory.LoginOrOutEvent(101));
        waitFor(() -> text(R.id.tv_all_num).equals("总共4件商品"));
        waitFor(() -> count(R.id.rcy_car) == 3);
        assertTrue(shows(a, "慢焙堂食") && shows(a, "红玫瑰11枝") && shows(a, "失效宝贝1件"));
        server.store().insert("cart", Store.m("uid", 1, "goods_id", 1202, "goods_num", 2, "goods_price", "198.00"));
        // After two of goods 1202 are added on the server, a Car(110) event reloads the total from
        // 4 to 6.
        EventBus.getDefault().post(new EventFactory.Car<>(110));
        waitFor(() -> text(R.id.tv_all_num).equals("总共6件商品") && shows(a, "黑森林蛋糕"));
    }

    @Test
    public void selectsItemsAndChangesQuantities() {
        signIn("1");
        server.store().insert("cart", Store.m("uid", 1, "goods_id", 801, "goods_num", 1, "goods_price", "150.00"));
        server.store().insert("cart", Store.m("uid", 1, "goods_id", 802, "goods_num", 1, "goods_price", "260.00"));
        openCart("总共6件商品");
        click(item(2, 0, R.id.adapter_tv_add));
        waitFor(() -> text(R.id.tv_all_num).equals("总共7件商品"));
        // Increases are sent at once, so the server row's goods_num becomes 3, stored as a Long.
        assertEquals(3L, cart().get(1).get("goods_num"));
        click(item(2, 0, R.id.adapter_ll_select));
        assertEquals("已选1件", selected());
        // Three units at 199.00 give 597.00; one subtraction below gives 2 × 199.00 = 398.00.
        assertEquals("597.00", text(R.id.tv_all_money));
        click(item(2, 0, R.id.adapter_tv_subtract));
        waitFor(() -> text(R.id.tv_all_money).equals("398.00"));
        assertEquals(2L, cart().get(1).get("goods_num"));
        click(item(1, 0, R.id.adapter_tv_subtract));
        // The app refuses to reduce this item further and only shows a toast.
        assertEquals("该商品不能减少了呦~", ShadowToast.getTextOfLatestToast());
        // Tapping a group row's own select selects its items too, raising the count.
        click(row((RecyclerView) find(R.id.rcy_car), 1).findViewById(R.id.adapter_ll_select));
        assertEquals("已选2件", selected());
        click(item(3, 0, R.id.adapter_ll_select));
        click(item(3, 1, R.id.adapter_ll_select));
        assertEquals("已选3件", selected());
        assertEquals("826.00", text(R.id.tv_all_money));
    }

    @Test
    public void checksOutTheSelection() throws Exception {
        signIn("1");
        openCart("总共4件商品");
        click(find(R.id.tv_go_order));
        assertEquals("您还没有选择商品呦~", ShadowToast.getTextOfLatestToast());
        click(item(0, 0, R.id.adapter_ll_select));
        click(item(1, 0, R.id.adapter_ll_select));
        click(find(R.id.tv_go_order));
        // Items from different goods kinds cannot be ordered together; nothing is started.
        assertEquals("订单中包含多种商品类商品，请单独下单", ShadowToast.getTextOfLatestToast());
        assertNull(next(a));
        click(item(0, 0, R.id.adapter_ll_select));
        click(find(R.id.tv_go_order));
        Intent in = next(a);
        assertEquals("CommitOderActivity", cls(in));
        // A single group 0 item opens the normal order screen with order_flag "2", service_type
        // "12" and its price, 168.00.
        assertEquals("2", in.getStringExtra("order_flag"));
        assertEquals("12", in.getStringExtra("service_type"));
        assertEquals("168.00", in.getStringExtra("all_price"));
        assertFalse(launch(in).isFinishing());
        click(item(1, 0, R.id.adapter_ll_select));
        click(item(2, 0, R.id.adapter_ll_select));
        click(find(R.id.tv_go_order));
        in = next(a);
        assertEquals("CommitFlowerOderActivity", cls(in));
        assertEquals(1, ((List<?>) in.getSerializableExtra("order_parameter")).size());
        assertFalse(launch(in).isFinishing());
        // Removing a row from the list returned by rows("cart") changes what the server answers
        // next, as the reload to 2 items shows.
        cart().remove(1);
        // Result code 14 from the order screen makes the tab reload and clear the selection.
        shadowOf(a).receiveResult(in, 14, null);
        waitFor(() -> text(R.id.tv_all_num).equals("总共2件商品"));
        waitFor(() -> count(R.id.rcy_car) == 2);
        assertEquals("已选0件", selected());
        click(find(R.id.tv_go_order));
        assertEquals("您还没有选择商品呦~", ShadowToast.getTextOfLatestToast());
        assertNull(next(a));
    }

    @Test
    public void deletesTheSelection() {
        signIn("1");
        openCart("总共4件商品");
        // Manage mode turns the checkout button into delete, which acts only on selected items
        // after a confirm.
        click(find(R.id.tv_manage));
        assertEquals("删除", text(R.id.tv_go_order));
        click(find(R.id.tv_go_order));
        assertEquals("您还没有选择商品呦~", ShadowToast.getTextOfLatestToast());
        click(item(2, 0, R.id.adapter_ll_select));
        click(find(R.id.tv_go_order));
        assertTrue(dialogShows("确定删除?"));
        confirm();
        waitFor(() -> text(R.id.tv_all_num).equals("总共2件商品"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(server.store().row("cart", "id", 2));
        waitFor(() -> count(R.id.rcy_car) == 2);
    }

    @Test
    public void clearsInvalidItems() {
        signIn("1");
        openCart("总共4件商品");
        // An invalid item opens a cake list with type "0" instead of its detail.
        click(row((RecyclerView) find(R.id.rcy_lose), 0));
        Intent in = next(a);
        assertEquals("CakeListActivity", cls(in));
        assertEquals("0", in.getStringExtra("type"));
        click(find(R.id.rl_clear));
        assertTrue(dialogShows("确定清空失效宝贝？"));
        confirm();
        waitFor(() -> !find(R.id.ll_lose).isShown());
        assertNull(server.store().row("cart", "id", 4));
        // Clearing removes only the invalid row id 4 and leaves the other four rows.
        assertEquals(4, cart().size());
        // Taking goods 1203 off sale on the server makes its row invalid on the next reload.
        server.store().row("goods", "id", 1203).put("status", 0); // taken down while the tab is open
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.renlenix.fulema.common.event.EventFactory.Car(110));
        waitFor(() -> find(R.id.ll_lose).isShown());
        click(find(R.id.rl_clear));
        confirm();
        waitFor(() -> !find(R.id.ll_lose).isShown());
        assertNull(server.store().row("cart", "id", 3));
    }

    @Test
    public void opensARecommendedItem() throws Exception {
        a = main();
        click(a, R.id.ll_shop);
        waitFor(() -> count(R.id.rcy_like) == 2);
        click(row((RecyclerView) find(R.id.rcy_like), 1));
        // Logged out, a recommendation opens login; after signIn the same tap opens the detail
        // without any event.
        assertEquals("LoginActivity", cls(next(a)));
        signIn("1");
        click(row((RecyclerView) find(R.id.rcy_like), 1));
        Intent in = next(a);
        assertEquals("CakeDetailActivity", cls(in));
        assertEquals("1202", in.getStringExtra("goods_id"));
        android.app.Activity d = launch(in);
        waitFor(() -> shows(d, "黑森林蛋糕"));
    }

    @Test
    public void staleLoginIsSentToLogIn() {
        // A token the server rejects while is_login is true makes the tab show the expiry toast,
        // open login and clear is_login.
        SPUtil1.putMember("ACCESS_TOKEN", "expired");
        SPUtil1.putMember("is_login", true);
        a = main();
        click(a, R.id.ll_shop);
        waitToast("登录已失效，请重新登录");
        assertEquals("LoginActivity", cls(next(a)));
        assertFalse((Boolean) SPUtil1.getMember("is_login", false));
    }
}
