// Stand-in for the app's backend: designated driving (home with card packs, nearby drivers, route and price, orders for
// oneself or another person moving on one state per detail poll with a driver assigned, cancel, payment, my orders,
// buying a card pack).
package com.renlenix.fulema.server;

import java.util.*;

import static com.renlenix.fulema.server.Common.*;
import static com.renlenix.fulema.server.StandInServer.*;
import static com.renlenix.fulema.server.Store.*;

/**
 * Handles the driving routes under "driving.Index/", plus one payment route and one card-pack
 * route, using rows in the request's store: the first "driving" config row, "drivers", "coupons",
 * and "orders" of service type 6. An order starts at current_type 10. The first drivingOrderDetail
 * poll only sets its "seen" flag, and each later poll moves it one step along FLOW. The move to 11
 * takes the nearest idle driver; if none is free, the order stays at 10 and is tried again on the
 * next poll. The move to 2 prices the order from the config and the t21 and t3 timestamps.
 * Cancelling frees the driver while the order is at 10, 11 or 21, and a successful payment at 2
 * sets 6 and frees the driver too.
 */
class Driving {
    static final String P = "driving.Index/";
    /** current_type in the order an order goes: waiting for a driver, taken, driver at the start, driving, to pay. */
    static final List<Long> FLOW = Arrays.asList(10L, 11L, 21L, 3L, 2L);
    static final Map<Long, String[]> MSG = new HashMap<>();

    static {
        MSG.put(10L, new String[]{"等待接单", "正在为您呼叫附近的代驾司机，请耐心等待"});
        MSG.put(11L, new String[]{"司机已接单", "司机正在赶来，请在出发地等候"});
        MSG.put(21L, new String[]{"司机已到达", "司机已到达出发地，请尽快与司机汇合"});
        MSG.put(3L, new String[]{"服务中", "司机正在为您代驾，请系好安全带"});
        MSG.put(2L, new String[]{"已到达目的地", "请支付本次代驾费用"});
        MSG.put(6L, new String[]{"订单已完成", "感谢您使用代驾服务"});
        MSG.put(0L, new String[]{"订单已取消", "您的代驾订单已取消"});
    }

