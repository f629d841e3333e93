// Stand-in for the app's backend: laundry (price list by type, group-buy goods and their orders, door pickup,
// store pickup bookings, time slots, customer service, user addresses, content pages).
package com.renlenix.fulema.server;

import java.util.*;

import static com.renlenix.fulema.server.Common.*;
import static com.renlenix.fulema.server.StandInServer.*;
import static com.renlenix.fulema.server.Store.*;

class Laundry {
    static void routes() {
        on("wisdom_laundry/index", r -> m("goods_type", r.store.rows("laundry_types"), "wisdom_laundry_center", rows(r, "adverts", a -> eq(a.get("typeid"), "laundry_center"))));
        on("wisdom_laundry/getGoodsList", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> t : r.store.rows("laundry_types"))
                l.add(m("id", t.get("id"), "type_name", t.get("type_name"), "goods", gvs(rows(r, "goods", g -> eq(g.get("service_type"), 1) && eq(g.get("type"), t.get("id")) && num(g.get("status")) == 1))));
            return l;
        });
        on("wisdom_laundry/getWashingGroupGoodsList", r -> gvs(goods(r, 7, g -> true)));
        on("Good/getGoodsListFromType", r -> {
            String st = r.p("service_type").isEmpty() ? "1" : r.p("service_type");
            return page(r, gvs(rows(r, "goods", g -> eq(g.get("service_type"), st) && any(r.p("goods_type"), g.get("type")) && num(g.get("status")) == 1)));
        });
        on("wisdom_laundry/getGoodeDetail", r -> {
            Map<String, Object> g = good(r, r.p("id")), d = gv(g);
            d.put("type_name", map(r.store.row("laundry_types", "id", g.get("type"))).getOrDefault("type_name", ""));
            d.put("fine_wash_price_max", d.get("fine_wash_price"));
            d.put("luxury_wash_price_max", d.get("luxury_wash_price"));
            d.put("xcx_share_url", "pages/goods/detail?id=" + g.get("id"));
            return d;
        });
        on("Index/RetMessage", r -> {
            r.user();
            String[] h = s(cfg(r, "door_hours")).split("-");
            String t = fmt("HH:mm", new Date());
            return t.compareTo(h[0]) >= 0 && t.compareTo(h[1]) < 0 ? m("code", 2, "content", "") : m("code", 1, "content", cfg(r, "door_closed_img"));
        });
        on("service/contactService", r -> {
            List<Object> t = new ArrayList<>();
            for (Map<String, Object> x : rows(r, "service_types", x -> s(x.get("from")).contains("app")))
                t.add(m("id", x.get("id"), "name", x.get("name"), "thumb_image", x.get("thumb_image")));
            return m("question", r.store.rows("questions"), "service_type", t, "web_kefu_tel", cfg(r, "tel"));
        });
        on("wisdom_laundry/availableTimeSlot", r -> slots(3));
        on("cms_column/getContentDetail", r -> content(r, r.p("id")));
        on("user/getUserAddress", r -> {
            Object uid = r.user().get("id");
            List<Map<String, Object>> l = rows(r, "addresses", a -> eq(a.get("uid"), uid));
            l.sort(Comparator.comparingDouble(a -> num(a.get("status")))); // the default (status 0) first
            return l;
        });
        on("store_reserve/nearbyStoreLaundryT", r -> {
            get(r, "business", "id", r.p("bid"), "店铺不存在");
            if (r.i("clothesNum", 0) < 1) throw fail("请填写衣物数量");
            reserve(r, "laundry", "username", "phone", "address", "bid", "type", "clothesNum", "desc", "appointmentDay", "appointmentHour");
            r.msg = "预约成功，请等待门店上门取衣";
            return new ArrayList<>();
        });
        on("wisdom_laundry/pickUpClothesT", r -> {
            int n = r.i("clothesNum", 0);
            if (n < 1) throw fail("请选择衣服数量");
            if (r.p("address").isEmpty()) throw fail("请选择地址信息");
            order(r, 1, "", one(line(m("id", 0, "title", "上门收衣", "goods_img", "", "price", 0), null, n, false)),
                    num(r.p("amount_price")), "address", r.p("address"), "nickname", r.p("username"), "phone", r.p("phone"), "remark", r.p("desc"),
                    "extend", m("appointmentDay", r.p("appointmentDay"), "appointmentHour", r.p("appointmentHour")));
            r.msg = "预约成功，请等待上门收衣";
            return m();
        });
        on("wisdom_laundry/addOrderT", r -> {
            Map<String, Object> g = good(r, r.p("goods_id"));
            Map<String, Object> o = order(r, g.get("service_type"), "", one(line(g, null, r.i("goods_num", 0), false)), 0,
                    "remark", r.p("remark"), "extend", ext(r), "source_type", 8);
            return m("order_on", o.get("order_on"));
        });
        on("wisdom_laundry/updateGroupOrderT", r -> {
            Map<String, Object> o = myOrder(r, r.p("order_on"));
            if (num(o.get("is_pay")) == 1) throw fail("订单已支付，不能修改");
            for (String k : EXT) if (!r.p(k).isEmpty()) map(o.get("extend")).put(k, r.p(k));
            r.msg = "修改成功";
            return new ArrayList<>();
        });
    }

    /** Keys of a group laundry order's extend; the pay screen's update sends only the changed ones. */
    static final String[] EXT = {"take_name", "take_phone", "take_address", "send_name", "send_phone", "send_address", "appointmentDay", "appointmentHour"};

    /** The pickup (take) and delivery (send) contacts and the booked time of a group laundry order. */
    static Map<String, Object> ext(Req r) {
        Map<String, Object> e = new LinkedHashMap<>();
        for (String k : EXT) {
            if (r.p(k).isEmpty()) throw fail(k.startsWith("take") ? "请选择取衣地址" : k.startsWith("send") ? "请选择收衣地址" : "请选择预约取件时间");
            e.put(k, r.p(k));
        }
        return e;
    }

    /** Stores a booking of the given kind for the user with the named request fields. */
    static Map<String, Object> reserve(Req r, String kind, String... keys) {
        Map<String, Object> x = m("kind", kind, "uid", r.user().get("id"), "status", 1, "create_time", now());
        for (String k : keys) x.put(k, r.p(k));
        return r.store.insert("reserves", x);
    }
}
