/*
 * Serializable holder for the start and end points of a driving order. Each point has an address
 * name, a detail string, and a latitude and longitude. Being Serializable, the object can be
 * placed in a Bundle or Intent extra. The coordinates are kept as strings, matching the String
 * coordinate parameters of PushOrderPresenter.getOrderRoute and putDrivingOrder, so they can be
 * passed to those methods without conversion. The two detail fields are separate from the address
 * names and are the only fields that toString leaves out.
 */
package com.renlenix.fulema.activity.substitute.model;

import java.io.Serializable;

/**
 * 代驾添加订单数据存储
 */

public class StartEndMsgModel implements Serializable {
    /**
     * startAddress : 起始地址
     * start_lat : 起始纬度
     * start_lng : 起始经度
     * endAddress : 目的地地址
     * end_lat : 目的地纬度
     * end_lng : 目的地经度
     */

    private String startAddress;
    /**
     * Latitude and longitude are stored as text, not numbers. No parsing or range check happens
     * here, so any string, including null, is kept as given.
     */
    private String start_lat;
    private String start_lng;
    private String endAddress;
    private String end_lat;
    private String end_lng;
    /**
     * The detail strings are separate from the address names, in line with putDrivingOrder, which
     * takes a name and a detail for each end of the route.
     */
    private String startAddressDetail;
    private String endAddressDetail;

    public String getStartAddressDetail() {
        return startAddressDetail;
    }

    public void setStartAddressDetail(String startAddressDetail) {
        this.startAddressDetail = startAddressDetail;
    }

    public String getEndAddressDetail() {
        return endAddressDetail;
    }

    public void setEndAddressDetail(String endAddressDetail) {
        this.endAddressDetail = endAddressDetail;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStart_lat() {
        return start_lat;
    }

    public void setStart_lat(String start_lat) {
        this.start_lat = start_lat;
    }

    public String getStart_lng() {
        return start_lng;
    }

    public void setStart_lng(String start_lng) {
        this.start_lng = start_lng;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getEnd_lat() {
        return end_lat;
    }

    public void setEnd_lat(String end_lat) {
        this.end_lat = end_lat;
    }

    public String getEnd_lng() {
        return end_lng;
    }

    public void setEnd_lng(String end_lng) {
        this.end_lng = end_lng;
    }

    /**
     * Includes the address names and coordinates but not startAddressDetail or endAddressDetail.
     */
    @Override
    public String toString() {
        return "StartEndMsgModel{" +
                "startAddress='" + startAddress + '\'' +
                ", start_lat='" + start_lat + '\'' +
                ", start_lng='" + start_lng + '\'' +
                ", endAddress='" + endAddress + '\'' +
                ", end_lat='" + end_lat + '\'' +
                ", end_lng='" + end_lng + '\'' +
                '}';
    }
}
