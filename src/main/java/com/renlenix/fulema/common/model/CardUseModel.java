/*
 * Wraps a list of DataBean usage records: balance, money, use_num and order_on as Strings,
 * ornumber, stnumber and type as ints, and create_time as a long. Every field is getter-only.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class CardUseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String balance;
        /**
         * create_time is a long here rather than a String as in the cart models, so it needs no
         * parsing; its unit is not fixed by this class.
         */
        private long create_time;
        private String money;
        private String order_on;
        private int ornumber;
        private int stnumber;
        private int type;
        private String use_num;

        public String getBalance() {
            return balance;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getMoney() {
            return money;
        }

        public String getOrder_on() {
            return order_on;
        }

        public int getOrnumber() {
            return ornumber;
        }

        public int getStnumber() {
            return stnumber;
        }

        public int getType() {
            return type;
        }

        public String getUse_num() {
            return use_num;
        }
    }
}