    static void routes() {
        on(P + "index", r -> {
            int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            List<Object> packs = new ArrayList<>();
            for (Map<String, Object> c : packs(r))
                packs.add(m("id", s(c.get("id")), "title", c.get("title"), "img", c.get("img"), "money", s(c.get("original_price")), "original_price", s(c.get("price_before"))));
            return m("date_time", h < 12 ? "上午" : h < 18 ? "下午" : "晚上", "my_order_num", mine(r).stream().filter(o -> FLOW.contains(cur(o))).count(),
                    "d_coupon_list", packs, "show_btn", mine(r).isEmpty() ? 1 : 0, "btn_img", conf(r).get("btn_img"));
        });
        on(P + "getNearDriver", r -> {
            double lat = num(r.p("lat")), lng = num(r.p("lng"));
            List<Map<String, Object>> d = idle(r, lat, lng);
            return d.isEmpty() ? m("code", 2, "near_driver", "附近暂无空闲司机，请稍后再试")
                    : m("code", 1, "near_driver", "附近有" + d.size() + "位空闲司机，最近" + String.format("%.1f", dist(d.get(0), lat, lng)) + "公里");
        });
        on(P + "getOrderRoute", r -> {
            List<double[]> route = route(r.p("begin_lat"), r.p("begin_lng"), r.p("end_lat"), r.p("end_lng"));
            double fare = fare(r, km(route)), off = off(r);
            List<Object> poly = new ArrayList<>(), offers = new ArrayList<>();
            for (int i = 0; i < route.size(); i++)
                for (int k = 0; k < 2; k++) poly.add(i == 0 ? route.get(0)[k] : Math.round((route.get(i)[k] - route.get(i - 1)[k]) * 1e6) * 1.0);
            for (Map<String, Object> c : packs(r)) offers.add(m("img", c.get("img"), "money", s(c.get("original_price")), "original_price", s(c.get("price_before"))));
            return m("money", money(fare), "act_price", off > 0 ? money(fare - off) : "0", "msg", off > 0 ? "新用户首单立减" + s(off) + "元" : "",
                    "routes", one(m("polyline", poly)), "coupon", offers);
        });
        on(P + "putDrivingOrder", r -> {
            for (Map<String, Object> o : mine(r))
                if (FLOW.contains(cur(o))) {
                    Fail f = new Fail(DATA_ERROR, "您有进行中的代驾订单，请先完成");
                    f.data = o.get("order_on");
                    throw f;
                }
            long type = r.i("order_type", 1);
            if (type == 2 && (r.p("replace_name").isEmpty() || !r.p("replace_phone").matches("1\\d{10}"))) throw fail("请填写联系人姓名和正确的手机号");
            if (idle(r, num(r.p("begin_lat")), num(r.p("begin_lng"))).isEmpty()) throw fail("附近暂无空闲司机，请稍后再试");
            List<double[]> route = route(r.p("begin_lat"), r.p("begin_lng"), r.p("end_lat"), r.p("end_lng"));
            double km = km(route), off = off(r);
            Map<String, Object> g = m("id", conf(r).get("goods_id"), "title", "代驾服务", "goods_img", conf(r).get("btn_img"), "price", money(fare(r, km) - off));
            Object[] kv = {"current_type", 10L, "order_type", type, "km", km, "act_off", off, "ctime", System.currentTimeMillis() / 1000, "address", r.p("begin_address"),
                    "pay_view", m("address", m("begin_address_name", r.p("begin_address_name"), "begin_address", r.p("begin_address"), "end_address_name", r.p("end_address_name"), "end_address", r.p("end_address")))};
            Map<String, Object> o = order(r, 6, "", one(line(g, null, 1, false)), 0, kv);
            for (String k : new String[]{"begin_lat", "begin_lng", "begin_address_name", "begin_address", "end_lat", "end_lng", "end_address_name", "end_address", "replace_name", "replace_phone"})
                o.put(k, r.p(k));
            r.msg = "呼叫成功";
            return o.get("order_on");
        });
        on(P + "drivingOrderDetail", r -> {
            Map<String, Object> o = mine(r, r.p("order_on"));
            int i = FLOW.indexOf(cur(o));
            if (i >= 0 && i < FLOW.size() - 1 && Boolean.TRUE.equals(o.get("seen"))) step(r, o, FLOW.get(i + 1));
            o.put("seen", true);
            return detail(r, o);
        });
        on(P + "cancelOrder", r -> {
            Map<String, Object> o = mine(r, r.p("order_on"));
            if (!cancellable(cur(o))) throw fail("订单当前不能取消");
            free(r, o);
            o.put("current_type", 0L);
            o.put("status", -1L);
            r.msg = "订单已取消";
            return new ArrayList<>();
        });
        on("payment/drivingOrderPay", r -> {
            Map<String, Object> o = mine(r, r.p("order_on"));
            if (cur(o) != 2) throw fail("订单当前不能支付");
            Object a = pay(r, o, false);
            if (num(o.get("is_pay")) == 1) {
                o.put("current_type", 6L);
                free(r, o);
            }
            return a;
        });
        on(P + "myOrderList", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : mine(r))
                l.add(0, m("order_on", o.get("order_on"), "order_type", o.get("order_type"), "current_type", cur(o), "create_time", o.get("ctime"),
                        "begin_address_name", o.get("begin_address_name"), "end_address_name", o.get("end_address_name"), "amount_price", o.get("amount_price")));
            return page(r, l);
        });
        on("Coupon/buyCoupon", r -> {
            Map<String, Object> c = get(r, "coupons", "id", r.p("coupon_id"), "卡券不存在");
            if (!packs(r).contains(c)) throw fail("卡券不存在");
            Map<String, Object> g = m("id", c.get("id"), "title", c.get("title"), "goods_img", c.get("img"), "price", c.get("original_price"));
            Map<String, Object> o = order(r, 20, "", one(line(g, null, 1, false)), 0, "coupon_id", c.get("id"), "buy_num", 1L);
            Object a = pay(r, o, true);
            if (num(o.get("is_pay")) == 1) r.msg = "购买成功，卡券已放入卡包";
            return a;
        });
    }

    static Map<String, Object> conf(Req r) {
        return r.store.rows("driving").get(0);
    }

    /** The driving card packs on sale. */
    static List<Map<String, Object>> packs(Req r) {
        return rows(r, "coupons", c -> eq(c.get("service_type"), 6));
    }

    static List<Map<String, Object>> mine(Req r) {
        Object uid = r.user().get("id");
        return rows(r, "orders", o -> eq(o.get("uid"), uid) && eq(o.get("service_type"), 6));
    }

    static Map<String, Object> mine(Req r, String on) {
        Map<String, Object> o = myOrder(r, on);
        if (!eq(o.get("service_type"), 6)) throw fail("订单不存在");
        return o;
    }

    static long cur(Map<String, Object> o) {
        return (long) num(o.get("current_type"));
    }

    /** Until the drive starts. */
    static boolean cancellable(long t) {
        int i = FLOW.indexOf(t);
        return i >= 0 && i <= 2;
    }

    /** The first-order discount of a user without driving orders. */
    static double off(Req r) {
        return mine(r).isEmpty() ? num(conf(r).get("first_off")) : 0;
    }

    static double dist(Map<String, Object> d, double lat, double lng) {
        return Home.km(lat, lng, num(d.get("lat")), num(d.get("lng")));
    }

    /** Free drivers within ring_km of the point, nearest first. */
    static List<Map<String, Object>> idle(Req r, double lat, double lng) {
        List<Map<String, Object>> l = rows(r, "drivers", d -> !Boolean.TRUE.equals(d.get("busy")) && dist(d, lat, lng) <= num(conf(r).get("ring_km")));
        l.sort(Comparator.comparingDouble(d -> dist(d, lat, lng)));
        return l;
    }

    static void free(Req r, Map<String, Object> o) {
        Map<String, Object> d = r.store.row("drivers", "id", o.get("driver_id"));
        if (d != null) d.put("busy", false);
    }

    /** The road from start to end: along the latitude first, then along the longitude (9 points). */
    static List<double[]> route(Object bLat, Object bLng, Object eLat, Object eLng) {
        double a = num(bLat), b = num(bLng), c = num(eLat), d = num(eLng);
        List<double[]> l = new ArrayList<>();
        for (int i = 0; i <= 4; i++) l.add(new double[]{a + (c - a) * i / 4, b});
        for (int i = 1; i <= 4; i++) l.add(new double[]{c, b + (d - b) * i / 4});
        return l;
    }

    static double km(List<double[]> route) {
        double km = 0;
        for (int i = 1; i < route.size(); i++) km += Home.km(route.get(i - 1)[0], route.get(i - 1)[1], route.get(i)[0], route.get(i)[1]);
        return Math.round(km * 10) / 10.0;
    }

    /** Start price for start_km, then km_money a started kilometre. */
    static double fare(Req r, double km) {
        return num(conf(r).get("start_money")) + Math.max(0, Math.ceil(km - num(conf(r).get("start_km")))) * num(conf(r).get("km_money"));
    }

    /** Moves the order on: a driver takes it (none free: it waits), arrives, drives, reaches the end and prices it (started minutes of waiting and driving past the free ones). */
    static void step(Req r, Map<String, Object> o, long next) {
        long now = System.currentTimeMillis() / 1000;
        if (next == 11) {
            List<Map<String, Object>> d = idle(r, num(o.get("begin_lat")), num(o.get("begin_lng")));
            if (d.isEmpty()) return;
            d.get(0).put("busy", true);
            o.put("driver_id", d.get(0).get("id"));
        }
        o.put("t" + next, now);
        if (next == 2) {
            Map<String, Object> c = conf(r);
            double extra = Math.max(0, Math.ceil(num(o.get("km")) - num(c.get("start_km")))) * num(c.get("km_money")),
                    wait = Math.max(0, Math.ceil((num(o.get("t3")) - num(o.get("t21"))) / 60) - num(c.get("free_wait"))) * num(c.get("wait_money")),
                    ride = Math.max(0, Math.ceil((now - num(o.get("t3"))) / 60) - num(c.get("free_ride"))) * num(c.get("ride_money"));
            Map<String, Object> price = m("start_money", fee(num(c.get("start_money"))), "out_free_mileage_money", fee(extra),
                    "out_free_wait_time_money", fee(wait), "out_order_time_money", fee(ride));
            maps(o.get("goods")).get(0).put("goods_price", money(num(c.get("start_money")) + extra + wait + ride - num(o.get("act_off"))));
            reprice(o);
            map(o.get("pay_view")).put("price", price);
        }
        o.put("current_type", next);
        o.put("seen", false);
    }

    static String fee(double d) {
        return d < 0.005 ? "0" : money(d);
    }

    /** The order as DrivingOrderDetailModel reads it: the driver heads to the start, then drives along the route to the end (no driver shown once done). */
    static Map<String, Object> detail(Req r, Map<String, Object> o) {
        long t = cur(o);
        Map<String, Object> d = map(r.store.row("drivers", "id", o.get("driver_id")));
        List<double[]> route = route(o.get("begin_lat"), o.get("begin_lng"), o.get("end_lat"), o.get("end_lng"));
        double[] at = t == 11 ? new double[]{num(d.get("lat")), num(d.get("lng"))} : t == 21 ? route.get(0) : t == 3 ? route.get(4) : route.get(8),
                to = t == 11 ? route.get(0) : route.get(8);
        double km = Home.km(at[0], at[1], to[0], to[1]);
        List<Object> pts = new ArrayList<>();
        for (double[] p : route) pts.add(m("lat", p[0], "lng", p[1]));
        String[] msg = MSG.get(t);
        Map<String, Object> info = m("order_on", o.get("order_on"), "service_type", "6", "current_type", t, "cancel_btn", cancellable(t) ? 1 : 0,
                "create_time", o.get("ctime"), "amount_price", o.get("amount_price"), "msg", m("title", msg[0], "content", t == 2 ? msg[1] + o.get("amount_price") + "元" : msg[1]),
                "driver_name", d.get("name"), "driver_phone", d.get("phone"), "driver_head_img_url", d.get("head_img"), "driver_time", s(d.get("years")), "driver_star_point", s(d.get("star")));
        for (String k : new String[]{"begin_address_name", "begin_lat", "begin_lng", "end_address_name", "end_lat", "end_lng"}) info.put(k, o.get(k));
        return m("order_info", info, "route", pts, "price", map(o.get("pay_view")).get("price"),
                "driver_location", d.isEmpty() || t == 0 || t == 6 ? null : m("lat", s(at[0]), "lng", s(at[1]), "distance", String.format("%.1f", km), "duration", s(Math.round(km * 2))));
    }
}
