/*
 * Read-only holder of five strings: code, name, num, ornumber and rules. num is a string, not a
 * number, so counting with it needs parsing.
 */
package com.renlenix.fulema.common.model;

public class UseCouponModel {
    private String code;
    private String name;
    private String num;
    private String ornumber;
    private String rules;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getOrnumber() {
        return ornumber;
    }

    public String getRules() {
        return rules;
    }
}
