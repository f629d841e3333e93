/*
 * Holds an id, a name and an address set once through the constructor. There are no setters, so a
 * changed location needs a new instance.
 */
package com.renlenix.fulema.common.model;

public class LocationModel {
    private String address;
    private String id;
    private String name;

    /**
     * The parameters come in the order id, name, address, which differs from the field order, so
     * pass arguments by position with care.
     */
    public LocationModel(String id, String name, String address) {
        this.id = id;
        this.name = name;
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
