/*
 * Holds a list of LogBean entries, each with a String coin_num, a long create_time, an int
 * from_type and a remark.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class FuDetailModel {
    private List<LogBean> log;

    public List<LogBean> getLog() {
        return log;
    }

    public static class LogBean {
        private String coin_num;
        private long create_time;
        /**
         * from_type reads 0 when unset, and its values have no meaning defined here.
         */
        private int from_type;
        private String remark;

        public String getCoin_num() {
            return coin_num;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getFrom_type() {
            return from_type;
        }

        public String getRemark() {
            return remark;
        }
    }
}
