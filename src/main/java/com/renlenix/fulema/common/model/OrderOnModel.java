/*
 * Wraps a single order number String with a getter and setter; it is null until set.
 */
package com.renlenix.fulema.common.model;

/**
 * 确认订单的订单号
 */

public class OrderOnModel {
    private String order_on;    //订单编号

    public String getOrder_on() {
        return order_on;
    }

    public void setOrder_on(String order_on) {
        this.order_on = order_on;
    }
}
