/*
 * Holds a single num value as a String, readable only through getNum.
 */
package com.renlenix.fulema.common.model;

public class CarNumModel {
    private String num;

    public String getNum() {
        return num;
    }
}
