/*
 * Wraps a list of DataBean entries. Each entry is a set of read-only strings for one order:
 * current type, goods image and title, message, order_on, price and service type.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class TicketModel {
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy; null when data was absent.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every field is a String, order_price included, so sorting or summing needs parsing first.
     */
    public static class DataBean {
        private String current_type;
        private String goods_img;
        private String goods_title;
        private String msg;
        private String order_on;
        private String order_price;
        private String service_type;

        public String getCurrent_type() {
            return current_type;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getMsg() {
            return msg;
        }

        public String getOrder_on() {
            return order_on;
        }

        public String getOrder_price() {
            return order_price;
        }

        public String getService_type() {
            return service_type;
        }
    }
}
