/*
 * Read-only order number and service type, shaped like AddRunOrderModel.
 */
package com.renlenix.fulema.common.model;

public class BuySelfVipModel {
    private String order_on;
    private String service_type;

    public String getOrder_on() {
        return order_on;
    }

    public String getService_type() {
        return service_type;
    }
}
