package com.renlenix.fulema.orders;

import static org.junit.Assert.*;

import android.view.View;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.mine.activity.order.MyOrderActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/** T1 my orders by tab, T2 confirming an order finished. */
public class OrderListTest extends OrdersBase {
    static int count(MyOrderActivity a) {
        return rv(a, R.id.rcy_order).getAdapter().getItemCount();
    }

    @Test
    public void listsOrdersByTabAndPage() {
        login();
        MyOrderActivity a = orders("0");
        assertEquals(10, count(a));
        View r = row(rv(a, R.id.rcy_order), 9);
        assertEquals("订单编号：" + on(1506) + "|待评价|260.00元", text(r, R.id.adapter_tv_num) + "|" + text(r, R.id.adapter_tv_status) + "|" + text(r, R.id.adapter_tv_money));
        assertEquals(View.VISIBLE, r.findViewById(R.id.adapter_tv_evaluate).getVisibility());
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadmore();
        waitFor(() -> count(a) == 15);
        int[] tabs = {R.id.ll_service, R.id.ll_finish, R.id.ll_evaluate};
        int[] n = {5, 3, 2};
        for (int i = 0; i < 3; i++) {
            tap(a, tabs[i]);
            int k = n[i];
            waitFor(() -> count(a) == k);
        }
        order(1515).put("status", 4L);
        EventBus.getDefault().post(new EventFactory.MyOrder<>(112));
        waitFor(() -> count(a) == 3);
    }
}
