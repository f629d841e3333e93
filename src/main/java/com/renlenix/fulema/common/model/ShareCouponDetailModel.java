/*
 * Read-only holder of a title and a price, with the price kept as a string.
 */
package com.renlenix.fulema.common.model;

public class ShareCouponDetailModel {
    private String title;
    private String price;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
