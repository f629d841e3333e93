/*
 * Read-only business record with id, name, address, phone, logo, coordinate strings and a double
 * distance; it has the fields of BookInfoModel.NearBusBean plus address, but the two types are
 * separate and not interchangeable.
 */
package com.renlenix.fulema.common.model;

public class BusinessModel {
    private String address;
    private String id;
    private double juli;
    private String lat;
    private String lng;
    private String logo;
    private String name;
    private String tel;

    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }

    public double getJuli() {
        return juli;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }
}
