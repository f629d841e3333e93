// Stand-in for the app's backend: goods by tag and the shopping cart (Cart tab and the add-to-cart buttons).
package com.renlenix.fulema.server;

import java.text.SimpleDateFormat;
import java.util.*;

import static com.renlenix.fulema.server.Common.*;
import static com.renlenix.fulema.server.StandInServer.*;
import static com.renlenix.fulema.server.Store.*;

class Shop {
    @SuppressWarnings("unchecked")
    static void routes() {
        on("cake/getGoodsFromTag", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> g : goods(r, 12, g -> list(g.get("tags")).contains(r.p("tag"))))
                l.add(m("id", g.get("id"), "title", g.get("title"), "goods_img", g.get("goods_img"), "goods_price", g.get("price")));
            return l;
        });
        on("order_shop_cart/addGoodsToCart", r -> {
            Object uid = r.user().get("id");
            Map<String, Object> g = r.store.row("goods", "id", r.p("goods_id"));
            if (g == null || num(g.get("status")) != 1) throw fail("商品已下架");
            int n = Math.max(1, r.i("goods_num", 1));
            r.msg = "加入购物车成功";
            for (Map<String, Object> c : r.store.rows("cart"))
                if (s(c.get("uid")).equals(s(uid)) && s(c.get("goods_id")).equals(r.p("goods_id")) && s(c.get("attr_id")).equals(r.p("attr_id"))) {
                    c.put("goods_num", (long) num(c.get("goods_num")) + n);
                    return new ArrayList<>();
                }
            // priced as the order will price the line: the spec or goods price, less the activity when the app sent its id
            r.store.insert("cart", m("uid", uid, "goods_id", g.get("id"), "goods_num", (long) n,
                    "goods_price", line(g, attr(g, r.p("attr_id")), n, joins(g, r.p("activity_id"))).get("goods_price"), "attr_id", r.p("attr_id"), "attr_name", r.p("attr_name"),
                    "goods_tag", r.p("goods_tag"), "pack_money", r.p("pack_money"), "address_id", r.p("address_id"), "service_begin_time", r.p("service_begin_time"),
                    "night_service_money", r.p("service_night_money"), "activity_id", r.i("activity_id", 0),
                    "create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
            return new ArrayList<>();
        });
        on("order_shop_cart/lookGoodsFromCart", r -> {
            Object uid = r.user().get("id");
            List<Object> eat = new ArrayList<>(), lose = new ArrayList<>();
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> c : r.store.rows("cart")) {
                if (!s(c.get("uid")).equals(s(uid))) continue;
                Map<String, Object> g = r.store.row("goods", "id", c.get("goods_id")), d = item(c, g);
                String type = s(d.get("service_type"));
                if (g == null || num(g.get("status")) != 1) lose.add(m("id", c.get("id"), "goods_title", d.get("goods_title"), "goods_img", d.get("goods_img"), "service_type", type));
                else if (num(g.get("is_eatin")) == 1) eat.add(d);
                else {
                    Map<String, Object> t = r.store.row("service_types", "id", type);
                    groups.computeIfAbsent(type, k -> m("service_type", k, "service_type_name", t == null ? "" : t.get("name"), "list", new ArrayList<>()));
                    ((List<Object>) groups.get(type).get("list")).add(d);
                }
            }
            return m("cake_eat", eat, "cart_lists", new ArrayList<>(groups.values()), "lose_good", lose, "tableware_money", s(r.store.rows("config").get(0).get("tableware_money")));
        });
        on("order_shop_cart/getCarNum", r -> {
            Object uid = r.user().get("id");
            long n = 0;
            for (Map<String, Object> c : r.store.rows("cart")) {
                Map<String, Object> g = r.store.row("goods", "id", c.get("goods_id"));
                if (s(c.get("uid")).equals(s(uid)) && g != null && num(g.get("status")) == 1) n += (long) num(c.get("goods_num"));
            }
            return String.valueOf(n);
        });
        on("order_shop_cart/editCartGoodsNum", r -> {
            Map<String, Object> c = cartRow(r, r.p("id"));
            if (r.i("goods_num", 0) < 1) throw fail("商品数量不能少于1件");
            c.put("goods_num", (long) r.i("goods_num", 1));
            return new ArrayList<>();
        });
        on("order_shop_cart/delGoodsFromCart", r -> {
            for (String id : r.all("id[]")) r.store.rows("cart").remove(cartRow(r, id));
            r.msg = "删除成功";
            return new ArrayList<>();
        });
    }

    static Map<String, Object> cartRow(StandInServer.Req r, String id) {
        Map<String, Object> c = r.store.row("cart", "id", id);
        if (c == null || !s(c.get("uid")).equals(s(r.user().get("id")))) throw fail("购物车中没有该商品");
        return c;
    }

    /** A cart row as the app's CarModel list item, with the goods' title, picture and type. */
    static Map<String, Object> item(Map<String, Object> c, Map<String, Object> g) {
        Map<String, Object> d = new LinkedHashMap<>(c);
        if (g == null) g = new HashMap<>();
        d.put("uid", s(c.get("uid")));
        d.put("goods_id", s(c.get("goods_id")));
        d.put("goods_num", s(c.get("goods_num")));
        d.put("goods_price", s(c.get("goods_price")));
        d.put("goods_title", g.get("title"));
        d.put("goods_img", g.get("goods_img"));
        d.put("service_type", s(g.get("service_type")));
        d.put("goods_type", s(g.get("goods_type")));
        d.put("goods_status", s(g.get("status")));
        d.put("advance_times", (long) num(g.get("advance_times")));
        d.put("is_eatin", (long) num(g.get("is_eatin")));
        d.put("show_num", !Boolean.FALSE.equals(g.get("show_num")));
        return d;
    }
}
