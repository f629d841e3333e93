/*
 * Wraps a list of DataBean entries, each with amount and fee strings, a long create_time and an
 * int status.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class WithdrawalLogModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String amount;
        /**
         * A long, so it is 0 when absent. This class does not fix its unit.
         */
        private long create_time;
        private String fee;
        private int status;

        public String getAmount() {
            return amount;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getFee() {
            return fee;
        }

        public int getStatus() {
            return status;
        }
    }
}
