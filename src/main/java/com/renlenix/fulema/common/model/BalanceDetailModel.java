/*
 * Wraps a list of balance rows, each with a long creation time, an amount and remark as strings,
 * and an int type code that reads 0 when never assigned.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class BalanceDetailModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long create_time;
        private String money;
        private String remark;
        private int type;

        public long getCreate_time() {
            return create_time;
        }

        public String getMoney() {
            return money;
        }

        public String getRemark() {
            return remark;
        }

        public int getType() {
            return type;
        }
    }
}
