/*
 * Holds three separate coupon lists, each with its own row type. The row types have identical
 * fields: coupon_id, image, original price and title, all Strings. Because they share no common
 * type, code that handles all three lists must be written once for each type or map the rows
 * first. Any of the lists may be null.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class CouponModel {
    private List<AllTypeCouponBean> all_type_coupon;
    private List<CoinCouponBean> coin_coupon;
    private List<TeamTypeCouponBean> team_type_coupon;

    public List<AllTypeCouponBean> getAll_type_coupon() {
        return all_type_coupon;
    }

    public List<CoinCouponBean> getCoin_coupon() {
        return coin_coupon;
    }

    public List<TeamTypeCouponBean> getTeam_type_coupon() {
        return team_type_coupon;
    }

    /**
     * Row of the first list; it has the same four Strings as the other two row types but is
     * unrelated to them by type.
     */
    public static class AllTypeCouponBean {
        private String coupon_id;
        private String img;
        private String original_price;
        private String title;

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getImg() {
            return img;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Row of the coin coupon list; its fields match the other row types.
     */
    public static class CoinCouponBean {
        private String coupon_id;
        private String img;
        private String original_price;
        private String title;

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getImg() {
            return img;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Row of the third list; its fields match the other row types.
     */
    public static class TeamTypeCouponBean {
        private String coupon_id;
        private String img;
        private String original_price;
        private String title;

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getImg() {
            return img;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getTitle() {
            return title;
        }
    }
}
