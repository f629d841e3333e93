/*
 * Wraps a list of DataBean entries. Each entry has order codes, an added time, an order number,
 * and separate send and take address beans carrying an address name, a contact name and a phone.
 * All values are read-only and come from reflection-based binding.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class RunListModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both int codes read 0 when unset, which cannot be told apart from a real 0.
         */
        private int current_type;
        /**
         * A raw long timestamp whose unit is not fixed here.
         */
        private long order_add_time;
        private int order_model;
        private String order_on;
        private SendAddressBean send_address;
        private TakeAddressBean take_address;

        public int getCurrent_type() {
            return current_type;
        }

        public long getOrder_add_time() {
            return order_add_time;
        }

        public int getOrder_model() {
            return order_model;
        }

        public String getOrder_on() {
            return order_on;
        }

        public SendAddressBean getSend_address() {
            return send_address;
        }

        public TakeAddressBean getTake_address() {
            return take_address;
        }

        /**
         * Has the same three fields as TakeAddressBean yet is a separate type, and each address
         * bean may be null.
         */
        public static class SendAddressBean {
            private String address_name;
            /**
             * The phone is kept as a String, which keeps any leading zeros or plus sign.
             */
            private String u_name;
            private String u_phone;

            public String getAddress_name() {
                return address_name;
            }

            public String getU_name() {
                return u_name;
            }

            public String getU_phone() {
                return u_phone;
            }
        }

        public static class TakeAddressBean {
            private String address_name;
            private String u_name;
            private String u_phone;

            public String getAddress_name() {
                return address_name;
            }

            public String getU_name() {
                return u_name;
            }

            public String getU_phone() {
                return u_phone;
            }
        }
    }
}
