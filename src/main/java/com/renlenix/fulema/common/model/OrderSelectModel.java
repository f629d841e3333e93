/*
 * Immutable pair of a status and a name.
 */
package com.renlenix.fulema.common.model;

public class OrderSelectModel {
    private String name;
    private String status;

    /**
     * Arguments come status first, then name, the reverse of the field order, so swapping them
     * still compiles but mislabels the entry.
     */
    public OrderSelectModel(String status, String name) {
        this.status = status;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}
