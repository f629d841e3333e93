/*
 * Wraps a list of voucher entries. Each DataBean is filled by reflection-based binding, except
 * totalTime, which callers set directly.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class MyVoucherModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A long value that reads 0 when unset.
         */
        private long endtime;
        private String id;
        /**
         * Money is kept as text; parse it before arithmetic.
         */
        private String money;
        private String rule_text;
        private String service_type;
        private String state_name;
        private String title;
        private String totalTime;

        public long getEndtime() {
            return endtime;
        }

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getRule_text() {
            return rule_text;
        }

        public String getService_type() {
            return service_type;
        }

        public String getState_name() {
            return state_name;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The one field set from code, so a caller can store a computed String on an entry after
         * binding; it overwrites any bound value.
         */
        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }
    }
}
