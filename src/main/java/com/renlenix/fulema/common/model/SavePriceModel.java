/*
 * Keeps two String amounts, offer_money and offer_price, exactly as assigned; nothing here parses,
 * computes or validates them.
 */
package com.renlenix.fulema.common.model;

/**
 * 节省的费用
 */

public class SavePriceModel {
    private String offer_money;//节省费用
    private String offer_price;//赠送卡片

    public String getOffer_money() {
        return offer_money;
    }

    public void setOffer_money(String offer_money) {
        this.offer_money = offer_money;
    }

    public String getOffer_price() {
        return offer_price;
    }

    public void setOffer_price(String offer_price) {
        this.offer_price = offer_price;
    }
}
