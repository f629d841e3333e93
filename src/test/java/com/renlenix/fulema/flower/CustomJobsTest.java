/*
 * Drives the custom-furniture screens under Robolectric: each test signs in, opens an activity,
 * waits for its lists to fill from the test server, then clicks rows and tiles and checks what is
 * shown and which activity starts next with which extras. Later tests start an activity directly
 * with the extras an earlier test saw it get, such as goods_id 1501 with attr_id 11 and act_id 4.
 * The submit and district helpers fill the request forms, and the request tests read the saved
 * rows back from server.store() to check what the forms sent.
 */
package com.renlenix.fulema.flower;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.custom.CenterListActivity;
import com.renlenix.fulema.activity.home.custom.CustomActivity;
import com.renlenix.fulema.activity.home.custom.CustomDetailActivity;
import com.renlenix.fulema.activity.home.custom.CustomListActivity;
import com.renlenix.fulema.activity.home.custom.CustomPrivateActivity;
import com.renlenix.fulema.activity.home.custom.CustomStoresDetailActivity;
import com.renlenix.fulema.activity.home.custom.CustomWebActivity;
import com.renlenix.fulema.activity.home.custom.NewPreferentialActivity;
import com.renlenix.fulema.activity.home.custom.StoresPrivateActivity;
import com.renlenix.fulema.activity.login.LoginActivity;

import org.junit.Test;

import java.util.Map;

/**
 * Extending FlowerBase runs grant() before every test and supplies banners() and forResult().
 */
