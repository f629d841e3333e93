/*
 * Read-only holder of one store entry: strings for address, id, logo, name, star_n and type, an
 * int direct_store and a double juli.
 */
package com.renlenix.fulema.common.model;

public class StoresListModel {
    private String address;
    private int direct_store;
    private String id;
    /**
     * A double, so it is 0.0 rather than null when the value was absent.
     */
    private double juli;
    private String logo;
    private String name;
    private String star_n;
    private String type;

    public String getAddress() {
        return address;
    }

    public int getDirect_store() {
        return direct_store;
    }

    public String getId() {
        return id;
    }

    public double getJuli() {
        return juli;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getStar_n() {
        return star_n;
    }

    public String getType() {
        return type;
    }
}
