/*
 * A name and price pair set once through the constructor and never changed, since there are no
 * setters. The price stays a string, so the caller chooses the formatting.
 */
package com.renlenix.fulema.common.model;

public class SmallPriceModel {
    private String name;
    private String price;

    public SmallPriceModel(String name, String price) {
        this.name = name;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
