/*
 * Checks MyOrderActivity's list for user 15: paging and tab counts, confirming orders finished
 * from row buttons, and the empty and expired-login cases. Each count is awaited with waitFor
 * because tabs and refreshes load from the test server asynchronously.
 */
package com.renlenix.fulema.orders;

import static org.junit.Assert.*;

import android.view.View;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.login.LoginActivity;
import com.renlenix.fulema.activity.mine.activity.order.MyOrderActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/** T1 my orders by tab, T2 confirming an order finished. */
public class OrderListTest extends OrdersBase {
    /**
     * The adapter holds every loaded page, so this counts all loaded rows, not only the visible
     * ones.
     */
    static int count(MyOrderActivity a) {
        return rv(a, R.id.rcy_order).getAdapter().getItemCount();
    }

    @Test
    public void listsOrdersByTabAndPage() {
        signIn("15");
        MyOrderActivity a = orders("0");
        // The first page holds 10 orders; position 9 is 1507, a paid shop order that shows its use
        // button.
        assertEquals(10, count(a));
        View r = row(rv(a, R.id.rcy_order), 9);
        assertEquals("订单编号：" + on(1507) + "|待使用|98.00元", text(r, R.id.adapter_tv_num) + "|" + text(r, R.id.adapter_tv_status) + "|" + text(r, R.id.adapter_tv_money));
        assertEquals(View.VISIBLE, r.findViewById(R.id.adapter_tv_use).getVisibility());
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadmore();
        // Loading more appends the second page, giving 16 rows.
        waitFor(() -> count(a) == 16);
        int[] tabs = {R.id.ll_service, R.id.ll_finish, R.id.ll_evaluate};
        // Expected row counts for the service, finished and rate tabs, in that order.
        int[] n = {5, 3, 2};
        for (int i = 0; i < 3; i++) {
            tap(a, tabs[i]);
            int k = n[i];
            waitFor(() -> count(a) == k);
        }
        order(1515).put("status", 4L);
        // Event code 112 makes the list reload; with 1515 moved to status 4, the rate tab grows
        // from 2 rows to 3.
        EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
        waitFor(() -> count(a) == 3);
    }

    @Test
    public void confirmsAnOrderFinished() {
        signIn("15");
        // Status 3 puts 1505 on the service tab with a receiving button.
        order(1505).put("status", 3L);
        MyOrderActivity a = orders("1");
        tapOrder(a, 1504, R.id.adapter_tv_finish);
        assertEquals("您确定要完成该订单?", text(dialog().getWindow().getDecorView(), R.id.tv_content));
        tapDialog(R.id.tv_confirm);
        waitFor(() -> count(a) == 5);
        // Confirming stores status 4 and removes the order from the service tab, so the count
        // drops by one.
        assertEquals(4L, order(1504).get("status"));
        tapOrder(a, 1505, R.id.adapter_tv_receiving);
        tapDialog(R.id.tv_confirm);
        waitFor(() -> count(a) == 4);
        assertEquals(4L, order(1505).get("status"));
        order(1513).put("status", 3L);
        tap(a, R.id.ll_all);
        waitFor(() -> count(a) == 10);
        tap(a, R.id.ll_service);
        // With 1513 at status 3 it appears first on the service tab, awaiting the user's
        // confirmation.
        waitFor(() -> count(a) == 4 && text(row(rv(a, R.id.rcy_order), 0), R.id.adapter_tv_status).equals("用户待确认完成"));
        // The store changes behind the shown list, so the row still offers the button but the
        // server refuses it.
        order(1513).put("status", 4L);
        tapOrder(a, 1513, R.id.adapter_tv_finish);
        tapDialog(R.id.tv_confirm);
        waitToast("订单当前不能确认完成");
    }

    @Test
    public void showsAnEmptyListAndAsksForALoginAgain() {
        // Token t2 belongs to user 2, whose empty list shows the no-data text.
        server.store().tokens.put("t2", "2");
        SPUtil1.putMember("ACCESS_TOKEN", "t2");
        MyOrderActivity a = orders("0");
        assertTrue(shows(a, "暂无数据"));
        // With no token known, the next request fails, which shows a toast and starts the login
        // screen.
        server.store().tokens.clear();
        tap(a, R.id.ll_service);
        waitToast("登录已失效，请重新登录");
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
    }
}
