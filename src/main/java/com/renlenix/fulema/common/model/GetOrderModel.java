/*
 * Holds one order_on String, exposed only through its getter.
 */
package com.renlenix.fulema.common.model;

public class GetOrderModel {
    private String order_on;

    public String getOrder_on() {
        return order_on;
    }
}
