/*
 * Read-only wrapper around a list of order entries, each a DataBean of flat fields. No code here
 * assigns a field, so contents come only from reflection-based binding, and the list is null until
 * bound.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class MyOrderModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The amount is kept as a String, so callers parse it before comparing or summing.
         */
        private String amount_price;
        private String coupon_id;
        /**
         * The int fields here are codes whose values are decided by the data source. An unset one
         * reads 0, so 0 cannot be told apart from a missing value.
         */
        private int current_type;
        private int distribution_type;
        private String id;
        private int is_pay;
        private int no_open;
        private String order_image;
        private String order_on;
        private String order_title;
        private String service_type;
        private int source_type;

        public String getAmount_price() {
            return amount_price;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public int getCurrent_type() {
            return current_type;
        }

        public int getDistribution_type() {
            return distribution_type;
        }

        public String getId() {
            return id;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public int getNo_open() {
            return no_open;
        }

        public String getOrder_image() {
            return order_image;
        }

        public String getOrder_on() {
            return order_on;
        }

        public String getOrder_title() {
            return order_title;
        }

        public String getService_type() {
            return service_type;
        }

        public int getSource_type() {
            return source_type;
        }
    }
}
