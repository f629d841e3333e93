/*
 * Holds a chosen vehicle service type as a String and is_eatin as an int, filled either through
 * the two-argument constructor or the empty one plus setters.
 */
package com.renlenix.fulema.common.model;

public class CarSelectModel {
    private String service_type; //所选择的车辆类型
    private int is_eatin;

    public CarSelectModel(String service_type, int is_eatin) {
        this.service_type = service_type;
        this.is_eatin = is_eatin;
    }

    public CarSelectModel() {
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public int getIs_eatin() {
        return is_eatin;
    }

    public void setIs_eatin(int is_eatin) {
        this.is_eatin = is_eatin;
    }
}
