// Stand-in for the app's backend: the Mine tab (dashboard, profile, addresses, messages, balance top-up and records,
// card pack, vouchers, appointments, brand join, Douyin vouchers, coins, my reviews, invoices).
package com.renlenix.fulema.server;

import java.util.*;

import static com.renlenix.fulema.server.Common.*;
import static com.renlenix.fulema.server.StandInServer.*;
import static com.renlenix.fulema.server.Store.*;

class Mine {
    static final String DY = "douyin.Wisdom_laundry/";

    static void routes() {
        on("user/userInfo", r -> {
            Map<String, Object> u = r.user(), d = new LinkedHashMap<>(r.store.rows("mine_grids").get(0)), vip = null;
            for (Map<String, Object> c : mine(r, "user_coupons"))
                if (usable(c) && num(c.get("coupon_type")) == 2 && s(c.get("service_type")).isEmpty() && num(c.get("have_money")) > 0) vip = c;
            d.put("user_info", m("id", s(u.get("id")), "nickname", u.get("nickname"), "phone", u.get("phone"), "headimgurl", u.get("headimgurl"),
                    "gender", (long) num(u.get("gender")), "birthday", s(u.get("birthday")), "money", money(num(u.get("money"))), "user_coin", s(u.get("user_coin")),
                    "user_margin", s(u.get("user_margin")), "user_vip_coupon", vip == null ? null : m("have_money", s(vip.get("have_money")))));
            return d;
        });
        on("user/setUserProfile", r -> {
            Map<String, Object> u = r.user();
            if (r.p("nickName").isEmpty()) throw fail("请输入昵称");
            u.put("nickname", r.p("nickName"));
            if (!r.p("avatarUrl").isEmpty()) u.put("headimgurl", r.p("avatarUrl"));
            u.put("gender", r.p("gender"));
            u.put("birthday", r.p("birthday"));
            r.msg = "修改成功";
            return m();
        });
        on("push_notification/getWdNum", r -> s(mine(r, "notices").stream().filter(n -> num(n.get("status")) == 0).count()));
        on("push_notification/getNotifyList", r -> page(r, newest(mine(r, "notices"))));
        on("push_notification/readNotify", r -> {
            own(r, "notices", r.p("id"), "消息不存在").put("status", 1L);
            r.msg = "已读";
            return new ArrayList<>();
        });
        on("User/addUserAddress", r -> saveAddress(r, null, "添加成功"));
        on("User/editUserAddress", r -> saveAddress(r, own(r, "addresses", r.p("id"), "地址不存在"), "修改成功"));
        on("user/delUserAddress", r -> {
            r.store.rows("addresses").remove(own(r, "addresses", r.p("id"), "地址不存在"));
            r.msg = "删除成功";
            return new ArrayList<>();
        });
        on("user/wallet", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> c : mine(r, "charges"))
                if (num(c.get("status")) == 1) l.add(m("type", 1L, "money", money(num(c.get("money"))), "remark", "余额充值", "create_time", (long) num(c.get("create_time"))));
            for (Map<String, Object> o : mine(r, "orders"))
                if ("余额支付".equals(o.get("pay_type")))
                    l.add(m("type", 2L, "money", money(num(o.getOrDefault("pay_money", o.get("amount_price")))), "remark", "订单" + o.get("order_on"), "create_time", secs(s(o.get("pay_time")))));
            l.sort(Comparator.comparingDouble(x -> -num(x.get("create_time"))));
            return page(r, l);
        });
        on("payment/userCharge", r -> {
            Map<String, Object> u = r.user();
            if (num(r.p("money")) <= 0) throw fail("请输入正确的充值金额");
            if (!r.p("payment").equals("wxpay")) throw fail("请选择支付方式");
            Map<String, Object> c = r.store.insert("charges", m("uid", u.get("id"), "money", money(num(r.p("money"))), "status", 0L, "create_time", System.currentTimeMillis() / 1000));
            c.put("order_on", "CZ" + fmt("yyyyMMddHHmmss", new Date()) + c.get("id"));
            r.msg = "请在微信中完成支付";
            return wx(c);
        });
        on("coupon/index", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : newest(mine(r, "user_coupons"))) {
                long st = usable(c) ? 1 : num(c.get("status")) == 1 ? 5 : (long) num(c.get("status"));
                if (eq(st, r.p("status")))
                    l.add(m("id", s(c.get("id")), "title", c.get("title"), "coupon_type", (long) num(c.get("coupon_type")), "service_type", s(c.get("service_type")),
                            "goods_id", s(c.get("goods_id")), "stnumber", s(c.get("stnumber")), "ornumber", s(c.get("ornumber")), "have_money", s(c.get("have_money")),
                            "original_price", s(c.get("original_price")), "end_day", (long) num(c.get("end_day")), "status", st,
                            "canSaoMa", (long) num(c.get("canSaoMa")), "corb", (long) num(c.get("corb"))));
            }
            return page(r, l);
        });
        on("coupon/myCouponDetail", r -> {
            Map<String, Object> c = own(r, "user_coupons", r.p("id"), "卡券不存在");
            Object st = c.get("service_type");
            return m("coupon_info", m("title", c.get("title"), "img", c.get("img"), "coupon_type", (long) num(c.get("coupon_type")), "end_day", (long) num(c.get("end_day")),
                            "stnumber", s((long) (num(c.get("stnumber")) - num(c.get("ornumber")))), "have_money", s(c.get("have_money")),
                            "use_rule", "<p>" + (s(st).isEmpty() ? "平台通用" : "仅限" + map(r.store.row("service_types", "id", st)).get("name") + "服务使用") + "，不找零、不兑现</p>"),
                    "use_bus", page(r, stores(r, st)));
        });
        on("coupon/getUserCouponHistory", r -> {
            Object id = own(r, "user_coupons", r.p("coupon_id"), "卡券不存在").get("id");
            return page(r, newest(rows(r, "coupon_logs", x -> eq(x.get("coupon_id"), id))));
        });
        on("coupon/getCoinCouponDetail", r -> {
            Map<String, Object> c = own(r, "user_coupons", r.p("id"), "卡券不存在");
            return m("title", c.get("title"), "price", s(c.get("have_money")));
        });
        on("coupon/shareCouponUpStatus", r -> {
            Map<String, Object> c = own(r, "user_coupons", r.p("id"), "卡券不存在"), to = friend(r, r.p("phone"));
            if (!usable(c)) throw fail("该卡券不能转赠");
            c.put("uid", to.get("id"));
            r.msg = "转赠成功";
            return new ArrayList<>();
        });
        on("coupon/useCoinCoupon", r -> {
            Map<String, Object> u = r.user(), c = own(r, "user_coupons", r.p("id"), "卡券不存在");
            if (!usable(c) || num(c.get("coupon_type")) != 3) throw fail("该卡券不能兑换服币");
            long coin = Math.round(num(c.get("have_money")) * 10);
            u.put("user_coin", (long) num(u.get("user_coin")) + coin);
            c.put("status", 4L);
            coinLog(r, u, coin, 1, "服卡兑换服币");
            r.msg = "兑换成功";
            return "兑换成功，获得" + coin + "服币";
        });
        on("order/pickUpClothesFromNet", r -> {
            useCard(r, "7", "自营网单取件");
            return m();
        });
        on("Order/pickUpCleanOrderFromCoupon", r -> {
            useCard(r, null, "");
            return new ArrayList<>();
        });
        on("user_voucher/userVoucherList", r -> {
            List<Object> l = new ArrayList<>();
            long t = System.currentTimeMillis() / 1000;
            for (Map<String, Object> v : newest(mine(r, "vouchers"))) {
                long end = end(v), st = num(v.get("status")) == 1 && end <= t ? 4 : (long) num(v.get("status"));
                if (eq(st, r.p("status")))
                    l.add(m("id", s(v.get("id")), "title", v.get("title"), "money", s(v.get("money")), "rule_text", v.get("rule_text"), "service_type", s(v.get("service_type")),
                            "endtime", end, "state_name", st == 1 ? "可使用" : st == 2 ? "已使用" : "已过期"));
            }
            return page(r, l);
        });
        on("user_voucher/voucherInfo", r -> {
            Map<String, Object> v = own(r, "vouchers", r.p("u_vid"), "代金券不存在");
            Object st = v.get("service_type");
            List<Map<String, Object>> bus = stores(r, st);
            for (Map<String, Object> b : bus) b.put("service_type", b.get("type"));
            return m("voucherInfo", m("title", v.get("title"), "rule_text", v.get("rule_text"), "voucher_img", v.getOrDefault("img", "img/voucher.png"), "expire_time", end(v),
                    "type", s(st).isEmpty() ? 1L : 2L, "instructions", "<p>" + v.get("rule_text") + "，每单限用一张</p>"), "use_bus", bus);
        });
        on("store_reserve/myNearbyStoreLaundry", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> x : mine(r, "reserves"))
                if (eq(x.get("kind"), "laundry"))
                    l.add(m("id", s(x.get("id")), "order_type", "门店预约", "name", x.get("username"), "phone", x.get("phone"), "address", x.get("address"),
                            "clothes_num", s(x.get("clothesNum")), "appointment_time", x.get("appointmentDay") + " " + x.get("appointmentHour"), "order_on", "", "express_number", "",
                            "status", s(x.get("status")), "t", x.get("create_time")));
            for (Map<String, Object> o : mine(r, "orders")) {
                Map<String, Object> e = map(o.get("extend"));
                if (eq(o.get("service_type"), 1) && e.containsKey("appointmentDay") && !e.containsKey("take_name"))
                    l.add(m("id", s(o.get("id")), "order_type", "平台预约", "name", o.get("nickname"), "phone", o.get("phone"), "address", o.get("address"),
                            "clothes_num", s(maps(o.get("goods")).get(0).get("goods_num")), "appointment_time", e.get("appointmentDay") + " " + e.get("appointmentHour"),
                            "order_on", o.get("order_on"), "express_number", s(o.get("express_number")), "status", num(o.get("status")) < 0 ? "-1" : num(o.get("status")) > 1 ? "2" : "1",
                            "t", o.get("create_time")));
            }
            l.sort(Comparator.comparing(x -> s(x.get("t")), Comparator.reverseOrder()));
            for (Map<String, Object> x : l) x.remove("t");
            return r.page(l);
        });
        on("wisdom_laundry/cancelOrder", r -> {
            boolean store = r.p("order_type").equals("门店预约");
            Map<String, Object> x = own(r, store ? "reserves" : "orders", r.p("id"), "预约不存在");
            if (store ? num(x.get("status")) != 1 : num(x.get("status")) < 0 || num(x.get("status")) > 1) throw fail("该预约不能取消");
            x.put("status", -1L);
            r.msg = "取消成功";
            return new ArrayList<>();
        });
        on("network.personal_tailor/userPersonalList", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> x : newest(mine(r, "reserves")))
                if (Arrays.asList("private", "company", "store").contains(s(x.get("kind"))))
                    l.add(m("name", x.get("name"), "tel", x.getOrDefault("tel", x.get("phone")), "status", (long) num(x.get("status")),
                            "address", x.containsKey("storeId") ? map(r.store.row("business", "id", x.get("storeId"))).get("address") : x.get("address")));
            return l;
        });
        on("service/brand_to_join", r -> {
            Map<String, Object> u = r.user();
            if (r.p("user_name").isEmpty()) throw fail("请输入您的昵称");
            if (!r.p("user_phone").matches("1\\d{10}")) throw fail("请输入正确的手机号");
            r.store.insert("join_requests", m("uid", u.get("id"), "user_name", r.p("user_name"), "user_phone", r.p("user_phone"),
                    "check_address_type", r.p("check_address_type"), "create_time", now()));
            r.msg = "提交成功，招商经理会尽快与您联系";
            return new ArrayList<>();
        });
        on(DY + "certificatePrepare", r -> prepare(r, "laundry"));
        on("douyin.Index/certificatePrepare", r -> prepare(r, "car"));
        on(DY + "defaultAddress", r -> {
            Map<String, Object> a = null;
            for (Map<String, Object> x : mine(r, "addresses")) if (a == null || num(x.get("status")) == 0) a = x;
            return a == null ? null : m("send_name", a.get("username"), "send_phone", a.get("phone"),
                    "send", m("province", s(a.get("province")), "city", s(a.get("city")), "county", s(a.get("county")), "address", a.get("address")));
        });
        on(DY + "certificateVerifyT", r -> {
            Map<String, Object> u = r.user(), c = code(r, "laundry");
            Map<String, Object> o = m("uid", u.get("id"), "code", c.get("code"), "title", c.get("title"), "img", c.get("img"), "amount_price", c.get("money"),
                    "order_status", 1L, "current_type", 10L, "create_time", System.currentTimeMillis() / 1000, "express_name", "京东快递");
            for (String k : new String[]{"take_name", "take_phone", "take_address", "send_name", "send_phone", "send_address", "appointmentDay", "appointmentHour"}) {
                if (r.p(k).isEmpty()) throw fail(k.endsWith("name") ? "请输入收件人姓名" : k.endsWith("phone") ? "请输入收件人电话" : k.endsWith("address") ? "请输入选择地址" : "请选择预约时间");
                o.put(k, r.p(k));
            }
            c.put("used", true);
            r.store.insert("dy_orders", o).put("order_on", "DY" + fmt("yyyyMMddHHmmss", new Date()) + o.get("id"));
            o.put("actions", new ArrayList<>(Collections.singletonList(m("action_note", "下单成功，等待快递员上门取件", "create_time", o.get("create_time")))));
            r.msg = "预约成功";
            return new ArrayList<>();
        });
        on(DY + "myOrderList", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : newest(mine(r, "dy_orders")))
                if ((num(o.get("order_status")) >= 4) == r.p("status").equals("2"))
                    l.add(m("id", (long) num(o.get("id")), "order_on", o.get("order_on"), "service_type", "1", "order_status", (long) num(o.get("order_status")), "is_pay", 1L,
                            "bid", 0L, "amount_price", o.get("amount_price"), "order_price", o.get("amount_price"), "create_time", fmt("yyyy-MM-dd HH:mm:ss", new Date((long) num(o.get("create_time")) * 1000)),
                            "express_number", s(o.get("express_number")), "express_receipt", 0L, "ship_status", 0L, "order_surcharge", "0",
                            "order_title", o.get("title"), "order_image", o.get("img"), "current_type", (long) num(o.get("current_type"))));
            int n = (int) num(cfg(r, "page_size"));
            return m("total", (long) l.size(), "per_page", (long) n, "current_page", s(r.i("page", 1)), "last_page", (long) Math.max(1, (l.size() + n - 1) / n), "data", r.page(l));
        });
        on(DY + "goConfirm", r -> {
            Map<String, Object> o = dyOrder(r);
            if (num(o.get("order_status")) != 3) throw fail("订单当前不能确认完成");
            o.put("order_status", 4L);
            o.put("current_type", 6L);
            maps(o.get("actions")).add(m("action_note", "用户已确认完成", "create_time", System.currentTimeMillis() / 1000));
            r.msg = "确认成功";
            return new ArrayList<>();
        });
        on(DY + "myOrderInfo", r -> {
            Map<String, Object> o = dyOrder(r);
            return m("order", m("order_on", o.get("order_on"), "create_time", (long) num(o.get("create_time")), "order_price", o.get("amount_price")),
                    "orderExtend", m("send_name", o.get("send_name"), "send_phone", o.get("send_phone"), "send_address", o.get("send_address"), "goods_img", o.get("img"),
                            "goods_title", o.get("title"), "goods_price", o.get("amount_price"), "goods_num", "1", "appointmentDay", o.get("appointmentDay"),
                            "appointmentHour", o.get("appointmentHour"), "express_name", o.get("express_name")),
                    "jdTakeRoute", list(o.get("take_route")), "jdSendRoute", list(o.get("send_route")), "goods", list(o.get("wash")), "order_action", list(o.get("actions")));
        });
        on("douyin.Index/certificateVerify", r -> {
            Map<String, Object> u = r.user(), c = code(r, "car"), card = new LinkedHashMap<>(get(r, "coupons", "id", c.get("coupon_id"), "卡券不存在"));
            card.put("coupon_id", card.remove("id"));
            card.put("uid", u.get("id"));
            card.put("status", 1L);
            card.put("ornumber", 0L);
            card.put("end_day", System.currentTimeMillis() / 1000 + 86400 * (long) num(card.remove("valid_days")));
            r.store.insert("user_coupons", card);
            c.put("used", true);
            r.msg = "核销成功，卡券已放入卡包";
            return new ArrayList<>();
        });
        on("User/getUserCoinDetail", r -> m("coin", s(r.user().get("user_coin")), "content", r.store.rows("coin_rules")));
        on("User/getUserCoinLog", r -> m("log", newest(mine(r, "coin_logs"))));
        on("user/userSendCoin", r -> {
            Map<String, Object> u = r.user(), to = friend(r, r.p("num"));
            long n = r.i("money", 0);
            if (n < 1) throw fail("请输入正确的转赠数量");
            if (n > num(u.get("user_coin"))) throw fail("服币不足");
            u.put("user_coin", (long) num(u.get("user_coin")) - n);
            to.put("user_coin", (long) num(to.get("user_coin")) + n);
            coinLog(r, u, n, 2, "转赠给" + to.get("phone"));
            coinLog(r, to, n, 1, u.get("phone") + "转赠");
            r.msg = "转赠成功";
            return "";
        });
        on("user/myComment", r -> {
            List<Object> l = new ArrayList<>();
            Map<String, Object> u = r.user();
            for (Map<String, Object> c : mine(r, "comments")) {
                if (r.p("have_img").equals("1") && list(c.get("img")).isEmpty()) continue;
                Map<String, Object> g = r.store.row("goods", "id", c.get("goods_id"));
                l.add(0, m("content", c.get("content"), "create_time", secs(s(c.get("create_time"))), "img", list(c.get("img")), "nickname", u.get("nickname"),
                        "headimgurl", u.get("headimgurl"), "goods_info", g == null ? null : m("title", g.get("title"), "goods_img", g.get("goods_img"),
                                "goods_price", s(g.get("price")), "description", s(g.getOrDefault("desc", g.get("title"))))));
            }
            return m("comment_list", m("data", r.page(l)));
        });
        on("my_order/userInvoiceOrder", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : mine(r, "orders"))
                if (num(o.get("is_pay")) == 1 && num(o.get("status")) >= 1) {
                    Map<String, Object> g = maps(o.get("goods")).isEmpty() ? new HashMap<>() : maps(o.get("goods")).get(0);
                    l.add(0, m("order_on", o.get("order_on"), "service_type", s(o.get("service_type")), "goods_img", g.get("goods_img"), "goods_title", g.get("title"),
                            "order_price", o.get("amount_price"), "current_type", s(o.get("status")), "msg", o.containsKey("invoice") ? "已开票" : "可开票"));
                }
            return page(r, l);
        });
        on("my_order/orderOpenInvoice", r -> {
            Map<String, Object> o = myOrder(r, r.p("order_on")), inv = new LinkedHashMap<>();
            if (num(o.get("is_pay")) != 1) throw fail("订单未支付，不能开票");
            if (o.containsKey("invoice")) throw fail("该订单已开票");
            if (r.p("invoice_name").isEmpty()) throw fail("请输入发票抬头");
            if (r.p("invoice_type").equals("2") && r.p("invoice_num").isEmpty()) throw fail("请输入纳税人识别号");
            for (String k : new String[]{"invoice_type", "invoice_name", "invoice_num", "invoice_address", "invoice_tel", "invoice_bank", "invoice_bank_num"}) inv.put(k, r.p(k));
            o.put("invoice", inv);
            r.msg = "开票申请已提交";
            return new ArrayList<>();
        });
    }

    /** The user's rows of a table. */
    static List<Map<String, Object>> mine(Req r, String t) {
        Object uid = r.user().get("id");
        return rows(r, t, x -> eq(x.get("uid"), uid));
    }

    /** The user's row of a table by id, or a failure with the message. */
    static Map<String, Object> own(Req r, String t, String id, String msg) {
        Map<String, Object> x = r.store.row(t, "id", id);
        if (x == null || !eq(x.get("uid"), r.user().get("id"))) throw fail(msg);
        return x;
    }

    static List<Map<String, Object>> newest(List<Map<String, Object>> l) {
        l.sort(Comparator.comparingDouble(x -> -num(x.get("id"))));
        return l;
    }

    static boolean usable(Map<String, Object> c) {
        return num(c.get("status")) == 1 && num(c.get("end_day")) > System.currentTimeMillis() / 1000;
    }

    static long end(Map<String, Object> v) {
        return v.containsKey("endtime") ? (long) num(v.get("endtime")) : 1893456000L;
    }

    /** Stores of a service type ("" all) by distance. */
    static List<Map<String, Object>> stores(Req r, Object st) {
        return near(r, rows(r, "business", b -> s(st).isEmpty() || eq(b.get("type"), st)));
    }

    /** Another registered user by phone. */
    static Map<String, Object> friend(Req r, String phone) {
        Map<String, Object> u = r.user(), to = r.store.row("users", "phone", phone);
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        if (to == null) throw fail("该手机号未注册");
        if (to == u) throw fail("不能转赠给自己");
        return to;
    }

    static void coinLog(Req r, Map<String, Object> u, long n, int type, String remark) {
        r.store.insert("coin_logs", m("uid", u.get("id"), "coin_num", s(n), "from_type", (long) type, "remark", remark, "create_time", System.currentTimeMillis() / 1000));
    }

    /** Books a service with one time of the user's times card (of the service type when given): an order paid by the card. */
    static void useCard(Req r, String st, String title) {
        Map<String, Object> c = own(r, "user_coupons", r.p("coupon_user_code_id"), "卡券不存在"), g = r.store.row("goods", "id", c.get("goods_id"));
        if (!usable(c) || num(c.get("coupon_type")) != 1 || num(c.get("stnumber")) <= num(c.get("ornumber")) || st != null && !eq(c.get("service_type"), st))
            throw fail("该卡券不可用");
        if (r.p("appointmentTime").isEmpty()) throw fail("请选择预约时间");
        Map<String, Object> a = address(r, r.p("address_id")), o = order(r, c.get("service_type"), "",
                new ArrayList<>(Collections.singletonList(line(g != null ? g : m("id", c.get("goods_id"), "title", title, "goods_img", c.get("img"), "price", 0), null, 1, false))), 0,
                "remark", r.p("remark"), "service_begin_time", r.p("appointmentTime"));
        deliver(r, o, s(a.get("id")));
        o.put("is_pay", 1L);
        o.put("status", 1L);
        o.put("pay_type", "卡券抵扣");
        o.put("pay_time", now());
        o.put("pay_money", "0.00");
        c.put("ornumber", (long) num(c.get("ornumber")) + 1);
        r.store.insert("coupon_logs", m("coupon_id", c.get("id"), "order_on", o.get("order_on"), "use_num", "1", "stnumber", (long) num(c.get("stnumber")),
                "ornumber", c.get("ornumber"), "type", 1L, "money", "0", "balance", "0", "create_time", System.currentTimeMillis() / 1000));
        r.msg = "预约成功";
    }

    static Object prepare(Req r, String kind) {
        r.user();
        Map<String, Object> c = r.store.row("dy_codes", "code", r.p("code"));
        if (c == null || !eq(c.get("kind"), kind)) throw fail("券码无效");
        if (Boolean.TRUE.equals(c.get("used"))) throw fail("该券码已核销");
        return Collections.singletonList(m("encrypted_code", c.get("encrypted_code"), "verify_token", c.get("verify_token"), "money", c.get("money"), "sku_id", c.get("sku_id")));
    }

    /** The unused code of the kind named by encrypted_code and verify_token. */
    static Map<String, Object> code(Req r, String kind) {
        Map<String, Object> c = r.store.row("dy_codes", "encrypted_code", r.p("encrypted_code"));
        if (c == null || !eq(c.get("kind"), kind) || !eq(c.get("verify_token"), r.p("verify_token"))) throw fail("券码无效");
        if (Boolean.TRUE.equals(c.get("used"))) throw fail("该券码已核销");
        return c;
    }

    static Map<String, Object> dyOrder(Req r) {
        Map<String, Object> o = r.store.row("dy_orders", "order_on", r.p("order_on"));
        if (o == null || !eq(o.get("uid"), r.user().get("id"))) throw fail("订单不存在");
        return o;
    }

    static Object saveAddress(Req r, Map<String, Object> a, String msg) {
        if (r.p("username").isEmpty()) throw fail("请输入姓名");
        if (!r.p("phone").matches("1\\d{10}")) throw fail("请输入正确的手机号");
        if (r.p("address").isEmpty()) throw fail("请输入详细地址");
        if (a == null) a = r.store.insert("addresses", m("uid", r.user().get("id")));
        for (String k : new String[]{"username", "phone", "address", "province", "city", "county", "latitude", "longitude"})
            if (!r.p(k).isEmpty()) a.put(k, r.p(k));
        if (r.params.containsKey("province")) a.put("location", r.p("province") + r.p("city") + r.p("county"));
        a.putIfAbsent("location", "");
        a.put("status", (long) r.i("status", 1));
        if (r.i("status", 1) == 0) for (Map<String, Object> x : mine(r, "addresses")) if (x != a) x.put("status", 1L);
        r.msg = msg;
        return new ArrayList<>();
    }
}
