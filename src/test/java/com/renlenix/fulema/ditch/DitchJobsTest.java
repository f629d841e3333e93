/*
 * Drives the channel mall screens against the test server's store the way a user would, and checks
 * both what the window shows and what the store's rows hold afterwards. Each test signs in first,
 * since login also stores the nickname. It then opens a screen, either directly by intent or from
 * the place where the app itself opens it, and waits for the server's answer to appear on screen.
 * Taps go by view id, or by shown text through DitchBase.tap, which climbs from the text to the
 * row that owns the target id, so list rows are picked by their titles instead of by their
 * positions.
 */
package com.renlenix.fulema.ditch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.RollPagerView;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.ditch.DitchActivity;
import com.renlenix.fulema.activity.ditch.activity.CardDetailActivity;
import com.renlenix.fulema.activity.ditch.activity.DitchAffirmOrderActivity;
import com.renlenix.fulema.activity.ditch.activity.DitchDetailActivity;
import com.renlenix.fulema.activity.ditch.activity.DitchPayOrderActivity;
import com.renlenix.fulema.activity.ditch.activity.FeedbackActivity;
import com.renlenix.fulema.activity.ditch.activity.DitchListActivity;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.adapter.BookAdv2Adapter;
import com.renlenix.fulema.activity.login.LoginActivity;
import com.renlenix.fulema.common.model.DitchCarLikeModel;
import com.renlenix.fulema.common.model.DitchHomeSpecial;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.Map;

/** Channel mall jobs U1-U8, each from where the app starts it. */
public class DitchJobsTest extends DitchBase {
    /**
     * The mall is reached from the mine tab of MainActivity. The cart and mine tabs switch inside
     * the one DitchActivity, so pressing back finishes only that activity and leaves MainActivity
     * running.
     */
    @Test
    public void u1_openMallFromMineAndSwitchTabs() {
        login("23");
        MainActivity m = launch(MainActivity.class, new Intent());
        waitFor(() -> homeShown(m));
        tap(m, R.id.ll_mine);
        // An id of 0 makes tap click the whole list row that holds the text, not a child view
        // inside it.
        tap(m, "渠道商城", 0);
        DitchActivity d = launched(m, DitchActivity.class);
        waitFor(() -> sees(d, "面部补水护理"));
        tap(d, R.id.ditch_tv_car);
        // sees lays the window out 20000 px tall first, so cart rows far down the list still count
        // as shown.
        waitFor(() -> sees(d, "烤肉自助午餐券") && sees(d, "总共4件商品"));
        tap(d, R.id.ditch_tv_mine);
        waitFor(() -> sees(d, "赵六") && sees(d, "订单金额：￥196.00"));
        d.onBackPressed();
        assertTrue(d.isFinishing() && !m.isFinishing());
    }

    @Test
    public void u2_homeListsSortAndSearch() {
        login("23");
        DitchActivity d = launch(DitchActivity.class, new Intent());
        // All three home lists must be filled to six, three and three rows before going on, so the
        // next taps never meet a list that is only partly loaded.
        waitFor(() -> data(d, R.id.rcy_business).size() == 6 && data(d, R.id.rcy_time).size() == 3 && data(d, R.id.rcy_index).size() == 3);
        assertEquals("面部补水护理", ((DitchHomeSpecial.DataBean) data(d, R.id.rcy_business).get(0)).getTitle());
        tap(d, R.id.tv_sale);
        // Tapping tv_sale re-sorts the business list, which puts 轿车精洗一次卡 first, and shows each
        // item's paid count.
        waitFor(() -> sees(d, "230+人付款") && ((DitchHomeSpecial.DataBean) data(d, R.id.rcy_business).get(0)).getTitle().equals("轿车精洗一次卡"));
        tap(d, "烤肉自助午餐券", 0);
        assertEquals("2", started(d, DitchDetailActivity.class).getStringExtra("goods_id"));
        ViewPager banner = ((RollPagerView) d.findViewById(R.id.rpv)).getViewPager();
        waitFor(() -> ((BookAdv2Adapter) banner.getAdapter()).getRealCount() == 2);
        // The banner's child views are tapped in turn, and the loop stops at the first one that
        // starts an activity; peekNextStartedActivity leaves that intent in place for the started
        // call that follows to read.
        for (int i = 0; i < banner.getChildCount() && shadowOf(d).peekNextStartedActivity() == null; i++) tap(banner.getChildAt(i).findViewById(R.id.adapter_iv_adv));
        assertEquals("3", started(d, DitchDetailActivity.class).getStringExtra("goods_id"));
        tap(d, R.id.ll_search);
        DitchListActivity l = launched(d, DitchListActivity.class);
        waitFor(() -> data(l, R.id.rcy_business).size() == 6);
        ((TextView) l.findViewById(R.id.edt_name)).setText("套餐");
        // imeKey sends the keyboard action that submits the search with the text set just above,
        // which narrows the six rows to two.
        imeKey(l.findViewById(R.id.edt_name));
        waitFor(() -> data(l, R.id.rcy_business).size() == 2 && sees(l, "SUV打蜡套餐"));
        // Tapping a category tab by its text, with id 0, leaves no matching goods, so the empty
        // placeholder shows.
        tap(l, "丽人", 0);
        waitFor(() -> sees(l, "暂无数据"));
    }

