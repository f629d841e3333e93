/*
 * Drives the errands screens end to end as user 24 and user 25, asserting on views, toasts and the
 * rows in the test server's store. Each test calls login first, and a mid-test switch of user is
 * just another login call. Screens are chained by catching the intent one activity starts and
 * launching its target. Results come back through forResult and back. The figures only agree if
 * every test starts from the same seeded store: runner 1's balance is 35.50 in the wallet test and
 * 72.50 after the whole-way errand adds 37.00.
 */
package com.renlenix.fulema.errands;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.home.adapter.HomeIndexAdapter;
import com.renlenix.fulema.activity.login.LoginActivity;
import com.renlenix.fulema.activity.mine.activity.address.SelectAddressPositionActivity;
import com.renlenix.fulema.activity.runerrands.ApplyRunActivity;
import com.renlenix.fulema.activity.runerrands.RunErrandsActivity;
import com.google.gson.Gson;
import com.renlenix.fulema.activity.pay.acvivity.OrderPayActivity;
import com.renlenix.fulema.activity.runerrands.activity.home.PushRunActivity;
import com.renlenix.fulema.activity.runerrands.activity.home.RunRemarkActivity;
import com.renlenix.fulema.activity.runerrands.activity.order.RunCancelOrderActivity;
import com.renlenix.fulema.activity.runerrands.activity.order.RunEvaluateActivity;
import com.renlenix.fulema.activity.runerrands.activity.order.RunOrderDetailActivity;
import com.renlenix.fulema.activity.runerrands.activity.order.RunOrderListActivity;
import com.renlenix.fulema.activity.runerrands.activity.order.RunnerActivity;
import com.renlenix.fulema.activity.runerrands.brother.BrotherActivity;
import com.renlenix.fulema.activity.runerrands.brother.mine.BrotherMineActivity;
import com.renlenix.fulema.activity.runerrands.brother.mine.HandActivity;
import com.renlenix.fulema.activity.runerrands.brother.mine.WalletLogActivity;
import com.renlenix.fulema.activity.runerrands.brother.mine.BrotherWalletActivity;
import com.renlenix.fulema.activity.runerrands.brother.order.BrotherOrderActivity;
import com.renlenix.fulema.activity.runerrands.brother.order.BrotherOrderDetailActivity;
import com.renlenix.fulema.activity.runerrands.brother.order.GrabOrdersActivity;
import com.renlenix.fulema.activity.runerrands.brother.order.PhotoActivity;
import com.renlenix.fulema.activity.runerrands.brother.withdrawals.WithdrawalsActivity;
import com.renlenix.fulema.activity.runerrands.brother.withdrawals.WithdrawalsLogActivity;
import com.renlenix.fulema.activity.runerrands.activity.home.SendTakeAddressActivity;
import com.renlenix.fulema.common.model.RunAddressModel;
import com.renlenix.fulema.server.Json;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

