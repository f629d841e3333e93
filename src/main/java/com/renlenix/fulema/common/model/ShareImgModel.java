/*
 * Holds one share_img String with a plain getter and setter; it is null until set.
 */
package com.renlenix.fulema.common.model;

public class ShareImgModel {
    private String share_img;

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }
}
