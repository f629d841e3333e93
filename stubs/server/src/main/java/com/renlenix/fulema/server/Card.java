// Stand-in for the app's backend: the card shop (sections, cards by service, card detail, buying electronic or
// physical cards by balance or WeChat; paid cards go to the buyer's card pack).
package com.renlenix.fulema.server;

import java.util.*;

import static com.renlenix.fulema.server.Common.*;
import static com.renlenix.fulema.server.StandInServer.*;
import static com.renlenix.fulema.server.Store.*;

class Card {
    static void routes() {
        on("coupon/couponShop", r -> m("coin_coupon", shop(r, "2", ""), "all_type_coupon", shop(r, "4", ""), "team_type_coupon", shop(r, "5", "")));
        on("coupon/couponShopForService", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> t : r.store.rows("service_types"))
                if (!shop(r, "3", s(t.get("id"))).isEmpty()) l.add(m("id", s(t.get("id")), "name", t.get("name")));
            return l;
        });
        on("coupon/sellCouponFromType", r -> shop(r, "3", r.p("type_id")));
        on("coupon/couponShopMoreCoupon", r -> page(r, shop(r, r.p("type"), "")));
        on("coupon/couponDetail", r -> {
            Map<String, Object> c = get(r, "coupons", "id", r.p("coupon_id"), "卡券不存在"), t = map(r.store.row("service_types", "id", c.get("service_type")));
            return m("title", c.get("title"), "img", c.get("img"), "original_price", s(c.get("original_price")), "instructions", "购买后放入卡包，有效期" + s(c.get("valid_days")) + "天",
                    "use_goods", t.isEmpty() ? "平台通用" : "仅限" + t.get("name") + "服务使用", "use_rule", "每次消费可抵扣相应金额或次数，不找零、不兑现");
        });
        on("coupon/getCouponOrder", r -> {
            Map<String, Object> o = myOrder(r, r.p("order_on")), b = map(r.store.row("business", "id", o.get("pick_bid")));
            Map<String, Object> d = m("order_on", o.get("order_on"), "username", o.get("nickname"), "phone", o.get("phone"), "address", o.get("address"), "pick_business_name", b.get("name"));
            for (String k : new String[]{"type", "user_address_id", "receive_type", "buy_num", "check_bag", "pick_bid"}) d.put(k, (long) num(o.get(k)));
            return d;
        });
        on("coupon/toBuyCouponFromShop", r -> {
            Map<String, Object> c = get(r, "coupons", "id", r.p("coupon_id"), "卡券不存在"), o = r.p("order_on").isEmpty() ? null : myOrder(r, r.p("order_on"));
            int n = r.i("buy_num", 0), type = r.i("type", 1), way = r.i("receive_type", 0);
            if (n < 1) throw fail("数量低于范围");
            double extra = type == 2 ? (way == 1 ? 15 : 0) + (r.p("check_bag").equals("1") ? 5 : 0) : 0;
            if (type == 2 && way == 1) address(r, r.p("user_address_id"));
            else if (type == 2) get(r, "business", "id", r.p("pick_bid"), "请选择自取门店");
            Map<String, Object> g = m("id", c.get("id"), "title", c.get("title"), "goods_img", c.get("img"), "price", c.get("original_price"));
            Object[] kv = {"coupon_id", c.get("id"), "buy_num", (long) n, "type", (long) type, "receive_type", (long) way, "check_bag", r.p("check_bag"), "pick_bid", r.p("pick_bid")};
            if (o == null) o = order(r, 20, "", one(line(g, null, n, false)), extra, kv);
            else {
                o.put("goods", one(line(g, null, n, false)));
                for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
                o.put("fee", money(extra));
                reprice(o);
            }
            if (type == 2 && way == 1) deliver(r, o, r.p("user_address_id"));
            return pay(r, o, false);
        });
    }

    /** Cards on sale in the shop section (2 coin, 3 single service, 4 all services, 5 combined) for the service type ("" / "0" all). */
    static List<Object> shop(Req r, String section, String type) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> c : rows(r, "coupons", c -> eq(c.get("shop"), section) && any(type, c.get("service_type"))))
            l.add(m("coupon_id", s(c.get("id")), "title", c.get("title"), "img", c.get("img"), "original_price", s(c.get("original_price"))));
        return l;
    }
}
