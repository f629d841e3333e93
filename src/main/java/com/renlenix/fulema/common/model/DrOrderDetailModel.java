/*
 * Models a detailed order response made of an order header, an extended block of goods,
 * appointment and sender data, a goods list, two route lists and a list of order actions. Each
 * goods line carries wash_info entries, each pairing a date with a state name. Callers reach
 * nested data by chaining getters, for example getGoods().get(0).getWash_info(). Any step can
 * return null when that part was never set, so each level needs a null check. Only JdSendRouteBean
 * and JdTakeRouteBean implement Serializable; the outer class and its other nested types do not.
 */
package com.renlenix.fulema.common.model;

import java.io.Serializable;
import java.util.List;

public class DrOrderDetailModel {
    private List<GoodsBean> goods;
    /**
     * Send and take routes use two distinct classes with identical fields, so a JdSendRouteBean
     * cannot be put in the jdTakeRoute list.
     */
    private List<JdSendRouteBean> jdSendRoute;
    private List<JdTakeRouteBean> jdTakeRoute;
    private OrderBean order;
    private OrderExtendBean orderExtend;
    private List<OrderActionBean> order_action;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public List<JdSendRouteBean> getJdSendRoute() {
        return jdSendRoute;
    }

    public List<JdTakeRouteBean> getJdTakeRoute() {
        return jdTakeRoute;
    }

    public OrderBean getOrder() {
        return order;
    }

    public OrderExtendBean getOrderExtend() {
        return orderExtend;
    }

    public List<OrderActionBean> getOrder_action() {
        return order_action;
    }

    public static class GoodsBean {
        private String goods_img;
        private String goods_num;
        /**
         * goods_pice is used as it stands, read through getGoods_pice, while OrderExtendBean names
         * its similar field goods_price.
         */
        private String goods_pice;
        private String goods_title;
        /**
         * Each goods line carries its own list of WashInfoBean entries, each pairing a create_date
         * string with a stateName.
         */
        private List<WashInfoBean> wash_info;

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_pice() {
            return goods_pice;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public List<WashInfoBean> getWash_info() {
            return wash_info;
        }

        public static class WashInfoBean {
            private String create_date;
            private String stateName;

            public String getCreate_date() {
                return create_date;
            }

            public String getStateName() {
                return stateName;
            }
        }
    }

    /**
     * Implements Serializable so a route entry can be serialized on its own, and its three String
     * fields are serializable too.
     */
    public static class JdSendRouteBean implements Serializable {
        private String opeRemark;
        private String opeTime;
        private String opeTitle;

        public String getOpeRemark() {
            return opeRemark;
        }

        public String getOpeTime() {
            return opeTime;
        }

        public String getOpeTitle() {
            return opeTitle;
        }
    }

    public static class JdTakeRouteBean implements Serializable {
        private String opeRemark;
        private String opeTime;
        private String opeTitle;

        public String getOpeRemark() {
            return opeRemark;
        }

        public String getOpeTime() {
            return opeTime;
        }

        public String getOpeTitle() {
            return opeTitle;
        }
    }

    public static class OrderActionBean {
        private String action_note;
        /**
         * create_time is a long here and in OrderBean and reads 0 when unset, while WashInfoBean
         * keeps its date as the String create_date.
         */
        private long create_time;

        public String getAction_note() {
            return action_note;
        }

        public long getCreate_time() {
            return create_time;
        }
    }

    public static class OrderBean {
        private long create_time;
        private String order_on;
        /**
         * order_price is a String, so totals need parsing before arithmetic.
         */
        private String order_price;

        public long getCreate_time() {
            return create_time;
        }

        public String getOrder_on() {
            return order_on;
        }

        public String getOrder_price() {
            return order_price;
        }
    }

    public static class OrderExtendBean {
        /**
         * Appointment day and hour are separate Strings, and combining them into one time is left
         * to callers.
         */
        private String appointmentDay;
        private String appointmentHour;
        private String express_name;
        private String goods_img;
        private String goods_num;
        private String goods_price;
        private String goods_title;
        private String send_address;
        private String send_name;
        private String send_phone;

        public String getAppointmentDay() {
            return appointmentDay;
        }

        public String getAppointmentHour() {
            return appointmentHour;
        }

        public String getExpress_name() {
            return express_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getSend_address() {
            return send_address;
        }

        public String getSend_name() {
            return send_name;
        }

        public String getSend_phone() {
            return send_phone;
        }
    }
}
