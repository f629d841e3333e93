/*
 * Read-only holder of seven strings for one wash order: three time values, a device number, a
 * goods price, a name and a title.
 */
package com.renlenix.fulema.common.model;

public class WasherOrderInfoModel {
    /**
     * The three time values are strings, so any arithmetic on them needs parsing first.
     */
    private String all_wash_time;
    private String car_wash_time;
    private String device_no;
    private String goods_price;
    private String name;
    private String title;
    private String wait_wash_time;

    public String getAll_wash_time() {
        return all_wash_time;
    }

    public String getCar_wash_time() {
        return car_wash_time;
    }

    public String getDevice_no() {
        return device_no;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getWait_wash_time() {
        return wait_wash_time;
    }
}
