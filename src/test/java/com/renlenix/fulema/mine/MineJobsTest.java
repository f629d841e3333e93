/*
 * Runs the Mine tab screens against the test server and checks both the UI and the stored rows.
 * Each test signs in as a fixture user (or stays logged out), opens the tab through mineTab, and
 * walks from there into a child screen with launched. Server state is read back through
 * server.store() after each action. Some tests keep one main activity across several child
 * screens, so later checks see what earlier steps changed, such as the message badge or the
 * balance.
 */
package com.renlenix.fulema.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.ditch.DitchActivity;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.laundry.CustomerActivity;
import com.renlenix.fulema.activity.login.LoginActivity;
import com.renlenix.fulema.activity.mine.activity.balance.BalanceActivity;
import com.renlenix.fulema.activity.mine.activity.balance.BalanceDetailActivity;
import com.renlenix.fulema.activity.mine.activity.evaluate.MyEvaluateActivity;
import com.renlenix.fulema.activity.mine.activity.fubi.FuBiActivity;
import com.renlenix.fulema.activity.mine.activity.msg.MessageActivity;
import com.renlenix.fulema.activity.mine.activity.readbook.ReadBookActivity;
import com.renlenix.fulema.activity.mine.activity.setting.SettingActivity;
import com.renlenix.fulema.activity.home.custom.CustomWebActivity;

import org.junit.Test;

import java.util.Map;

/** Mine tab: dashboard, messages, balance, coins, reviews and the plain entries. */
public class MineJobsTest extends MineBase {
    /**
     * Returns the window root rather than the list, so clickRow can find rcy_service anywhere in
     * the tab's view tree.
     */
    View mine(MainActivity a) {
        return a.findViewById(R.id.rcy_service).getRootView();
    }

    @Test
    public void s1_dashboard() {
        signIn("1");
        MainActivity a = mineTab();
        waitFor(() -> shows(a, "张三(uid:1)"));
        assertTrue(shows(a, "500.00") && shows(a, "125") && shows(a, "开票") && shows(a, "洗衣抖音核销"));
        assertFalse(shows(a, "商家申请") || shows(a, "订单列表"));
        // For user 1 the red dot and the rpv view must both turn visible, once the unread data has
        // arrived.
        waitFor(() -> a.findViewById(R.id.tv_red).getVisibility() == View.VISIBLE && a.findViewById(R.id.rpv).getVisibility() == View.VISIBLE);
    }

    @Test
    public void s1_vipHeaderOfStoredValueCardHolder() {
        signIn("3");
        MainActivity a = mineTab();
        waitFor(() -> shows(a, "王五"));
        // User 3 holds a stored-value card, so the card amount fills tv_vip_money and the plain
        // user header rl_user is hidden.
        assertEquals("80.00", ((android.widget.TextView) a.findViewById(R.id.tv_vip_money)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.rl_user).getVisibility());
        assertTrue(shows(a, "13800000003") && !shows(a, "登录/注册"));
        click(a.findViewById(R.id.tv_setting)); // logout from the settings screen
        SettingActivity s = launched(a, SettingActivity.class);
        click(s.findViewById(R.id.tv_out_login));
        click(dialog().findViewById(R.id.tv_confirm));
        // After logout the same main activity must drop the name, the phone and the card amount,
        // and show the login prompt again.
        assertTrue(shows(a, "登录/注册") && !shows(a, "王五") && !shows(a, "13800000003") && !shows(a, "80.00"));
    }

    @Test
    public void s1_loggedOutShowsDefaultGridsAndGate() {
        MainActivity a = mineTab();
        waitFor(() -> shows(a, "收货地址"));
        assertTrue(shows(a, "待评价") && !shows(a, "洗衣抖音核销"));
        // While logged out, tapping a gated row starts LoginActivity instead of the row's own
        // screen.
        clickRow(a.getWindow().getDecorView(), R.id.rcy_service, "卡券", 0);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void s4_messagesReadClearsBadge() {
        signIn("1");
        MainActivity a = mineTab();
        waitFor(() -> a.findViewById(R.id.tv_red).getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.ll_msg));
        MessageActivity m = launched(a, MessageActivity.class);
        waitFor(() -> rows(m, R.id.rcy_msg) == 3);
        clickRow(m.getWindow().getDecorView(), R.id.rcy_msg, "订单已完成", 0);
        // Reading a message is stored on the server: notice 2's status goes from unread to 1. The
        // store keeps numbers as Long, hence 1L.
        waitFor(() -> server.store().row("notices", "id", 2).get("status").equals(1L));
        clickRow(m.getWindow().getDecorView(), R.id.rcy_msg, "卡券即将到期", 0);
        // The badge hides only after both tapped messages are read, which shows the main activity
        // recounts unread notices after the message screen acts.
        waitFor(() -> a.findViewById(R.id.tv_red).getVisibility() == View.GONE);
    }

