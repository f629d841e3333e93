package com.renlenix.fulema.common.model;

/**
 * 代驾订单
 */

public class DrivingOrderModel {
    /**
     * Both fields are private and have no accessors, so other classes cannot read or write them
     * directly.
     */
    private String name; //服务
    private String price; //价格
}
