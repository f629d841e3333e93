// Stand-in for the app's backend: my orders (list by tab, detail of every type, cancel, confirm, rating, coupon use) and
// the order pay screen (order pay view, balance / WeChat payment by type, remark, service time, greeting card,
// joining or leaving an activity). Order status: -1 cancelled, 0 unpaid, 1 paid, 2 in use, 3 served (the user
// confirms), 4 confirmed (to rate), 5 rated.
package com.renlenix.fulema.server;

import java.util.*;

import static com.renlenix.fulema.server.Common.*;
import static com.renlenix.fulema.server.StandInServer.*;
import static com.renlenix.fulema.server.Store.*;

class Orders {
    static void routes() {
        on("my_order/myAllOrderList", r -> {
            String tab = r.p("status");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : rows(r, "orders", o -> eq(o.get("uid"), r.user().get("id")))) {
                long c = current(o);
                if (tab.equals("1") ? c == 0 || c == 2 || c == 5 || c == 6 || c == 15 : tab.equals("2") ? c != 5 && c != 6 : tab.equals("3") && c != 5) continue;
                Map<String, Object> f = first(o);
                l.add(0, m("id", s(o.get("id")), "order_on", o.get("order_on"), "order_title", f.get("title"), "order_image", f.get("goods_img"), "amount_price", o.get("amount_price"),
                        "service_type", s(o.get("service_type")), "current_type", c, "is_pay", (long) num(o.get("is_pay")), "coupon_id", s(o.get("coupon_id")),
                        "distribution_type", (long) num(o.get("distribution_type")), "source_type", (long) num(o.get("source_type")), "no_open", (long) num(o.get("no_open"))));
            }
            return page(r, l);
        });
        on("my_order/myOrderInfo", r -> info(r, myOrder(r, r.p("order_on"))));
        on("order/goConfirm", r -> {
            Map<String, Object> o = myOrder(r, r.p("order_on"));
            if (num(o.get("status")) != 3) throw fail("订单当前不能确认完成");
            o.put("status", 4L);
            o.put("confirm_time", now());
            r.msg = "确认成功";
            return new ArrayList<>();
        });
        for (String p : new String[]{"order/cancelOrders", "my_order/userCancelOrder"})
            on(p, r -> {
                Map<String, Object> o = myOrder(r, r.p("order_on"));
                if (num(o.get("status")) < 0) throw fail("订单已取消");
                if (num(o.get("is_pay")) == 1) throw fail("订单已支付，不能取消");
                o.put("status", -1L);
                o.put("cancel_time", now());
                r.msg = "订单已取消";
                return new ArrayList<>();
            });
        on("my_order/evaOrder", r -> {
            Map<String, Object> o = myOrder(r, r.p("order_on")), f = first(o);
            return m("goods_img", f.get("goods_img"), "goods_title", f.get("title"), "amount_price", o.get("amount_price"), "order_add_time", o.get("create_time"),
                    "pay_time", s(o.get("pay_time")), "user_tag", cfg(r, "eva_tags"));
        });
        on("my_order/addEvaluation", r -> rate(r, r.p("star")));
        on("my_order/addEvaluationHouse", r -> rate(r, s(Math.round((r.i("prescription", 5) + r.i("attitude", 5) + r.i("communication", 5) + r.i("quality", 5)) / 4.0))));
        on("my_order/checkOrderInfo", r -> {
            Map<String, Object> o = get(r, "orders", "id", r.p("order_id"), "订单不存在"), f = first(o);
            if (!eq(o.get("uid"), r.user().get("id")) || current(o) != 7) throw fail("该订单不能使用");
            return m("code", "FLM" + o.get("order_on"), "name", f.get("title"), "num", s(f.get("goods_num")), "ornumber", s(num(o.get("use_num"))),
                    "rules", s(map(r.store.row("goods", "id", f.get("goods_id"))).getOrDefault("rule", "到店出示二维码核销使用")));
        });
        on("my_order/myOrderDetail", r -> payView(r, myOrder(r, r.p("order_on"))));
        for (String p : new String[]{"Payment/washOrderPay", "payment/personalOrderPay", "Payment/cakeOrderPay"})
            on(p, r -> pay(r, myOrder(r, r.p("order_on")), true));
        for (String p : new String[]{"Payment/userPay", "payment/carWashOrderPay"}) on(p, r -> pay(r, myOrder(r, r.p("order_on")), false));
        on("network.personal_tailor/updateRemark", r -> remark(r, myOrder(r, r.p("order_on"))));
        for (String p : new String[]{"cake/updateRemark", "cleaning/updateRemark"}) on(p, r -> remark(r, byId(r)));
        for (String p : new String[]{"cleaning/getServiceTime", "cake/getServiceTime", "Flower/getServiceTime"})
            on(p, r -> {
                good(r, r.p("goods_id"));
                return hours(r);
            });
        on("cleaning/updateServiceTime", r -> {
            Map<String, Object> o = myOrder(r, r.p("order_on")), l = orderLine(o, r.p("order_goods_id"));
            long t = secs(r.p("service_begin_time"));
            if (t * 1000 < System.currentTimeMillis()) throw fail("请选择正确的服务时间");
            l.put("service_begin_time", t);
            String night = r.p("is_night").equals("1") ? s(map(r.store.row("goods", "id", l.get("goods_id"))).getOrDefault("night", "0")) : "0";
            o.put("fee", money(num(o.get("fee")) - num(l.get("night_service_money")) + num(night)));
            l.put("night_service_money", night);
            reprice(o);
            o.put("service_begin_time", r.p("service_begin_time"));
            r.msg = "修改成功";
            return new ArrayList<>();
        });
        on("Flower/updateGreetingCard", r -> {
            Map<String, Object> o = byId(r);
            orderLine(o, r.p("order_goods_id")).put("goods_tag", r.p("message"));
            o.put("message", r.p("message"));
            r.msg = "贺卡已保存";
            return new ArrayList<>();
        });
        on("Flower/get_greeting_card", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : r.store.rows("greeting_cards")) {
                List<Object> d = new ArrayList<>();
                for (Object t : list(c.get("texts"))) d.add(m("name", t));
                l.add(m("name", c.get("name"), "select", l.isEmpty(), "data", d));
            }
            return l;
        });
        for (String p : new String[]{"my_order/exchangeOrderGoodsActivity", "my_order/exchangeOrderActivity"})
            on(p, r -> {
                Map<String, Object> o = myOrder(r, r.p("order_on")), l = orderLine(o, r.p("order_goods_id")), g = good(r, s(l.get("goods_id")));
                if (num(o.get("is_pay")) == 1) throw fail("订单已支付");
                if (!joins(g, r.p("activity_id"))) throw fail("活动已结束");
                boolean join = r.p("type").equals("1");
                Map<String, Object> n = line(g, attr(g, s(l.get("attr_id"))), 1, join);
                l.put("goods_price", n.get("goods_price"));
                l.put("is_join", n.get("is_join"));
                reprice(o);
                r.msg = join ? "已参加活动" : "已取消参加活动";
                return payView(r, o);
            });
    }

    /** The user's order by its id (order_buy_cake_id). */
    static Map<String, Object> byId(Req r) {
        Map<String, Object> o = r.store.row("orders", "id", r.p("order_buy_cake_id"));
        if (o == null || !eq(o.get("uid"), r.user().get("id"))) throw fail("订单不存在");
        return o;
    }

    static Map<String, Object> first(Map<String, Object> o) {
        List<Map<String, Object>> l = maps(o.get("goods"));
        return l.isEmpty() ? new HashMap<>() : l.get(0);
    }

    /** The list's current_type (the row's own if it keeps one): 0 cancelled, 2 to pay, 3 in service, 4 to confirm, 5 to rate, 6 done, 7 to use (shops), 14 to scan (car wash). */
    static long current(Map<String, Object> o) {
        long st = (long) num(o.get("status"));
        if (eq(o.get("service_type"), 24)) return Errands.state(o);
        if (o.get("current_type") != null) return (long) num(o.get("current_type"));
        if (st < 0) return 0;
        if (num(o.get("is_pay")) != 1) return 2;
        if (st == 1) return s(o.get("service_type")).matches("3|4|19") ? 7 : eq(o.get("service_type"), 18) ? 14 : 3;
        return st == 2 ? 3 : st + 1;
    }

    /** The order as the detail screens read it; order_status: 1 new, 2 in use, 3 served, 4 done, 5 rated, 9 cancelled. */
    static Map<String, Object> info(Req r, Map<String, Object> o) {
        Map<String, Object> b = r.store.row("business", "id", o.get("bid")), i = new LinkedHashMap<>(), d = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : o.entrySet()) if (!(e.getValue() instanceof Map || e.getValue() instanceof List)) i.put(e.getKey(), e.getValue());
        long st = (long) num(o.get("status")), n = 0;
        List<Object> lines = new ArrayList<>(), acts = new ArrayList<>();
        for (Map<String, Object> l : maps(o.get("goods"))) {
            Map<String, Object> v = new LinkedHashMap<>(l);
            v.putAll(m("goods_title", l.get("title"), "goods_pice", l.get("goods_price"), "buy_num", s(l.get("goods_num")), "type", (long) num(o.get("type")),
                    "pack_money", s(l.getOrDefault("pack_money", "0.00")), "distribution_money", s(o.getOrDefault("distribution_money", "0.00"))));
            lines.add(v);
            n += (long) num(l.get("goods_num"));
        }
        String[] log = {"create_time", "订单已提交", "pay_time", "订单已支付", "cancel_time", "订单已取消", "confirm_time", "已确认完成", "app_time", "已评价"};
        for (int k = 0; k < log.length; k += 2) if (o.get(log[k]) != null) acts.add(m("action_note", log[k + 1], "create_time", secs(s(o.get(log[k])))));
        i.putAll(m("order_id", s(o.get("id")), "order_status", st < 0 ? 9 : Math.max(1, st), "is_pay", (long) num(o.get("is_pay")), "card_type", (long) num(o.get("card_type")),
                "order_price", s(o.get("pay_money")), "source_type", s(o.getOrDefault("source_type", 0)), "pay_type_name", s(o.get("pay_type")), "consignee_name", o.get("nickname"), "consignee_phone", o.get("phone"),
                "distribution_type", (long) num(o.get("distribution_type")), "distribution_type_money", s(o.getOrDefault("distribution_money", "0.00")),
                "distribution_type_name", num(o.get("distribution_type")) == 2 ? "到店自取" : "商家配送", "all_clothes_num", s(o.get("service_type")).matches("1|7") ? n : 0,
                "tableware_num", Math.round(num(o.get("tableware_money")) / num(cfg(r, "tableware_money"))), "restart_btn", eq(o.get("service_type"), 18) && st == 2 ? 1 : 0));
        d.putAll(m("order_info", i, "order_detail", lines, "order_action", acts, "service_user_info", m("username", o.get("nickname"), "phone", o.get("phone"), "service_address", o.get("address"))));
        if (b != null) d.put("business", m("name", b.get("name"), "logo", b.get("logo"), "address", b.get("address"), "business_hours", b.get("business_hours"), "tel", b.getOrDefault("tel", cfg(r, "tel"))));
        if (o.get("extend") != null) d.put("orderExtend", payView(r, o).get("orderExtend"));
        return d;
    }

    /** Rates the confirmed order: each goods of it gets the comment with the uploaded pictures. */
    static Object rate(Req r, String star) {
        Map<String, Object> o = myOrder(r, r.p("order_on"));
        if (num(o.get("status")) != 4) throw fail("该订单不能评价");
        List<Object> img = new ArrayList<>();
        for (String id : r.all("img[]")) img.add(get(r, "uploads", "id", id, "图片不存在").get("path"));
        for (Map<String, Object> l : maps(o.get("goods")))
            r.store.insert("comments", m("goods_id", l.get("goods_id"), "uid", o.get("uid"), "content", r.p("content"), "star", star, "img", img, "create_time", now()));
        o.put("status", 5L);
        o.put("app_time", now());
        r.msg = "评价成功";
        return new ArrayList<>();
    }

    static Object remark(Req r, Map<String, Object> o) {
        orderLine(o, r.p("order_goods_id")).put("remark", r.p("remark"));
        o.put("remark", r.p("remark"));
        r.msg = "备注修改成功";
        return new ArrayList<>();
    }
}
