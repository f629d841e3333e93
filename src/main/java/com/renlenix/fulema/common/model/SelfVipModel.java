/*
 * Read-only holder of a string id, a money amount kept as a string, an int stnumber and a title,
 * filled only reflectively.
 */
package com.renlenix.fulema.common.model;

public class SelfVipModel {
    private String id;
    private String money;
    private int stnumber;
    private String title;

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public int getStnumber() {
        return stnumber;
    }

    public String getTitle() {
        return title;
    }
}
