// Stand-in for the app's backend: cakes (types, tags, new and activity goods, search, detail with specs, nearest shop,
// delivery fee inside the ring, buy-now and cart orders; the cart order is shared with flowers and cleaning).
package com.renlenix.fulema.server;

import java.util.*;
import java.util.function.Predicate;

import static com.renlenix.fulema.server.Common.*;
import static com.renlenix.fulema.server.StandInServer.*;
import static com.renlenix.fulema.server.Store.*;

class Cake {
    static void routes() {
        on("cake/cakeIndex", r -> m("cake_type", r.store.rows("cake_types"), "tags", cfg(r, "cake_tags")));
        on("cake/cakeType", r -> r.store.rows("cake_types"));
        on("cake/newGoodsLists", r -> few(r, g -> num(g.get("is_new")) == 1));
        on("cake/actGoodsLists", r -> few(r, g -> off(g) > 0));
        on("cake/getCakeGoodsFromComment", r -> {
            List<Map<String, Object>> l = goods(r, 12, g -> !comments(r, g.get("id")).isEmpty());
            l.sort(Comparator.comparingInt(g -> -comments(r, g.get("id")).size()));
            return page(r, gvs(l));
        });
        on("cake/searchCakeList", r -> page(r, gvs(goods(r, 12, g -> kw(r.p("keywords")).test(g)
                && any(r.p("typeid"), g.get("type")) && (r.p("tag").isEmpty() || list(g.get("tags")).contains(r.p("tag")))))));
        on("cake/cakeDetail", r -> {
            Map<String, Object> g = good(r, r.p("id"));
            List<Object> at = new ArrayList<>(), cs = comments(r, g.get("id"));
            Map<String, Object> act = map(g.get("act"));
            for (Map<String, Object> a : attrs(g))
                at.add(m("id", s(a.get("id")), "goods_id", s(g.get("id")), "attr_name", a.get("attr_name"), "attr_money", s(a.get("attr_money")),
                        "stock_num", (long) num(a.get("stock_num")), "pack_money", s(a.getOrDefault("pack_money", "0")), "act_type", off(g) > 0 ? 1 : 3,
                        "act_price", money(num(a.get("attr_money")) - off(g)), "act_name1", s(act.get("name")), "act_name2", off(g) > 0 ? "立减" + money(off(g)) + "元" : ""));
            return m("activity_id", (long) num(act.get("id")), "detail", gv(g), "goods_attr", at, "desc_tag", list(g.get("fill")), "slide_img", gv(g).get("slide_img"),
                    "comment_list", top(cs, 2), "comment_num", s(cs.size()), "tableware_money", s(cfg(r, "tableware_money")));
        });
        on("cake/getCakeBus", r -> shop(r, 12));
        on("cake/get_cake_distribution_money", r -> fee(r, 12, r.p("cake_price")));
        on("Order/addCakeOrder", r -> {
            Map<String, Object> g = good(r, r.p("goods_id")), a = attr(g, r.p("attr_id"));
            if (a == null) throw fail("请选择规格");
            int n = r.i("buy_num", 0);
            if (n > num(a.get("stock_num"))) throw fail("已到达最大库存");
            Map<String, Object> l = line(g, a, n, joins(g, r.p("activity_id")));
            l.put("goods_tag", r.p("goods_tag"));
            double pack = num(a.get("pack_money")) * n;
            return placed(r, 12, one(l), pack, num(l.get("goods_price")) * n);
        });
        on("order/AddOrderFromShopCart", r -> {
            Object uid = r.user().get("id");
            List<Map<String, Object>> lines = new ArrayList<>(), used = new ArrayList<>();
            double pack = 0, sum = 0;
            for (Object it : list(Json.parse(r.p("goods")))) {
                Map<String, Object> c = r.store.row("cart", "id", map(it).get("id")), g = c == null ? null : r.store.row("goods", "id", c.get("goods_id"));
                if (c == null || !eq(c.get("uid"), uid)) throw fail("购物车中没有该商品");
                if (g == null || num(g.get("status")) != 1) throw fail("商品已下架");
                Map<String, Object> a = attr(g, s(c.get("attr_id"))), l = line(g, a, (int) num(c.get("goods_num")), joins(g, c.get("activity_id")));
                l.put("goods_tag", s(c.get("goods_tag")));
                l.put("service_begin_time", secs(s(c.get("service_begin_time"))));
                l.put("night_service_money", s(c.get("night_service_money")));
                pack += num(c.get("pack_money")) * num(c.get("goods_num"));
                sum += num(l.get("goods_price")) * num(c.get("goods_num")) + num(c.get("night_service_money"));
                lines.add(l);
                used.add(c);
            }
            if (r.p("user_address_id").isEmpty() && !used.isEmpty()) r.params.put("user_address_id", one(s(used.get(0).get("address_id"))));
            Object on = placed(r, r.p("service_type"), lines, pack, sum);
            r.store.rows("cart").removeAll(used);
            return on;
        });
    }

