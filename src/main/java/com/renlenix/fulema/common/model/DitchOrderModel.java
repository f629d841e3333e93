/*
 * Holds a list of order entries, each with an order number, a total amount, an int current_type
 * and a nested list of OrderBuyCouponBean lines. Getters return the stored references, so nested
 * lists are shared with callers rather than copied.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class DitchOrderModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String order_on;
        private String amount_price;
        /**
         * Reads 0 when unset, and the meaning of its values is not defined in this class.
         */
        private int current_type;
        private List<OrderBuyCouponBean> order_buy_coupon;

        public String getOrder_on() {
            return order_on;
        }

        public String getAmount_price() {
            return amount_price;
        }

        public int getCurrent_type() {
            return current_type;
        }

        public List<OrderBuyCouponBean> getOrder_buy_coupon() {
            return order_buy_coupon;
        }

        /**
         * Has the same fields as DitchOrderPayModel.OrderBuyCouponBean but is a separate class, so
         * an object of one cannot be assigned to the other.
         */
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
}
