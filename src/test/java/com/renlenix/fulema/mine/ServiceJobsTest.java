/*
 * Opens the service rows of the Mine tab (appointments, brand join, and the two Douyin code
 * screens) and checks the validation toasts and the server rows each action leaves. entry signs
 * in, opens the tab and taps the named row, so every test starts from the launched service screen.
 * The code screens and the order list screens share the dy_codes and dy_orders data, and a code's
 * state carries from redeeming into later checks. Dialog rows and list row buttons are reached
 * through clickRow, with a child id to press a button inside the matched row.
 */
package com.renlenix.fulema.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.mine.activity.address.SelectAddressPositionActivity;
import com.renlenix.fulema.activity.mine.activity.appointment.MyAppointmentActivity;
import com.renlenix.fulema.activity.mine.activity.douyin.GoodsVerificationActivity;
import com.renlenix.fulema.activity.mine.activity.dylauntry.DyLaundryActivity;
import com.renlenix.fulema.activity.mine.activity.dylauntry.DyLaundryGoDoorActivity;
import com.renlenix.fulema.activity.mine.activity.dylauntry.DyOrderDetailActivity;
import com.renlenix.fulema.activity.mine.activity.dylauntry.DyOrderListActivity;
import com.renlenix.fulema.activity.mine.activity.dylauntry.LogisticsActivity;
import com.renlenix.fulema.activity.mine.activity.join.BrandJoinActivity;
import com.renlenix.fulema.activity.mine.activity.join.LaundryJoinActivity;
import com.renlenix.fulema.activity.mine.activity.join.SelfClothesActivity;

import org.junit.Test;

import java.util.Map;

/** Appointments, brand join and the Douyin vouchers. */
public class ServiceJobsTest extends MineBase {
    <T extends android.app.Activity> T entry(String uid, String name, Class<T> c) {
        // uid picks the fixture user, so each row is opened as that user. User 3 is needed for the
        // car-wash entry.
        signIn(uid);
        MainActivity a = mineTab();
        clickRow(a.getWindow().getDecorView(), R.id.rcy_service, name, 0);
        return launched(a, c);
    }

    @Test
    public void s8_appointmentsCancelAndTailor() {
        MyAppointmentActivity m = entry("1", "我的预约", MyAppointmentActivity.class);
        waitFor(() -> rows(m, R.id.rcy_go_door) == 2);
        // Presses the cancel button of the first row still showing the booked state.
        clickRow(m.getWindow().getDecorView(), R.id.rcy_go_door, "已预约", R.id.adapter_tv_cancel);
        confirm();
        waitToast("取消成功");
        // A cancelled reservation is stored with status -1, and the list then relabels that row.
        assertEquals(-1L, server.store().row("reserves", "id", 1).get("status"));
        waitFor(() -> shows(m, "已取消"));
        click(m.findViewById(R.id.ll_personal));
        waitFor(() -> rows(m, R.id.rcy_personal) == 2 && shows(m, "沟通"));
        clickRow(m.getWindow().getDecorView(), R.id.rcy_personal, "沟通", R.id.adapter_tv_call);
        // The call button of the tailor tab starts a dial intent rather than a screen in the app.
        assertEquals(Intent.ACTION_DIAL, shadowOf(m).getNextStartedActivity().getAction());
    }

    @Test
    public void s9_brandJoinChecksAndApply() {
        BrandJoinActivity b = entry("1", "品牌加盟", BrandJoinActivity.class);
        click(b.findViewById(R.id.iv_laundry_join));
        LaundryJoinActivity l = launched(b, LaundryJoinActivity.class);
        click(l.findViewById(R.id.tv_apply));
        // The checks run in the order name, phone present, then phone format. "12345" passes the
        // second and fails the third.
        assertEquals("请输入您的昵称", toast());
        type(l, R.id.edt_name, "赵六");
        click(l.findViewById(R.id.tv_apply));
        assertEquals("请输入您的电话", toast());
        type(l, R.id.edt_phone, "12345");
        click(l.findViewById(R.id.tv_apply));
        assertEquals(l.getString(R.string.right_phone), toast());
        type(l, R.id.edt_phone, "13700000007");
        click(l.findViewById(R.id.tv_apply));
        waitFor(l::isFinishing);
        Map<String, Object> j = server.store().rows("join_requests").get(0);
        assertEquals("赵六", j.get("user_name"));
        // The laundry join form stores check_address_type "2" and the net join form stores "3".
        // Requests are read in insertion order, first get(0) and then get(1).
        assertEquals("2", j.get("check_address_type"));
        click(b.findViewById(R.id.iv_net_join));
        SelfClothesActivity s = launched(b, SelfClothesActivity.class);
        type(s, R.id.edt_name, "钱七");
        type(s, R.id.edt_phone, "13700000008");
        click(s.findViewById(R.id.tv_apply));
        waitFor(s::isFinishing);
        assertEquals("3", server.store().rows("join_requests").get(1).get("check_address_type"));
    }

