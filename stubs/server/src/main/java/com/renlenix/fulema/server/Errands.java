// Stand-in for the app's backend: run errands. Customer side: addresses, prices, placing an errand (an order of
// service type 24 in "orders", paid through Orders' Payment/userPay), its list, detail, cancelling and rating.
// Runner side: applying, the order hall, grabbing, pickup and delivery codes, the wallet and withdrawals.
// Also the region tree (City/getAllAddress).
package com.renlenix.fulema.server;

import java.util.*;

import static com.renlenix.fulema.server.Common.*;
import static com.renlenix.fulema.server.StandInServer.*;
import static com.renlenix.fulema.server.Store.*;

/**
 * Serves run-errand orders, which are "orders" rows of service type 24 priced from the first
 * "run_config" row, for customers and for runners. No stage field is kept: state() works out the
 * stage each time from status, is_pay, rid, take_time, send_time and star. Each handler moves an
 * errand on by setting one of those fields: grabbing sets rid, the code checks set take_time or
 * send_time, and rating sets star. Delivery adds the amount to the runner's balance and writes a
 * money_type 0 log; withdrawApply marks the chosen logs withdrawn, takes their sum from the
 * balance and logs it as money_type 2. The my_order routes go through share, so only type 24
 * orders reach the handlers here and all others go to the handler registered earlier for the same
 * path.
 */
class Errands {
    static final String P = "run_errands/";

