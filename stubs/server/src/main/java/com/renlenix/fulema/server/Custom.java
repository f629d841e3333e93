// Stand-in for the app's backend: custom home furnishing (types, hot / new / cheapest goods, goods by type, detail with
// specs, personal and company customisation requests, store appointments).
package com.renlenix.fulema.server;

import java.util.*;

import static com.renlenix.fulema.server.Common.*;
import static com.renlenix.fulema.server.StandInServer.*;
import static com.renlenix.fulema.server.Store.*;

class Custom {
    static final String P = "network.personal_tailor/";

    static void routes() {
        on(P + "getGoodsType", r -> r.store.rows("custom_types"));
        on(P + "getHotGoods", r -> {
            List<Map<String, Object>> l = goods(r, 15, g -> true);
            l.sort(Comparator.comparingDouble(g -> -num(g.get("sale"))));
            return page(r, gvs(l));
        });
        on(P + "minGoods", r -> {
            List<Map<String, Object>> l = goods(r, 15, g -> true);
            l.sort(Comparator.comparingDouble(g -> num(g.get("price"))));
            return m("goods", gvs(top(l, 4)));
        });
        on(P + "newGoodsList", r -> page(r, gvs(goods(r, 15, g -> num(g.get("is_new")) == 1))));
        on(P + "getGoodsFromType", r -> page(r, gvs(rows(r, "goods", g -> eq(g.get("service_type"), 15) && num(g.get("status")) == 1
                && any(r.p("type_id"), g.get("type")) && kw(r.p("keyword")).test(g)))));
        on(P + "getGoodsInfo", r -> {
            Map<String, Object> g = good(r, r.p("goods_id")), act = map(g.get("act"));
            List<Object> at = new ArrayList<>();
            for (Map<String, Object> a : attrs(g))
                at.add(m("id", s(a.get("id")), "attr_name", a.get("attr_name"), "attr_money", s(a.get("attr_money")), "is_act", off(g) > 0 ? 1 : 0,
                        "act_id", (long) num(act.get("id")), "act_name", s(act.get("name")), "act_price", money(num(a.get("attr_money")) - off(g))));
            return m("detail", gv(g), "goods_attr", at);
        });
        on(P + "privateReserve", r -> request(r, "private", "attr_id", "name", "tel", "province_id", "city_id", "county_id", "address", "desc", "activity_id"));
        on(P + "companyReserve", r -> {
            if (r.p("company_name").isEmpty()) throw fail("请输入公司名称");
            if (r.p("quantity").isEmpty()) throw fail("请输入数量");
            return request(r, "company", "attr_id", "company_name", "name", "tel", "province_id", "city_id", "county_id", "address", "quantity", "desc", "activity_id");
        });
        on(P + "storeAppointment", r -> {
            get(r, "business", "id", r.p("storeId"), "门店不存在");
            r.params.put("tel", r.all("phone"));
            return request(r, "store", "name", "phone", "desc", "storeId");
        });
    }

    static Object request(Req r, String kind, String... keys) {
        if (r.p("name").isEmpty()) throw fail("请输入您的姓名");
        if (!r.p("tel").matches("1\\d{10}")) throw fail("请输入正确的手机号");
        Laundry.reserve(r, kind, keys);
        r.msg = "提交成功，稍后将有专人与您联系";
        return new ArrayList<>();
    }
}
