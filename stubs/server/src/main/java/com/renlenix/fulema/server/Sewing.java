// Stand-in for the app's backend: clothes mending (types, priced items, nearby mending stores) and the nearby store
// list of a service type (card pickup stores).
package com.renlenix.fulema.server;

import java.util.*;

import static com.renlenix.fulema.server.Common.*;
import static com.renlenix.fulema.server.StandInServer.*;
import static com.renlenix.fulema.server.Store.*;

class Sewing {
    static void routes() {
        on("good/getMendedTypes", r -> r.store.rows("sewing_types"));
        on("good/mendedUser", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> g : rows(r, "goods", g -> eq(g.get("service_type"), 17) && any(r.p("goods_type"), g.get("type")) && num(g.get("status")) == 1)) {
                Map<String, Object> d = gv(g);
                d.put("type_name", map(r.store.row("sewing_types", "id", g.get("type"))).get("type_name"));
                l.add(d);
            }
            return m("goods_list", l);
        });
        on("Business/getMendedBusList", r -> near(r, rows(r, "business", b -> b.containsKey("mend"))));
        on("business/getBusList", r -> {
            List<Map<String, Object>> l = near(r, rows(r, "business", b -> (eq(b.get("type"), r.p("service_type")) || r.p("service_type").equals("1") && eq(b.get("type"), 7))
                    && any(r.p("direct_store"), b.getOrDefault("direct_store", 1))));
            if (num(r.p("juli")) > 0) l.removeIf(b -> num(b.get("juli")) > num(r.p("juli")));
            return l;
        });
    }
}
