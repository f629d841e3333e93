/*
 * Full detail for one run order, split into seven parts: an address pair, a list of action
 * entries, order info, refund info, an untyped refund value, a set of price strings and runner
 * details. Each part is a nested read-only type filled only by reflection-based binding. Any part
 * may be null, so callers must check each one before reading it.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class RunOrderDetailModel {
    private AddressBean address;
    /**
     * Null when no actions are bound; otherwise the list keeps whatever order it was filled in,
     * since nothing here sorts it.
     */
    private List<OrderActionBean> order_action;
    private OrderInfoBean order_info;
    private OrderRefundBean order_refund;
    /**
     * Declared as Object, so its runtime type depends on what is bound and callers must check it
     * with instanceof before casting.
     */
    private Object refund;
    private RunOrderBean runOrder;
    private RunnerBean runner;

    public AddressBean getAddress() {
        return address;
    }

    public List<OrderActionBean> getOrder_action() {
        return order_action;
    }

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public OrderRefundBean getOrder_refund() {
        return order_refund;
    }

    public Object getRefund() {
        return refund;
    }

    public RunOrderBean getRunOrder() {
        return runOrder;
    }

    public RunnerBean getRunner() {
        return runner;
    }

    /**
     * Holds the send and take ends separately, and either may be null.
     */
    public static class AddressBean {
        private SendAddressBean send_address;
        private TakeAddressBean take_address;

        public SendAddressBean getSend_address() {
            return send_address;
        }

        public TakeAddressBean getTake_address() {
            return take_address;
        }

        public static class SendAddressBean {
            private String address_name;
            /**
             * The coordinates are Strings; parse them before numeric use, and expect null when
             * unset.
             */
            private String latitude;
            private String longitude;
            private String u_name;
            private String u_phone;

            public String getAddress_name() {
                return address_name;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getU_name() {
                return u_name;
            }

            public String getU_phone() {
                return u_phone;
            }
        }

        /**
         * Mirrors SendAddressBean field for field but is its own class, so a value of one cannot
         * be assigned to the other.
         */
        public static class TakeAddressBean {
            private String address_name;
            private String latitude;
            private String longitude;
            private String u_name;
            private String u_phone;

            public String getAddress_name() {
                return address_name;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getU_name() {
                return u_name;
            }

            public String getU_phone() {
                return u_phone;
            }
        }
    }

    public static class OrderActionBean {
        private String action_note;
        /**
         * A long here, while OrderInfoBean keeps its create_time as a String, so the two need
         * different formatting.
         */
        private long create_time;

        public String getAction_note() {
            return action_note;
        }

        public long getCreate_time() {
            return create_time;
        }
    }

    public static class OrderInfoBean {
        /**
         * The amount is text; parse it before arithmetic.
         */
        private String amount_price;
        private String create_time;
        /**
         * is_pay and order_status are int codes set by the data source, and 0 is also their unset
         * default.
         */
        private int is_pay;
        private String order_on;
        private int order_status;
        private String remark;

        public String getAmount_price() {
            return amount_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public String getOrder_on() {
            return order_on;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getRemark() {
            return remark;
        }
    }

    /**
     * Two Strings; the whole bean is null when no refund is bound.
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

    public static class RunOrderBean {
        /**
         * Every field is a String, including weight, so any total built from these parts needs
         * each value parsed first.
         */
        private String goods_type;
        private String mileage_price;
        private String night_price;
        private String offer_price;
        private String reward_price;
        private String start_price;
        private String weight;
        private String weight_price;

        public String getGoods_type() {
            return goods_type;
        }

        public String getMileage_price() {
            return mileage_price;
        }

        public String getNight_price() {
            return night_price;
        }

        public String getOffer_price() {
            return offer_price;
        }

        public String getReward_price() {
            return reward_price;
        }

        public String getStart_price() {
            return start_price;
        }

        public String getWeight() {
            return weight;
        }

        public String getWeight_price() {
            return weight_price;
        }
    }

    public static class RunnerBean {
        private String logo;
        private String name;
        /**
         * The phone is a String, which preserves leading zeros.
         */
        private String phone;
        /**
         * rid is the only numeric field in this bean and reads 0 when unset.
         */
        private int rid;
        private String service_times;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getRid() {
            return rid;
        }

        public String getService_times() {
            return service_times;
        }
    }
}
