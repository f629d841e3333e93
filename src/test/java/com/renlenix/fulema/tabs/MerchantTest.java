/*
 * Robolectric tests of a merchant's detail page and the pay screen it leads to. openMerchant
 * reaches store 106 through the home grid and the Stores tab and keeps the detail activity in the
 * shop field. buy, which needs that field, opens the pay screen for the merchant's first goods.
 * The tests then read the user and order rows straight from the server store to check what paying
 * with coins, balance, stored-value cards or WeChat changed.
 */
package com.renlenix.fulema.tabs;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.stores.fragment.StoresFragment;
import com.renlenix.fulema.common.model.HotModelT;
import com.renlenix.fulema.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class MerchantTest extends TabsBase {
    /**
     * Set by openMerchant and read by buy, so buy gives a NullPointerException if openMerchant has
     * not run first.
     */
    Activity shop;

    /** Home ▸ 健身 lists the gyms on the Stores tab; 活力健身房 (type 3) opens as a generic merchant. */
    @SuppressWarnings("unchecked")
    void openMerchant() throws Exception {
        signIn("1");
        MainActivity a = main();
        // Grid cell 10 is the fitness entry, which lists the two type 3 gyms on the Stores tab.
        click(row(rv(a, R.id.rcy_function), 10));
        RecyclerView rv = a.getSupportFragmentManager().findFragmentByTag(StoresFragment.TAG).getView().findViewById(R.id.rcy_business);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        List<HotModelT.DataDTO> l = ((BaseQuickAdapter<HotModelT.DataDTO, ?>) rv.getAdapter()).getData();
        int i = 0;
        while (!l.get(i).getId().equals("106")) i++;
        click(row(rv, i));
        Intent in = next(a);
        assertEquals("CommentStoresDetailActivity", cls(in));
        shop = launch(in);
        RecyclerView goods = shop.findViewById(R.id.ryc_list);
        // Waits until both of the merchant's goods and its name have loaded.
        waitFor(() -> goods.getAdapter().getItemCount() == 2 && shows(shop, "活力健身房"));
    }

    /** Taps the merchant's first goods (健身月卡, 199.00) and opens the pay screen it starts. */
    Activity buy() throws Exception {
        click(row(shop.findViewById(R.id.ryc_list), 0));
        Intent in = next(shop);
        // The pay screen gets the goods id and the merchant's service type, 3, as string extras.
        assertEquals("301", in.getStringExtra("goods_id"));
        assertEquals("3", in.getStringExtra("service_type"));
        Activity pay = launch(in);
        waitFor(() -> shows(pay, "需支付199.00元"));
        return pay;
    }

    /**
     * Reads the user row with id 1, the account that signIn("1") logs in.
     */
    Map<String, Object> user() {
        return server.store().row("users", "id", 1);
    }

    Map<String, Object> lastOrder() {
        // The newest order is the last row, since inserted orders are read back in insertion
        // order.
        List<Map<String, Object>> o = server.store().rows("orders");
        return o.get(o.size() - 1);
    }

    @Test
    public void viewsAMerchantAndSharesItsPoster() throws Exception {
        openMerchant();
        assertTrue(shows(shop, "销量88") && shows(shop, "营业时间: 06:00-22:00"));
        TextView second = row(shop.findViewById(R.id.ryc_list), 1).findViewById(R.id.adapter_tv_name);
        assertEquals("瑜伽体验课", second.getText().toString());
        // Triggers the store's share poster dialog; saving needs an external storage dir and the
        // storage permissions, which are set up before the save tap.
        poster(shop, R.id.tv_share);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sd");
        org.robolectric.Shadows.shadowOf(shop.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        click(dialog().findViewById(R.id.tv_save));
        waitToast("图片已保存到相册"); // the poster is the store's logo, img/b106.png: served
    }

    @Test
    public void buysItemPayingWithCoinsAndBalance() throws Exception {
        openMerchant();
        Activity pay = buy();
        assertTrue(shows(pay, "活力健身房") && shows(pay, "健身月卡"));
        click(pay, R.id.ll_select_fu);
        // Ticking the coins offers 12 gold plus 5 silver coins as 12.50 off, so the 199.00 price
        // drops to 186.50.
        assertTrue(shows(pay, "可用12服金币+5服银币抵扣12.50元"));
        click(pay, R.id.ll_have_fu);
        assertTrue(shows(pay, "需支付186.50元"));
        click(pay, R.id.tv_pay);
        // Chooses balance in the payment dialog.
        inDialog(R.id.tv_balance);
        waitFor(() -> dialogShows("支付成功"));
        // 313.50 is the 500.00 balance less 186.50, and the coins are used up.
        assertEquals("313.50", user().get("money"));
        assertEquals(0L, user().get("user_coin"));
        assertEquals(1L, lastOrder().get("is_pay"));
        assertEquals("3", lastOrder().get("service_type"));
        inDialog(R.id.tv_cancel);
        Intent in = next(pay);
        assertEquals("MyOrderActivity", cls(in));
        // Cancelling the success dialog opens the order list with status "0".
        assertEquals("0", in.getStringExtra("status"));
        // With user_coin set to 5, the coins take 0.50 off: 199.00 becomes 198.50, and 313.50 less
        // 198.50 leaves 115.00.
        user().put("user_coin", 5L);
        Activity silver = buy();
        click(silver, R.id.ll_select_fu);
        click(silver, R.id.ll_have_fu);
        assertTrue(shows(silver, "需支付198.50元"));
        click(silver, R.id.tv_pay);
        inDialog(R.id.tv_balance);
        waitFor(() -> dialogShows("支付成功"));
        assertEquals(0L, user().get("user_coin"));
        assertEquals("115.00", user().get("money"));
    }

    @Test
    public void cardsCoverThePriceAndWeChatLeavesItUnpaid() throws Exception {
        // Adds a 300.00 card for service type 3 and a 20.00 card with an empty service type; the
        // pay screen lists both.
        Map<String, Object> big = server.store().insert("user_coupons", Store.m("uid", 1, "title", "健身300元储值卡", "coupon_type", 2, "service_type", "3",
                "have_money", "300.00", "status", 1, "end_day", 1893456000L));
        server.store().insert("user_coupons", Store.m("uid", 1, "title", "平台通用20元卡", "coupon_type", 2, "service_type", "", "have_money", "20.00", "status", 1, "end_day", 1893456000L));
        openMerchant();
        Activity pay = buy();
        click(pay, R.id.ll_select_card);
        RecyclerView cards = pay.findViewById(R.id.rcy_card);
        assertEquals(2, cards.getAdapter().getItemCount());
        // The 300.00 card alone covers the 199.00 price, so the amount still due shows 0.00.
        click(row(cards, 0));
        assertTrue(shows(pay, "还需支付0.00元"));
        click(row(cards, 1));
        // Choosing a second card once the price is covered is refused with a toast that the cards
        // already cover the amount.
        assertEquals("卡券已经够抵扣支付金额", ShadowToast.getTextOfLatestToast());
        click(pay, R.id.tv_pay);
        waitFor(() -> dialogShows("支付成功"));
        // 300.00 less 199.00 leaves 101.00 on the card, and the balance is left untouched.
        assertEquals("101.00", big.get("have_money"));
        assertEquals("500.00", user().get("money"));
        Activity again = buy();
        click(again, R.id.tv_pay);
        Dialog d = dialog();
        // Picks WeChat pay; with WeChat not installed, a toast asks for it to be installed first,
        // and the order stays unpaid with the balance unchanged.
        click(d.findViewById(R.id.tv_wxpay));
        waitToast("请先安装微信");
        assertEquals(0L, lastOrder().get("is_pay"));
        assertEquals("500.00", user().get("money"));
    }
}
