/*
 * Holds four read-only strings: a price, an id, a service type and a title. With no setters or
 * constructor, only reflection (as Gson uses) can fill them.
 */
package com.renlenix.fulema.common.model;

public class SelfBusModel {
    private String goods_price;
    private String id;
    private String service_type;
    private String title;

    public String getGoods_price() {
        return goods_price;
    }

    public String getId() {
        return id;
    }

    public String getService_type() {
        return service_type;
    }

    public String getTitle() {
        return title;
    }
}
