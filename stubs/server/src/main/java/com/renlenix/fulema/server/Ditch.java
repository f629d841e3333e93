// Stand-in for the app's backend: the channel mall ("chanmall": service types of a forum, coupon lists, search,
// detail, cart, checkout, orders of service type 23 with their pay view and WeChat pay, the mall order list, the
// bought card codes and their share pictures) and the feedback form.
package com.renlenix.fulema.server;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.*;
import java.util.function.Predicate;

import static com.renlenix.fulema.server.Common.*;
import static com.renlenix.fulema.server.StandInServer.*;
import static com.renlenix.fulema.server.Store.*;

class Ditch {
    static void routes() {
        on("forum_service_type/services", r -> rows(r, "mall_types", t -> eq(t.get("forum"), r.p("forum"))));
        on("chanmall.coupon/index_list", r -> page(r, sorted(coupons(r, c -> true), r.p("sort").equals("sale") ? "buynum" : "id")));
        on("chanmall.coupon/index_tejia", r -> coupons(r, c -> Boolean.TRUE.equals(c.get("tejia"))));
        on("chanmall.coupon/search_list", r -> page(r, coupons(r, c -> any(r.p("forum_id"), c.get("type_id")) && s(c.get("title")).contains(r.p("keywords")))));
        on("chanmall.coupon/cart_list", r -> page(r, sorted(coupons(r, c -> true), "buynum")));
        on("chanmall.coupon/detail", r -> {
            Map<String, Object> c = coupon(r, r.p("id"));
            return m("info", c, "tejia_list", coupons(r, t -> t != c && Boolean.TRUE.equals(t.get("tejia"))));
        });
        on("chanmall.cart/addCart", r -> {
            Map<String, Object> c = coupon(r, r.p("id")), row = null;
            if (r.i("num", 0) < 1) throw fail("商品数量不能少于1件");
            for (Map<String, Object> x : cart(r)) if (eq(x.get("coupon_id"), c.get("id"))) row = x;
            if (row == null) row = r.store.insert("mall_cart", m("uid", r.user().get("id"), "coupon_id", c.get("id"), "num", 0L));
            row.put("num", (long) num(row.get("num")) + r.i("num", 0));
            r.msg = "加入购物车成功";
            return new ArrayList<>();
        });
        on("chanmall.cart/totalNum", r -> {
            long n = 0;
            for (Map<String, Object> x : cart(r)) n += (long) num(x.get("num"));
            return m("num", s(n));
        });
        on("chanmall.cart/cartGoods", r -> {
            Map<Object, Map<String, Object>> groups = new LinkedHashMap<>();
            long n = 0;
            for (Map<String, Object> x : cart(r)) {
                Map<String, Object> c = r.store.row("mall_coupons", "id", x.get("coupon_id")), t = map(r.store.row("mall_types", "id", c.get("type_id")));
                list(groups.computeIfAbsent(t.get("id"), k -> m("service_type_nm", t.get("name"), "service_type_img", t.get("icon_url"), "select", false, "goods", new ArrayList<>())).get("goods"))
                        .add(m("id", s(x.get("id")), "goods_title", c.get("title"), "goods_img_url", c.get("img_url"), "goods_price", c.get("money"),
                                "goods_num", s(x.get("num")), "instructions_txt", c.get("instructions_txt"), "select", false));
                n += (long) num(x.get("num"));
            }
            return m("list", new ArrayList<>(groups.values()), "totalNum", s(n));
        });
        on("chanmall.cart/editCart", r -> {
            Map<String, Object> x = cartRow(r, r.p("cart_id"));
            if (r.i("num", 0) < 1) throw fail("商品数量不能少于1件");
            x.put("num", (long) r.i("num", 0));
            r.msg = "修改成功";
            return new ArrayList<>();
        });
        on("chanmall.cart/delCart", r -> {
            for (String id : r.p("ids").split(",")) r.store.rows("mall_cart").remove(cartRow(r, id));
            r.msg = "删除成功";
            return "";
        });
        on("chanmall.order/checkout", r -> {
            List<Object> l = new ArrayList<>();
            double sum = 0;
            boolean now = r.p("buy_type").equals("1");
            for (String id : r.p("ids").split(",")) {
                Map<String, Object> x = now ? null : cartRow(r, id), c = coupon(r, now ? id : x.get("coupon_id"));
                long n = now ? r.i("buy_num", 0) : (long) num(x.get("num"));
                l.add(m("id", s(c.get("id")), "goods_title", c.get("title"), "goods_img_url", c.get("img_url"), "goods_price", c.get("money"), "goods_num", n,
                        "instructions_txt", c.get("instructions_txt")));
                sum += n * num(c.get("money"));
            }
            return m("list", l, "totalAmount", money(sum));
        });
        on("chanmall.order/create", r -> {
            Map<String, Object> d = map(Json.parse(r.p("cartdata")));
            List<Map<String, Object>> lines = new ArrayList<>();
            Set<String> ids = new HashSet<>();
            for (Map<String, Object> l : maps(d.get("list"))) {
                Map<String, Object> c = coupon(r, l.get("id"));
                ids.add(s(c.get("id")));
                lines.add(m("goods_id", c.get("id"), "title", c.get("title"), "goods_img", c.get("img_url"), "goods_num", (long) num(l.get("goods_num")), "goods_price", c.get("money")));
            }
            Map<String, Object> o = order(r, 23, "", lines, 0);
            if (eq(d.get("buy_type"), 2)) r.store.rows("mall_cart").removeIf(x -> eq(x.get("uid"), o.get("uid")) && ids.contains(s(x.get("coupon_id"))));
            return m("order_on", o.get("order_on"));
        });
        on("chanmall.order/payorder", r -> {
            Map<String, Object> o = mall(r, r.p("order_on"));
            return m("order_on", o.get("order_on"), "amount_price", o.get("amount_price"), "phone", o.get("phone"), "create_time", o.get("create_time"), "order_buy_coupon", bought(r, o));
        });
        on("payment/chanmallPay", r -> pay(r, mall(r, r.p("order_on")), false));
        on("chanmall.order/orderList", r -> {
            Object uid = r.user().get("id");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : rows(r, "orders", o -> eq(o.get("uid"), uid) && eq(o.get("service_type"), 23))) {
                long c = Orders.current(o);
                if (any(r.p("status"), c) && maps(o.get("goods")).stream().anyMatch(g -> s(g.get("title")).contains(r.p("keywords"))))
                    l.add(0, m("order_on", o.get("order_on"), "amount_price", o.get("amount_price"), "current_type", c, "order_buy_coupon", bought(r, o)));
            }
            return page(r, l);
        });
        on("chanmall.order/orderDetail", r -> {
            Map<String, Object> o = mall(r, r.p("order_on"));
            if (num(o.get("is_pay")) != 1) throw fail("订单未支付");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> k : rows(r, "mall_codes", k -> eq(k.get("order_on"), o.get("order_on")))) {
                Map<String, Object> c = map(r.store.row("mall_coupons", "id", k.get("coupon_id")));
                l.add(m("id", s(k.get("id")), "buy_coupon_id", s(k.get("buy_coupon_id")), "coupon_title", c.get("title"), "coupon_money", c.get("money"),
                        "original_price", c.get("original_price"), "instructions_txt", c.get("instructions_txt"), "type", c.get("type"), "uid", k.get("uid"),
                        "user_name", s(map(r.store.row("users", "id", k.get("uid"))).get("nickname")), "validity_day_fmt", k.get("end_day")));
            }
            return l;
        });
        on("chanmall.order/shareImg", r -> {
            Map<String, Object> k = get(r, "mall_codes", "id", r.p("code_id"), "卡券不存在");
            mall(r, s(k.get("order_on")));
            if (!eq(k.get("buy_coupon_id"), r.p("buy_coupon_id"))) throw fail("卡券不存在");
            if (num(k.get("uid")) > 0) throw fail("该卡券已被领取");
            String path = "share/card" + k.get("id") + ".png";
            r.store.files.put(path, png(k.get("order_on") + "-" + k.get("id")));
            return m("share_img", r.host + path);
        });
        on("feedback/submit", r -> {
            r.store.insert("feedbacks", m("uid", r.user().get("id"), "content", r.p("content"), "fornum", r.p("fornum"), "create_time", now()));
            r.msg = "提交成功";
            return new ArrayList<>();
        });
    }

    /** On-sale mall coupons that pass the test. */
    static List<Map<String, Object>> coupons(Req r, Predicate<Map<String, Object>> p) {
        return rows(r, "mall_coupons", c -> num(c.get("status")) == 1 && p.test(c));
    }

    static List<Map<String, Object>> sorted(List<Map<String, Object>> l, String k) {
        l.sort(Comparator.comparingDouble(c -> -num(c.get(k))));
        return l;
    }

    static Map<String, Object> coupon(Req r, Object id) {
        Map<String, Object> c = r.store.row("mall_coupons", "id", id);
        if (c == null || num(c.get("status")) != 1) throw fail("商品不存在或已下架");
        return c;
    }

    static List<Map<String, Object>> cart(Req r) {
        Object uid = r.user().get("id");
        return rows(r, "mall_cart", x -> eq(x.get("uid"), uid));
    }

    static Map<String, Object> cartRow(Req r, String id) {
        for (Map<String, Object> x : cart(r)) if (eq(x.get("id"), id)) return x;
        throw fail("购物车商品不存在");
    }

    static Map<String, Object> mall(Req r, String on) {
        Map<String, Object> o = myOrder(r, on);
        if (!eq(o.get("service_type"), 23)) throw fail("订单不存在");
        return o;
    }

    /** The order's lines as the mall's bought-coupon beans read them. */
    static List<Object> bought(Req r, Map<String, Object> o) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> g : maps(o.get("goods")))
            l.add(m("buy_num", s(g.get("goods_num")), "coupon_img_url", g.get("goods_img"), "coupon_money", g.get("goods_price"), "coupon_title", g.get("title"),
                    "instructions_txt", map(r.store.row("mall_coupons", "id", g.get("goods_id"))).get("instructions_txt")));
        return l;
    }

    /** The share picture of a card: a 7×7 green block pattern drawn from the card's code. */
    static byte[] png(String code) throws IOException {
        BufferedImage i = new BufferedImage(210, 210, BufferedImage.TYPE_INT_RGB);
        int h = code.hashCode();
        for (int x = 0; x < 210; x++) for (int y = 0; y < 210; y++) i.setRGB(x, y, (h >>> (x / 30 + y / 30 * 7) % 32 & 1) == 0 ? 0xFFFFFF : 0x07C160);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(i, "png", b);
        return b.toByteArray();
    }
}
