/*
 * Getter-only record with ids, coupon_title, coupon_money, original_price, instructions text, a
 * user name and a formatted validity String. With no setters, every field keeps its default unless
 * filled from outside the class.
 */
package com.renlenix.fulema.common.model;

public class CardDetailModel {
    private String buy_coupon_id;
    private String coupon_money;
    private String coupon_title;
    private String id;
    private String instructions_txt;
    private String original_price;
    /**
     * type and uid are ints that read 0 when absent, while id and buy_coupon_id are Strings that
     * read null, so a missing value shows up differently for each.
     */
    private int type;
    private int uid;
    private String user_name;
    private String validity_day_fmt;

    public String getBuy_coupon_id() {
        return buy_coupon_id;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public String getCoupon_title() {
        return coupon_title;
    }

    public String getId() {
        return id;
    }

    public String getInstructions_txt() {
        return instructions_txt;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getValidity_day_fmt() {
        return validity_day_fmt;
    }
}
