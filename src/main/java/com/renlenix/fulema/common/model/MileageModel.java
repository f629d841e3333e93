/*
 * Pairs a mileage with its price, both kept as Strings exactly as set, so any arithmetic on them
 * needs parsing first.
 */
package com.renlenix.fulema.common.model;

public class MileageModel {
    private String mileage;       //里程
    private String mileage_price; //里程价格

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getMileage_price() {
        return mileage_price;
    }

    public void setMileage_price(String mileage_price) {
        this.mileage_price = mileage_price;
    }
}
