/*
 * Read-only holder of a coupon id, an image, an original price and a title, all strings. Only
 * reflection can set them, because the class has no setters.
 */
package com.renlenix.fulema.common.model;

public class SingleCouponModel {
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
