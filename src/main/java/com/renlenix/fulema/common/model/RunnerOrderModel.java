/*
 * Wraps a list of DataBean entries. Each entry has a type code, a grab time, an order number, an
 * amount as text, and send and take address beans that hold only an address name. All fields are
 * set by reflection-based binding.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class RunnerOrderModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int current_type;
        /**
         * A raw long that reads 0 when unset.
         */
        private long grab_times;
        private String order_on;
        private String payment_pirce;
        private SendAddressBean send_address;
        private TakeAddressBean take_address;

        public int getCurrent_type() {
            return current_type;
        }

        public long getGrab_times() {
            return grab_times;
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
         * Separate from TakeAddressBean and from the same-named classes in RunIndexModel and
         * RunListModel, even where the fields match, so values cannot be shared across them.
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
