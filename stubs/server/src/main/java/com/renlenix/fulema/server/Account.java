// Stand-in for the app's backend: login and account endpoints (SMS code, phone/password/WeChat login, register,
// reset password, phone binding).
package com.renlenix.fulema.server;

import java.util.*;

import static com.renlenix.fulema.server.StandInServer.*;
import static com.renlenix.fulema.server.Store.*;

class Account {
    static void routes() {
        on("login/getRegisterCode", r -> {
            sendCode(r);
            return new ArrayList<>();
        });
        on("user/getPhoneCode", r -> {
            r.user();
            sendCode(r);
            return "";
        });
        on("User/bindPhoneForApp", r -> userData(bind(r), r.token));
        on("user/bindPhone", r -> {
            bind(r);
            return new ArrayList<>();
        });
        on("login/phoneLogin", r -> {
            checkCode(r);
            Map<String, Object> u = r.store.row("users", "phone", r.p("phone"));
            return login(r, u != null ? u : r.store.insert("users", m("phone", r.p("phone"), "nickname", "用户" + r.p("phone").substring(7), "headimgurl", "", "gender", "0", "password", "")));
        });
        on("Login/appLoginUseAccount", r -> {
            Map<String, Object> u = r.store.row("users", "phone", r.p("phone"));
            if (u == null) throw fail("该账号未注册");
            if (!s(u.get("password")).equals(r.p("password"))) throw fail("密码错误");
            return login(r, u);
        });
        on("Login/appRegisterUseAccount", r -> {
            checkPasswords(r);
            if (r.store.row("users", "phone", r.p("phone")) != null) throw fail("该手机号已注册");
            checkCode(r);
            Map<String, Object> d = login(r, r.store.insert("users", m("phone", r.p("phone"), "nickname", "用户" + r.p("phone").substring(7), "headimgurl", "", "gender", "0", "password", r.p("password"))));
            r.msg = "注册成功";
            return d;
        });
        on("Login/resetPassword", r -> {
            checkPasswords(r);
            Map<String, Object> u = r.store.row("users", "phone", r.p("phone"));
            if (u == null) throw fail("该账号未注册");
            checkCode(r);
            u.put("password", r.p("password"));
            r.msg = "密码修改成功";
            return new ArrayList<>();
        });
        on("login/loginApp", r -> {
            if (r.p("code").isEmpty()) throw fail("授权失败");
            Map<String, Object> u = r.store.row("users", "openid", r.p("code"));
            return login(r, u != null ? u : r.store.insert("users", m("phone", "", "nickname", "微信用户", "headimgurl", "", "gender", "0", "openid", r.p("code"))));
        });
    }

    static void sendCode(StandInServer.Req r) {
        String phone = r.p("phone");
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        String code = String.format("%06d", new Random().nextInt(1000000));
        r.store.smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": code " + code);
        r.msg = "验证码已发送";
    }

    /** Gives the logged-in user the checked phone number unless another account has it. */
    static Map<String, Object> bind(StandInServer.Req r) {
        Map<String, Object> u = r.user(), o = r.store.row("users", "phone", r.p("phone"));
        if (o != null && o != u) throw fail("该手机号已绑定其他账号");
        checkCode(r);
        u.put("phone", r.p("phone"));
        r.msg = "绑定成功";
        return u;
    }

    static void checkCode(StandInServer.Req r) {
        String c = r.store.smsCodes.get(r.p("phone"));
        if (c == null || !c.equals(r.p("code"))) throw fail("验证码错误");
        r.store.smsCodes.remove(r.p("phone"));
    }

    static void checkPasswords(StandInServer.Req r) {
        if (r.p("password").length() < 6) throw fail("密码至少6位");
        if (!r.p("password").equals(r.p("password_two"))) throw fail("两次输入的密码不一致");
    }

    static Map<String, Object> login(StandInServer.Req r, Map<String, Object> u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        r.store.tokens.put(token, s(u.get("id")));
        r.msg = "登录成功";
        return userData(u, token);
    }

    /** The user as the app's LoginModel, with the login token. */
    static Map<String, Object> userData(Map<String, Object> u, String token) {
        Map<String, Object> d = new LinkedHashMap<>(u);
        d.remove("password");
        d.remove("openid");
        d.put("token", token);
        return d;
    }
}
