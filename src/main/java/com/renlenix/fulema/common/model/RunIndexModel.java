/*
 * Groups two day_ totals as text, an InformBean holding a title and content, and a list of
 * OnOrderBean entries. Each entry points to a send address bean and a take address bean.
 * Everything is read-only and filled by reflection-based binding.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class RunIndexModel {
    private String day_order_money;
    private String day_order_num;
    private InformBean inform;
    private List<OnOrderBean> on_order;

    public String getDay_order_money() {
        return day_order_money;
    }

    public String getDay_order_num() {
        return day_order_num;
    }

    public InformBean getInform() {
        return inform;
    }

    public List<OnOrderBean> getOn_order() {
        return on_order;
    }

    public static class InformBean {
        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class OnOrderBean {
        /**
         * A raw long that reads 0 when unset.
         */
        private long grab_times;
        /**
         * An int code from the data source that reads 0 when unset.
         */
        private int order_model;
        private String order_on;
        /**
         * The amount is text; parse it before arithmetic.
         */
        private String payment_pirce;
        private SendAddressBean send_address;
        private TakeAddressBean take_address;

        public long getGrab_times() {
            return grab_times;
        }

        public int getOrder_model() {
            return order_model;
        }

        public String getOrder_on() {
            return order_on;
        }

        public String getPayment_pirce() {
            return payment_pirce;
        }

        public SendAddressBean getSend_address() {
            return send_address;
        }

        public TakeAddressBean getTake_address() {
            return take_address;
        }

        /**
         * SendAddressBean and TakeAddressBean have the same single field but are separate classes.
         * They are also distinct from the like-named types in other models of this package.
         */
        public static class SendAddressBean {
            private String address_name;

            public String getAddress_name() {
                return address_name;
            }
        }

        public static class TakeAddressBean {
            private String address_name;

            public String getAddress_name() {
                return address_name;
            }
        }
    }
}