public class ErrandsJobsTest extends ErrandsBase {
    /** Q1: Home grid 同城跑腿 opens the errands home (shared as a poster); a pickup address found by search (and saved), a delivery address from the history, then the order screen. */
    @Test
    public void q1ErrandsHomeAndAddresses() {
        // The login has to be stored before MainActivity is launched.
        login("24");
        MainActivity m = launch(MainActivity.class, new Intent());
        HomeIndexAdapter grid = (HomeIndexAdapter) ((RecyclerView) m.findViewById(R.id.rcy_function)).getAdapter();
        // The grid fills asynchronously, so this waits for more than ten entries and the shown
        // home before the entry is searched for.
        waitFor(() -> grid.getItemCount() > 10 && homeShown(m));
        // The entry is found by its id of 24 rather than by a fixed slot; if no entry has that id,
        // the scan runs past the end and get throws.
        int pos = 0;
        while (grid.getData().get(pos).getId() != 24) pos++;
        click(row(m, R.id.rcy_function, pos));
        RunErrandsActivity a = next(m, RunErrandsActivity.class);
        poster(a, R.id.iv_share);
        click(a, R.id.ll_take_address);
        // forResult catches the start-for-result intent. Launching it separately and later calling
        // back(a, started, take) delivers the chosen address to a.
        Intent started = forResult(a, SendTakeAddressActivity.class);
        SendTakeAddressActivity take = launch(SendTakeAddressActivity.class, started);
        assertEquals("取件地址", text(take, R.id.tv_title));
        // Three history addresses are seeded, and deleting the first leaves two.
        waitFor(() -> rows(take, R.id.rcy_history) == 3);
        click(row(take, R.id.rcy_history, 0).findViewById(R.id.adapter_tv_delete));
        waitFor(() -> rows(take, R.id.rcy_history) == 2);
        waitToast("删除成功");
        ((EditText) take.findViewById(R.id.edt_search)).setText("人民广场");
        // Tapping the first search result both saves the address and closes the screen, which is
        // why the next line waits for isFinishing.
        click(row(take, R.id.rcy_search, 0));
        waitFor(take::isFinishing);
        // The saved pickup address is expected as run_addresses row 4, with the searched place's
        // name and longitude stored as strings.
        Map<String, Object> saved = row("run_addresses", 4);
        assertEquals("人民广场", saved.get("address_name"));
        assertEquals("114.5172", saved.get("longitude"));
        assertEquals("周八", saved.get("u_name"));
        back(a, started, take);
        assertEquals("人民广场", text(a, R.id.tv_take_address));
        click(a, R.id.rl_take);
        click(a, R.id.ll_send_address);
        started = forResult(a, SendTakeAddressActivity.class);
        SendTakeAddressActivity send = launch(SendTakeAddressActivity.class, started);
        assertEquals("收件地址", text(send, R.id.tv_title));
        // History row 1 is the delivery address; the assertion on get_model below expects it to be
        // 河北师范大学.
        click(row(send, R.id.rcy_history, 1));
        back(a, started, send);
        // Once both addresses are set, RunErrandsActivity starts PushRunActivity by itself, and
        // started passes over any other starts queued before it.
        Intent push = started(a, PushRunActivity.class);
        assertEquals("人民广场", ((RunAddressModel) push.getSerializableExtra("take_model")).getAddress_name());
        assertEquals("河北师范大学", ((RunAddressModel) push.getSerializableExtra("get_model")).getAddress_name());
        assertEquals("2", push.getStringExtra("order_model"));
    }

    /**
     * Q2, Q3, R2, R4 and the lists of Q4, R3, R6: one errand the whole way. The customer prices and places it (goods 8 kg,
     * tomorrow 21:30 with the night fee, then 10:30 without it, 500 yuan declared, 10 yuan tip, a remark) and pays by
     * balance; the runner grabs it, picks it up and delivers it with the codes the customer's detail shows; the fee lands
     * in the runner's wallet; both lists show it.
     */
    @Test
    public void errandGoesTheWholeWay() throws Exception {
        login("24");
        // The balance is read before paying so that the later check can subtract the 37.00 charge.
        String money = (String) row("users", 24).get("money");
        // The two stored addresses are handed in the shape that SendTakeAddressActivity returns,
        // so the order screen opens without the address steps.
        PushRunActivity p = launch(PushRunActivity.class, new Intent().putExtra("take_model", address(1)).putExtra("get_model", address(2)).putExtra("order_model", "1"));
        // 12.00 is the price before goods and time are chosen. The goods dialog is already open
        // here, because it is used without any tap.
        waitFor(() -> text(p, R.id.tv_pay_price).equals("12.00"));
        click(row(inDialog(), R.id.rcy_type, 0));
        click(row(inDialog(), R.id.rcy_type_child, 0));
        ((SeekBar) inDialog().findViewById(R.id.seekBar)).setProgress(8);
        inDialog(R.id.tv_confirm);
        assertEquals("文件/8公斤", text(p, R.id.tv_select));
        // Hour place 20 is 21 o'clock, since place 0 is 01. The price goes to 22.00 at 21:30 and
        // to 17.00 at 10:30, so the night fee is 5.00.
        pickTomorrowHalfPast(p, 20);
        assertTrue(text(p, R.id.tv_time).endsWith(" 21:30"));
        assertEquals("22.00", text(p, R.id.tv_pay_price));
        pickTomorrowHalfPast(p, 9);
        assertTrue(text(p, R.id.tv_time).endsWith(" 10:30"));
        // night_price is read by reflection to show that moving the time back to day resets it to
        // 0 as well as lowering the total.
        assertEquals("17.00|0", text(p, R.id.tv_pay_price) + "|" + ReflectionHelpers.getField(p, "night_price"));
        click(p, R.id.ll_small_price);
        click(row(inDialog(), R.id.rcy_small_price, 2));
        inDialog(R.id.tv_confirm);
        click(p, R.id.ll_save_price);
        ((EditText) dialog().findViewById(R.id.edt_price)).setText("500");
        waitFor(() -> text(inDialog(), R.id.tv_save_price).equals("10.00"));
        inDialog(R.id.iv_select);
        inDialog(R.id.tv_save);
        click(p, R.id.ll_remark);
        Intent started = forResult(p, RunRemarkActivity.class);
        RunRemarkActivity mark = launch(RunRemarkActivity.class, started);
        click(row(mark, R.id.rcy_tag, 0));
        click(mark, R.id.tv_finish);
        back(p, started, mark);
        // The total is 17.00 base, plus a 10.00 tip from tip row 2, plus the 10.00 declared-value
        // fee, which gives 37.00.
        assertEquals("37.00", text(p, R.id.tv_pay_price));
        click(p, R.id.tv_confirm);
        OrderPayActivity pay = next(p, OrderPayActivity.class);
        // The order number comes from the payment screen's intent and is the key for the
        // server-side order row.
        String on = pay.getIntent().getStringExtra("order_on");
        Map<String, Object> o = order(on);
        assertEquals("37.00", o.get("amount_price"));
        assertEquals("请尽快取件", o.get("remark"));

        waitFor(() -> shows(pay, "￥37.00") && shows(pay, "北国商城"));
        click(pay, R.id.tv_pay);
        inDialog(R.id.tv_balance);
        // The success text appears only after the server answers, so the wait first checks that
        // tv_content exists at all.
        waitFor(() -> dialog().findViewById(R.id.tv_content) != null && text(inDialog(), R.id.tv_content).equals("支付成功"));
        inDialog(R.id.tv_cancel);
        RunOrderDetailActivity detail = next(pay, RunOrderDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_order_status).equals("待接单"));
        // The stored money is a two-decimal string, so the expected value is formatted the same
        // way: for example, 300.00 becomes 263.00.
        assertEquals(String.format("%.2f", Double.parseDouble(money) - 37), row("users", 24).get("money"));
        // The status message holds both codes. The runner later enters them, which ties the two
        // sides of the test together.
        String codes = text(detail, R.id.tv_order_status_msg);

