/*
 * Holds a list of BInfoBean entries plus desc_cost and wechat_cost strings. Each entry has an id,
 * a name, a txmoney string and a select flag.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class WithdrawalsModel {
    private List<BInfoBean> b_info;
    private String desc_cost;
    private String wechat_cost;

    public List<BInfoBean> getB_info() {
        return b_info;
    }

    public String getDesc_cost() {
        return desc_cost;
    }

    public String getWechat_cost() {
        return wechat_cost;
    }

    /**
     * Only select can change after filling. The other three fields have getters alone.
     */
    public static class BInfoBean {
        private String id;
        private String name;
        /**
         * Starts false and changes only through setSelect, so a caller can mark entries without
         * touching their data.
         */
        private boolean select;
        private String txmoney;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getTxmoney() {
            return txmoney;
        }
    }
}
