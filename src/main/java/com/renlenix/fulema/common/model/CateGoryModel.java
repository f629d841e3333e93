/*
 * Holds a cid, a name and a pic_url; cid and name can be set, while pic_url has only a getter and
 * stays null unless filled from outside the class.
 */
package com.renlenix.fulema.common.model;

public class CateGoryModel {
    private int cid;
    private String name;
    private String pic_url;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic_url() {
        return pic_url;
    }
}
