/*
 * Groups everything one order view reads: the business, extra delivery details, a list of action
 * notes with times, order lines, order header info, refund text and the service user. Each part is
 * a nested static class reached through its getter on the outer object. The outer object has no
 * setters, so a part missing from the data is null and must be checked before its own getters are
 * called. Money amounts are Strings throughout, while times are long in some places and String in
 * others, so callers cannot treat time values the same way everywhere.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class LaundryDetailModel {
    private BusinessBean business;
    private OrderExtendBean orderExtend;
    /**
     * Kept in the order received; nothing here sorts the list by create_time.
     */
    private List<OrderActionBean> order_action;
    /**
     * A list, so an order can carry several lines, and callers take items from it rather than from
     * a single detail object.
     */
    private List<OrderDetailBean> order_detail;
    private OrderInfoBean order_info;
    private OrderRefundBean order_refund;
    private ServiceUserInfoBean service_user_info;

    public BusinessBean getBusiness() {
        return business;
    }

    public OrderExtendBean getOrderExtend() {
        return orderExtend;
    }

    public List<OrderActionBean> getOrder_action() {
        return order_action;
    }

    public List<OrderDetailBean> getOrder_detail() {
        return order_detail;
    }

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public OrderRefundBean getOrder_refund() {
        return order_refund;
    }

    public ServiceUserInfoBean getService_user_info() {
        return service_user_info;
    }

    /**
     * Read-only; when getBusiness returns null, none of these getters can be called on it.
     */
    public static class BusinessBean {
        private String address;
        private String business_hours;
        private String logo;
        private String name;
        private String tel;

        public String getAddress() {
            return address;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }
    }

    public static class OrderActionBean {
        private String action_note;
        /**
         * A long here but a String in OrderInfoBean, so formatting code for the two differs.
         */
        private long create_time;

        public String getAction_note() {
            return action_note;
        }

        public long getCreate_time() {
            return create_time;
        }
    }

    /**
     * Combines fields for several kinds of line: express name and number, wash info and method,
     * service and pack charges, a pick-up business name and a receive type, with an int type
     * alongside. Which fields are filled depends on the data, so check each one for null before
     * use rather than assuming every field applies.
     */
    public static class OrderDetailBean {
        private String buy_num;
        private String distribution_money;
        private String express_name;
        private String express_number;
        private String goods_attr;
        private String goods_img;
        /**
         * goods_num is an int while buy_num is a String, so the two counts need different
         * handling.
         */
        private int goods_num;
        /**
         * goods_pice and goods_price are separate fields with separate getters, and reading one
         * never falls back to the other.
         */
        private String goods_pice;
        private String goods_price;
        private String goods_tag;
        private String goods_title;
        private String night_service_money;
        private String pack_money;
        private String pick_business_name;
        private String receive_type;
        private String remark;
        /**
         * A long, unlike service_begin_time in OrderInfoBean, which is a String.
         */
        private long service_begin_time;
        private String title;
        private int type;
        /**
         * May be null or empty, so check it for null before iterating.
         */
        private List<WashInfoBean> wash_info;
        private String wash_method;
        private String year_service_money;
        /**
         * Identifiers are Strings, so compare them with equals, not ==.
         */
        private String id;
        private String goods_id;
        private String order_buy_cake_id;

        public String getBuy_num() {
            return buy_num;
        }

        public String getDistribution_money() {
            return distribution_money;
        }

        public String getExpress_name() {
            return express_name;
        }

        public String getExpress_number() {
            return express_number;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public String getGoods_pice() {
            return goods_pice;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_tag() {
            return goods_tag;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getNight_service_money() {
            return night_service_money;
        }

        public String getPack_money() {
            return pack_money;
        }

        public String getPick_business_name() {
            return pick_business_name;
        }

        public String getReceive_type() {
            return receive_type;
        }

        public String getRemark() {
            return remark;
        }

        public long getService_begin_time() {
            return service_begin_time;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public List<WashInfoBean> getWash_info() {
            return wash_info;
        }

        public String getWash_method() {
            return wash_method;
        }

        public String getYear_service_money() {
            return year_service_money;
        }

        public String getId() {
            return id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getOrder_buy_cake_id() {
            return order_buy_cake_id;
        }

        /**
         * Both fields are Strings, create_date included, so ordering by date needs parsing.
         */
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
     * Delivery-side data split into send_ and take_ groups of name, phone and address, plus
     * express numbers, an appointment day and hour, and a goods summary. goods_num is a String
     * here but an int in OrderDetailBean.
     */
    public static class OrderExtendBean {
        /**
         * Day and hour are separate Strings, so a full appointment time has to be built by joining
         * them.
         */
        private String appointmentDay;
        private String appointmentHour;
        private String express_name;
        private String express_no;
        private String goods_img;
        private String goods_num;
        private String goods_price;
        private String goods_title;
        private String send_address;
        private String send_express_no;
        private String send_name;
        private String send_phone;
        private String take_address;
        private String take_name;
        private String take_phone;

        public String getAppointmentDay() {
            return appointmentDay;
        }

        public String getAppointmentHour() {
            return appointmentHour;
        }

        public String getExpress_name() {
            return express_name;
        }

        public String getExpress_no() {
            return express_no;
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

        public String getSend_express_no() {
            return send_express_no;
        }

        public String getSend_name() {
            return send_name;
        }

        public String getSend_phone() {
            return send_phone;
        }

        public String getTake_address() {
            return take_address;
        }

        public String getTake_name() {
            return take_name;
        }

        public String getTake_phone() {
            return take_phone;
        }
    }

    /**
     * Header data for the order. The ints order_status, is_pay, card_type, distribution_type and
     * restart_btn have no meanings defined in this class, so compare them against the values the
     * rest of the program uses.
     */
    public static class OrderInfoBean {
        private String address;
        private int all_clothes_num;
        /**
         * amount_price and order_price are separate Strings, and nothing here relates them, so any
         * total must be computed by the caller.
         */
        private String amount_price;
        private String app_time;
        private int card_type;
        private String check_time;
        private String consignee_name;
        private String consignee_phone;
        private String coupon_id;
        /**
         * Every time field in this class is a String, unlike the long create_time of
         * OrderActionBean.
         */
        private String create_time;
        private int distribution_type;
        private String distribution_type_money;
        private String distribution_type_name;
        private String express_number;
        private int is_pay;
        private String nickname;
        private String order_id;
        private String order_on;
        private String order_price;
        private int order_status;
        private String pay_time;
        private String pay_type_name;
        private String phone;
        private String remark;
        private int restart_btn;
        private String send_time;
        private String service_begin_time;
        private String source_type;
        private String start_time;
        /**
         * The count and the money are held separately, as an int and a String; the class does no
         * multiplication and never checks that they agree.
         */
        private String tableware_money;
        private int tableware_num;
        private String take_time;

        public String getAddress() {
            return address;
        }

        public int getAll_clothes_num() {
            return all_clothes_num;
        }

        public String getAmount_price() {
            return amount_price;
        }

        public String getApp_time() {
            return app_time;
        }

        public int getCard_type() {
            return card_type;
        }

        public String getCheck_time() {
            return check_time;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public String getConsignee_phone() {
            return consignee_phone;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getDistribution_type() {
            return distribution_type;
        }

        public String getDistribution_type_money() {
            return distribution_type_money;
        }

        public String getDistribution_type_name() {
            return distribution_type_name;
        }

        public String getExpress_number() {
            return express_number;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_on() {
            return order_on;
        }

        public String getOrder_price() {
            return order_price;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getPay_type_name() {
            return pay_type_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getRemark() {
            return remark;
        }

        public int getRestart_btn() {
            return restart_btn;
        }

        public String getSend_time() {
            return send_time;
        }

        public String getService_begin_time() {
            return service_begin_time;
        }

        public String getSource_type() {
            return source_type;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTableware_money() {
            return tableware_money;
        }

        public int getTableware_num() {
            return tableware_num;
        }

        public String getTake_time() {
            return take_time;
        }
    }

    /**
     * Two Strings only; check getOrder_refund for null before calling these.
     */
    public static class OrderRefundBean {
        private String msg;
        private String name;

        public String getMsg() {
            return msg;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The same null rule as the other parts applies: getService_user_info may return null.
     */
    public static class ServiceUserInfoBean {
        private String phone;
        private String service_address;
        private String username;

        public String getPhone() {
            return phone;
        }

        public String getService_address() {
            return service_address;
        }

        public String getUsername() {
            return username;
        }
    }
}
