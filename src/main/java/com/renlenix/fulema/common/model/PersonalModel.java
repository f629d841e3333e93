/*
 * Read-only personal details made of three Strings and an int status, set only by reflection-based
 * binding; status reads 0 when unset.
 */
package com.renlenix.fulema.common.model;

public class PersonalModel {
    private String address;
    private String name;
    private int status;
    private String tel;

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getTel() {
        return tel;
    }
}