        login("25");
        GrabOrdersActivity g = launch(GrabOrdersActivity.class, new Intent());
        // Three grabbable errands are listed. The loop picks the one whose goods text ends with
        // the 8 kg file goods ordered above, and throws if none does.
        waitFor(() -> rows(g, R.id.rcy_grab) == 3);
        int i = 0;
        while (!text(row(g, R.id.rcy_grab, i), R.id.adapter_tv_goods).endsWith("/8公斤/文件")) i++;
        click(row(g, R.id.rcy_grab, i).findViewById(R.id.adapter_tv_grab));
        waitToast("抢单成功");
        BrotherOrderDetailActivity d = next(g, BrotherOrderDetailActivity.class);
        waitFor(() -> text(d, R.id.tv_title).equals("取件中"));
        assertEquals("北国商城", text(d, R.id.tv_take_address));
        click(d, R.id.tv_status);
        // Characters 4 to 7, which follow a four-character label, are used as the pickup code.
        check(next(d, PhotoActivity.class), codes.substring(4, 8));
        waitToast("取件成功");
        // The detail is relaunched with the same intent so that it reloads the order after pickup
        // and shows the delivering state.
        BrotherOrderDetailActivity d2 = launch(BrotherOrderDetailActivity.class, d.getIntent());
        waitFor(() -> text(d2, R.id.tv_title).equals("送件中"));
        click(d2, R.id.tv_status);
        // The last four characters of the status message are the delivery code.
        check(next(d2, PhotoActivity.class), codes.substring(codes.length() - 4));
        waitToast("送达成功");
        // 35.50 seeded balance plus 37.00 for this errand gives 72.50.
        assertEquals("72.50", row("runners", 1).get("balance"));
        BrotherOrderActivity mine = launch(BrotherOrderActivity.class, new Intent());
        // Five rows means the four orders the runner already had plus this one, which is listed
        // first.
        waitFor(() -> rows(mine, R.id.rcy_list) == 5);
        assertEquals(on, text(row(mine, R.id.rcy_list, 0), R.id.adapter_tv_num));
        assertEquals("待评价", text(row(mine, R.id.rcy_list, 0), R.id.adapter_tv_status));
        BrotherWalletActivity w = launch(BrotherWalletActivity.class, new Intent());
        // Today's income is exactly 37.00, because the seeded runner has 0.00 for today, as the
        // runner-home test shows.
        waitFor(() -> text(w, R.id.tv_day_money).equals("今日收益：￥37.00") && text(w, R.id.tv_money).equals("72.50"));