    @Test
    public void s10_redeemDouyinLaundryCode() {
        DyLaundryActivity d = entry("1", "洗衣抖音核销", DyLaundryActivity.class);
        click(d.findViewById(R.id.tv_select_msg));
        assertEquals("请输入卡券码", toast());
        type(d, R.id.edt_card_num, "DY88880002");
        click(d.findViewById(R.id.tv_select_msg));
        // DY88880002 is already redeemed on the server, so only DY88880001 moves on to the
        // door-to-door form.
        waitToast("该券码已核销");
        type(d, R.id.edt_card_num, "DY88880001");
        click(d.findViewById(R.id.tv_select_msg));
        Intent gi = forResult(d, DyLaundryGoDoorActivity.class);
        DyLaundryGoDoorActivity g = launch(DyLaundryGoDoorActivity.class, gi);
        // The form opens prefilled with a stored address, shown as a region line and a street
        // line.
        waitFor(() -> shows(g, "朝阳北大街8号") && shows(g, "河北省保定市竞秀区"));
        click(g.findViewById(R.id.tv_order));
        assertEquals("请选择预约时间", toast());
        click(g.findViewById(R.id.ll_address));
        Intent pi = forResult(g, SelectAddressPositionActivity.class);
        // Feeds a picked address with result code 4 and the map and map_detail extras. An address
        // outside the allowed region is refused and the prefilled one is kept.
        shadowOf(g).receiveResult(pi, 4, new Intent().putExtra("map", "上海市 上海市 浦东新区").putExtra("map_detail", "世纪大道1号"));
        assertEquals("取送件地址仅限京津冀", toast());
        assertTrue(shows(g, "朝阳北大街8号"));
        // The tap sits inside the wait, so the time button is pressed again on each poll until the
        // dialog's time list exists.
        waitFor(() -> {
            click(g.findViewById(R.id.ll_time));
            return inDialog().findViewById(R.id.dialog_rcy_time) != null;
        });
        clickRow(inDialog(), R.id.dialog_rcy_time, "19:00-21:00", 0);
        click(g.findViewById(R.id.tv_order));
        waitFor(g::isFinishing);
        // A placed order finishes the form with result code 31.
        assertEquals(31, shadowOf(g).getResultCode());
        Map<String, Object> o = server.store().row("dy_orders", "id", 3);
        // send_address joins the region and the street with no separator, for example "河北省保定市竞秀区"
        // + "朝阳北大街8号".
        assertEquals("河北省保定市竞秀区朝阳北大街8号", o.get("send_address"));
        assertTrue(o.get("appointmentHour").equals("19:00-21:00"));
        // Placing the order also marks the code as used.
        assertEquals(true, server.store().row("dy_codes", "code", "DY88880001").get("used"));
        launched(g, DyOrderListActivity.class);
    }

    @Test
    public void s10_douyinOrdersConfirmAndDetail() {
        DyLaundryActivity d = entry("1", "洗衣抖音核销", DyLaundryActivity.class);
        click(d.findViewById(R.id.iv_order));
        DyOrderListActivity l = launched(d, DyOrderListActivity.class);
        waitFor(() -> rows(l, R.id.rcy_dy_list) == 1 && shows(l, "用户待确认完成"));
        clickRow(l.getWindow().getDecorView(), R.id.rcy_dy_list, "确认完成", R.id.adapter_tv_finish);
        waitFor(() -> rows(l, R.id.rcy_dy_list) == 0);
        // Confirming completion stores order status 4 and removes the order from the pending tab,
        // which takes the list from 1 row to 0.
        assertEquals(4L, server.store().row("dy_orders", "id", 2).get("order_status"));
        click(l.findViewById(R.id.ll_finish));
        // The finished tab lists 2 orders, including the one just confirmed.
        waitFor(() -> rows(l, R.id.rcy_dy_list) == 2);
        clickRow(l.getWindow().getDecorView(), R.id.rcy_dy_list, "订单编号：DY202405050002", 0);
        DyOrderDetailActivity o = launched(l, DyOrderDetailActivity.class);
        waitFor(() -> shows(o, "派送中") && shows(o, "京东快递"));
        click(o.findViewById(R.id.tv_copy));
        assertEquals("复制成功", toast());
        // The copy button puts the bare order number on the clipboard, without the "订单编号：" label
        // the row shows.
        assertEquals("DY202405050002", ((ClipboardManager) o.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        click(o.findViewById(R.id.ll_wl));
        LogisticsActivity w = launched(o, LogisticsActivity.class);
        assertTrue(shows(w, "已发货 洗护完成，衣物已寄出") && shows(w, "京东快递"));
    }

    @Test
    public void s11_verifyDouyinCarWashCode() {
        GoodsVerificationActivity g = entry("3", "洗车抖音核销", GoodsVerificationActivity.class);
        click(g.findViewById(R.id.tv_verify));
        assertEquals("请输入卡券码", toast());
        type(g, R.id.edt_card_num, "DY88880001");
        click(g.findViewById(R.id.tv_verify));
        // A laundry code is rejected as invalid on the car-wash screen.
        waitToast("券码无效");
        type(g, R.id.edt_card_num, "DY66660001");
        click(g.findViewById(R.id.tv_verify));
        // Before redeeming, a dialog shows the code's amount, here ￥45.00.
        waitFor(() -> find(inDialog(), "券码金额￥45.00，确定核销吗？") != null);
        confirm();
        waitToast("核销成功");
        // Values are compared with long literals, because Long.equals returns false for an Integer
        // such as 3.
        assertTrue(server.store().rows("user_coupons").stream().anyMatch(c -> c.get("uid").equals(3L) && c.get("coupon_id").equals(8L)));
        type(g, R.id.edt_card_num, "DY66660001");
        click(g.findViewById(R.id.tv_verify));
        // Entering the same code again after success is refused as already redeemed.
        waitToast("该券码已核销");
    }
}
