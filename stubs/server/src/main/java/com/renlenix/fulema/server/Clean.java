// Stand-in for the app's backend: home cleaning (types and service lists, value cards, service detail with specs,
// booking slots and their capacity, cleaning orders, reviews).
package com.renlenix.fulema.server;

import java.util.*;

import static com.renlenix.fulema.server.Common.*;
import static com.renlenix.fulema.server.StandInServer.*;
import static com.renlenix.fulema.server.Store.*;

class Clean {
    static void routes() {
        on("cleaning/cleanIndex", r -> {
            List<Object> t = new ArrayList<>();
            for (Map<String, Object> x : r.store.rows("clean_types")) t.add(m("goods_type", s(x.get("id")), "name", x.get("name"), "img", x.get("img")));
            return m("goods_type", t, "list", page(r, gvs(goods(r, 8, g -> true))));
        });
        on("cleaning/getCleanActGoods", r -> m("goods", gvs(rows(r, "goods", g -> eq(g.get("service_type"), 8) && off(g) > 0 && num(g.get("status")) == 1))));
        on("cleaning/serviceList", r -> m("goods_type", rows(r, "clean_types", x -> num(x.get("id")) > 0),
                "list", page(r, gvs(rows(r, "goods", g -> eq(g.get("service_type"), 8) && any(r.p("goods_type"), g.get("type")) && num(g.get("status")) == 1 && kw(r.p("keywords")).test(g))))));
        on("cleaning/getCleanCouponList", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : rows(r, "coupons", c -> eq(c.get("service_type"), 8)))
                l.add(m("title", c.get("title"), "img", c.get("img"), "money", s(c.get("original_price")), "original_price", s(c.get("price_before")),
                        "buynum", s(rows(r, "user_coupons", u -> eq(u.get("coupon_id"), c.get("id"))).size())));
            return page(r, l);
        });
        on("cleaning/cleanDetail", r -> {
            Map<String, Object> g = good(r, r.p("goods_id")), info = gv(g), u = r.store.user(r.token), a = null;
            info.put("goods_type_name", map(r.store.row("clean_types", "id", g.get("type"))).get("name"));
            List<Object> at = new ArrayList<>();
            for (Map<String, Object> x : attrs(g))
                at.add(m("id", s(x.get("id")), "attr_name", x.get("attr_name"), "attr_money", s(x.get("attr_money")), "is_act", off(g) > 0 ? 1 : 0,
                        "act_price", money(num(x.get("attr_money")) - off(g))));
            if (u != null) for (Map<String, Object> x : rows(r, "addresses", x -> eq(x.get("uid"), u.get("id"))))
                if (a == null || num(x.get("status")) == 0) a = m("id", s(x.get("id")), "address", s(x.get("location")) + x.get("address"), "username", x.get("username"), "phone", x.get("phone"));
            List<Object> cs = comments(r, g.get("id"));
            return m("info", info, "attr", at, "service_time", hours(r), "user_address", a, "comment_list", top(cs, 2), "comment_num", s(cs.size()));
        });
        on("cleaning/checkServiceTimes", r -> {
            String msg = check(r, r.p("service_begin_time"));
            return m("code", msg == null ? 1 : 0, "msg", msg == null ? "可以预约" : msg);
        });
        on("order/addCleanOrder", r -> {
            String msg = check(r, r.p("service_time"));
            if (msg != null) throw fail(msg);
            Map<String, Object> o = cleanOrder(r, true);
            deliver(r, o, r.p("address_id"));
            return o.get("order_on");
        });
        on("order/addOrderFromOtherClean", r -> {
            if (r.p("order_on").isEmpty()) return cleanOrder(r, false).get("order_on");
            Map<String, Object> o = myOrder(r, r.p("order_on"));
            if (num(o.get("is_pay")) == 1) throw fail("订单已支付");
            Map<String, Object> n = cleanOrder(r, false), l = maps(n.get("goods")).get(0);
            r.store.rows("orders").remove(n);
            List<Map<String, Object>> ls = maps(o.get("goods"));
            l.put("id", s((long) num(o.get("id")) * 100 + ls.size() + 1));
            l.put("order_goods_id", l.get("id"));
            l.put("order_buy_cake_id", s(o.get("id")));
            ls.add(l);
            reprice(o);
            return o.get("order_on");
        });
        on("cake/allComment", r -> page(r, comments(r, good(r, r.p("goods_id")).get("id"))));
    }

    /** An unpaid cleaning order of buy_num × the spec (the activity price when joined and the goods has one), night money added. */
    static Map<String, Object> cleanOrder(Req r, boolean join) {
        Map<String, Object> g = good(r, r.p("goods_id")), a = attr(g, r.p("attr_id"));
        if (a == null) throw fail("请选择规格");
        int n = r.i("buy_num", 0);
        if (n < num(g.getOrDefault("min_buy", 1))) throw fail("数量低于范围");
        Map<String, Object> l = line(g, a, n, join && off(g) > 0);
        long t = secs(r.p("service_time"));
        double night = t > 0 && Integer.parseInt(fmt("H", new Date(t * 1000))) >= (int) num(cfg(r, "night_hour")) ? num(g.get("night")) : 0;
        l.put("service_begin_time", t);
        l.put("night_service_money", money(night));
        return order(r, 8, "", one(l), night, "from_order", r.p("order_on"), "service_begin_time", r.p("service_time"));
    }

    /** Why the booking time can't be taken (under 24 hours ahead, or the slot full), or null. */
    static String check(Req r, String time) {
        long t = secs(time);
        if (t == 0) return "请选择预约时间段";
        if (t * 1000 < System.currentTimeMillis() + 86400000L) return "请至少提前24小时预约";
        long n = 0;
        for (Map<String, Object> o : r.store.rows("orders"))
            for (Map<String, Object> l : maps(o.get("goods"))) if (eq(o.get("service_type"), 8) && num(o.get("status")) >= 0 && num(l.get("service_begin_time")) == t) n++;
        return n >= num(cfg(r, "slot_cap")) ? "该时段已约满，请选择其他时间段" : null;
    }
}