    @Test
    public void s5_topUpEndsUnpaidAndRecords() {
        signIn("1");
        MainActivity a = mineTab();
        waitFor(() -> shows(a, "500.00"));
        click(a.findViewById(R.id.ll_money));
        BalanceActivity b = launched(a, BalanceActivity.class);
        assertTrue(shows(b, "500.00"));
        click(b.findViewById(R.id.tv_recharge));
        // An empty amount is refused with a toast before any payment dialog opens.
        assertEquals("请输入充值的金额", toast());
        type(b, R.id.edt_money, "50");
        click(b.findViewById(R.id.tv_recharge));
        click(inDialog().findViewById(R.id.tv_wxpay));
        // Choosing WeChat pay without WeChat installed ends at this toast. The charge must still
        // be recorded as unpaid (status 0) with money "50.00", and the user balance must stay
        // "500.00".
        waitToast("请先安装微信");
        Map<String, Object> c = server.store().row("charges", "id", 3);
        assertEquals("50.00", c.get("money"));
        assertEquals(0L, c.get("status"));
        assertEquals("500.00", server.store().row("users", "id", 1).get("money"));
        click(b.findViewById(R.id.ll_balance_detail));
        BalanceDetailActivity d = launched(b, BalanceDetailActivity.class);
        // The detail list mixes top-up and spending rows, so both kinds of label and several
        // amounts must appear.
        waitFor(() -> shows(d, "173.00"));
        assertTrue(shows(d, "充值") && shows(d, "100.00") && shows(d, "消费"));
    }

    @Test
    public void s12_coinsSendAndRules() {
        signIn("1");
        MainActivity a = mineTab();
        waitFor(() -> shows(a, "125"));
        click(a.findViewById(R.id.ll_fu));
        FuBiActivity f = launched(a, FuBiActivity.class);
        waitFor(() -> rows(f, R.id.rcy_content) == 2 && rows(f, R.id.rcy_detail) == 2);
        type(f, R.id.edt_phone, "1380000");
        click(f.findViewById(R.id.tv_send));
        // Seven digits fail the phone format check before the amount is looked at. The checks run
        // in the order phone format, amount missing, balance.
        assertEquals(f.getString(R.string.right_phone), toast());
        type(f, R.id.edt_phone, "13800000002");
        click(f.findViewById(R.id.tv_send));
        assertEquals("请输入转赠数量", toast());
        type(f, R.id.edt_num, "200");
        click(f.findViewById(R.id.tv_send));
        // 200 is more than the 125 coins shown on the dashboard, so the server refuses it.
        waitToast("服币不足");
        type(f, R.id.edt_num, "25");
        click(f.findViewById(R.id.tv_send));
        waitToast("转赠成功");
        // Sending 25 of 125 leaves 100 on screen, and the detail list grows from 2 to 3 rows.
        waitFor(() -> shows(f, "100") && rows(f, R.id.rcy_detail) == 3);
        assertEquals(25L, server.store().row("users", "id", 2).get("user_coin"));
        click(f.findViewById(R.id.tv_rule));
        // peekNextStartedActivity leaves the intent in place, so the getNextStartedActivity call
        // below still receives it.
        waitFor(() -> shadowOf(f).peekNextStartedActivity() != null);
        Intent i = shadowOf(f).getNextStartedActivity();
        assertEquals(CustomWebActivity.class.getName(), i.getComponent().getClassName());
        // The rules page opens as a web screen whose good_text extra carries the coin rules text.
        assertTrue(i.getStringExtra("good_text").contains("服币说明"));
    }

    @Test
    public void s13_myReviewsWithPictureFilter() {
        signIn("1");
        MainActivity a = mineTab();
        clickRow(mine(a), R.id.rcy_service, "我的评价", 0);
        MyEvaluateActivity e = launched(a, MyEvaluateActivity.class);
        waitFor(() -> rows(e, R.id.rcy_evaluate) == 3);
        assertTrue(shows(e, "全屋定制衣柜"));
        click(e.findViewById(R.id.tv_img));
        // tv_img filters the list down to reviews with pictures, which is 1 of the 3 for this
        // user.
        waitFor(() -> rows(e, R.id.rcy_evaluate) == 1);
        assertTrue(shows(e, "衣柜做工扎实，安装师傅很专业"));
    }

    @Test
    public void s15_entriesOpenTheirScreens() {
        signIn("1");
        MainActivity a = mineTab();
        waitFor(() -> shows(a, "渠道商城"));
        String[] names = {"渠道商城", "联系客服", "图书借阅"};
        Class<?>[] to = {DitchActivity.class, CustomerActivity.class, ReadBookActivity.class};
        // names and to are parallel arrays: row names[i] must open screen to[i]. asSubclass fits
        // Class<?> to launched's Activity bound.
        for (int i = 0; i < names.length; i++) {
            clickRow(mine(a), R.id.rcy_service, names[i], 0);
            launched(a, to[i].asSubclass(android.app.Activity.class));
        }
        // The settings gear iv_setting on the normal header opens SettingActivity, separately from
        // the tv_setting used on the VIP header.
        click(a.findViewById(R.id.iv_setting));
        launched(a, SettingActivity.class);
    }
}
