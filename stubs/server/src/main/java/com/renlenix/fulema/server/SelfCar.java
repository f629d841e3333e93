// Stand-in for the app's backend: self car wash (station detail with free washers, wash goods, membership and wash
// cards, wash orders, starting a washer by order or times card, restarting it), the free wash coupon and the smart
// cabinet shop (doors, goods, WeChat order, open door, cancel).
package com.renlenix.fulema.server;

import java.util.*;

import static com.renlenix.fulema.server.Common.*;
import static com.renlenix.fulema.server.StandInServer.*;
import static com.renlenix.fulema.server.Store.*;

class SelfCar {
    static final String P = "car_washer/";

    static void routes() {
        on(P + "getWasherBusinessInfo", r -> {
            Map<String, Object> w = r.store.row("washers", "device_no", r.p("device_no")), b = biz(r, get(r, "business", "id", w != null ? w.get("bid") : r.p("id"), "站点不存在"));
            Map<String, Object> u = r.store.user(r.token);
            List<Map<String, Object>> ws = rows(r, "washers", x -> eq(x.get("bid"), b.get("id")));
            boolean member = u != null && !member(r, u).isEmpty();
            b.put("carwasher_total", s(ws.size()));
            b.put("carwasher_avail", s(ws.stream().filter(x -> state(x) == 0).count()));
            b.put("hide_sao", ws.isEmpty() ? 1 : 0);
            b.put("is_huiyuan", member ? 1 : 0);
            b.put("other_code", !member && washGoods(r, b.get("id")).isEmpty() ? 1 : 0);
            b.put("free_coupon", u != null && got(r, u) == null ? 1 : 0);
            b.put("cabindet_carwasher", b.containsKey("uuid") ? m("uuid", b.get("uuid")) : null);
            b.putIfAbsent("center_banner", cfg(r, "vip_banner"));
            b.putIfAbsent("hy_img", cfg(r, "vip_banner"));
            return b;
        });
        on(P + "busGoodList", r -> gvs(washGoods(r, r.p("business_id"))));
        on(P + "busGoodListT", r -> {
            Map<Object, List<Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> g : washGoods(r, r.p("business_id"))) {
                Map<String, Object> d = gv(g), a = attrs(g).isEmpty() ? new HashMap<>() : attrs(g).get(0);
                d.put("price", s(a.getOrDefault("attr_money", g.get("price"))));
                d.put("attr_name", s(a.get("attr_name")));
                groups.computeIfAbsent(g.get("tname"), k -> new ArrayList<>()).add(d);
            }
            List<Object> l = new ArrayList<>();
            groups.forEach((k, v) -> l.add(m("type_name", k, "goods_list", v)));
            return l;
        });
        on(P + "getWashCarCoupon", r -> vipCards(r, 1));
        on(P + "getWashCarCouponT", r -> m("huiyuan", vipCards(r, 1), "rengong", vipCards(r, 2)));
        on("user/is_auths", r -> s(r.user().get("phone")).isEmpty() ? "0" : "1");
        on(P + "buyWashCarCoupon", r -> {
            Map<String, Object> c = get(r, "coupons", "id", r.p("coupon_id"), "卡券不存在");
            if (!c.containsKey("vip")) throw fail("该卡券不能购买");
            Map<String, Object> g = m("id", c.get("id"), "title", c.get("title"), "goods_img", c.get("img"), "price", c.get("original_price"));
            Map<String, Object> o = order(r, 14, r.p("bid"), one(line(g, null, 1, false)), 0, "coupon_id", c.get("id"), "buy_num", 1L);
            return m("order_on", o.get("order_on"), "service_type", "14");
        });
        on(P + "toPlaceOrder", r -> payView(r, washOrder(r, r.p("id"), null)));
        on(P + "washcarDetail", r -> {
            Map<String, Object> g = good(r, r.p("id")), d = gv(g);
            List<Object> at = new ArrayList<>();
            for (Map<String, Object> a : attrs(g))
                at.add(m("id", s(a.get("id")), "attr_name", a.get("attr_name"), "price", s(a.get("attr_money")), "original_price", s(a.getOrDefault("original_price", a.get("attr_money")))));
            d.put("attr", at);
            d.put("bussines_id", s(g.get("bid")));
            d.put("goods_id", s(g.get("id")));
            return d;
        });
        on(P + "addCarwashOrder", r -> {
            Map<String, Object> o = washOrder(r, r.p("goods_id"), r.p("attr_id"));
            return m("order_on", o.get("order_on"), "service_type", "18");
        });
        on(P + "getWasherOrderInfo", r -> {
            Map<String, Object> o = mine(r, r.p("order_id")), l = list(o.get("goods")).isEmpty() ? new HashMap<>() : maps(o.get("goods")).get(0);
            return info(r, o.get("device_no"), l.get("title"), map(r.store.row("business", "id", o.get("bid"))).get("name"), o.get("amount_price"));
        });
        on(P + "getWasherDeviceInfo", r -> {
            Map<String, Object> w = washer(r);
            return m("device", m("device_no", w.get("device_no"), "title", w.get("title")));
        });
        on(P + "startWasherDevice", r -> {
            Map<String, Object> o = mine(r, r.p("order_id")), w = washer(r);
            if (num(o.get("is_pay")) != 1) throw fail("订单未支付");
            if (o.containsKey("device_no")) throw fail("该订单已使用");
            if (!eq(o.get("bid"), w.get("bid"))) throw fail("请到下单的站点使用");
            return start(r, o, w);
        });
        for (String t : new String[]{"", "T"}) {
            on(P + "timesCardInfo" + t, r -> {
                Map<String, Object> c = card(r), w = washer(r);
                if (state(w) == 2) throw fail("设备维护中，请更换其他设备");
                return info(r, w.get("device_no"), c.get("title"), w.get("title"), "0.00");
            });
            on(P + "timesCardWash" + t, r -> {
                Map<String, Object> c = card(r), w = washer(r), g = m("id", c.get("goods_id"), "title", c.get("title"), "goods_img", c.get("img"), "price", 0);
                if (num(c.get("stnumber")) - num(c.get("ornumber")) < 1) throw fail("洗车卡次数已用完");
                idle(w);
                Map<String, Object> o = order(r, 18, w.get("bid"), one(line(g, null, 1, false)), 0, "is_pay", 1L, "status", 1L, "pay_type", "洗车卡");
                Map<String, Object> d = start(r, o, w);
                c.put("ornumber", (long) num(c.get("ornumber")) + 1);
                return d;
            });
        }
        on(P + "restartCabinet", r -> {
            Map<String, Object> w = washer(r);
            mine(r, r.p("order_id"));
            if (!eq(w.get("order_id"), r.p("order_id"))) throw fail("该设备不在为此订单服务");
            r.msg = "设备已重启，请稍候";
            return new ArrayList<>();
        });
        on(P + "isGetActCoupon", r -> {
            Map<String, Object> c = get(r, "coupons", "id", cfg(r, "act_coupon"), "活动已结束");
            if (got(r, r.user()) != null) throw fail("您已领取过该优惠券");
            r.msg = "可免费领取" + c.get("title") + "1张";
            return m();
        });
        on(P + "getActCoupon", r -> {
            Map<String, Object> u = r.user();
            if (got(r, u) != null) throw fail("您已领取过该优惠券");
            grant(r, m("coupon_id", cfg(r, "act_coupon"), "buy_num", 1, "order_on", "ACT" + u.get("id")));
            r.msg = "领取成功";
            return m();
        });
        String G = "cabinetcarwasher.cabinet_carwasher/";
        on(G + "index", r -> {
            Map<String, Object> c = get(r, "cabinets", "uuid", r.p("uuid"), "柜子不存在");
            Map<Object, List<Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> d : maps(c.get("doors"))) {
                Map<String, Object> g = map(r.store.row("goods", "id", d.get("goods_id")));
                groups.computeIfAbsent(d.get("group_num"), k -> new ArrayList<>()).add(m("id", s(d.get("id")), "door_num", d.get("door_num"), "sale_status", d.get("sale_status"),
                        "goods_info", m("title", g.get("title"), "goods_img", g.get("goods_img"), "goods_price", s(g.get("price")))));
            }
            List<Object> l = new ArrayList<>();
            groups.forEach((k, v) -> l.add(m("group_num", k, "door_num_list", v)));
            return m("cabindet_info", m("doorname", c.get("doorname")), "door_list", l);
        });
        on(G + "detail", r -> {
            Map<String, Object> c = get(r, "cabinets", "uuid", r.p("uuid"), "柜子不存在"), d = door(c, r.p("door_num_id")), g = gv(map(r.store.row("goods", "id", d.get("goods_id"))));
            g.put("desc_tag", s(g.get("description")));
            return m("cabindet_info", m("doorname", c.get("doorname")), "door_info", m("door_num", d.get("door_num"), "group_num", d.get("group_num"), "sale_status", d.get("sale_status"), "goods_info", g));
        });
        on(G + "addOrder", r -> {
            Map<String, Object> c = get(r, "cabinets", "uuid", r.p("uuid"), "柜子不存在"), d = door(c, r.p("door_num_id"));
            if (num(d.get("sale_status")) != 1) throw fail("该商品已售出");
            Map<String, Object> o = order(r, 11, "", one(line(good(r, s(d.get("goods_id"))), null, 1, false)), 0, "uuid", c.get("uuid"), "door", d.get("id"));
            return wx(o);
        });
        on(G + "openDoor", r -> {
            Map<String, Object> o = myOrder(r, r.p("order_on"));
            if (num(o.get("is_pay")) != 1) throw fail("订单未支付");
            door(get(r, "cabinets", "uuid", o.get("uuid"), "柜子不存在"), s(o.get("door"))).put("sale_status", 2L);
            o.put("status", 2L);
            r.msg = "柜门已打开，请取走商品并关好柜门";
            return new ArrayList<>();
        });
        on(G + "cancelOrder", r -> {
            Map<String, Object> o = myOrder(r, r.p("order_on"));
            if (num(o.get("is_pay")) == 1) throw fail("订单已支付，不能取消");
            o.put("status", -1L);
            r.msg = "订单已取消";
            return new ArrayList<>();
        });
    }

    static List<Map<String, Object>> washGoods(Req r, Object bid) {
        return rows(r, "goods", g -> eq(g.get("service_type"), 18) && eq(g.get("bid"), bid) && num(g.get("status")) == 1);
    }

    /** The user's usable wash times cards. */
    static List<Map<String, Object>> member(Req r, Map<String, Object> u) {
        return rows(r, "user_coupons", c -> eq(c.get("uid"), u.get("id")) && eq(c.get("service_type"), 18) && num(c.get("status")) == 1
                && num(c.get("stnumber")) > num(c.get("ornumber")) && num(c.get("end_day")) > System.currentTimeMillis() / 1000);
    }

    static Map<String, Object> got(Req r, Map<String, Object> u) {
        for (Map<String, Object> c : r.store.rows("user_coupons")) if (eq(c.get("uid"), u.get("id")) && eq(c.get("coupon_id"), cfg(r, "act_coupon"))) return c;
        return null;
    }

    /** Wash cards on sale: vip 1 membership, 2 manual wash. */
    static List<Object> vipCards(Req r, int vip) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> c : rows(r, "coupons", c -> num(c.get("vip")) == vip))
            l.add(m("id", s(c.get("id")), "title", c.get("title"), "img", c.get("img"), "money", s(c.get("original_price")), "original_price", s(c.get("price_before")),
                    "stnumber", (long) num(c.get("stnumber")), "info", "共" + s(c.get("stnumber")) + "次，有效期" + s(c.get("valid_days")) + "天"));
        return l;
    }

    /** An unpaid wash order of the goods in the spec (the first spec without one). */
    static Map<String, Object> washOrder(Req r, String goodsId, String attrId) {
        Map<String, Object> g = good(r, goodsId), a = attrId == null ? (attrs(g).isEmpty() ? null : attrs(g).get(0)) : attr(g, attrId);
        if (attrId != null && a == null) throw fail("请先选择规格");
        return order(r, 18, g.get("bid"), one(line(g, a, 1, false)), 0);
    }

    static Map<String, Object> mine(Req r, String id) {
        Map<String, Object> o = r.store.row("orders", "id", id);
        if (o == null || !eq(o.get("uid"), r.user().get("id"))) throw fail("订单不存在");
        return o;
    }

    static Map<String, Object> washer(Req r) {
        return get(r, "washers", "device_no", r.p("device_no"), "设备不存在，请重新扫码");
    }

    static Map<String, Object> card(Req r) {
        Map<String, Object> c = r.store.row("user_coupons", "id", r.p("user_code_id"));
        if (c == null || !SelfCar.member(r, r.user()).contains(c)) throw fail("洗车卡不可用");
        return c;
    }

    static Map<String, Object> info(Req r, Object device, Object name, Object title, Object price) {
        Map<String, Object> w = r.store.row("washers", "device_no", device);
        long mins = (long) num(cfg(r, "wash_minutes")), wait = w == null || state(w) != 1 ? 0 : (long) Math.ceil((num(w.get("until")) - System.currentTimeMillis() / 1000) / 60.0);
        return m("device_no", s(device), "name", name, "title", title, "goods_price", s(price), "car_wash_time", s(mins), "wait_wash_time", s(wait), "all_wash_time", s(mins + wait));
    }

    /** Starts the idle washer for the order. */
    static Map<String, Object> start(Req r, Map<String, Object> o, Map<String, Object> w) {
        idle(w);
        w.put("until", System.currentTimeMillis() / 1000 + 60 * (long) num(cfg(r, "wash_minutes")));
        w.put("order_id", s(o.get("id")));
        o.put("device_no", w.get("device_no"));
        o.put("status", 2L);
        r.msg = "设备已启动，请开始洗车";
        return m("device_no", w.get("device_no"), "order_id", s(o.get("id")));
    }

    static void idle(Map<String, Object> w) {
        if (state(w) != 0) throw fail(state(w) == 2 ? "设备维护中，请更换其他设备" : "设备使用中，请稍后");
    }

    /** 2 under maintenance, 1 washing (until the wash time is over), 0 free. */
    static int state(Map<String, Object> w) {
        return num(w.get("status")) == 2 ? 2 : num(w.get("until")) > System.currentTimeMillis() / 1000 ? 1 : 0;
    }

    static Map<String, Object> door(Map<String, Object> c, String id) {
        for (Map<String, Object> d : maps(c.get("doors"))) if (eq(d.get("id"), id)) return d;
        throw fail("柜门不存在");
    }
}
