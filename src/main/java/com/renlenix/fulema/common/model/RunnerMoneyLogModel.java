/*
 * Wraps a list of entries, each with a long create_time, an int money_type code, an order number
 * and an amount as text, all set by reflection-based binding.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class RunnerMoneyLogModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long create_time;
        /**
         * A code set by the data source that reads 0 when unset.
         */
        private int money_type;
        private String order_on;
        private String user_money;

        public long getCreate_time() {
            return create_time;
        }

        public int getMoney_type() {
            return money_type;
        }

        public String getOrder_on() {
            return order_on;
        }

        public String getUser_money() {
            return user_money;
        }
    }
}
