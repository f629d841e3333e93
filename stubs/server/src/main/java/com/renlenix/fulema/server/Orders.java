// Stand-in for the app's backend: the order pay screen (order pay view, balance / WeChat payment by type, remark,
// service time, greeting card, joining or leaving an activity).
package com.renlenix.fulema.server;

import java.util.*;

import static com.renlenix.fulema.server.Common.*;
import static com.renlenix.fulema.server.StandInServer.*;
import static com.renlenix.fulema.server.Store.*;

class Orders {
    static void routes() {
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
                if (off(g) <= 0 || !eq(map(g.get("act")).get("id"), r.p("activity_id"))) throw fail("活动已结束");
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

    static Object remark(Req r, Map<String, Object> o) {
        orderLine(o, r.p("order_goods_id")).put("remark", r.p("remark"));
        o.put("remark", r.p("remark"));
        r.msg = "备注修改成功";
        return new ArrayList<>();
    }
}
