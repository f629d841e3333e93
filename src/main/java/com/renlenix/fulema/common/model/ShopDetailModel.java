/*
 * Read-only holder of address, id, juli, lat and lng, all strings. Unlike SelfCarModel and
 * StoresListModel, juli here is not a double.
 */
package com.renlenix.fulema.common.model;

public class ShopDetailModel {
    private String address;
    private String id;
    private String juli;
    private String lat;
    private String lng;

    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }

    public String getJuli() {
        return juli;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
