/*
 * Combines one coupon's info with a use_bus holder that wraps a list of entries, each with an
 * address, a name, a logo, a rating and a juli value. coupon_info and use_bus are reached
 * separately, and the entry list sits two getters deep, behind getUse_bus and then getData. No
 * setters exist, so any level may be null.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class MyCardDetailModel {
    private CouponInfoBean coupon_info;
    private UseBusBean use_bus;

    public CouponInfoBean getCoupon_info() {
        return coupon_info;
    }

    public UseBusBean getUse_bus() {
        return use_bus;
    }

    public static class CouponInfoBean {
        private int coupon_type;
        /**
         * A long, as in MyCardModel; this class does not fix its unit.
         */
        private long end_day;
        /**
         * A String, so comparing amounts needs parsing.
         */
        private String have_money;
        private String img;
        private String stnumber;
        private String title;
        private String use_rule;

        public int getCoupon_type() {
            return coupon_type;
        }

        public long getEnd_day() {
            return end_day;
        }

        public String getHave_money() {
            return have_money;
        }

        public String getImg() {
            return img;
        }

        public String getStnumber() {
            return stnumber;
        }

        public String getTitle() {
            return title;
        }

        public String getUse_rule() {
            return use_rule;
        }
    }

    public static class UseBusBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Has the same fields as HotModel.DataDTO except lat, lng, sale and spare_door, but it is
         * a separate type, so one cannot be used in place of the other.
         */
        public static class DataBean {
            private String address;
            private int direct_store;
            private String id;
            private double juli;
            private String logo;
            private String name;
            private String star_n;
            private String type;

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

            public String getStar_n() {
                return star_n;
            }

            public String getType() {
                return type;
            }
        }
    }
}
