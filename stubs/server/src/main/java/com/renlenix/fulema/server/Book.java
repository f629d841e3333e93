// Stand-in for the app's backend: book lending (categories, book lists, stock per lending point, borrow now, reserve,
// reading records with the late logistics fee, deposit top-up and refund).
package com.renlenix.fulema.server;

import java.util.*;

import static com.renlenix.fulema.server.Common.*;
import static com.renlenix.fulema.server.StandInServer.*;
import static com.renlenix.fulema.server.Store.*;

class Book {
    static final String P = "book.book_list/";

    static void routes() {
        on(P + "category", r -> r.store.rows("book_cats"));
        on(P + "bookTypeListForApp", r -> r.store.rows("book_cats"));
        on(P + "indexList", r -> page(r, views(goods(r, 16, g -> true))));
        on(P + "bookList", r -> page(r, views(rows(r, "goods", g -> eq(g.get("service_type"), 16) && num(g.get("status")) == 1
                && any(r.p("type_id"), g.get("type")) && (kw(r.p("keyword")).test(g) || s(g.get("author")).contains(r.p("keyword")))))));
        on(P + "businessBooks", r -> page(r, views(rows(r, "goods", g -> eq(g.get("service_type"), 16) && num(g.get("status")) == 1
                && any(r.p("type_id"), g.get("type")) && stock(r, g.get("id"), r.p("business_id")) != null))));
        on(P + "nearBusiness", r -> near(r, rows(r, "business", b -> eq(b.get("type"), 16))));
        on(P + "bookInfo", r -> {
            Map<String, Object> g = good(r, r.p("bid")), info = view(g);
            long total = 0, lent = 0;
            List<Map<String, Object>> at = new ArrayList<>();
            for (Map<String, Object> b : rows(r, "business", b -> eq(b.get("type"), 16))) {
                Map<String, Object> st = stock(r, g.get("id"), b.get("id"));
                if (st == null) continue;
                total += (long) num(st.get("num"));
                lent += lent(r, g.get("id"), b.get("id"));
                if (left(r, g.get("id"), b.get("id")) > 0) at.add(b);
            }
            info.put("book_stock", total);
            info.put("lend_num", lent);
            info.put("bookdesc", "<p>" + s(g.getOrDefault("desc", g.get("title"))) + "</p>");
            List<Map<String, Object>> l = near(r, at);
            return m("book_info", info, "near_bus", l.isEmpty() ? null : l.get(0), "near_bus_num", s(l.size()));
        });
        on(P + "bButton", r -> {
            Map<String, Object> u = r.store.user(r.token);
            long left = left(r, r.p("book_id"), r.p("business_id"));
            boolean mine = u != null && !rows(r, "book_logs", d -> eq(d.get("uid"), u.get("id")) && eq(d.get("bid"), r.p("book_id")) && active(d)).isEmpty();
            return m("status", stock(r, r.p("book_id"), r.p("business_id")) == null ? 0 : left > 0 ? 1 : 2, "nowtake_btn", left > 0 && !mine ? 1 : 0, "reserve_btn", !mine ? 1 : 0);
        });
        on(P + "reserveBook", r -> {
            r.user();
            return m("book_info", view(good(r, r.p("bid"))), "bus_info", m("name", get(r, "business", "id", r.p("business_id"), "借阅点不存在").get("name")));
        });
        on(P + "nowTakeBook", r -> deploy(r, 2));
        on(P + "setReserveBook", r -> deploy(r, 0));
        on(P + "myReadLog", r -> {
            Object uid = r.user().get("id");
            boolean reads = r.p("user_tab").equals("2");
            List<Object> l = new ArrayList<>();
            // tab 1: the reservations and loans with their codes (all but returned ones); tab 2: books borrowed or returned
            for (Map<String, Object> d : rows(r, "book_logs", d -> eq(d.get("uid"), uid) && (reads ? num(d.get("status")) == 3 || num(d.get("status")) == 4 : num(d.get("status")) != 4))) {
                Map<String, Object> g = map(r.store.row("goods", "id", d.get("bid"))), b = map(r.store.row("business", "id", d.get("business_id")));
                long t = (long) num(d.get("create_time")), late = late(d) ? 1 : 0;
                l.add(0, m("id", s(d.get("id")), "avatar", g.get("goods_img"), "book_name", g.get("title"), "book_author", g.get("author"), "book_price", s(g.get("price")),
                        "business_name", b.get("name"), "business_address", b.get("address"), "create_time", t, "status", (long) num(d.get("status")),
                        "verification_code", s(d.get("code")), "is_pay", (long) num(d.get("is_pay")), "user_timeout", late, "deploy_amount", s(cfg(r, "deploy_fee")),
                        "borrow_day", s((System.currentTimeMillis() / 1000 - t) / 86400 + 1)));
            }
            return page(r, l);
        });
        on(P + "readLogDetail", r -> {
            Map<String, Object> b = map(r.store.row("business", "id", log(r, r.p("deploy_id")).get("business_id")));
            return m("lat", s(b.get("lat")), "lng", s(b.get("lng")));
        });
        on(P + "userCloseDeployment", r -> {
            Map<String, Object> d = log(r, r.p("id"));
            if (num(d.get("status")) > 1) throw fail("图书已调配到借阅点，不能取消");
            d.put("status", 5L);
            r.msg = "已取消预约";
            return new ArrayList<>();
        });
        on("payment/bookDeploymentFee", r -> {
            Map<String, Object> d = log(r, r.p("deploy_id")), u = r.user();
            if (num(d.get("is_pay")) == 1 || !late(d)) throw fail("该借阅无需支付物流费");
            if (r.p("payment").equals("wxpay")) return wx(m("id", d.get("id"), "order_on", "BD" + d.get("id")));
            debit(u, num(cfg(r, "deploy_fee")));
            d.put("is_pay", 1L);
            r.msg = "支付成功";
            return new ArrayList<>();
        });
        on("payment/bookUserCharge", r -> {
            Map<String, Object> u = r.user();
            double amt = num(r.p("money"));
            if (amt <= 0) throw fail("请选择押金充值金额");
            if (r.p("payment").equals("wxpay")) return wx(m("id", 0, "order_on", "BM" + fmt("yyyyMMddHHmmss", new Date()) + u.get("id")));
            debit(u, amt);
            u.put("user_margin", money(num(u.get("user_margin")) + amt));
            r.store.insert("margin_logs", m("uid", u.get("id"), "order_amount", money(amt), "create_time", System.currentTimeMillis() / 1000));
            r.msg = "充值成功";
            return m();
        });
        on("book.books_user_marginlog/userMarginLog", r -> {
            Object uid = r.user().get("id");
            return rows(r, "margin_logs", x -> eq(x.get("uid"), uid) && !x.containsKey("refund_time"));
        });
        on("book.books_user_marginlog/applyReturnMoney", r -> {
            Map<String, Object> u = r.user(), x = r.store.row("margin_logs", "id", r.p("mid"));
            if (x == null || !eq(x.get("uid"), u.get("id")) || x.containsKey("refund_time")) throw fail("押金记录不存在");
            if (!rows(r, "book_logs", d -> eq(d.get("uid"), u.get("id")) && active(d)).isEmpty()) throw fail("您还有未归还的图书，暂不能退押金");
            x.put("refund_time", now());
            u.put("user_margin", money(num(u.get("user_margin")) - num(x.get("order_amount"))));
            r.msg = "申请成功，押金将原路退回";
            return new ArrayList<>();
        });
    }

