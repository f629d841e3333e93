/*
 * Holds one order's header and its line items: order_info has int status and payment flags plus
 * order number, amount, times and payment type name as strings, and order_detail lists each item's
 * title, price, count and image.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class CabinetsOrderDetailModel {
    private OrderInfoBean order_info;
    private List<OrderDetailBean> order_detail;

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public List<OrderDetailBean> getOrder_detail() {
        return order_detail;
    }

    public static class OrderDetailBean {
        private String goods_title;
        private String goods_price;
        /**
         * goods_num is a string, so a row with "2" at "3.50" totals 7.00 only after both values
         * are parsed.
         */
        private String goods_num;
        private String goods_img;

        public String getGoods_title() {
            return goods_title;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_img() {
            return goods_img;
        }
    }

    public static class OrderInfoBean {
        private int order_status;
        private int is_pay;
        private String amount_price;
        private String order_on;
        /**
         * create_time and pay_time are strings here, unlike the long create_time in other models,
         * so they cannot be passed to date code that expects a long.
         */
        private String create_time;
        private String pay_type_name;
        private String pay_time;

        public int getOrder_status() {
            return order_status;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public String getAmount_price() {
            return amount_price;
        }

        public String getOrder_on() {
            return order_on;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPay_type_name() {
            return pay_type_name;
        }

        public String getPay_time() {
            return pay_time;
        }
    }
}