    @Test
    public void u3_detailToCartAndBuyNow() {
        login("23");
        // The cart tab is opened first so the detail screen's add can be seen updating it as well.
        DitchActivity cart = launch(DitchActivity.class, new Intent().putExtra("index", 1));
        waitFor(() -> sees(cart, "总共4件商品"));
        DitchDetailActivity a = launch(DitchDetailActivity.class, new Intent().putExtra("goods_id", "1"));
        waitFor(() -> sees(a, "86+人付款") && text(a, R.id.tv_car_num).equals("4") && data(a, R.id.rcy_hot).size() == 2);
        assertTrue(sees(a, "火锅双人套餐券") && sees(a, "双人火锅套餐一份") && sees(a, "轿车精洗一次卡"));
        // One tap on tv_add raises the amount to 2. Adding to the cart then moves the badge and
        // the cart total from 4 to 6, and the store's cart row 1 from 1 to 3.
        tap(a, R.id.tv_add);
        tap(a, R.id.tv_add_car);
        waitToast("加入购物车成功");
        waitFor(() -> text(a, R.id.tv_car_num).equals("6") && sees(cart, "总共6件商品"));
        assertEquals(3L, server.store().row("mall_cart", "id", 1).get("num"));
        tap(a, R.id.rl_buy);
        Intent buy = started(a, DitchAffirmOrderActivity.class);
        // ids, buy type and amount are joined into one string so a single assert checks all three:
        // goods 1, buy type 1 and 2 pieces, against buy type 2 for the cart checkout in u4.
        assertEquals("1/1/2", buy.getStringExtra("ids") + "/" + buy.getStringExtra("buy_type") + "/" + buy.getStringExtra("buy_num"));
        tap(a, R.id.rl_car);
        // rl_car opens DitchActivity on tab index 1, the cart.
        assertEquals(1, started(a, DitchActivity.class).getIntExtra("index", 0));
    }

    @Test
    public void u3_quantityLimitsRuleAndOffSale() {
        login("23");
        DitchDetailActivity a = launch(DitchDetailActivity.class, new Intent().putExtra("goods_id", "1"));
        waitFor(() -> sees(a, "86+人付款"));
        // The amount starts at its lowest value, so subtracting is refused.
        tap(a, R.id.tv_subtract);
        waitToast("数量低于范围");
        ((TextView) a.findViewById(R.id.edt_num)).setText("9999");
        tap(a, R.id.tv_add);
        waitToast("已到达最大库存");
        tap(a, R.id.ll_card_rule);
        assertEquals("每桌限用一张，不与其他优惠同享", ((TextView) dialog().findViewById(R.id.tv_content)).getText().toString().trim());
        // Setting the coupon's status to 0 straight in the store makes the next add-to-cart answer
        // that the goods are gone, without reloading the screen.
        server.store().row("mall_coupons", "id", 1).put("status", 0L);
        tap(a, R.id.tv_add_car);
        waitToast("商品不存在或已下架");
    }

    @Test
    public void u4_cartEditCheckoutAndDelete() {
        login("23");
        DitchActivity d = launch(DitchActivity.class, new Intent().putExtra("index", 1));
        waitFor(() -> data(d, R.id.rcy_car).size() == 2 && sees(d, "轿车精洗一次卡"));
        tap(d, R.id.tv_go_order);
        // Checkout with nothing selected is refused.
        waitToast("您还没有选择商品呦~");
        tap(d, R.id.ll_select);
        // Selecting all totals the cart at 241.00. One more 烤肉自助午餐券 adds 59.00, giving 300.00, and
        // sets cart row 2's num to 3.
        assertEquals("241.00", text(d, R.id.tv_all_money));
        tap(d, "烤肉自助午餐券", R.id.adapter_tv_add);
        waitFor(() -> text(d, R.id.tv_all_money).equals("300.00"));
        assertEquals(3L, server.store().row("mall_cart", "id", 2).get("num"));
        // 火锅双人套餐券 is already at its lowest amount, so subtracting it is refused.
        tap(d, "火锅双人套餐券", R.id.adapter_tv_subtract);
        waitToast("该商品不能减少了呦~");
        tap(d, R.id.tv_go_order);
        Intent go = started(d, DitchAffirmOrderActivity.class);
        // The checkout passes the three selected cart ids as one comma list, with buy type 2.
        assertEquals("1,2,3/2", go.getStringExtra("ids") + "/" + go.getStringExtra("buy_type"));
        // tv_manage turns the bottom button from checkout into delete, so the same tv_go_order now
        // asks to delete the selection, and the dialog's confirm does it.
        tap(d, R.id.tv_manage);
        tap(d, R.id.tv_go_order);
        tap(dialog().findViewById(R.id.tv_confirm));
        waitToast("删除成功");
        // Once the cart is empty, the screen fills rcy_like with six suggestions.
        waitFor(() -> data(d, R.id.rcy_like).size() == 6);
        assertTrue(rows("mall_cart").isEmpty());
        assertEquals("轿车精洗一次卡", ((DitchCarLikeModel.DataBean) data(d, R.id.rcy_like).get(0)).getTitle());
    }

