/*
 * Stores a device number and an order id, both as Strings with plain accessors and no validation,
 * so a numeric order id must be parsed by the caller.
 */
package com.renlenix.fulema.common.model;

//扫码后的模型
public class WashStartModel {
    private String device_no;//获取的设备id
    private String order_id; //洗车订单id

    public String getDevice_no() {
        return device_no;
    }

    public void setDevice_no(String device_no) {
        this.device_no = device_no;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
