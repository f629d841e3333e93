/*
 * Holds one voucher's details together with the list of UseBusBean entries it applies to. Both
 * parts are separate nested types read through getters. No field is assigned in code, so data
 * comes only from reflection-based binding, and either part may be null.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class MyVoucherDetailModel {
    /**
     * Null rather than empty when not supplied.
     */
    private List<UseBusBean> use_bus;
    private VoucherInfoBean voucherInfo;

    public List<UseBusBean> getUse_bus() {
        return use_bus;
    }

    public VoucherInfoBean getVoucherInfo() {
        return voucherInfo;
    }

    public static class UseBusBean {
        private String address;
        private int direct_store;
        private String id;
        /**
         * The only double in this file; an unset value reads 0.0.
         */
        private double juli;
        private String logo;
        private String name;
        private String service_type;
        /**
         * Kept as a String, so numeric use requires parsing.
         */
        private String star_n;

        public String getAddress() {
            return address;
        }

        public int getDirect_store() {
            return direct_store;
        }

        public String getId() {
            return id;
        }

        public double getJuli() {
            return juli;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getService_type() {
            return service_type;
        }

        public String getStar_n() {
            return star_n;
        }
    }

    public static class VoucherInfoBean {
        /**
         * A raw long timestamp that reads 0 when unset; its unit is not fixed by this class.
         */
        private long expire_time;
        private String instructions;
        private String rule_text;
        private String title;
        private int type;
        private String voucher_img;

        public long getExpire_time() {
            return expire_time;
        }

        public String getInstructions() {
            return instructions;
        }

        public String getRule_text() {
            return rule_text;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getVoucher_img() {
            return voucher_img;
        }
    }
}