public class CustomJobsTest extends FlowerBase {
    /** K1: Home grid 定制 opens the custom home: banners, types, hot goods, cheapest goods; its tiles lead on. */
    @Test
    public void customHomeFromTheHomeGrid() {
        signIn("1");
        // fromHome is given 15 as the home grid position to tap and returns the screen it opens,
        // typed as CustomActivity.
        CustomActivity a = fromHome(15, CustomActivity.class);
        // All three lists fill asynchronously, so the wait covers every one of them; asserting
        // earlier would read empty adapters.
        waitFor(() -> rows(a, R.id.rcy_function) == 2 && rows(a, R.id.rcy_business) == 2 && rows(a, R.id.rcy_chose) == 2);
        assertEquals(2, banners(a));
        // Title, price and sales of the first hot row are joined so one assertion shows all three
        // values when it fails.
        assertEquals("全屋定制衣柜 ￥3999.00 销量 45件", text(row(a, R.id.rcy_business, 0), R.id.adapter_tv_title) + " " + text(row(a, R.id.rcy_business, 0), R.id.adapter_tv_price)
                + " " + text(row(a, R.id.rcy_business, 0), R.id.adapter_tv_sale));
        assertTrue(shows(a, "橱柜") && shows(a, "整体橱柜"));
        click(row(a, R.id.rcy_function, 1));
        // getNextStartedActivity removes the intent from the shadow's queue, so later checks on
        // this activity see only intents started afterwards.
        Intent list = shadowOf(a).getNextStartedActivity();
        // Function row 1 starts the list with type "2" and the whole type list, which has 2
        // entries.
        assertEquals("2 2", list.getStringExtra("type") + " " + ((java.util.List<?>) list.getSerializableExtra("type_List")).size());
        click(a, R.id.edt_name);
        // The search field opens the list with type "0", the all-types case that K2 searches
        // again.
        assertEquals("0", launched(a, CustomListActivity.class).getIntent().getStringExtra("type"));
        click(row(a, R.id.rcy_business, 1));
        assertEquals("1502", launched(a, CustomDetailActivity.class).getIntent().getStringExtra("goods_id"));
        // tiles and to are parallel arrays: tapping tiles[i] must start to[i], so a new tile needs
        // its class at the same index.
        int[] tiles = {R.id.ll_smlt, R.id.ll_new, R.id.ll_my_tyzx, R.id.ll_experience};
        Class<?>[] to = {CustomPrivateActivity.class, NewPreferentialActivity.class, CenterListActivity.class, CustomWebActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(a, tiles[i]);
            assertEquals(to[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        poster(a, R.id.iv_share);
    }

    /** K2: the list of a type as the home opens it, another type, a search by words in the type and in all types. */
    @Test
    public void customTypeListAndSearch() {
        signIn("1");
        // The home is launched directly, not through the grid, because only its function rows are
        // needed here.
        CustomActivity h = launch(CustomActivity.class, new Intent());
        waitFor(() -> rows(h, R.id.rcy_function) == 2);
        click(row(h, R.id.rcy_function, 1));
        CustomListActivity a = launched(h, CustomListActivity.class);
        // The type-2 list opens with one row, 整体橱柜.
        waitFor(() -> rows(a, R.id.rcy_business) == 1 && shows(a, "整体橱柜"));
        click(row(a, R.id.rcy_type, 0));
        // The first type row switches the list to another type, so 全屋定制衣柜 appears and 整体橱柜 goes
        // away.
        waitFor(() -> shows(a, "全屋定制衣柜") && !shows(a, "整体橱柜"));
        EditText e = a.findViewById(R.id.edt_name);
        e.setText("橱柜");
        // setText only fills the field; imeKey submits it, and the wait after it checks the
        // result.
        imeKey(e);
        // Within this type the word 橱柜 matches nothing, giving zero rows and the 暂无数据 placeholder.
        waitFor(() -> rows(a, R.id.rcy_business) == 0 && shows(a, "暂无数据"));
        click(h, R.id.edt_name);
        CustomListActivity all = launched(h, CustomListActivity.class);
        // The all-types list opened from the home search field starts with both goods.
        waitFor(() -> rows(all, R.id.rcy_business) == 2);
        ((EditText) all.findViewById(R.id.edt_name)).setText("橱柜");
        imeKey(all.findViewById(R.id.edt_name));
        // The same word searched across all types finds 整体橱柜, so the search is scoped by the
        // list's type.
        waitFor(() -> rows(all, R.id.rcy_business) == 1 && shows(all, "整体橱柜"));
    }

    /** K3: the goods detail, its spec dialog's checks, the 3 m spec at the activity price, on to the private order with the goods named. */
    @Test
    public void goodsDetailSpecToPrivateOrder() {
        signIn("1");
        CustomDetailActivity d = launch(CustomDetailActivity.class, new Intent().putExtra("goods_id", "1501"));
        waitFor(() -> text(d, R.id.tv_title_shop).equals("全屋定制衣柜"));
        assertEquals("3999.00", text(d, R.id.tv_price));
        click(d, R.id.tv_order);
        // Committing before any spec is chosen is refused.
        inDialog(R.id.tv_commit);
        waitToast("请选择规格");
        // The count starts at its lowest value, so subtracting is refused with a toast.
        inDialog(R.id.tv_subtract_num);
        waitToast("数量低于范围");
        // Row 0 of the spec dialog's group list is a group; its fy_color row 1 is the 3米 option.
        click(row(row(inDialog(), R.id.rcy_comment, 0), R.id.fy_color, 1));
        // The chosen spec shows its activity price 5099.00 beside the earlier price 5599.00 and
        // the activity's name.
        assertEquals("已选：3米 ￥5099.00 ￥5599.00 开业特惠", text(inDialog(), R.id.tv_select) + " " + text(inDialog(), R.id.tv_act_price) + " "
                + text(inDialog(), R.id.tv_before_price) + " " + text(inDialog(), R.id.tv_act_name));
        inDialog(R.id.tv_commit);
        Intent i = shadowOf(d).getNextStartedActivity();
        // The commit hands goods, spec and activity ids on as strings: 1501, 11 and 4.
        assertEquals("1501 11 4", i.getStringExtra("goods_id") + " " + i.getStringExtra("attr_id") + " " + i.getStringExtra("act_id"));
        // Launching the private order with that same intent checks that the goods name reaches it.
        CustomPrivateActivity p = launch(CustomPrivateActivity.class, i);
        assertEquals("全屋定制衣柜", text(p, R.id.tv_goods_title));
    }

    /** Enters the fields and taps 确认定制, expecting the toast. */
    static void submit(android.app.Activity a, int[] ids, String[] values, String toast) {
        // ids and values are parallel; every field is typed in each call, so one values array
        // describes the whole form for that step.
        for (int i = 0; i < ids.length; i++) type(a, ids[i], values[i]);
        click(a, R.id.tv_order);
        waitToast(toast);
    }

    /** Picks 长安区 in the district dialog of the private order. */
    static void district(CustomPrivateActivity p, int row) {
        click(p, row);
        // The district list loads into the dialog, so the wait covers the dialog and its rcy_towns
        // before row 0 is tapped.
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.rcy_towns) != null);
        click(row(inDialog(), R.id.rcy_towns, 0));
    }

    /** K4: a personal request for the chosen spec and a company request, each with its checks in order; the stand-in keeps both. */
    @Test
    public void personalAndCompanyRequests() {
        signIn("1");
        // The extras match those K3 saw the detail pass on, plus the goods name.
        CustomPrivateActivity p = launch(CustomPrivateActivity.class, new Intent().putExtra("goods_id", "1501").putExtra("attr_id", "11").putExtra("act_id", "4").putExtra("good_name", "全屋定制衣柜"));
        int[] f = {R.id.edt_name, R.id.edt_phone, R.id.edt_detail_address, R.id.edt_detail_remark};
        // The checks run in this order: name, phone, phone format, district, detail address; each
        // step fills one more field to reach the next toast.
        submit(p, f, new String[]{"", "", "", ""}, "请输入您的姓名");
        submit(p, f, new String[]{"赵六", "", "", ""}, "请输入您的电话号码");
        // A 7-digit number fails the format check, and the toast is the right_phone string
        // resource.
        submit(p, f, new String[]{"赵六", "1380000", "", ""}, p.getString(R.string.right_phone));
        submit(p, f, new String[]{"赵六", "13800000009", "", ""}, "请选择所在地区");
        district(p, R.id.ll_address);
        assertEquals("河北省石家庄市长安区", text(p, R.id.tv_address));
        submit(p, f, new String[]{"赵六", "13800000009", "", ""}, "请输入详细地址信息");
        type(p, R.id.edt_detail_address, "建华大街1号");
        type(p, R.id.edt_detail_remark, "主卧");
        click(p, R.id.tv_order);
        // Success shows a dialog whose tv_content reads 预约成功.
        waitFor(() -> dialog().findViewById(R.id.tv_content) != null && text(inDialog(), R.id.tv_content).equals("预约成功"));
        Map<String, Object> r = server.store().row("reserves", "tel", "13800000009");
        // The saved row, found by tel, holds kind private, the spec 11, activity 4, county_id 371
        // and the typed address and remark.
        assertEquals("private 11 4 371 建华大街1号 主卧", r.get("kind") + " " + r.get("attr_id") + " " + r.get("activity_id") + " " + r.get("county_id") + " " + r.get("address") + " " + r.get("desc"));
        inDialog(R.id.tv_cancel);
        // Cancelling the success dialog finishes the activity.
        assertTrue(p.isFinishing());
        // An empty intent opens the form with no goods, for the company request.
        CustomPrivateActivity c = launch(CustomPrivateActivity.class, new Intent());
        click(c, R.id.tv_company);
        assertEquals(View.VISIBLE, c.findViewById(R.id.ll_company).getVisibility());
        // Company checks run in this order: company, contact, phone, district, detail address,
        // quantity.
        int[] g = {R.id.edt_company, R.id.edt_company_contact, R.id.edt_company_phone, R.id.edt_detail_content, R.id.edt_company_num};
        submit(c, g, new String[]{"", "", "", "", ""}, "请输入公司名称");
        submit(c, g, new String[]{"华丰公司", "", "", "", ""}, "请输入联系人姓名");
        submit(c, g, new String[]{"华丰公司", "钱经理", "", "", ""}, "请输入您的电话号码");
        submit(c, g, new String[]{"华丰公司", "钱经理", "13800000008", "", ""}, "请选择所在地区");
        district(c, R.id.ll_company_address);
        submit(c, g, new String[]{"华丰公司", "钱经理", "13800000008", "", ""}, "请输入详细地址信息");
        submit(c, g, new String[]{"华丰公司", "钱经理", "13800000008", "中华大街2号", ""}, "请输入数量");
        // The quantity field takes free text, here 20套衣柜, and it is kept as the quantity.
        type(c, R.id.edt_company_num, "20套衣柜");
        // Switching to the personal form and picking row 1, 桥西区, checks that the two forms keep
        // separate addresses.
        click(c, R.id.tv_personal);
        click(c, R.id.ll_address);
        waitFor(() -> dialog().isShowing());
        click(row(inDialog(), R.id.rcy_towns, 1));
        assertEquals("河北省石家庄市桥西区", text(c, R.id.tv_address));
        click(c, R.id.tv_company);
        click(c, R.id.tv_order);
        // No success dialog is checked for the company request; the test waits for its row to
        // appear in the store.
        waitFor(() -> server.store().row("reserves", "tel", "13800000008") != null);
        Map<String, Object> co = server.store().row("reserves", "tel", "13800000008");
        // The company row keeps county_id 371 and the company address still reads 长安区, so the
        // personal pick did not overwrite it.
        assertEquals("company 华丰公司 钱经理 20套衣柜 371 河北省石家庄市长安区", co.get("kind") + " " + co.get("company_name") + " " + co.get("name") + " " + co.get("quantity") + " " + co.get("county_id") + " " + text(c, R.id.tv_company_address));
    }

    /** K5: the experience centres, one found by name, its detail with the goods by type; on to the store appointment. */
    @Test
    public void experienceCentresAndCentreDetail() {
        signIn("1");
        CenterListActivity l = launch(CenterListActivity.class, new Intent());
        // Both centres load, in an order the test does not rely on, so their titles are checked
        // together.
        waitFor(() -> rows(l, R.id.rcy_business) == 2);
        String both = text(row(l, R.id.rcy_business, 0), R.id.adapter_tv_title) + text(row(l, R.id.rcy_business, 1), R.id.adapter_tv_title);
        assertTrue(both.contains("家居定制体验中心长安店") && both.contains("家居定制体验中心裕华店"));
        ((EditText) l.findViewById(R.id.edt_name)).setText("裕华");
        imeKey(l.findViewById(R.id.edt_name));
        // Searching 裕华 leaves one centre.
        waitFor(() -> rows(l, R.id.rcy_business) == 1);
        click(row(l, R.id.rcy_business, 0));
        CustomStoresDetailActivity d = launched(l, CustomStoresDetailActivity.class);
        // The tapped centre opens its detail with business_id 115.
        assertEquals("115", d.getIntent().getStringExtra("business_id"));
        // The detail shows two goods and three type tabs.
        waitFor(() -> text(d, R.id.tv_shop_name).equals("家居定制体验中心裕华店") && rows(d, R.id.ryc_list) == 2 && rows(d, R.id.rcy_type) == 3);
        assertEquals("营业时间: 09:00-18:00 地址：裕华区槐中路99号", text(d, R.id.tv_time) + " " + text(d, R.id.tv_address));
        click(row(d, R.id.rcy_type, 2));
        // Type tab 2 narrows the goods to 整体橱柜.
        waitFor(() -> rows(d, R.id.ryc_list) == 1 && shows(d, "整体橱柜"));
        click(row(d, R.id.ryc_list, 0));
        assertEquals("1502", launched(d, CustomDetailActivity.class).getIntent().getStringExtra("goods_id"));
        click(d, R.id.ll_volume);
        StoresPrivateActivity s = launched(d, StoresPrivateActivity.class);
        // The appointment screen shows the centre's name as its store name.
        assertEquals("家居定制体验中心裕华店", text(s, R.id.tv_stores_name));
        poster(d, R.id.iv_share);
    }

    /** K6: a store appointment with its checks; the stand-in keeps it. A lapsed login is sent to log in instead. */
    @Test
    public void storeAppointment() {
        signIn("1");
        // The extras are those the centre detail would pass on: business_id 115 and the centre's
        // name.
        StoresPrivateActivity s = launch(StoresPrivateActivity.class, new Intent().putExtra("business_id", "115").putExtra("good_name", "家居定制体验中心裕华店"));
        int[] f = {R.id.edt_name, R.id.edt_phone, R.id.edt_remark};
        submit(s, f, new String[]{"", "", ""}, "请输入您的姓名");
        submit(s, f, new String[]{"孙七", "", ""}, "请输入您的电话号码");
        // A 10-digit number starting with 2 fails the format check.
        submit(s, f, new String[]{"孙七", "2380000000", ""}, s.getString(R.string.right_phone));
        type(s, R.id.edt_phone, "13800000007");
        type(s, R.id.edt_remark, "周末到店");
        click(s, R.id.tv_order);
        waitFor(() -> dialog().findViewById(R.id.tv_content) != null && text(inDialog(), R.id.tv_content).equals("预约成功"));
        Map<String, Object> r = server.store().row("reserves", "phone", "13800000007");
        // This row is found by phone rather than tel; storeId is 115, and uid 1 matches the user
        // signed in with "1".
        assertEquals("store 115 孙七 周末到店 1", r.get("kind") + " " + r.get("storeId") + " " + r.get("name") + " " + r.get("desc") + " " + r.get("uid"));
        // Clearing the server's tokens makes the next request fail as a lapsed login, which shows
        // the toast and opens LoginActivity.
        server.store().tokens.clear();
        click(s, R.id.tv_order);
        waitToast("登录已失效，请重新登录");
        launched(s, LoginActivity.class);
    }

    /** K7: new deals from the custom home: banner, the hot tile that leads to the private order, the new goods. */
    @Test
    public void newDeals() {
        signIn("1");
        CustomActivity h = launch(CustomActivity.class, new Intent());
        click(h, R.id.ll_new);
        NewPreferentialActivity a = launched(h, NewPreferentialActivity.class);
        // Hot and new lists hold one and two rows.
        waitFor(() -> rows(a, R.id.rcy_hot) == 1 && rows(a, R.id.rcy_new) == 2);
        // The banner is waited on apart from the lists, since its pages fill separately.
        waitFor(() -> banners(a) == 1);
        assertTrue(shows(a, "全屋定制衣柜") && shows(a, "整体橱柜"));
        click(row(a, R.id.rcy_hot, 0));
        // The single hot tile opens the private order.
        launched(a, CustomPrivateActivity.class);
        click(row(a, R.id.rcy_new, 1));
        // New row 1 is goods 1502.
        assertEquals("1502", launched(a, CustomDetailActivity.class).getIntent().getStringExtra("goods_id"));
    }

    /** K8: the care manual page shows its pictures, calls the service line and leads to the private order. */
    @Test
    public void infoPages() {
        signIn("1");
        CustomActivity h = launch(CustomActivity.class, new Intent());
        click(h, R.id.ll_manual);
        CustomWebActivity w = launched(h, CustomWebActivity.class);
        assertEquals("保养手册", text(w, R.id.tv_title));
        // The bottom bar with the call and order buttons is shown on this page.
        assertEquals(View.VISIBLE, w.findViewById(R.id.rl_bottom).getVisibility());
        // The page is loaded as HTML through loadDataWithBaseURL, and that HTML names the picture
        // srdz_bysc_4.jpg.
        assertTrue(shadowOf((WebView) w.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data.contains("srdz_bysc_4.jpg"));
        click(w, R.id.tv_call);
        // The call button starts an intent with a tel: URI for the service line.
        assertEquals("tel:0000-55501234", shadowOf(w).getNextStartedActivity().getDataString());
        click(w, R.id.tv_private);
        launched(w, CustomPrivateActivity.class);
    }
}
