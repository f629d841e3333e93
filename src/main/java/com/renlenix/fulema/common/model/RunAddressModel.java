/*
 * Read-only address record that implements Serializable. All five fields are Strings, so the whole
 * object can go through Java serialization.
 */
package com.renlenix.fulema.common.model;

import java.io.Serializable;

public class RunAddressModel implements Serializable {
    private String address_detail;
    private String address_name;
    private String id;
    /**
     * The coordinates are text and must be parsed before numeric use.
     */
    private String latitude;
    private String longitude;

    public String getAddress_detail() {
        return address_detail;
    }

    public String getAddress_name() {
        return address_name;
    }

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
