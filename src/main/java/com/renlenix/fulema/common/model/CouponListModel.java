/*
 * Holds a list of coupon rows, each with image, original price, title and coupon_id. All are
 * read-only Strings, and getData() may return null instead of an empty list.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class CouponListModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String img;
        private String original_price;
        private String title;
        /**
         * The coupon's key, kept as text, so comparisons must use equals rather than ==.
         */
        private String coupon_id;

        public String getImg() {
            return img;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getTitle() {
            return title;
        }

        public String getCoupon_id() {
            return coupon_id;
        }
    }
}
