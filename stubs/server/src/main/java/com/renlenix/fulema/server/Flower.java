// Stand-in for the app's backend: flowers (home blocks, filter groups, filtered and sorted list, hot and Korean
// bouquets, detail, delivery fee, buy-now orders).
package com.renlenix.fulema.server;

import java.util.*;

import static com.renlenix.fulema.server.Common.*;
import static com.renlenix.fulema.server.StandInServer.*;
import static com.renlenix.fulema.server.Store.*;

class Flower {
    static final String[] CODES = {"give_who", "use_where", "goods_style", "main_flower", "flower_num", "flower_color"};

    static void routes() {
        on("Flower/index", r -> m("advert", rows(r, "adverts", a -> eq(a.get("typeid"), "flower")), "keyword", cfg(r, "flower_keywords"),
                "goods_type", r.store.rows("flower_types"), "give_who", rows(r, "flower_tags", t -> eq(t.get("code"), "give_who")),
                "hot_goods", gvs(tagged(r, "热卖")), "korean_goods", gvs(tagged(r, "韩式"))));
        on("Flower/type", r -> {
            List<Object> l = new ArrayList<>();
            List<Object> types = new ArrayList<>();
            for (Map<String, Object> t : r.store.rows("flower_types")) types.add(m("id", s(t.get("id")), "tag_name", t.get("type_name"), "select", false));
            l.add(m("code", "goods_type", "name", "鲜花分类", "data", types));
            for (String c : CODES) {
                List<Map<String, Object>> tags = rows(r, "flower_tags", t -> eq(t.get("code"), c));
                if (!tags.isEmpty()) l.add(m("code", c, "name", tags.get(0).get("group"), "data", tags));
            }
            return l;
        });
        on("Flower/getFlowerList", r -> {
            List<Map<String, Object>> l = rows(r, "goods", g -> {
                if (!eq(g.get("service_type"), 13) || num(g.get("status")) != 1 || !any(r.p("goods_type"), g.get("type")) || !kw(r.p("keyword")).test(g)) return false;
                for (String c : CODES) if (!r.p(c).isEmpty() && list(g.get("ftags")).stream().noneMatch(x -> eq(x, r.p(c)))) return false;
                double p = num(g.get("price"));
                return p >= num(r.p("min_price")) && (num(r.p("max_price")) <= 0 || p <= num(r.p("max_price")));
            });
            String so = r.p("sort_order");
            if (!so.isEmpty() && !so.startsWith("sort"))
                l.sort(Comparator.comparingDouble(g -> num(g.get(so.startsWith("goods_price") ? "price" : "sale")) * (so.endsWith("desc") ? -1 : 1)));
            return page(r, gvs(l));
        });
        on("Flower/min_price_goods", r -> {
            List<Map<String, Object>> l = goods(r, 13, g -> true);
            l.sort(Comparator.comparingDouble(g -> num(g.get("price"))));
            return m("goods", gvs(top(l, 4)));
        });
        on("Flower/hot_goods", r -> gvs(tagged(r, "热卖")));
        on("Flower/korean_goods", r -> gvs(tagged(r, "韩式")));
        on("Flower/flowerDetail", r -> {
            Map<String, Object> g = good(r, r.p("id")), d = gv(g);
            List<Object> cs = comments(r, g.get("id")), hot = gvs(tagged(r, "热卖"));
            hot.removeIf(h -> eq(map(h).get("id"), g.get("id")));
            return m("detail", d, "slide_img", d.get("slide_img"), "hot_goods", hot, "comment_list", top(cs, 2), "comment_num", s(cs.size()));
        });
        on("Flower/get_flower_distribution_money", r -> Cake.fee(r, 13, r.p("flower_price")));
        on("Order/addFlowerOrder", r -> {
            Map<String, Object> g = good(r, r.p("goods_id")), l = line(g, null, r.i("buy_num", 0), joins(g, r.p("activity_id")));
            return Cake.placed(r, 13, one(l), 0, num(l.get("goods_price")) * num(l.get("goods_num")));
        });
    }

    static List<Map<String, Object>> tagged(Req r, String tag) {
        return goods(r, 13, g -> list(g.get("tags")).contains(tag));
    }
}
