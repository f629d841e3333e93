/*
 * Read-only holder of an int code and a message string, filled only reflectively.
 */
package com.renlenix.fulema.common.model;

public class ServiceTimeModel {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
