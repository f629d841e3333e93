/*
 * Holds one coupon's detail: image, instructions, original price, title, the goods it applies to
 * and its usage rule. All are read-only Strings, null when absent, and the price needs parsing for
 * arithmetic.
 */
package com.renlenix.fulema.common.model;

public class CouponDetailModel {
    private String img;
    private String instructions;
    private String original_price;
    private String title;
    private String use_goods;
    private String use_rule;

    public String getImg() {
        return img;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getTitle() {
        return title;
    }

    public String getUse_goods() {
        return use_goods;
    }

    public String getUse_rule() {
        return use_rule;
    }
}