    /** Cake goods of the kind: the first four as {goods: [...]}, or with a page {goods: {data: [...]}}. */
    static Object few(Req r, Predicate<Map<String, Object>> p) {
        List<Object> l = gvs(goods(r, 12, g -> p.test(g)));
        return m("goods", r.p("page").isEmpty() ? top(l, 4) : page(r, l));
    }

    /** The nearest shop of the service type to the request's lat/lng. */
    static Map<String, Object> shop(Req r, int type) {
        List<Map<String, Object>> l = near(r, rows(r, "business", b -> eq(b.get("type"), type)));
        if (l.isEmpty()) throw fail("附近暂无门店");
        return l.get(0);
    }

    /** Delivery fee to lat/lng from the nearest shop: free from free_ship, refused beyond ring_km. */
    static String fee(Req r, int type, String price) {
        if (num(shop(r, type).get("juli")) > num(cfg(r, "ring_km"))) throw fail("请选择三环里的收货地址");
        return money(num(price) >= num(cfg(r, "free_ship")) ? 0 : num(cfg(r, "ship_money")));
    }

    /**
     * Places a cake, flower or cleaning order of the lines: goods + pack money + tableware (cakes) + the delivery fee
     * recomputed for the address when distribution_type is 1 (delivery); answers the order number.
     */
    static Object placed(Req r, Object st, List<Map<String, Object>> lines, double pack, double sum) {
        double ware = num(cfg(r, "tableware_money")) * r.i("tableware_num", 0), ship = 0;
        boolean send = eq(st, 13) || eq(st, 12) && r.p("distribution_type").equals("1");
        if (send) {
            Map<String, Object> a = address(r, r.p("user_address_id"));
            r.params.put("lat", Collections.singletonList(s(a.get("latitude"))));
            r.params.put("lng", Collections.singletonList(s(a.get("longitude"))));
            ship = num(fee(r, eq(st, 13) ? 13 : 12, money(sum)));
        }
        if (!eq(st, 8) && r.p("service_begin_time").isEmpty()) throw fail("请选择配送时间");
        Map<String, Object> o = order(r, st, r.p("bid"), lines, pack + ship + (eq(st, 12) ? ware : 0) + sum - sumOf(lines), "remark", r.p("remark"), "message", r.p("message"),
                "distribution_type", r.p("distribution_type"), "distribution_money", money(ship), "pack_money", money(pack), "tableware_money", money(eq(st, 12) ? ware : 0),
                "service_begin_time", r.p("service_begin_time"));
        if (send || eq(st, 8)) deliver(r, o, r.p("user_address_id"));
        for (Map<String, Object> l : lines) if (num(l.get("service_begin_time")) == 0) l.put("service_begin_time", secs(r.p("service_begin_time")));
        return o.get("order_on");
    }

    static double sumOf(List<Map<String, Object>> lines) {
        double s = 0;
        for (Map<String, Object> l : lines) s += num(l.get("goods_price")) * num(l.get("goods_num"));
        return s;
    }
}
