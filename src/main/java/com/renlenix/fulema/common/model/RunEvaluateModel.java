/*
 * Read-only bundle of a goods image and title, a service_times string, and a user_tag list of
 * Strings that is null when unbound.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class RunEvaluateModel {
    private String goods_img;
    private String goods_title;
    private String service_times;
    private List<String> user_tag;

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getService_times() {
        return service_times;
    }

    public List<String> getUser_tag() {
        return user_tag;
    }
}