    static void routes() {
        on("City/getAllAddress", r -> r.store.rows("regions"));
        on(P + "isApplyRunBus", r -> {
            Map<String, Object> k = r.store.row("runners", "uid", r.user().get("id"));
            String st = k == null ? "1" : s(k.get("status"));
            if (st.equals("2")) r.msg = "您的申请正在审核中，请耐心等待";
            return st;
        });
        on(P + "applyRunner", r -> {
            Map<String, Object> u = r.user(), k = r.store.row("runners", "uid", u.get("id")), head = map(r.store.row("uploads", "id", r.p("head_img")));
            if (k != null && num(k.get("status")) > 1) throw fail(num(k.get("status")) == 2 ? "您的申请正在审核中，请耐心等待" : "您已是跑腿员");
            if (k == null) k = r.store.insert("runners", m("uid", u.get("id")));
            for (String f : "real_name age sex province_id city_id county_id address card_num card_img head_img".split(" ")) k.put(f, r.p(f));
            k.putAll(m("name", r.p("real_name"), "phone", r.p("tel"), "logo", r.host + s(head.get("path")), "status", 2L, "balance", "0.00", "join_time", stamp()));
            r.msg = "提交成功，请等待审核";
            return new ArrayList<>();
        });
        on(P + "searchAddressHistory", r -> {
            Object uid = r.user().get("id");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> a : rows(r, "run_addresses", a -> eq(a.get("uid"), uid) && a.get("del") == null)) l.add(0, addr(r, a.get("id")));
            return l;
        });
        on(P + "searchAddressSave", r -> addr(r, r.store.insert("run_addresses", m("uid", r.user().get("id"), "address_name", r.p("address_name"),
                "address_detail", r.p("address_detail"), "latitude", r.p("latitude"), "longitude", r.p("longitude"), "u_name", r.p("u_name"), "u_phone", r.p("u_phone"))).get("id")));
        on(P + "delRunAddress", r -> {
            myAddr(r, r.p("id")).put("del", true);
            r.msg = "删除成功";
            return new ArrayList<>();
        });
        on(P + "goodsType", r -> rc(r).get("goods_types"));
        on(P + "getFeeConfig", r -> m("starting", rc(r).get("starting"), "weight", rc(r).get("weight"), "night", rc(r).get("night")));
        on(P + "getMileageInfo", r -> mileage(myAddr(r, r.p("take_address_id")), myAddr(r, r.p("send_address_id")), rc(r)));
        on(P + "getOfferInfo", r -> m("offer_money", r.p("offer_money"), "offer_price", money(num(r.p("offer_money")) * num(rc(r).get("offer_rate")))));
        on(P + "addRunOrder", r -> {
            Map<String, Object> u = r.user(), c = rc(r);
            if (r.p("goods_type").isEmpty()) throw fail("请选择物品类型");
            if (secs(r.p("server_time")) == 0) throw fail("请选择预约时间");
            Map<String, Object> mi = mileage(myAddr(r, r.p("take_address_id")), myAddr(r, r.p("send_address_id")), c);
            long kg = Math.max(1, r.i("weight", 1)), hour = Long.parseLong(fmt("H", new Date(secs(r.p("server_time")) * 1000)));
            double start = num(maps(c.get("starting")).get(0).get("cost")), w = band(c.get("weight"), kg), n = band(c.get("night"), hour),
                    offer = num(r.p("offer_money")) * num(c.get("offer_rate")), reward = Math.max(0, num(r.p("reward_price")));
            String sum = money(start + num(mi.get("mileage_price")) + w + n + offer + reward);
            Map<String, Object> o = r.store.insert("orders", m("uid", u.get("id"), "service_type", "24", "status", 0L, "is_pay", 0L, "amount_price", sum,
                    "create_time", now(), "remark", r.p("remark"), "order_model", (long) r.i("order_model", 1), "demand", r.p("demand"), "mileage", mi.get("mileage"), "server_time", r.p("server_time"),
                    "take_id", r.p("take_address_id"), "send_id", r.p("send_address_id"), "take_code", code(), "send_code", code(),
                    "runOrder", m("goods_type", r.p("goods_type"), "weight", s(kg), "start_price", money(start), "mileage_price", mi.get("mileage_price"),
                            "weight_price", money(w), "offer_price", money(offer), "night_price", money(n), "reward_price", money(reward))));
            o.put("order_on", fmt("yyyyMMddHHmmss", new Date()) + o.get("id"));
            r.msg = "下单成功";
            return m("order_on", o.get("order_on"), "service_type", "24");
        });
        on(P + "myOrderList", r -> {
            Object uid = r.user().get("id");
            String f = r.p("status");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : rows(r, "orders", o -> eq(o.get("uid"), uid) && eq(o.get("service_type"), 24))) {
                int st = state(o);
                if (f.equals("1") ? st == 2 : f.equals("2") ? st == 10 || st == 19 || st == 18 : f.equals("3") ? st == 5 : !f.equals("4") || st == 6) l.add(0, item(r, o));
            }
            return page(r, l);
        });
        on(P + "orderCancel", r -> {
            Map<String, Object> o = myOrder(r, r.p("order_no"));
            if (state(o) != 2) throw fail("订单已支付，无法取消");
            o.putAll(m("status", -1L, "cancel_time", now(), "cancel_desc", r.p("desc")));
            r.msg = "订单已取消";
            return new ArrayList<>();
        });
        on(P + "runnerInfo", r -> {
            Map<String, Object> k = get(r, "runners", "id", r.p("bid"), "跑腿员不存在");
            return m("name", k.get("name"), "day", s((stamp() - (long) num(k.get("join_time"))) / 86400 + 1), "service_times", s(times(r, k)));
        });
        share("my_order/myOrderDetail", r -> {
            Map<String, Object> o = myOrder(r, r.p("order_on")), v = payView(r, o);
            v.put("address", where(r, o));
            v.put("runOrder", o.get("runOrder"));
            return v;
        });
        share("my_order/myOrderInfo", r -> {
            Map<String, Object> o = myOrder(r, r.p("order_on")), k = r.store.row("runners", "id", o.get("rid"));
            int st = state(o);
            List<Object> acts = new ArrayList<>();
            String[] at = {"create_time", "pay_time", "grab_times", "take_time", "send_time", "eva_time", "cancel_time"};
            String[] note = {"订单已提交", "订单已支付", "跑腿员已接单", "跑腿员已取件", "物品已送达", "订单已评价", "订单已取消"};
            for (int i = 0; i < at.length; i++) {
                Object v = o.get(at[i]);
                long t = v instanceof String ? secs((String) v) : (long) num(v);
                if (t > 0) acts.add(0, m("action_note", note[i], "create_time", t));
            }
            return m("address", where(r, o), "order_action", acts, "runOrder", o.get("runOrder"),
                    "order_info", m("amount_price", o.get("amount_price"), "create_time", o.get("create_time"), "is_pay", (long) num(o.get("is_pay")), "order_on", o.get("order_on"),
                            "order_status", st == 0 ? 9 : st == 5 ? 4 : st == 6 ? 5 : st == 2 ? 0 : 1, "remark", o.get("remark")),
                    "order_refund", m("name", label(st), "msg", st == 10 || st == 19 ? "取件码：" + o.get("take_code") + "，收件码：" + o.get("send_code")
                            : st == 18 ? "收件码：" + o.get("send_code") : label(st)),
                    "runner", k == null ? null : m("rid", k.get("id"), "logo", k.get("logo"), "name", k.get("name"), "phone", k.get("phone"), "service_times", s(times(r, k))));
        });
        share("my_order/evaOrder", r -> {
            Map<String, Object> k = map(r.store.row("runners", "id", myOrder(r, r.p("order_on")).get("rid")));
            return m("goods_img", k.get("logo"), "goods_title", k.get("name"), "service_times", s(times(r, k)), "user_tag", rc(r).get("eva_tags"));
        });
        share("my_order/addEvaluation", r -> {
            Map<String, Object> o = myOrder(r, r.p("order_on"));
            if (state(o) != 5) throw fail("该订单暂不能评价");
            o.putAll(m("star", (long) r.i("star", 5), "eva_content", r.p("content"), "user_tag", r.p("user_tag"), "eva_time", stamp()));
            r.msg = "评价成功";
            return new ArrayList<>();
        });

        on(P + "runIndex", r -> {
            Map<String, Object> k = runner(r);
            List<Object> l = new ArrayList<>();
            long n = 0;
            for (Map<String, Object> o : jobs(r, k)) {
                if (state(o) == 19 || state(o) == 18) l.add(item(r, o));
                if (today(o.get("send_time"))) n++;
            }
            return m("day_order_num", s(n), "day_order_money", dayMoney(r, k), "on_order", l, "inform", rc(r).get("notice"));
        });
        on(P + "getWaitOrderList", r -> {
            runner(r);
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> o : rows(r, "orders", o -> eq(o.get("service_type"), 24) && state(o) == 10)) {
                Map<String, Object> v = item(r, o);
                for (String side : new String[]{"take_address", "send_address"}) {
                    Map<String, Object> a = new LinkedHashMap<>(map(v.get(side)));
                    a.put("juli", s(Math.round(Home.km(num(r.p("lat")), num(r.p("lng")), num(a.get("latitude")), num(a.get("longitude"))) * 100) / 100.0));
                    v.put(side, a);
                }
                l.add(v);
            }
            l.sort(Comparator.comparingDouble(v -> num(map(v.get("take_address")).get("juli"))));
            return page(r, l);
        });
        on(P + "grabRunOrder", r -> {
            Map<String, Object> k = runner(r), o = r.store.row("orders", "order_on", r.p("order_on"));
            if (o == null || !eq(o.get("service_type"), 24) || state(o) != 10) throw fail("订单已被抢或已取消");
            o.put("rid", k.get("id"));
            o.put("grab_times", stamp());
            r.msg = "抢单成功";
            return m("order_on", o.get("order_on"));
        });
        on(P + "grabOrderDetail", r -> {
            Map<String, Object> o = job(r), a = where(r, o), ro = map(o.get("runOrder"));
            int st = state(o);
            return m("goods_type", ro.get("goods_type"), "weight", ro.get("weight"), "mileage", o.get("mileage"), "order_on", o.get("order_on"), "remark", o.get("remark"),
                    "model_type", st == 19 ? "取件中" : st == 18 ? "送件中" : "已完成", "order_add_time", secs(s(o.get("create_time"))),
                    "take_address", a.get("take_address"), "send_address", a.get("send_address"), "u_phone", map(a.get(st == 18 ? "send_address" : "take_address")).get("u_phone"));
        });
        on(P + "takeValidation", r -> {
            check(r, 19, "take", "取件码错误", "取件成功");
            return "";
        });
        on(P + "sendValidation", r -> {
            Map<String, Object> o = check(r, 18, "send", "收件码错误", "送达成功"), k = runner(r);
            k.put("balance", money(num(k.get("balance")) + num(o.get("amount_price"))));
            r.store.insert("runner_logs", m("rid", k.get("id"), "order_on", o.get("order_on"), "money_type", 0L, "user_money", o.get("amount_price"), "create_time", stamp()));
            return "";
        });
        on(P + "runnerOrderList", r -> {
            String f = r.p("status");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : jobs(r, runner(r))) {
                Map<String, Object> v = item(r, o);
                String words = o.get("order_on") + s(map(v.get("take_address")).get("address_name")) + map(v.get("send_address")).get("address_name");
                if ((f.equals("1") ? state(o) == 19 : !f.equals("2") || state(o) == 18) && words.contains(r.p("keyword"))) l.add(0, v);
            }
            return page(r, l);
        });
        on(P + "runnerCenter", r -> {
            Map<String, Object> k = runner(r);
            return m("balance", k.get("balance"), "order_num", s(jobs(r, k).size()), "user", m("logo", k.get("logo"), "name", k.get("name"), "phone", k.get("phone")));
        });
        on(P + "myWallet", r -> {
            Map<String, Object> k = runner(r);
            return m("balance", k.get("balance"), "day_money", dayMoney(r, k));
        });
        on(P + "runnerMoneyLog", r -> {
            Object rid = runner(r).get("id");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> g : rows(r, "runner_logs", g -> eq(g.get("rid"), rid) && any(r.p("type"), g.get("money_type")))) l.add(0, g);
            return page(r, l);
        });
        on("Business_auth/withdrawalDesc", r -> {
            Object rid = runner(r).get("id");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> g : rows(r, "runner_logs", g -> eq(g.get("rid"), rid) && num(g.get("money_type")) == 0 && g.get("withdrawn") == null))
                l.add(m("id", s(g.get("id")), "name", "订单" + g.get("order_on"), "txmoney", g.get("user_money"), "select", false));
            return m("b_info", l, "wechat_cost", rc(r).get("withdraw_fee"), "desc_cost", rc(r).get("withdraw_desc"));
        });
        on("Business_auth/withdrawApply", r -> {
            Map<String, Object> k = runner(r);
            List<Map<String, Object>> l = new ArrayList<>();
            double sum = 0;
            for (String id : r.all("b_info[]")) {
                Map<String, Object> g = r.store.row("runner_logs", "id", id);
                if (g == null || !eq(g.get("rid"), k.get("id")) || num(g.get("money_type")) != 0 || g.get("withdrawn") != null) throw fail("提现项目不可用");
                sum += num(g.get("user_money"));
                l.add(g);
            }
            if (sum < 10) throw fail("提现金额至少要10.00元");
            if (!money(sum).equals(money(num(r.p("money"))))) throw fail("提现金额有误");
            if (sum > num(k.get("balance")) + 1e-6) throw fail("余额不足");
            for (Map<String, Object> g : l) g.put("withdrawn", true);
            k.put("balance", money(num(k.get("balance")) - sum));
            r.store.insert("withdrawals", m("rid", k.get("id"), "amount", money(sum), "fee", rc(r).get("withdraw_fee"), "status", 0L, "create_time", stamp(),
                    "username", r.p("username"), "type", r.p("type")));
            r.store.insert("runner_logs", m("rid", k.get("id"), "order_on", "", "money_type", 2L, "user_money", money(sum), "create_time", stamp()));
            r.msg = "提现申请已提交";
            return new ArrayList<>();
        });
        on("Business_auth/withdrawalsLog", r -> {
            Object rid = runner(r).get("id");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> w : rows(r, "withdrawals", w -> eq(w.get("rid"), rid))) l.add(0, w);
            r.params.put("limit", Arrays.asList(r.p("pageNum")));
            return page(r, l);
        });
    }

    /** Routes the run-errand orders (type 24) of a shared my_order path here and the others to the handler already there. */
    static void share(String path, Api run) {
        Api other = ROUTES.get(API + path);
        on(path, r -> {
            if (eq(map(r.store.row("orders", "order_on", r.p("order_on"))).get("service_type"), 24)) return run.run(r);
            if (other == null) throw fail("订单不存在");
            return other.run(r);
        });
    }

    static Map<String, Object> rc(Req r) {
        return r.store.rows("run_config").get(0);
    }

    static long stamp() {
        return System.currentTimeMillis() / 1000;
    }

    static boolean today(Object t) {
        return fmt("yyyyMMdd", new Date((long) num(t) * 1000)).equals(fmt("yyyyMMdd", new Date()));
    }

    static String code() {
        return String.format("%04d", new Random().nextInt(10000));
    }

    /** The cost of the (min, max] band the value falls in, 0 if none. */
    static double band(Object bands, long v) {
        for (Map<String, Object> b : maps(bands)) if (v > num(b.get("min")) && v <= num(b.get("max"))) return num(b.get("cost"));
        return 0;
    }

    static Map<String, Object> mileage(Map<String, Object> a, Map<String, Object> b, Map<String, Object> c) {
        double km = Math.round(Home.km(num(a.get("latitude")), num(a.get("longitude")), num(b.get("latitude")), num(b.get("longitude"))) * 10) / 10.0;
        return m("mileage", s(km), "mileage_price", money(Math.ceil(Math.max(0, km - num(c.get("base_km")))) * num(c.get("km_price"))));
    }

    static Map<String, Object> myAddr(Req r, String id) {
        Map<String, Object> a = r.store.row("run_addresses", "id", id);
        if (a == null || !eq(a.get("uid"), r.user().get("id")) || a.get("del") != null) throw fail("地址不存在");
        return a;
    }

    /** A run address as the address beans read it. */
    static Map<String, Object> addr(Req r, Object id) {
        Map<String, Object> a = new LinkedHashMap<>(map(r.store.row("run_addresses", "id", id)));
        a.put("id", s(id));
        a.remove("uid");
        a.remove("del");
        return a;
    }

    static Map<String, Object> where(Req r, Map<String, Object> o) {
        return m("take_address", addr(r, o.get("take_id")), "send_address", addr(r, o.get("send_id")));
    }

    /**
     * The errand's stage as the lists' current_type: 0 cancelled, 2 to pay, 10 waiting for a runner, 19 to pick up,
     * 18 delivering, 5 to rate, 6 done.
     */
    static int state(Map<String, Object> o) {
        return num(o.get("status")) < 0 ? 0 : num(o.get("is_pay")) != 1 ? 2 : s(o.get("rid")).isEmpty() ? 10 : num(o.get("take_time")) == 0 ? 19
                : num(o.get("send_time")) == 0 ? 18 : o.get("star") == null ? 5 : 6;
    }

    static String label(int st) {
        return st == 0 ? "订单取消" : st == 2 ? "待支付" : st == 10 ? "待接单" : st == 19 ? "待取货" : st == 18 ? "配送中" : st == 5 ? "待评价" : "已完成";
    }

    /** An errand as the list beans read it. */
    static Map<String, Object> item(Req r, Map<String, Object> o) {
        Map<String, Object> v = where(r, o), ro = map(o.get("runOrder"));
        v.putAll(m("order_on", o.get("order_on"), "current_type", state(o), "order_model", o.get("order_model"), "order_add_time", secs(s(o.get("create_time"))),
                "grab_times", (long) num(o.get("grab_times")), "payment_pirce", o.get("amount_price"), "mileage", o.get("mileage"), "weight", ro.get("weight"), "goods_type", ro.get("goods_type")));
        return v;
    }

    /** The approved runner of the logged-in user. */
    static Map<String, Object> runner(Req r) {
        Map<String, Object> k = r.store.row("runners", "uid", r.user().get("id"));
        if (k == null || num(k.get("status")) != 3) throw fail("您还不是跑腿员");
        return k;
    }

    static List<Map<String, Object>> jobs(Req r, Map<String, Object> k) {
        return rows(r, "orders", o -> eq(o.get("rid"), k.get("id")));
    }

    /** The runner's own errand of the request's order_on. */
    static Map<String, Object> job(Req r) {
        Map<String, Object> k = runner(r), o = r.store.row("orders", "order_on", r.p("order_on"));
        if (o == null || !eq(o.get("rid"), k.get("id"))) throw fail("订单不存在");
        return o;
    }

    static long times(Req r, Map<String, Object> k) {
        return jobs(r, k).stream().filter(o -> num(o.get("send_time")) > 0).count();
    }

    static String dayMoney(Req r, Map<String, Object> k) {
        double d = 0;
        for (Map<String, Object> g : rows(r, "runner_logs", g -> eq(g.get("rid"), k.get("id")) && num(g.get("money_type")) == 0 && today(g.get("create_time"))))
            d += num(g.get("user_money"));
        return money(d);
    }

    /** Checks the pickup ("take") or delivery ("send") code of the runner's errand at that stage and records the step. */
    static Map<String, Object> check(Req r, int st, String k, String bad, String ok) {
        Map<String, Object> o = job(r);
        if (state(o) != st) throw fail("订单状态已变更");
        if (!eq(o.get(k + "_code"), r.p(k + "_code"))) throw fail(bad);
        o.put(k + "_time", stamp());
        o.put(k + "_order_img", r.p(k + "_order_img"));
        r.msg = ok;
        return o;
    }
}
