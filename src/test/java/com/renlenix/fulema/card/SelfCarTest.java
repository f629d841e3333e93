package com.renlenix.fulema.card;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.self.*;
import com.renlenix.fulema.activity.home.scan.ScanActivity;
import com.renlenix.fulema.activity.mine.activity.card.MyCardActivity;
import com.renlenix.fulema.activity.mine.activity.order.*;
import com.renlenix.fulema.activity.pay.acvivity.*;

import org.junit.Test;

import java.util.Map;

import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowToast;

/** O1 the self-wash station page, O2 scanning a washer and paying, O3 buying a membership package. */
public class SelfCarTest extends CardBase {
    @Test
    public void showsTheStationAndClaimsTheFreeCoupon() {
        login("1");
        SelfCarActivity a = open(SelfCarActivity.class, new Intent().putExtra("business_id", "104"));
        waitFor(() -> shows(a, "自助洗车裕华站") && count(a, R.id.ryc_list) == 2);
        System.out.println("TEXTS " + texts(a));
        tap(dialog().findViewById(R.id.iv_get));
        SelfCarGetActivity g = next(a, SelfCarGetActivity.class);
        waitFor(() -> shows(g, "可免费领取新人免费洗车券1张"));
        tap(g, R.id.tv_get);
        waitFor(g::isFinishing);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        back(a, g);
        waitFor(() -> a.findViewById(R.id.tv_get).getVisibility() == View.GONE);
        tap(a, R.id.tv_vip_scan);
        next(a, MyCardActivity.class);
        tap(a, R.id.iv_vip);
        next(a, SelfVipActivity.class);
    }

    static final String URL = "https://api.carwash.example/api/car_washer/info?device=";

    @Test
    public void scansAWasherAndPaysByCard() {
        login("15");
        SelfCarActivity a = open(SelfCarActivity.class, new Intent().putExtra("business_id", "104"));
        waitFor(() -> count(a, R.id.ryc_list) == 2);
        tap(a, R.id.tv_scan);
        ScanActivity bad = next(a, ScanActivity.class);
        scan(bad, "https://example.com/x");
        back(a, bad);
        assertEquals("扫码失败，请确认所扫二维码无误后重新扫码~", text(dialog().getWindow().getDecorView(), R.id.tv_content));
        tap(a, R.id.tv_scan);
        ScanActivity s = next(a, ScanActivity.class);
        scan(s, URL + "WX104B");
        OrderSelfCarPayActivity p = next(s, OrderSelfCarPayActivity.class);
        waitFor(() -> shows(p, "需支付15.00元") && count(p, R.id.rcy_card) == 2);
        System.out.println("TEXTS " + texts(p));
        tap(p, R.id.ll_card);
        tap(row(rv(p, R.id.rcy_card), 0));
        System.out.println("TEXTS " + texts(p));
        tap(row(rv(p, R.id.rcy_card), 1));
        assertEquals("卡券已经够抵扣支付金额", ShadowToast.getTextOfLatestToast());
        tap(p, R.id.tv_pay);
        waitFor(() -> dialog().findViewById(R.id.tv_content) != null && "支付成功".equals(text(dialog().getWindow().getDecorView(), R.id.tv_content)));
        tap(dialog().findViewById(R.id.tv_cancel));
        CommentOrderDetailActivity d = next(p, CommentOrderDetailActivity.class);
        waitFor(() -> shows(d, "标准自助洗车"));
        System.out.println("TEXTS " + texts(d));
    }

    @Test
    public void buysAMembershipPackage() {
        login("15");
        SelfVipActivity v = open(SelfVipActivity.class, new Intent().putExtra("business_id", "104"));
        waitFor(() -> count(v, R.id.rcy_vip) == 2);
        System.out.println("TEXTS " + texts(v));
        tap(v, R.id.tv_rule);
        waitFor(() -> shows(next(v, SelfRuleActivity.class), "不找零"));
        tap(row(rv(v, R.id.rcy_vip), 1));
        tap(v, R.id.tv_buy);
        waitFor(() -> shadowOf(v).peekNextStartedActivity() != null);
        OrderSelfCarPayVipActivity p = next(v, OrderSelfCarPayVipActivity.class);
        waitFor(() -> shows(p, "需支付179.00元"));
        System.out.println("TEXTS " + texts(p));
        tap(p, R.id.tv_pay);
        tap(dialog().findViewById(R.id.tv_wxpay));
        waitFor(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> o = server.store().rows("orders").get(server.store().rows("orders").size() - 1);
        assertEquals("14|179.00|0|14", o.get("service_type") + "|" + o.get("amount_price") + "|" + o.get("is_pay") + "|" + o.get("coupon_id"));
    }
}
