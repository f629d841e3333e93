/*
 * Holds ten String fields for one order: address, appointment time, clothes count, express number,
 * id, name, order number, order type, phone and status, each read through a getter.
 */
package com.renlenix.fulema.common.model;

public class GoDoorModel {
    private String address;
    private String appointment_time;
    /**
     * clothes_num, order_type and status are Strings, so counting or matching on them needs text
     * comparison or parsing.
     */
    private String clothes_num;
    private String express_number;
    private String id;
    private String name;
    private String order_on;
    private String order_type;
    private String phone;
    private String status;

    public String getAddress() {
        return address;
    }

    public String getAppointment_time() {
        return appointment_time;
    }

    public String getClothes_num() {
        return clothes_num;
    }

    public String getExpress_number() {
        return express_number;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrder_on() {
        return order_on;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getPhone() {
        return phone;
    }

    public String getStatus() {
        return status;
    }
}
