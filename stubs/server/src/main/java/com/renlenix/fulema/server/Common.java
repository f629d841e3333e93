// Stand-in for the app's backend: helpers the module handlers share (goods and store views, time slots,
// sharing, order creation, the order pay view, payment with cards, vouchers, coins, balance or WeChat).
package com.renlenix.fulema.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;

import static com.renlenix.fulema.server.StandInServer.*;
import static com.renlenix.fulema.server.Store.*;

class Common {
    static String fmt(String p, Date d) {
        return new SimpleDateFormat(p).format(d);
    }

    static String now() {
        return fmt("yyyy-MM-dd HH:mm:ss", new Date());
    }

    /** "yyyy-MM-dd H:mm" (or with seconds) as epoch seconds; 0 if unreadable. */
    static long secs(String t) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd H:mm").parse(t).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    static String money(double d) {
        return String.format("%.2f", d + 1e-9);
    }

    static Object cfg(Req r, String k) {
        return r.store.rows("config").get(0).get(k);
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> list(Object o) {
        return o == null ? new ArrayList<>() : (List<T>) o;
    }

    static List<Map<String, Object>> maps(Object o) {
        return list(o);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o == null ? new LinkedHashMap<>() : (Map<String, Object>) o;
    }

    static List<Map<String, Object>> rows(Req r, String t, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> x : r.store.rows(t)) if (p.test(x)) l.add(x);
        return l;
    }

    /** The row whose field equals the value, or a failure with the message. */
    static Map<String, Object> get(Req r, String t, String f, Object v, String msg) {
        Map<String, Object> x = r.store.row(t, f, v);
        if (x == null) throw fail(msg);
        return x;
    }

    static boolean eq(Object a, Object b) {
        return s(a).equals(s(b));
    }

    /** Empty, "0" or equal. */
    static boolean any(String want, Object have) {
        return want.isEmpty() || want.equals("0") || eq(want, have);
    }

    /** On-sale goods of the service type that pass the test. */
    static List<Map<String, Object>> goods(Req r, Object st, Predicate<Map<String, Object>> p) {
        return rows(r, "goods", g -> eq(g.get("service_type"), st) && num(g.get("status")) == 1 && p.test(g));
    }

    static <T> List<T> top(List<T> l, int n) {
        return l.subList(0, Math.min(n, l.size()));
    }

    static <T> List<T> one(T x) {
        return new ArrayList<>(Collections.singletonList(x));
    }

    static Map<String, Object> good(Req r, String id) {
        Map<String, Object> g = r.store.row("goods", "id", id);
        if (g == null || num(g.get("status")) != 1) throw fail("商品不存在或已下架");
        return g;
    }

    static Map<String, Object> page(Req r, List<?> l) {
        return m("data", r.page(l));
    }

    /** The activity discount of the goods (act.off), 0 without an activity. */
    static double off(Map<String, Object> g) {
        return num(map(g.get("act")).get("off"));
    }

    static List<Map<String, Object>> attrs(Map<String, Object> g) {
        return list(g.get("attrs"));
    }

    static Map<String, Object> attr(Map<String, Object> g, String id) {
        for (Map<String, Object> a : attrs(g)) if (eq(a.get("id"), id)) return a;
        return null;
    }

    /** A goods row as the list and detail beans read it (all the goods keys the models share). */
    static Map<String, Object> gv(Map<String, Object> g) {
        double p = num(g.get("price")), max = p, o = off(g);
        for (Map<String, Object> a : attrs(g)) max = Math.max(max, num(a.get("attr_money")));
        if (g.containsKey("price_max")) max = num(g.get("price_max"));
        String d = s(g.getOrDefault("desc", g.get("title")));
        return m("id", g.get("id"), "title", g.get("title"), "goods_img", g.get("goods_img"), "image", g.get("goods_img"),
                "goods_price", money(p), "goods_price_max", money(max), "new_price", money(p - o), "act_name", s(map(g.get("act")).get("name")),
                "act_id", (long) num(map(g.get("act")).get("id")), "description", d, "godos_txt", "<p>" + d + "</p>", "slide_img", Arrays.asList(g.get("goods_img")),
                "sell_num", s(g.getOrDefault("sale", 0)), "goods_sale_num", s(g.getOrDefault("sale", 0)), "sale_num", s(g.getOrDefault("sale", 0)),
                "star", s(g.getOrDefault("star", 5)), "unidade", s(g.getOrDefault("unit", "次")), "goods_type", (long) num(g.get("type")),
                "service_type", s(g.get("service_type")), "is_new", (long) num(g.get("is_new")), "goods_rule", s(g.get("rule")),
                "fine_wash_price", s(g.get("fine")), "luxury_wash_price", s(g.get("luxury")), "advance_times", (long) num(g.get("advance_times")),
                "min_buy_num", (long) Math.max(1, num(g.get("min_buy"))), "is_eatin", (long) num(g.get("is_eatin")), "show_num", !Boolean.FALSE.equals(g.get("show_num")),
                "night_service_money", s(g.getOrDefault("night", "0")));
    }

    static List<Object> gvs(List<Map<String, Object>> l) {
        List<Object> v = new ArrayList<>();
        for (Map<String, Object> g : l) v.add(gv(g));
        return v;
    }

    /** Goods matching the search words in the title. */
    static Predicate<Map<String, Object>> kw(String k) {
        return g -> s(g.get("title")).contains(k);
    }

    /** The comment rows of a goods as the comment beans read them, newest first. */
    static List<Object> comments(Req r, Object goodsId) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> c : rows(r, "comments", c -> eq(c.get("goods_id"), goodsId))) {
            Map<String, Object> u = map(r.store.row("users", "id", c.get("uid")));
            l.add(0, m("content", c.get("content"), "create_time", c.get("create_time"), "star", s(c.get("star")), "img", list(c.get("img")),
                    "nickname", u.get("nickname"), "headimgurl", u.get("headimgurl")));
        }
        return l;
    }

    /** A store as the store beans read it, with the distance from the request's lat/lng. */
    static Map<String, Object> biz(Req r, Map<String, Object> b) {
        Map<String, Object> d = new LinkedHashMap<>(b);
        double km = Math.round(Home.km(num(r.p("lat")), num(r.p("lng")), num(b.get("lat")), num(b.get("lng"))) * 100) / 100.0;
        for (String k : new String[]{"id", "type", "lat", "lng", "star_n", "sales"}) d.put(k, s(b.get(k)));
        d.putAll(m("juli", km, "wark_time", s(Math.round(km * 12)), "driving_time", Math.round(km * 2 + 1) + "分钟", "salenum", s(b.get("sales")), "sale", s(b.get("sales"))));
        d.putIfAbsent("direct_store", 1);
        d.putIfAbsent("tel", cfg(r, "tel"));
        d.putIfAbsent("banner_image", b.get("logo"));
        d.putIfAbsent("images", Arrays.asList(b.get("logo")));
        long spare = 0;
        for (Map<String, Object> t : maps(b.get("door_type"))) spare += (long) num(t.get("num"));
        d.put("spare_door", s(spare));
        d.remove("bus_good");
        return d;
    }

    /** Stores of the rows sorted by distance from the request's lat/lng. */
    static List<Map<String, Object>> near(Req r, List<Map<String, Object>> l) {
        List<Map<String, Object>> v = new ArrayList<>();
        for (Map<String, Object> b : l) v.add(biz(r, b));
        v.sort(Comparator.comparingDouble(d -> num(d.get("juli"))));
        return v;
    }

    /** Booking slots of the next days: days × {begin, end}, today only from the next full hour. */
    static List<Object> slots(int days) {
        List<Object> l = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        int h = c.get(Calendar.HOUR_OF_DAY) + 1;
        for (int i = 0; i < days; i++, h = 0, c.add(Calendar.DATE, 1)) {
            List<Object> hours = new ArrayList<>();
            for (int b = 9; b < 21; b += 2) if (b >= h) hours.add(m("begin", String.format("%02d:00", b), "end", String.format("%02d:00", b + 2)));
            if (!hours.isEmpty()) l.add(m("day", fmt("yyyy-MM-dd", c.getTime()), "hour", hours));
        }
        return l;
    }

    /** The service hours a goods can be booked at (begin hour, label). */
    static List<Object> hours(Req r) {
        List<Object> l = new ArrayList<>();
        for (Object b : list(cfg(r, "service_hours")))
            l.add(m("begin_time", s(b), "times", s(b) + ":00-" + ((int) num(b) + 2) + ":00", "checked", false, "select", false, "startTime", 0));
        return l;
    }

    static Map<String, Object> content(Req r, String id) {
        return m("content", get(r, "contents", "id", id, "内容不存在").get("content"));
    }

    /** Share card of a page (form 1), goods (2) or store (3). */
    static Map<String, Object> share(Req r) {
        Map<String, Object> t = map(r.store.row("service_types", "id", r.p("service_type"))), g = r.store.row("goods", "id", r.p("goods_id")),
                b = r.store.row("business", "id", r.p("bid"));
        Map<String, Object> u = r.store.user(r.token);
        Object title = g != null ? g.get("title") : b != null ? b.get("name") : t.get("name"), img = g != null ? g.get("goods_img") : b != null ? b.get("logo") : t.get("thumb_image");
        return m("title", "服了嘛·" + s(title), "share_img", r.host + s(img), "background", r.host + "img/share_bg.png",
                "xcx_url", "pages/share/share?form=" + r.p("form") + "&service_type=" + r.p("service_type") + "&id=" + r.p(g != null ? "goods_id" : "bid") + "&uid=" + (u == null ? "" : s(u.get("id"))));
    }

    static Map<String, Object> address(Req r, String id) {
        Map<String, Object> a = r.store.row("addresses", "id", id);
        if (a == null || !eq(a.get("uid"), r.user().get("id"))) throw fail("请选择收货地址");
        return a;
    }

    /** Whether a line joins the goods' activity: the app sent that activity's id (buy-now and cart alike) and it gives a discount. */
    static boolean joins(Map<String, Object> g, Object activityId) {
        return off(g) > 0 && eq(activityId, map(g.get("act")).get("id"));
    }

    /** One order line of goods g (spec a may be null): the spec or goods price, less the activity when joined. */
    static Map<String, Object> line(Map<String, Object> g, Map<String, Object> a, int n, boolean join) {
        double p = num(a == null ? g.get("price") : a.get("attr_money")) - (join ? off(g) : 0);
        return m("goods_id", g.get("id"), "title", g.get("title"), "goods_img", g.get("goods_img"), "goods_num", (long) n, "goods_price", money(p),
                "goods_attr", a == null ? "" : s(a.get("attr_name")), "goods_tag", "", "service_begin_time", 0L, "night_service_money", "0", "remark", "",
                "activity_id", (long) num(map(g.get("act")).get("id")), "activity_name", s(map(g.get("act")).get("name")), "is_join", join ? 1L : 0L,
                "advance_times", s(g.getOrDefault("advance_times", 0)), "attr_id", a == null ? "" : s(a.get("id")));
    }

    /** Creates the user's unpaid order from the lines: amount = Σ price × num + extra (+ kv fields). */
    static Map<String, Object> order(Req r, Object st, Object bid, List<Map<String, Object>> lines, double extra, Object... kv) {
        Map<String, Object> u = r.user();
        if (lines.isEmpty()) throw fail("请选择商品");
        double sum = 0;
        for (Map<String, Object> l : lines) {
            if (num(l.get("goods_num")) < 1) throw fail("商品数量不能少于1件");
            sum += num(l.get("goods_price")) * num(l.get("goods_num"));
        }
        Map<String, Object> o = r.store.insert("orders", m("uid", u.get("id"), "service_type", s(st), "bid", s(bid), "status", 0L, "is_pay", 0L,
                "goods_money", money(sum), "fee", money(extra), "amount_price", money(sum + extra), "create_time", now(), "nickname", u.get("nickname"), "phone", u.get("phone"),
                "address", "", "remark", "", "goods", lines));
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        o.put("order_on", fmt("yyyyMMddHHmmss", new Date()) + o.get("id"));
        for (int i = 0; i < lines.size(); i++) {
            lines.get(i).put("id", s((long) num(o.get("id")) * 100 + i + 1));
            lines.get(i).put("order_goods_id", lines.get(i).get("id"));
            lines.get(i).put("order_buy_cake_id", s(o.get("id")));
        }
        r.msg = "下单成功";
        return o;
    }

    /** Sets the order's contact to an address of the user. */
    static void deliver(Req r, Map<String, Object> o, String addressId) {
        if (addressId.isEmpty()) return;
        Map<String, Object> a = address(r, addressId);
        o.put("address", s(a.get("location")) + a.get("address"));
        o.put("nickname", a.get("username"));
        o.put("phone", a.get("phone"));
        o.put("user_address_id", a.get("id"));
    }

    /** The user's own order by order number. */
    static Map<String, Object> myOrder(Req r, String on) {
        Map<String, Object> o = r.store.row("orders", "order_on", on);
        if (o == null || !eq(o.get("uid"), r.user().get("id"))) throw fail("订单不存在");
        return o;
    }

    /** The line of the order (by order_goods_id). */
    static Map<String, Object> orderLine(Map<String, Object> o, String id) {
        for (Map<String, Object> l : maps(o.get("goods"))) if (eq(l.get("id"), id)) return l;
        throw fail("订单商品不存在");
    }

    static void reprice(Map<String, Object> o) {
        double sum = 0;
        for (Map<String, Object> l : maps(o.get("goods"))) sum += num(l.get("goods_price")) * num(l.get("goods_num"));
        o.put("goods_money", money(sum));
        o.put("amount_price", money(sum + num(o.get("fee"))));
    }

    /** The user's usable cards for a service type ("" cards are good for all). */
    static List<Map<String, Object>> cards(Req r, Object st) {
        Object uid = r.user().get("id");
        long t = System.currentTimeMillis() / 1000;
        return rows(r, "user_coupons", c -> eq(c.get("uid"), uid) && num(c.get("status")) == 1 && num(c.get("end_day")) > t
                && (s(c.get("service_type")).isEmpty() || eq(c.get("service_type"), st)) && (num(c.get("coupon_type")) == 1 ? num(c.get("stnumber")) > num(c.get("ornumber")) : num(c.get("have_money")) > 0));
    }

    static List<Map<String, Object>> vouchers(Req r, Object st) {
        Object uid = r.user().get("id");
        return rows(r, "vouchers", v -> eq(v.get("uid"), uid) && num(v.get("status")) == 1 && (s(v.get("service_type")).isEmpty() || eq(v.get("service_type"), st)));
    }

    static List<Object> cardViews(Req r, Object st) {
        List<Object> cs = new ArrayList<>();
        for (Map<String, Object> c : cards(r, st))
            cs.add(m("id", s(c.get("id")), "title", c.get("title"), "img", c.get("img"), "coupon_type", (long) num(c.get("coupon_type")),
                    "goods_id", (long) num(c.get("goods_id")), "attr_name", s(c.get("attr_name")), "have_money", s(c.get("have_money")), "money", s(c.get("money")),
                    "stnumber", (long) num(c.get("stnumber")), "ornumber", (long) num(c.get("ornumber")), "use_scope", (long) num(c.get("use_scope")),
                    "discount", num(c.getOrDefault("discount", 10)), "select", false));
        return cs;
    }

    static Map<String, Object> coins(Map<String, Object> u) {
        long coin = (long) num(u.get("user_coin"));
        return m("gold", coin / 10, "silver", coin % 10, "money", money(coin / 10.0));
    }

    /** The order as the pay screens read it (CleanCommitOrderModel), with the order's own pay_view keys added. */
    static Map<String, Object> payView(Req r, Map<String, Object> o) {
        Map<String, Object> u = r.user(), b = map(r.store.row("business", "id", o.get("bid")));
        Object st = o.get("service_type");
        List<Object> cs = cardViews(r, st), vs = new ArrayList<>(), sell = new ArrayList<>();
        for (Map<String, Object> v : vouchers(r, st)) vs.add(m("id", s(v.get("id")), "title", v.get("title"), "money", s(v.get("money")), "rule_text", v.get("rule_text")));
        for (Map<String, Object> c : rows(r, "coupons", c -> eq(c.get("service_type"), st) && c.containsKey("vip")))
            sell.add(m("coupon_id", s(c.get("id")), "money", s(c.get("original_price")), "original_price", s(c.get("price_before")), "stnumber", s(c.get("stnumber")), "select", false));
        long coin = (long) num(u.get("user_coin"));
        List<Map<String, Object>> lines = list(o.get("goods"));
        Map<String, Object> first = lines.isEmpty() ? new HashMap<>() : lines.get(0), ext = map(o.get("extend"));
        Map<String, Object> ex = new LinkedHashMap<>(ext);
        ex.put("goods_img", first.get("goods_img"));
        ex.put("goods_title", first.get("title"));
        ex.put("goods_price", first.get("goods_price"));
        ex.put("goods_num", s(first.get("goods_num")));
        ex.put("advance_times", (long) num(first.get("advance_times")));
        Map<String, Object> v = m("order_info", m("order_on", o.get("order_on"), "amount_price", o.get("amount_price"), "create_time", o.get("create_time"), "nickname", o.get("nickname"),
                        "phone", o.get("phone"), "address", o.get("address"), "remark", o.get("remark"), "send_coin_msg", ""),
                "amount_price", o.get("amount_price"), "business", m("name", b.get("name"), "logo", b.get("logo"), "address", b.get("address"), "business_hours", b.get("business_hours")),
                "order_detail", lines, "goods", lines, "orderExtend", ex, "coupon", cs, "voucher", vs, "sell_coupon", sell, "user_coin", coin,
                "coin", coins(u), "discount_amount", money(num(o.get("coupon_money"))), "msg", "", "act_img", "",
                "order_surcharge", m("goods_money", o.get("goods_money"), "distribution_money", s(o.getOrDefault("distribution_money", "0")),
                        "pack_money", s(o.getOrDefault("pack_money", "0")), "tableware_money", s(o.getOrDefault("tableware_money", "0"))));
        v.putAll(map(o.get("pay_view")));
        return v;
    }

    /** Gives the buyer of a paid card order its cards (coin cards: their price in gold coins). */
    static void grant(Req r, Map<String, Object> o) {
        Map<String, Object> c = get(r, "coupons", "id", o.get("coupon_id"), "卡券不存在"), u = r.user();
        for (int i = 0; i < num(o.get("buy_num")); i++) {
            if (num(c.get("shop")) == 2) {
                u.put("user_coin", (long) (num(u.get("user_coin")) + num(c.get("original_price")) * 10));
                continue;
            }
            Map<String, Object> card = new LinkedHashMap<>(c);
            card.put("coupon_id", card.remove("id"));
            card.put("uid", u.get("id"));
            card.put("status", 1);
            card.put("ornumber", 0);
            card.put("order_on", o.get("order_on"));
            card.put("end_day", System.currentTimeMillis() / 1000 + 86400 * (long) num(card.remove("valid_days")));
            r.store.insert("user_coupons", card);
        }
    }

    /** WeChat pay parameters for the client; the order stays unpaid until WeChat reports back. */
    static Map<String, Object> wx(Map<String, Object> o) {
        String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        // The sign is the upper-case hex of a Java String hashCode over the nonce and order
        // number, and prepayid is built from the order number, whereas WeChat Pay expects a prepay
        // id returned by its unified order call and a signature computed with the merchant key
        // over the pay parameters.
        return m("data", m("appid", "wx-flm-standin", "partnerid", "1600000000", "prepayid", "wx" + o.get("order_on"), "packageX", "Sign=WXPay",
                "noncestr", nonce, "timestamp", s(System.currentTimeMillis() / 1000), "sign", Integer.toHexString((nonce + o.get("order_on")).hashCode()).toUpperCase()),
                "order_info", m("id", s(o.get("id"))), "order_on", o.get("order_on"));
    }

    /**
     * Pays the order: card_type 1 cards (times cards cover matching lines, value cards their money), 2 a voucher, 3 coins
     * (gold_coin + silver_coin / 10, all the user's without them; no more than the order needs); activity lines take no discount. payment "balance" debits the rest from the user,
     * "wxpay" answers the WeChat parameters and leaves the order unpaid, anything else needs the discounts to cover it all.
     * Answers an empty list (asList) or {order_info: {id}}.
     */
    static Object pay(Req r, Map<String, Object> o, boolean asList) {
        Map<String, Object> u = r.user();
        if (num(o.get("is_pay")) == 1) throw fail("订单已支付");
        if (num(o.get("status")) < 0) throw fail("订单已取消");
        double amount = num(o.get("amount_price")), act = 0, off = 0;
        List<Runnable> apply = new ArrayList<>();
        List<Map<String, Object>> lines = list(o.get("goods"));
        for (Map<String, Object> l : lines) if (num(l.get("is_join")) == 1) act += num(l.get("goods_price")) * num(l.get("goods_num"));
        double base = amount - act;
        String ct = r.p("card_type");
        List<String> ids = new ArrayList<>(new LinkedHashSet<>(r.all("user_coupon_id[]")));
        if (ct.equals("1")) for (String id : ids) {
            Map<String, Object> c = r.store.row("user_coupons", "id", id);
            if (c == null || !cards(r, o.get("service_type")).contains(c)) throw fail("卡券不可用");
            if (num(c.get("coupon_type")) == 1) {
                long left = (long) (num(c.get("stnumber")) - num(c.get("ornumber"))), used = 0;
                for (Map<String, Object> l : lines)
                    if (num(l.get("is_join")) != 1 && eq(l.get("goods_id"), c.get("goods_id")) && (s(c.get("attr_name")).isEmpty() || eq(c.get("attr_name"), l.get("goods_attr")))) {
                        long n = Math.min(left - used, (long) num(l.get("goods_num")));
                        off += n * num(l.get("goods_price"));
                        used += n;
                    }
                long n = used;
                apply.add(() -> c.put("ornumber", (long) num(c.get("ornumber")) + n));
            } else {
                double rate = num(c.get("use_scope")) == 3 ? num(c.get("discount")) / 10 : 1, use = Math.min(num(c.get("have_money")) / rate, Math.max(0, base - off));
                off += use;
                apply.add(() -> c.put("have_money", money(num(c.get("have_money")) - use * rate)));
            }
        }
        else if (ct.equals("2") && !ids.isEmpty()) {
            Map<String, Object> v = r.store.row("vouchers", "id", ids.get(ids.size() - 1));
            if (v == null || !vouchers(r, o.get("service_type")).contains(v)) throw fail("代金券不可用");
            off += num(v.get("money"));
            apply.add(() -> v.put("status", 2L));
        } else if (ct.equals("3")) {
            long coins = r.params.containsKey("gold_coin") ? r.i("gold_coin", 0) * 10L + r.i("silver_coin", 0) : (long) num(u.get("user_coin"));
            if (coins > num(u.get("user_coin"))) throw fail("服币不足");
            long used = Math.min(coins, (long) Math.ceil(base * 10 - 1e-6));
            off += used / 10.0;
            apply.add(() -> u.put("user_coin", (long) num(u.get("user_coin")) - used));
        }
        double due = Math.max(0, amount - Math.min(off, base));
        if (r.p("payment").equals("wxpay") && due > 0) {
            r.msg = "请在微信中完成支付";
            return wx(o);
        }
        if (r.p("payment").equals("balance")) {
            if (num(u.get("money")) < due - 1e-6) throw fail("余额不足，请先充值");
            u.put("money", money(num(u.get("money")) - due));
        } else if (due > 0.001) throw fail("请选择支付方式");
        for (Runnable a : apply) a.run();
        o.put("is_pay", 1L);
        o.put("status", 1L);
        o.put("pay_type", due > 0 ? "余额支付" : "卡券抵扣");
        o.put("card_type", (long) num(ct));
        o.put("pay_time", now());
        o.put("pay_money", money(due));
        o.put("coupon_money", money(amount - due));
        if (o.containsKey("coupon_id")) grant(r, o);
        r.msg = "支付成功";
        return asList ? new ArrayList<>() : m("order_info", m("id", s(o.get("id"))), "order_on", o.get("order_on"));
    }
}
