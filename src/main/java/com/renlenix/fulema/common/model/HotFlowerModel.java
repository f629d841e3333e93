/*
 * Holds one item's description, image, id, title and two price strings. It has only getters and no
 * constructor or setters, so each field stays null unless something outside the class fills it.
 */
package com.renlenix.fulema.common.model;

public class HotFlowerModel {
    private String description;
    private String goods_img;
    private String goods_price;
    private String goods_price_max;
    private String id;
    private String title;

    public String getDescription() {
        return description;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_price_max() {
        return goods_price_max;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