    @Test
    public void u4_loggedOutCartGoesToLogin() {
        DitchActivity d = launch(DitchActivity.class, new Intent().putExtra("index", 1));
        tap(d, R.id.tv_go_order);
        started(d, LoginActivity.class);
    }

    @Test
    public void u5_confirmOrderAndPay() {
        login("23");
        DitchAffirmOrderActivity a = launch(DitchAffirmOrderActivity.class, new Intent().putExtra("ids", "1,2").putExtra("buy_type", "2"));
        // Cart ids 1 and 2 cost 216.00. One more 火锅双人套餐券 raises the total by 98.00 to 314.00, and
        // two subtracts bring it back below that, the second refused at its minimum.
        waitFor(() -> text(a, R.id.tv_pay_price).equals("￥216.00"));
        tap(a, "火锅双人套餐券", R.id.tv_add);
        assertEquals("￥314.00", text(a, R.id.tv_all_money));
        tap(a, "火锅双人套餐券", R.id.tv_subtract);
        tap(a, "火锅双人套餐券", R.id.tv_subtract);
        waitToast("该商品不能减少了呦~");
        tap(a, R.id.tv_go_pay);
        waitFor(a::isFinishing);
        // The newest order is the last row in the store's orders list.
        Map<String, Object> o = rows("orders").get(rows("orders").size() - 1);
        assertEquals("23/216.00/0", o.get("service_type") + "/" + o.get("amount_price") + "/" + o.get("is_pay"));
        // Placing the order removed the two bought cart rows and left the third.
        assertEquals(1, rows("mall_cart").size());
        DitchPayOrderActivity p = launched(a, DitchPayOrderActivity.class);
        waitFor(() -> sees(p, "共2件商品") && sees(p, "烤肉自助午餐券") && sees(p, "x2"));
        assertEquals(o.get("order_on"), text(p, R.id.tv_order_num));
        // With WeChat not installed, paying only shows the toast, and the order row's is_pay stays
        // 0.
        tap(p, R.id.tv_pay);
        waitToast("请先安装微信");
        assertEquals(0L, o.get("is_pay"));
    }

    @Test
    public void u5_buyNowLeavesCart() {
        login("23");
        // Buying now, with id 3 and 2 pieces, costs 50.00 and leaves all three cart rows
        // untouched.
        DitchAffirmOrderActivity a = launch(DitchAffirmOrderActivity.class, new Intent().putExtra("ids", "3").putExtra("buy_type", "1").putExtra("buy_num", "2"));
        waitFor(() -> text(a, R.id.tv_all_money).equals("￥50.00"));
        tap(a, R.id.tv_go_pay);
        waitFor(a::isFinishing);
        assertEquals("50.00", rows("orders").get(rows("orders").size() - 1).get("amount_price"));
        assertEquals(3, rows("mall_cart").size());
    }

    @Test
    public void u6_mineOrdersToPayCardsAndFeedback() {
        login("23");
        DitchActivity d = launch(DitchActivity.class, new Intent().putExtra("index", 2));
        waitFor(() -> sees(d, "需付款：￥25.00") && sees(d, "待使用"));
        // Order rows are found by their amount text. The unpaid one's pay button passes its order
        // number to DitchPayOrderActivity, and the paid one's detail button passes its number to
        // CardDetailActivity.
        tap(d, "需付款：￥25.00", R.id.adapter_tv_pay);
        assertEquals("2024050713002302", started(d, DitchPayOrderActivity.class).getStringExtra("order_on"));
        tap(d, "订单金额：￥196.00", R.id.adapter_tv_detail);
        assertEquals("2024050612002301", started(d, CardDetailActivity.class).getStringExtra("order_on"));
        tap(d, R.id.ll_feedback);
        started(d, FeedbackActivity.class);
    }

