/*
 * Robolectric tests of the Stores tab in MainActivity: the distance-sorted first page, paging with
 * load-more, and the city, service and distance filter pops. They also cover keyword search, the
 * failure, retry and empty states, and which detail screen each store type opens. openStores sets
 * the shared activity field a, and find looks views up inside the Stores fragment, so the helpers
 * need openStores to have run first.
 */
package com.renlenix.fulema.tabs;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.stores.fragment.StoresFragment;
import com.renlenix.fulema.common.model.HotModelT;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

public class StoresTabTest extends TabsBase {
    MainActivity a;

    /**
     * Looks inside the Stores fragment's view, since the home tab holds views with the same ids.
     */
    View find(int id) {
        return a.getSupportFragmentManager().findFragmentByTag(StoresFragment.TAG).getView().findViewById(id);
    }

    @SuppressWarnings("unchecked")
    List<HotModelT.DataDTO> stores() {
        return ((BaseQuickAdapter<HotModelT.DataDTO, ?>) ((RecyclerView) find(R.id.rcy_business)).getAdapter()).getData();
    }

    int rows() {
        return ((RecyclerView) find(R.id.rcy_business)).getAdapter().getItemCount();
    }

    void openStores() {
        a = main();
        click(a, R.id.ll_stores);
        // The first page holds 10 stores.
        waitFor(() -> rows() == 10);
    }

    /** Opens the filter pop of the button and taps its row; the list reloads with n rows, the first one named first. */
    void pick(int button, int pos, int n, String first) {
        click(find(button));
        // The filter pop opens in its own window, not in the activity's view tree, so the newest
        // window the shadow window manager holds is taken as the pop.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews();
        click(row(windows.get(windows.size() - 1).findViewById(R.id.rcy_city), pos));
        // A negative n skips the wait, for picks whose load is expected to fail.
        if (n >= 0) waitFor(() -> rows() == n && stores().get(0).getName().equals(first));
    }

    @Test
    public void browsesFiltersAndPagesMerchants() {
        openStores();
        // Distances come back as strings and are parsed to check the order, nearest first.
        for (int i = 1; i < 10; i++) assertTrue(Double.parseDouble(stores().get(i - 1).getJuli()) <= Double.parseDouble(stores().get(i).getJuli()));
        SmartRefreshLayout refresh = (SmartRefreshLayout) find(R.id.refreshLayout);
        refresh.autoLoadmore();
        // Load-more adds 5 rows, then 1 more, for 16 in all; the third autoLoadmore returns false,
        // so no further load starts.
        waitFor(() -> rows() == 15);
        refresh.autoLoadmore();
        waitFor(() -> rows() == 16);
        assertFalse(refresh.autoLoadmore());
        // City row 1 is 长安区 and narrows the list to 5 stores.
        pick(R.id.ll_city, 1, 5, "帮到吧书屋长安店");
        assertEquals("长安区", ((TextView) find(R.id.tv_city)).getText().toString());
        // Service row 6 leaves one store; row 0 brings back all 5 of the city's stores.
        pick(R.id.ll_service, 6, 1, "小城烤鸭");
        pick(R.id.ll_service, 0, 5, "帮到吧书屋长安店");
        // The two distance rows give the same 5 stores, each with a different first store.
        pick(R.id.ll_distance, 1, 5, "小城烤鸭");
        pick(R.id.ll_distance, 2, 5, "洁净洗衣长安店");
        TextView box = (TextView) find(R.id.edt_name);
        box.setText("洗车");
        imeKey(box);
        // The keyword 洗车 (car wash) matches a single store.
        waitFor(() -> rows() == 1);
        assertEquals("自助洗车长安站", stores().get(0).getName());
    }

    @Test
    public void emptyListAndRetryAfterNetworkError() {
        openStores();
        String url = server.url();
        System.setProperty("fulema.base.url", "http://127.0.0.1:9/");
        // The base URL now points at a port with no server, so this city pick fails and shows the
        // tap-to-retry text.
        pick(R.id.ll_city, 1, -1, null);
        waitFor(() -> shows(a, "加载失败，点击重试"));
        System.setProperty("fulema.base.url", url);
        // Restores the server URL first, then finds the retry text among the touchable views by
        // its text and taps it.
        for (View v : a.getWindow().getDecorView().getTouchables()) if (v instanceof TextView && ((TextView) v).getText().toString().equals("加载失败，点击重试")) click(v);
        waitFor(() -> rows() == 5 && stores().get(0).getName().equals("帮到吧书屋长安店"));
        assertFalse(shows(a, "加载失败，点击重试"));
        TextView box = (TextView) find(R.id.edt_name);
        box.setText("没有这家店");
        imeKey(box);
        // A name that matches no store shows the "no data" text.
        waitFor(() -> shows(a, "暂无数据"));
    }

    @Test
    public void opensMerchantByType() {
        openStores();
        click(row((RecyclerView) find(R.id.rcy_business), 0));
        // Logged out, tapping a store starts LoginActivity.
        assertEquals("LoginActivity", cls(next(a)));
        signIn("1");
        String[][] want = {{"1", "LaundryStoresDetailActivity"}, {"7", "NetworkDetailActivity"}, {"18", "NetDetailActivity"}, {"12", "CakeActivity"}, {"13", "FlowerActivity"}};
        for (int i = 0; i < 10; i++) {
            HotModelT.DataDTO s = stores().get(i);
            click(row((RecyclerView) find(R.id.rcy_business), i));
            Intent in = next(a);
            String cls = "CommentStoresDetailActivity";
            // Types not in the table open CommentStoresDetailActivity; every store passes its type
            // and id as string extras.
            for (String[] w : want) if (w[0].equals(s.getType())) cls = w[1];
            assertEquals(cls, cls(in));
            assertEquals(s.getType(), in.getStringExtra("type"));
            assertEquals(s.getId(), in.getStringExtra("business_id"));
        }
    }
}
