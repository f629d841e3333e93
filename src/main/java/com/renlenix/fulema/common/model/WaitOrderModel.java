/*
 * Wraps a list of DataBean entries. Each entry holds goods type, mileage, order_on, payment_pirce
 * and weight as strings, plus two nested beans, SendAddressBean and TakeAddressBean, each with an
 * address name and a juli string.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class WaitOrderModel {
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy; null when data was absent.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String goods_type;
        private String mileage;
        private String order_on;
        private String payment_pirce;
        private SendAddressBean send_address;
        private TakeAddressBean take_address;
        private String weight;

        public String getGoods_type() {
            return goods_type;
        }

        public String getMileage() {
            return mileage;
        }

        public String getOrder_on() {
            return order_on;
        }

        public String getPayment_pirce() {
            return payment_pirce;
        }

        /**
         * Returns null when send_address was absent, so check it before reading the name or juli.
         */
        public SendAddressBean getSend_address() {
            return send_address;
        }

        /**
         * Returns null when take_address was absent, so check it before reading its fields.
         */
        public TakeAddressBean getTake_address() {
            return take_address;
        }

        public String getWeight() {
            return weight;
        }

        /**
         * Has the same two string fields as TakeAddressBean but is a distinct type, so the two
         * cannot be assigned to each other.
         */
        public static class SendAddressBean {
            private String address_name;
            private String juli;

            public String getAddress_name() {
                return address_name;
            }

            public String getJuli() {
                return juli;
            }
        }

        public static class TakeAddressBean {
            private String address_name;
            private String juli;

            public String getAddress_name() {
                return address_name;
            }

            public String getJuli() {
                return juli;
            }
        }
    }
}
