/*
 * Wraps a list of order rows; each DataBean carries an order number, start and end address names,
 * a price string, a long creation time and two int type codes, all read-only.
 */
package com.renlenix.fulema.activity.substitute.model;

import java.util.List;

public class SubstituteOrderModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String amount_price;
        private String begin_address_name;
        /**
         * Held as a long with no unit stated here, so callers must know the unit before formatting
         * it as a date.
         */
        private long create_time;
        private int current_type;
        private String end_address_name;
        /**
         * A string, so order numbers with leading zeros or letters keep their exact form.
         */
        private String order_on;
        private int order_type;

        public String getAmount_price() {
            return amount_price;
        }

        public String getBegin_address_name() {
            return begin_address_name;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getCurrent_type() {
            return current_type;
        }

        public String getEnd_address_name() {
            return end_address_name;
        }

        public String getOrder_on() {
            return order_on;
        }

        public int getOrder_type() {
            return order_type;
        }
    }
}