    static Map<String, Object> view(Map<String, Object> g) {
        return m("bid", s(g.get("id")), "bname", g.get("title"), "avatar", g.get("goods_img"), "author", g.get("author"), "bookconcern", g.get("press"),
                "price", s(g.get("price")), "borrowtimes", s(g.getOrDefault("sale", 0)), "is_new", (long) num(g.get("is_new")));
    }

    static List<Object> views(List<Map<String, Object>> l) {
        List<Object> v = new ArrayList<>();
        for (Map<String, Object> g : l) v.add(view(g));
        return v;
    }

    static Map<String, Object> stock(Req r, Object bid, Object business) {
        for (Map<String, Object> x : r.store.rows("book_stock")) if (eq(x.get("bid"), bid) && eq(x.get("business_id"), business)) return x;
        return null;
    }

    static boolean active(Map<String, Object> d) {
        return num(d.get("status")) >= 0 && num(d.get("status")) <= 3;
    }

    /** Not picked up within 24 hours: the logistics fee is due. */
    static boolean late(Map<String, Object> d) {
        return num(d.get("status")) == 2 && System.currentTimeMillis() / 1000 - num(d.get("create_time")) > 86400;
    }

    static long lent(Req r, Object bid, Object business) {
        return rows(r, "book_logs", d -> eq(d.get("bid"), bid) && eq(d.get("business_id"), business) && num(d.get("status")) >= 1 && num(d.get("status")) <= 3).size();
    }

    static long left(Req r, Object bid, Object business) {
        Map<String, Object> st = stock(r, bid, business);
        return st == null ? 0 : (long) num(st.get("num")) - lent(r, bid, business);
    }

    static Map<String, Object> log(Req r, String id) {
        Map<String, Object> d = r.store.row("book_logs", "id", id);
        if (d == null || !eq(d.get("uid"), r.user().get("id"))) throw fail("借阅记录不存在");
        return d;
    }

    static void debit(Map<String, Object> u, double amt) {
        if (num(u.get("money")) < amt - 1e-6) throw fail("余额不足，请先充值");
        u.put("money", money(num(u.get("money")) - amt));
    }

    /** Borrows now (status 2, waiting for pickup with a code) or reserves (status 0); needs the book's deposit. */
    static Object deploy(Req r, long status) {
        Map<String, Object> u = r.user(), g = good(r, r.p("bid"));
        get(r, "business", "id", r.p("business_id"), "借阅点不存在");
        if (num(u.get("user_margin")) < num(g.get("price"))) throw new Fail(3, "押金不足，请先充值押金"); // 3: the app offers the deposit top-up
        if (rows(r, "book_logs", d -> eq(d.get("uid"), u.get("id")) && active(d)).size() >= num(cfg(r, "borrow_max"))) throw fail("借阅数量已达上限，请先归还图书");
        if (status == 2 && left(r, g.get("id"), r.p("business_id")) <= 0) throw fail("该借阅点暂无库存");
        r.store.insert("book_logs", m("uid", u.get("id"), "bid", g.get("id"), "business_id", r.p("business_id"), "status", status, "is_pay", 0, "phone", r.p("user_phone"),
                "create_time", System.currentTimeMillis() / 1000, "code", status == 2 ? String.format("%06d", new Random().nextInt(1000000)) : ""));
        r.msg = status == 2 ? "借阅成功，请凭取书码到借阅点取书" : "预约成功";
        return m();
    }
}
