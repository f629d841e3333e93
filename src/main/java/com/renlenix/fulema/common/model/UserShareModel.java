/*
 * Read-only holder of four strings: background, share_img, title and xcx_url. There are no
 * setters, so only reflection fills them.
 */
package com.renlenix.fulema.common.model;

public class UserShareModel {
    private String background;
    private String share_img;
    private String title;
    private String xcx_url;

    public String getBackground() {
        return background;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getTitle() {
        return title;
    }

    public String getXcx_url() {
        return xcx_url;
    }
}
