package com.renlenix.fulema.driving;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.adapter.HomeIndexAdapter;
import com.renlenix.fulema.activity.home.scan.ScanActivity;
import com.renlenix.fulema.activity.substitute.activity.SubstituteDrivingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DrivingJobsTest extends DrivingBase {
    /** P1: Home grid 代驾 opens the driving home: greeting, open orders, card packs, nearby drivers; share as a poster. */
    @Test
    public void drivingHomeFromTheHomeGrid() {
        login("1");
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shows(m, "精选服务"));
        HomeIndexAdapter grid = (HomeIndexAdapter) ((RecyclerView) m.findViewById(R.id.rcy_function)).getAdapter();
        int pos = 0;
        while (grid.getData().get(pos).getId() != 6) pos++;
        click(row(m, R.id.rcy_function, pos));
        SubstituteDrivingActivity a = next(m, SubstituteDrivingActivity.class);
        waitFor(() -> text(a, R.id.tv_near_driving).equals("附近有2位空闲司机，最近0.7公里"));
        waitFor(() -> text(a, R.id.tv_time).endsWith("好，尊贵的代驾用户"));
        assertEquals("0", text(a, R.id.tv_order_num));
        assertEquals(2, rows(a, R.id.rcy_card));
        assertTrue(shows(a, "代驾3次卡") && shows(a, "￥88") && shows(a, "从北国商城出发"));
        click(a, R.id.iv_share);
        inDialog(R.id.dialog_tv_hb);
        waitFor(() -> dialog().findViewById(R.id.tv_save) != null);
    }

    /** P2: a card pack bought by balance lands in the user's card pack. */
    @Test
    public void buysACardPackByBalance() {
        login("1");
        SubstituteDrivingActivity a = home();
        click(row(a, R.id.rcy_card, 1).findViewById(R.id.adapter_tv_buy));
        inDialog(R.id.tv_balance);
        waitFor(() -> dialog().findViewById(R.id.tv_content) != null && dialogText(R.id.tv_content).equals("购买成功，卡券已放入卡包"));
        assertEquals("412.00", user("1").get("money"));
        assertEquals("100", server.store().row("user_coupons", "coupon_id", 17).get("have_money"));
    }

    /** P3: a driving card activated by its code, then by a scan; a used code is refused with the server's message. */
    @Test
    public void activatesACardByCodeOrScan() {
        login("1");
        SubstituteDrivingActivity a = home();
        click(a, R.id.tv_card);
        inDialog(R.id.tv_code);
        inDialog(R.id.tv_confirm);
        waitToast("请输入激活码");
        ((EditText) dialog().findViewById(R.id.dialog_edt_code)).setText("FLM-DJ-0001");
        inDialog(R.id.tv_confirm);
        waitFor(() -> server.store().row("user_coupons", "coupon_id", 16) != null);
        click(a, R.id.tv_card);
        inDialog(R.id.tv_scan);
        Intent scan = shadowOf(a).getNextStartedActivity();
        assertEquals("5", scan.getStringExtra("type"));
        ScanActivity s = open(ScanActivity.class, scan);
        s.onScanQRCodeSuccess("FLM-DJ-0001");
        shadowOf(a).receiveResult(scan, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        waitFor(() -> dialog().findViewById(R.id.tv_content) != null && dialogText(R.id.tv_content).equals("该兑换码已被使用"));
    }
}
