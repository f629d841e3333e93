// Stand-in for the app's backend: stores (store detail, filtered store list, sharing) and the generic merchant's goods,
// bought and paid in one step.
package com.renlenix.fulema.server;

import java.util.*;

import static com.renlenix.fulema.server.Common.*;
import static com.renlenix.fulema.server.StandInServer.*;
import static com.renlenix.fulema.server.Store.*;

class Merchant {
    static void routes() {
        on("business/businessInfo", r -> {
            Map<String, Object> d = biz(r, get(r, "business", "id", r.p("id"), "店铺不存在"));
            List<Object> types = new ArrayList<>();
            for (Map<String, Object> t : r.store.rows("laundry_types")) types.add(m("id", t.get("id"), "type_name", t.get("type_name")));
            d.put("goods_type_forapp", types);
            return d;
        });
        on("Business/businessList", r -> {
            String ds = r.p("direct_store"), t = r.p("type");
            List<Map<String, Object>> l = near(r, rows(r, "business", b -> (r.p("cityId").isEmpty() || eq(b.get("city_id"), r.p("cityId")))
                    && any(r.p("countryId"), b.get("town_id")) && s(b.get("name")).contains(r.p("name"))
                    && (ds.equals("1") ? eq(b.get("type"), 7) : ds.equals("2") ? b.containsKey("center")
                    : (any(t, b.get("type")) || t.equals("1") && eq(b.get("type"), 7)) && (!ds.matches("[456]") || eq(b.getOrDefault("direct_store", 1), ds.charAt(0) - '3')))));
            if (r.i("range", 0) > 0) l.sort(Comparator.comparingDouble(d -> -num(d.get(r.i("range", 0) == 1 ? "sales" : "star_n"))));
            return page(r, l);
        });
        on("user/userShare", Common::share);
        on("goods_business/goodList", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> g : rows(r, "goods", g -> eq(g.get("bid"), r.p("business_id")) && num(g.get("status")) == 1))
                l.add(m("id", s(g.get("id")), "good", gv(g)));
            return l;
        });
        on("goods_business/getBusinessGoods", r -> {
            Map<String, Object> g = good(r, r.p("id")), b = map(r.store.row("business", "id", g.get("bid")));
            return m("id", s(g.get("id")), "good_profile", gv(g), "coupon", cardViews(r, g.get("service_type")), "coin", coins(r.user()),
                    "bus_profile", m("name", b.get("name"), "logo", b.get("logo"), "address", b.get("address"), "business_hours", b.get("business_hours")));
        });
        on("order/goOrder", r -> {
            Map<String, Object> g = good(r, r.p("gb_id"));
            Map<String, Object> o = order(r, g.get("service_type"), g.get("bid"), one(line(g, null, 1, false)), 0, "remark", r.p("remark"));
            return pay(r, o, false);
        });
    }
}
