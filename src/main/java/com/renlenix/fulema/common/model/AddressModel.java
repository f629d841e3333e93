/*
 * Serializable address record with province, city and county ids, contact name and phone,
 * coordinates and a status code; being Serializable lets it travel in an Intent extra or Bundle.
 */
package com.renlenix.fulema.common.model;

import java.io.Serializable;

public class AddressModel implements Serializable {
    private String address;
    private String city_id;
    private String county_id;
    private String id;
    /**
     * Latitude and longitude are strings, so they need parsing before use as map coordinates, and
     * parsing a null or malformed value throws.
     */
    private String latitude;
    private String location;
    private String longitude;
    private String phone;
    private String province_id;
    private int status;
    private String username;

    public String getAddress() {
        return address;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCounty_id() {
        return county_id;
    }

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince_id() {
        return province_id;
    }

    public int getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }
}