        login("24");
        RunOrderListActivity list = launch(RunOrderListActivity.class, new Intent());
        // Eight rows means the seven seeded customer orders plus the new one, which is listed
        // first.
        waitFor(() -> rows(list, R.id.rcy_order_list) == 8);
        assertEquals("待评价", text(row(list, R.id.rcy_order_list, 0), R.id.adapter_tv_status));
    }

    /** An unpaid errand paid with coins worth less than it (115 coins, 11.50 yuan) and the balance: every coin is spent. */
    @Test
    public void errandPaidWithCoinsAndBalance() {
        login("24");
        // The coin count is set in the stored user row before the screens load it.
        row("users", 24).put("user_coin", 115L);
        // This seeded order is unpaid at 12.00, as the Q4 test shows.
        RunOrderDetailActivity d = launch(RunOrderDetailActivity.class, new Intent().putExtra("order_on", "2024052009002401").putExtra("service_type", "24"));
        waitFor(() -> text(d, R.id.tv_order_status).equals("待支付"));
        click(d, R.id.tv_pay);
        OrderPayActivity pay = next(d, OrderPayActivity.class);
        // 115 coins are shown as worth 11.50 yuan, which is ten coins to the yuan.
        waitFor(() -> text(pay, R.id.tv_fu_money).equals("可抵￥11.50元"));
        tap(pay, R.id.ll_fu);
        // 12.00 minus the 11.50 covered by coins leaves 0.50 to pay.
        assertEquals("已选择使用服币支付，需支付0.50元", text(pay, R.id.tv_pay_price));
        tap(pay, R.id.tv_pay);
        inDialog(R.id.tv_balance);
        waitDialog("支付成功");
        // Every coin is spent, and 0.50 comes off the balance, leaving 299.50.
        assertEquals(0L, row("users", 24).get("user_coin"));
        assertEquals("299.50", row("users", 24).get("money"));
    }

    /** Picks tomorrow at half past the hour of the given place on the hour wheel (place 0 is 01). */
    void pickTomorrowHalfPast(PushRunActivity p, int hour) throws Exception {
        // Column 0 set to 1 gives tomorrow and column 1 takes the hour place. Column 2 set to 3 is
        // the place the callers read back as ":30".
        click(p, R.id.ll_time);
        pick(0, 1);
        pick(1, hour);
        pick(2, 3);
        pickDone();
    }

    /** Photographs the goods, ticks the unboxing check and enters the code on the runner's photo screen. */
    void check(PhotoActivity p, String code) throws Exception {
        // The first row of the photo list opens the photo dialog. Once a photo is in, the list
        // grows from one row to two.
        photo(p, row(p, R.id.rcy_select, 0));
        waitFor(() -> rows(p, R.id.rcy_select) == 2);
        // ll_select ticks the unboxing check. Without it, tv_add_pic is refused, as errorPaths
        // shows.
        click(p, R.id.ll_select);
        click(p, R.id.tv_add_pic);
        ((EditText) p.findViewById(R.id.edt_code)).setText(code);
        click(p, R.id.tv_commit);
        // The screen closes only when the code is accepted; the wrong-code case in errorPaths
        // leaves it open.
        waitFor(p::isFinishing);
    }

    /** A run address as SendTakeAddressActivity hands it back. */
    RunAddressModel address(int id) {
        // The stored row is round-tripped through JSON into the model, so the screen receives the
        // same fields a picked address would carry.
        return new Gson().fromJson(Json.write(row("run_addresses", id)), RunAddressModel.class);
    }

    /** Q2 checks: no goods type, no time, no goods, the declared value's agreement and amount; nothing is ordered. */
    @Test
    public void q2ChecksOfThePushScreen() throws Exception {
        login("24");
        PushRunActivity p = launch(PushRunActivity.class, new Intent().putExtra("take_model", address(1)).putExtra("get_model", address(2)).putExtra("order_model", "1"));
        // The goods dialog opens by itself with four types. Confirming with none chosen gives the
        // first refusal.
        waitFor(() -> rows(inDialog(), R.id.rcy_type) == 4);
        inDialog(R.id.tv_confirm);
        waitToast("请选择物品类型");
        inDialog(R.id.tv_close);
        click(p, R.id.tv_confirm);
        waitToast("请选择预约时间");
        click(p, R.id.ll_time);
        // Only the day column is turned before confirming, which is enough to pass the time check
        // and reach the goods check.
        pick(0, 1);
        pickDone();
        click(p, R.id.tv_confirm);
        waitToast("请选择物品信息");
        click(p, R.id.ll_save_price);
        inDialog(R.id.tv_save);
        waitToast("请阅读并同意物品报价服务协议");
        // Ticking the agreement moves the refusal on to the missing value, which shows the
        // agreement check comes first.
        inDialog(R.id.iv_select);
        inDialog(R.id.tv_save);
        waitToast("请输入物品价值");
        // The store has no order row under id 2408 after all these refusals.
        assertNull(row("orders", 2408));
    }

    /** Q4: my errands by tab, an unpaid one's detail (copy, cancel with a reason), a delivering one's runner and its profile. */
    @Test
    public void q4MyErrandsDetailRunnerAndCancel() {
        login("24");
        RunErrandsActivity a = launch(RunErrandsActivity.class, new Intent());
        click(a, R.id.tv_run_order);
        RunOrderListActivity l = next(a, RunOrderListActivity.class);
        // All seven seeded orders show under the first tab. Tab 1 narrows them to the single
        // unpaid one.
        waitFor(() -> rows(l, R.id.rcy_order_list) == 7);
        click(row(l, R.id.rcy_status, 1));
        waitFor(() -> rows(l, R.id.rcy_order_list) == 1);
        assertEquals("待支付", text(row(l, R.id.rcy_order_list, 0), R.id.adapter_tv_status));
        click(row(l, R.id.rcy_order_list, 0));
        RunOrderDetailActivity d = next(l, RunOrderDetailActivity.class);
        waitFor(() -> text(d, R.id.tv_price).equals("12.00元"));
        assertEquals("待支付", text(d, R.id.tv_order_status));
        click(d, R.id.ll_copy);
        waitToast("复制成功");
        click(d, R.id.tv_cancel_order);
        RunCancelOrderActivity c = next(d, RunCancelOrderActivity.class);
        ((EditText) c.findViewById(R.id.edt_reason)).setText("不需要了");
        click(c, R.id.tv_confirm);
        waitToast("订单已取消");
        // The cancel screen is closing as soon as the toast is shown, and the typed reason is
        // stored as cancel_desc.
        assertTrue(c.isFinishing());
        assertEquals("不需要了", order("2024052009002401").get("cancel_desc"));
        click(row(l, R.id.rcy_status, 2));
        // Tab 2 lists four orders. The first is being delivered by runner 吴九 and shows its receive
        // code.
        waitFor(() -> rows(l, R.id.rcy_order_list) == 4);
        click(row(l, R.id.rcy_order_list, 0));
        RunOrderDetailActivity d2 = next(l, RunOrderDetailActivity.class);
        waitFor(() -> text(d2, R.id.tv_run_name).equals("吴九"));
        assertEquals("收件码：5102", text(d2, R.id.tv_order_status_msg));
        click(d2, R.id.ll_runner);
        RunnerActivity r = next(d2, RunnerActivity.class);
        waitFor(() -> text(r, R.id.tv_name).equals("吴九"));
        assertEquals("2次", text(r, R.id.tv_num));
    }

    /** Q5: a delivered errand rated from its detail with two tags and a text. */
    @Test
    public void q5RatesAnErrand() {
        login("24");
        RunOrderDetailActivity d = launch(RunOrderDetailActivity.class, new Intent().putExtra("order_on", "2024051818002406").putExtra("service_type", "24"));
        waitFor(() -> text(d, R.id.tv_order_status).equals("待评价"));
        click(d, R.id.tv_evaluate);
        RunEvaluateActivity e = next(d, RunEvaluateActivity.class);
        waitFor(() -> text(e, R.id.tv_name).equals("吴九") && rows(e, R.id.rcy_select) == 4);
        assertEquals("共服务2次", text(e, R.id.tv_time));
        // Tags 0 and 2 are stored joined by a comma.
        click(row(e, R.id.rcy_select, 0));
        click(row(e, R.id.rcy_select, 2));
        ((EditText) e.findViewById(R.id.edt_evaluate)).setText("很快");
        click(e, R.id.tv_commit);
        waitToast("评价成功");
        assertTrue(e.isFinishing());
        Map<String, Object> o = order("2024051818002406");
        assertEquals("准时送达,物品完好", o.get("user_tag"));
        // The star value is 5 although no rating is touched, so the screen's starting rating is
        // what gets stored.
        assertEquals(5L, o.get("star"));
    }

    /** Q6: the runner application with each of its checks, photos and region; afterwards the errands home says it is under review. */
    @Test
    public void q6AppliesToBeARunner() throws Exception {
        login("24");
        RunErrandsActivity a = launch(RunErrandsActivity.class, new Intent());
        // The screen's apply field is "1" here, "2" after the application and "3" for the runner
        // in r1RunnerHome.
        waitFor(() -> "1".equals(ReflectionHelpers.getField(a, "apply")));
        click(a, R.id.tv_run);
        ApplyRunActivity f = next(a, ApplyRunActivity.class);
        // Each step is either just the expected toast, or a field's id name, its text and the next
        // toast. The ids are looked up by name, and the length check tells the two kinds apart.
        String[][] steps = {{"", "请输入姓名"}, {"edt_name", "赵六", "请输入手机号"}, {"edt_phone", "1380", f.getString(R.string.right_phone)},
                {"edt_phone", "13800000006", "请输入年龄"}, {"edt_age", "30", "请选择性别"}};
        for (String[] st : steps) {
            if (st.length > 2) ((EditText) f.findViewById(f.getResources().getIdentifier(st[0], "id", f.getPackageName()))).setText(st[1]);
            click(f, R.id.tv_commit);
            waitToast(st[st.length - 1]);
        }
        // The sex and city pickers are confirmed at their starting values. The city picker's
        // default gives 河北省石家庄市长安区.
        click(f, R.id.ll_sex);
        pickDone();
        click(f, R.id.tv_commit);
        waitToast("请选择所在地区");
        click(f, R.id.ll_address);
        waitFor(() -> find(inDialog(), "城市选择") != null);
        pickDone();
        assertEquals("河北省石家庄市长安区", text(f, R.id.tv_address));
        click(f, R.id.tv_commit);
        waitToast("请输入居住地址");
        click(f, R.id.tv_select_address);
        Intent started = forResult(f, SelectAddressPositionActivity.class);
        SelectAddressPositionActivity s = launch(SelectAddressPositionActivity.class, started);
        waitFor(() -> rows(s, R.id.rcy_address) > 0);
        // Confirming the position screen returns the living address, which clears the next check.
        click(s, R.id.tv_confirm);
        back(f, started, s);
        click(f, R.id.tv_commit);
        waitToast("请输入您的身份证号");
        ((EditText) f.findViewById(R.id.edt_card)).setText("13010219900101");
        click(f, R.id.tv_commit);
        // A 14-digit card number is refused, and the 18-digit one set next passes.
        waitToast("请输入正确的身份证号");
        ((EditText) f.findViewById(R.id.edt_card)).setText("130102199001011234");
        int[] slots = {R.id.rl_zheng, R.id.rl_fan, R.id.rl_head}, marks = {R.id.iv_zheng_pic, R.id.iv_fan_pic, R.id.iv_head_pic};
        String[] asks = {"请上传身份证正面", "请上传身份证反面", "请上传您的上半身近照"};
        // Each commit asks for the next missing photo in turn. A slot's placeholder mark is hidden
        // once its photo is in.
        for (int i = 0; i < 3; i++) {
            click(f, R.id.tv_commit);
            waitToast(asks[i]);
            View mark = f.findViewById(marks[i]);
            photo(f, f.findViewById(slots[i]));
            waitFor(() -> mark.getVisibility() == View.GONE);
        }
        click(f, R.id.tv_commit);
        waitFor(f::isFinishing);
        Map<String, Object> k = server.store().row("runners", "uid", 24);
        assertEquals("赵六", k.get("name"));
        // The two card photos are stored as two numeric ids joined by a comma.
        assertTrue(((String) k.get("card_img")).matches("\\d+,\\d+"));
        RunErrandsActivity a2 = launch(RunErrandsActivity.class, new Intent());
        waitFor(() -> "2".equals(ReflectionHelpers.getField(a2, "apply")));
        click(a2, R.id.tv_run);
        waitToast("您的申请正在审核中，请耐心等待");
    }

    /** R1: a runner's 我要跑腿 opens the runner home: today's figures, the errands under way, the notice, an errand's detail. */
    @Test
    public void r1RunnerHome() {
        login("25");
        RunErrandsActivity a = launch(RunErrandsActivity.class, new Intent());
        // Only runner 25 reaches apply "3", which makes 我要跑腿 open the runner home.
        waitFor(() -> "3".equals(ReflectionHelpers.getField(a, "apply")));
        click(a, R.id.tv_run);
        BrotherActivity b = next(a, BrotherActivity.class);
        waitFor(() -> rows(b, R.id.rcy_list) == 2);
        // The seeded runner has no orders and no income for today.
        assertEquals("0", text(b, R.id.tv_day_num));
        assertEquals("0.00", text(b, R.id.tv_get_money));
        assertEquals("帮送", text(row(b, R.id.rcy_list, 0), R.id.adapter_tv_status));
        assertEquals("帮取", text(row(b, R.id.rcy_list, 1), R.id.adapter_tv_status));
        click(b, R.id.tv_notice);
        assertEquals("跑腿须知", text(inDialog(), R.id.tv_title));
        click(row(b, R.id.rcy_list, 1));
        BrotherOrderDetailActivity d = next(b, BrotherOrderDetailActivity.class);
        waitFor(() -> text(d, R.id.tv_title).equals("送件中"));
        assertEquals("北国商城", text(d, R.id.tv_send_address));
    }

    /** R5 and R3: the runner centre (name, orders, balance, handbook), then the runner's orders by tab and by search. */
    @Test
    public void r5RunnerCentreAndR3MyOrders() {
        login("25");
        BrotherActivity b = launch(BrotherActivity.class, new Intent());
        click(b, R.id.ll_mine);
        BrotherMineActivity m = next(b, BrotherMineActivity.class);
        waitFor(() -> text(m, R.id.tv_name).equals("吴九 13800000025"));
        assertEquals("4单", text(m, R.id.tv_all_num));
        assertEquals("35.50元", text(m, R.id.tv_all_money));
        click(m, R.id.tv_book);
        HandActivity h = next(m, HandActivity.class);
        assertEquals("跑腿手册", text(h, R.id.tv_title));
        // The handbook HTML is loaded asynchronously, so the test waits for the WebView's last
        // loadDataWithBaseURL before reading it.
        waitFor(() -> shadowOf((WebView) h.findViewById(R.id.web_detail)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf((WebView) h.findViewById(R.id.web_detail)).getLastLoadDataWithBaseURL().data.contains("取件、送达均需验证码"));
        click(m, R.id.ll_order);
        BrotherOrderActivity o = next(m, BrotherOrderActivity.class);
        waitFor(() -> rows(o, R.id.rcy_list) == 4);
        // Tab 1 keeps the one order waiting for pickup, and tab 0 shows all four again.
        click(row(o, R.id.rcy_status, 1));
        waitFor(() -> rows(o, R.id.rcy_list) == 1);
        assertEquals("待取货", text(row(o, R.id.rcy_list, 0), R.id.adapter_tv_status));
        click(row(o, R.id.rcy_status, 0));
        waitFor(() -> rows(o, R.id.rcy_list) == 4);
        EditText search = o.findViewById(R.id.edt_name);
        search.setText("师范");
        // The IME action submits the search, and three of the four orders match 师范.
        imeKey(search);
        waitFor(() -> rows(o, R.id.rcy_list) == 3);
    }

    /** R6 and R7: the runner wallet and its log, then a withdrawal with its checks, landing on the withdrawal log. */
    @Test
    public void r6WalletAndR7Withdraw() {
        login("25");
        BrotherMineActivity m = launch(BrotherMineActivity.class, new Intent());
        click(m, R.id.ll_money);
        BrotherWalletActivity w = next(m, BrotherWalletActivity.class);
        // The balance is 35.50 with four log entries, the newest being +17.00.
        waitFor(() -> text(w, R.id.tv_money).equals("35.50") && rows(w, R.id.rcy_wallet_detail) == 4);
        assertEquals("今日收益：￥0.00", text(w, R.id.tv_day_money));
        assertEquals("+17.00", text(row(w, R.id.rcy_wallet_detail, 0), R.id.adapter_tv_price));
        click(w, R.id.ll_all);
        WalletLogActivity log = next(w, WalletLogActivity.class);
        waitFor(() -> rows(log, R.id.rcy_wallet_detail) == 4);
        click(w, R.id.ll_tx);
        WithdrawalsActivity x = next(w, WithdrawalsActivity.class);
        waitFor(() -> rows(x, R.id.rcy_list_business) == 2);
        assertEquals("￥1.00", text(x, R.id.tv_pay_money));
        assertEquals(R.drawable.o_s, shadowOf(((ImageView) x.findViewById(R.id.iv_select)).getDrawable()).getCreatedFromResId());
        click(x, R.id.tv_withdrawals);
        // With no amount chosen, the withdrawal is refused below 10.00.
        waitToast("提现金额至少要10.00元");
        click(row(x, R.id.rcy_list_business, 0));
        assertEquals("￥18.50", text(x, R.id.tv_price));
        click(x, R.id.tv_withdrawals);
        waitToast("请输入提现用户姓名");
        ((EditText) x.findViewById(R.id.edt_user_name)).setText("吴九");
        // The first tap on ll_select makes the commit refuse with the read-and-tick notice, and
        // the second lets it pass, so the box starts ticked.
        click(x, R.id.ll_select);
        click(x, R.id.tv_withdrawals);
        waitToast("请阅读并勾选提现须知！");
        click(x, R.id.ll_select);
        // ll_all enters the whole 35.50 balance.
        click(x, R.id.ll_all);
        assertEquals("￥35.50", text(x, R.id.tv_price));
        click(x, R.id.tv_withdrawals);
        waitToast("提现申请已提交");
        WithdrawalsLogActivity wl = next(x, WithdrawalsLogActivity.class);
        // The new withdrawal heads the log as the third entry, and the runner's stored balance
        // drops to 0.00.
        waitFor(() -> rows(wl, R.id.rcy_log) == 3);
        assertEquals("申请提现", text(row(wl, R.id.rcy_log, 0), R.id.adapter_tv_title));
        assertEquals("+35.50", text(row(wl, R.id.rcy_log, 0), R.id.adapter_tv_money));
        assertEquals("0.00", row("runners", 1).get("balance"));
    }

    /** Failure answers and R4 checks: a lost login sends to login, a customer is refused the order hall, the photo screen's checks and a wrong pickup code, an empty list. */
    @Test
    public void errorPaths() throws Exception {
        login("24");
        // Clearing the server's tokens invalidates the stored login, so the next request answers
        // with the expired-login toast.
        server.store().tokens.clear();
        RunErrandsActivity a = launch(RunErrandsActivity.class, new Intent());
        waitToast("登录已失效，请重新登录");
        // started waits for LoginActivity to be started, which shows that the expired login
        // redirects.
        started(a, LoginActivity.class);
        login("24");
        launch(GrabOrdersActivity.class, new Intent());
        // User 24 is a customer, so the order hall refuses them.
        waitToast("您还不是跑腿员");
        login("25");
        PhotoActivity p = launch(PhotoActivity.class, new Intent().putExtra("model_type", "取件中").putExtra("order_on", "2024051909002404"));
        click(p, R.id.tv_wjp);
        // tv_wjp opens the handbook with type "38".
        assertEquals("38", started(p, HandActivity.class).getStringExtra("type"));
        click(p, R.id.tv_add_pic);
        // The photo screen's checks come in this order: a photo, then the unboxing tick, then the
        // pickup code.
        waitToast("请拍照上传所送物品。");
        photo(p, row(p, R.id.rcy_select, 0));
        waitFor(() -> rows(p, R.id.rcy_select) == 2);
        click(p, R.id.tv_add_pic);
        waitToast("请确认勾选已开箱验视");
        click(p, R.id.ll_select);
        click(p, R.id.tv_add_pic);
        click(p, R.id.tv_commit);
        waitToast("请输入取件码");
        ((EditText) p.findViewById(R.id.edt_code)).setText("0000");
        click(p, R.id.tv_commit);
        // A wrong code keeps the screen open and stores no take_time.
        waitToast("取件码错误");
        assertFalse(p.isFinishing());
        assertNull(order("2024051909002404").get("take_time"));
        RunOrderListActivity l = launch(RunOrderListActivity.class, new Intent());
        // Runner 25 has no errands of their own as a customer, so the list shows its empty text.
        waitFor(() -> shows(l, "暂无数据"));
    }
}
