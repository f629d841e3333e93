/*
 * Describes one order for payment: its number, total amount, phone, creation time string and the
 * list of OrderBuyCouponBean lines bought. Every field is private with only a getter, and
 * amount_price stays a String, so callers parse it before any arithmetic.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class DitchOrderPayModel {
    private List<OrderBuyCouponBean> order_buy_coupon;
    private String amount_price;
    private String phone;
    private String order_on;
    /**
     * create_time is a String here, while DrOrderDetailModel stores its create_time values as
     * long.
     */
    private String create_time;

    public List<OrderBuyCouponBean> getOrder_buy_coupon() {
        return order_buy_coupon;
    }

    public String getAmount_price() {
        return amount_price;
    }

    public String getPhone() {
        return phone;
    }

    public String getOrder_on() {
        return order_on;
    }

    public String getCreate_time() {
        return create_time;
    }

    public static class OrderBuyCouponBean {
        private String buy_num;
        private String coupon_img_url;
        private String coupon_money;
        private String coupon_title;
        private String instructions_txt;

        public String getBuy_num() {
            return buy_num;
        }

        public String getCoupon_img_url() {
            return coupon_img_url;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public String getCoupon_title() {
            return coupon_title;
        }

        public String getInstructions_txt() {
            return instructions_txt;
        }
    }
}