    @Test
    public void u6_noMallOrders() {
        login("1");
        DitchActivity d = launch(DitchActivity.class, new Intent().putExtra("index", 2));
        RecyclerView rv = d.findViewById(R.id.rcy_order);
        // For user 1 the order list's adapter counts one item while its data list is empty, and
        // the user's name 张三 still shows.
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && data(d, R.id.rcy_order).isEmpty());
        assertTrue(sees(d, "张三"));
    }

    @Test
    public void tokenErrorSendsToLogin() {
        // An expired token with is_login set makes the cart's first request answer with a lapsed
        // login, which starts LoginActivity and clears is_login.
        SPUtil1.putMember("ACCESS_TOKEN", "expired");
        SPUtil1.putMember("is_login", true);
        DitchActivity d = launch(DitchActivity.class, new Intent().putExtra("index", 1));
        waitToast("登录已失效，请重新登录");
        started(d, LoginActivity.class);
        assertFalse((Boolean) SPUtil1.getMember("is_login", false));
    }

    @Test
    public void u7_shareAndSaveCardImage() {
        login("23");
        CardDetailActivity a = launch(CardDetailActivity.class, new Intent().putExtra("order_on", "2024050612002301"));
        waitFor(() -> data(a, R.id.rcy_card_detail).size() == 2 && sees(a, "李四领取"));
        assertTrue(sees(a, "有效期至：2027-05-06") && sees(a, "￥158.00\n电子卡"));
        // The first share, made before any storage permission is granted, puts share/card1.png
        // into the store's files. Saving then only asks for permission and leaves the dialog open,
        // while sharing fails for lack of WeChat.
        tap(a, "分享", R.id.adapter_tv_share);
        waitFor(() -> dialog().findViewById(R.id.tv_share) != null);
        assertNotNull(server.store().files.get("share/card1.png"));
        Dialog dialog = dialog();
        tap(dialog.findViewById(R.id.tv_save));
        assertTrue(dialog.isShowing());
        assertNotNull(shadowOf(a).getLastRequestedPermission());
        tap(dialog.findViewById(R.id.tv_share));
        waitToast("请先安装微信");
        // An external directory and the granted storage permissions let the next save insert into
        // the media store's images.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(a, "分享", R.id.adapter_tv_share);
        // Comparing against the old dialog makes sure the new share dialog is the one read, not
        // the stale one.
        waitFor(() -> dialog() != dialog && dialog().findViewById(R.id.tv_save) != null);
        tap(dialog().findViewById(R.id.tv_save));
        waitFor(() -> !shadowOf(a.getContentResolver()).getInsertStatements().isEmpty());
        assertTrue(shadowOf(a.getContentResolver()).getInsertStatements().get(0).getUri().toString().contains("images"));
        waitToast("图片已保存到相册");
        Dialog saved = dialog();
        tap(a, "分享", R.id.adapter_tv_share); // the same card saved again, then shared
        waitFor(() -> dialog() != saved && dialog().findViewById(R.id.tv_save) != null);
        tap(dialog().findViewById(R.id.tv_save));
        // Saving the same card again inserts a second media row rather than reusing the first one.
        waitFor(() -> shadowOf(a.getContentResolver()).getInsertStatements().size() == 2);
        Dialog savedAgain = dialog();
        tap(a, "分享", R.id.adapter_tv_share); // once saved, a share goes through again
        waitFor(() -> dialog() != savedAgain && dialog().findViewById(R.id.tv_share) != null);
        tap(dialog().findViewById(R.id.tv_share));
        waitToast("请先安装微信");
    }

    @Test
    public void u7_unpaidOrderHasNoCards() {
        login("23");
        // Cards of an unpaid order are refused with a toast, and the list is not shown.
        launch(CardDetailActivity.class, new Intent().putExtra("order_on", "2024050713002302"));
        waitToast("订单未支付");
    }

    @Test
    public void u8_feedback() {
        login("23");
        FeedbackActivity a = launch(FeedbackActivity.class, new Intent());
        tap(a, R.id.tv_finish);
        waitToast("请输入您的意见");
        ((TextView) a.findViewById(R.id.edt_mark)).setText("希望多上美食券");
        // tv_num counts the typed characters against a cap of 50: 希望多上美食券 is 7 characters long.
        assertEquals("7/50", text(a, R.id.tv_num));
        tap(a, R.id.tv_finish);
        waitToast("提交成功");
        assertTrue(a.isFinishing());
        // The stored feedback row carries the uid, the text and the fornum tag chanmall.
        assertEquals("23/希望多上美食券/chanmall", rows("feedbacks").get(0).get("uid") + "/" + rows("feedbacks").get(0).get("content") + "/" + rows("feedbacks").get(0).get("fornum"));
    }
}
