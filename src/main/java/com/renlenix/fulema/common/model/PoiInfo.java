/*
 * Mutable place record holding address parts, a name, an id and the map SDK's LatLng. Unlike most
 * models here it is filled through setters, so callers build it field by field.
 */
package com.renlenix.fulema.common.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class PoiInfo {
    /**
     * Each setter simply overwrites the field; no value is checked or normalized.
     */
    private String address;
    private String city;
    private String district;
    private String id;
    /**
     * The setter stores the given reference without copying, and it accepts null.
     */
    private LatLng latLng;
    private String name;
    private String province;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(String id) {
        this.id = id;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
