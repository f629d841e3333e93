// Stand-in for the app's backend: app shell, Home tab and Stores tab endpoints (version, upload, adverts,
// service types, home blocks, card redeeming, cities and towns, merchant list).
package com.renlenix.fulema.server;

import java.util.*;

import static com.renlenix.fulema.server.StandInServer.*;
import static com.renlenix.fulema.server.Store.*;

class Home {
    @SuppressWarnings("unchecked")
    static void routes() {
        on("app_version/checkVersion", r -> {
            Map<String, Object> last = null;
            for (Map<String, Object> v : r.store.rows("versions"))
                if (s(v.get("source_type")).equals(r.p("source_type")) && (last == null || num(v.get("version_code")) > num(last.get("version_code")))) last = v;
            if (last == null || num(last.get("version_code")) <= r.i("version_code", 0)) throw fail("已是最新版本");
            Map<String, Object> d = new LinkedHashMap<>(last);
            d.put("url", r.host + d.remove("file"));
            return d;
        });
        on("upload/uploadImage", r -> {
            Map<String, Object> u = r.user();
            if (r.uploads.isEmpty()) throw fail("请选择文件");
            Map.Entry<String, byte[]> f = r.uploads.entrySet().iterator().next();
            Map<String, Object> row = r.store.insert("uploads", m("uid", u.get("id"), "name", f.getKey()));
            String path = "uploads/" + row.get("id") + f.getKey().replaceAll("^[^.]*", "");
            r.store.files.put(path, f.getValue());
            row.put("path", path);
            r.msg = "上传成功";
            return m("id", s(row.get("id")), "host", r.host, "path", path);
        });
        on("cms_advert/index", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> a : r.store.rows("adverts"))
                if (s(a.get("typeid")).equals(r.p("typeid")) && (r.p("tagname").isEmpty() || s(a.get("tagname")).equals(r.p("tagname")))) l.add(a);
            int n = r.i("number", 0);
            if (n == 1) return l.isEmpty() ? null : l.get(0);
            return n > 0 && n < l.size() ? l.subList(0, n) : l;
        });
        on("service_type/index", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> t : r.store.rows("service_types"))
                if (Arrays.asList(s(t.get("from")).split(",")).contains(r.p("from"))) l.add(m("id", t.get("id"), "name", t.get("name"), "thumb_image", t.get("thumb_image")));
            return l;
        });
        on("service_type/getAllSearchService", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> t : r.store.rows("service_types"))
                if (Boolean.TRUE.equals(t.get("search"))) l.add(m("id", t.get("id"), "name", t.get("name")));
            return l;
        });
        on("home/index", r -> {
            Map<String, Object> h = new LinkedHashMap<>(r.store.rows("home").get(0));
            List<Object> up = new ArrayList<>();
            for (Map<String, Object> g : (List<Map<String, Object>>) h.get("up")) {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> x : r.store.rows("goods"))
                    if (s(x.get("service_type")).equals(s(g.get("service_type"))) && num(x.get("status")) == 1 && l.size() < num(g.get("limit")))
                        l.add(m("id", x.get("id"), "title", x.get("title"), "goods_img", x.get("goods_img"), "show_price", x.get("price"), "service_type", s(x.get("service_type"))));
                up.add(m("service_type", s(g.get("service_type")), "name", g.get("name"), "list", l));
            }
            h.put("up", up);
            return h;
        });
        on("coupon/couponExchange", r -> {
            Object uid = r.user().get("id");
            Map<String, Object> c = r.store.row("exchange_codes", "code", r.p("code"));
            if (c == null) throw fail("无效的兑换码");
            if (Boolean.TRUE.equals(c.get("used"))) throw fail("该兑换码已被使用");
            Map<String, Object> card = new LinkedHashMap<>(r.store.row("coupons", "id", c.get("coupon_id")));
            card.put("coupon_id", card.remove("id"));
            card.put("uid", uid);
            card.put("status", 1);
            card.put("ornumber", 0);
            card.put("end_day", System.currentTimeMillis() / 1000 + 86400 * (long) num(card.remove("valid_days")));
            r.store.insert("user_coupons", card);
            c.put("used", true);
            r.msg = "兑换成功，卡券已放入卡包";
            return new ArrayList<>();
        });
        on("city/index", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> c : r.store.rows("cities")) if (s(c.get("name")).contains(r.p("name"))) l.add(c);
            return l;
        });
        on("city/cityTowns", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> t : r.store.rows("towns")) if (s(t.get("city_id")).equals(r.p("city_id"))) l.add(m("id", s(t.get("id")), "name", t.get("name")));
            return l;
        });
        on("Business/businessListT", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            double lat = num(r.p("lat")), lng = num(r.p("lng"));
            for (Map<String, Object> b : r.store.rows("business")) {
                if (!r.p("cityId").isEmpty() && !s(b.get("city_id")).equals(r.p("cityId"))) continue;
                if (r.i("countryId", 0) != 0 && !s(b.get("town_id")).equals(r.p("countryId"))) continue;
                if (r.i("type", 0) != 0 && !s(b.get("type")).equals(r.p("type"))) continue;
                if (!s(b.get("name")).contains(r.p("name"))) continue;
                Map<String, Object> d = new LinkedHashMap<>(b);
                d.put("type", s(b.get("type")));
                d.put("juli", Math.round(km(lat, lng, num(b.get("lat")), num(b.get("lng"))) * 100) / 100.0);
                l.add(d);
            }
            String key = r.i("range", 0) == 1 ? "sales" : r.i("range", 0) == 2 ? "star_n" : "juli";
            l.sort(Comparator.comparingDouble(d -> key.equals("juli") ? num(d.get(key)) : -num(d.get(key))));
            return m("data", r.page(l));
        });
        // Home's hot stores: the city's stores, nearest to the position sent first, a page at a time.
        on("business/recommendBusinessList", r -> m("data", r.page(Common.near(r, Common.rows(r, "business",
                b -> r.p("city_id").isEmpty() || Common.eq(b.get("city_id"), r.p("city_id")))))));
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }
}
