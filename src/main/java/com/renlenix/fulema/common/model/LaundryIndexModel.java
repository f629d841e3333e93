/*
 * Represents one type, with an id and a type_name, and the list of goods under it, each carrying
 * an image, a title, an id and three price strings. Only id and type_name have setters; the goods
 * list and every goods field are read-only here.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class LaundryIndexModel {
    private List<GoodsDTO> goods;
    private int id;
    private String type_name;

    public List<GoodsDTO> getGoods() {
        return goods;
    }

    public int getId() {
        return id;
    }

    /**
     * Setting id or type_name leaves the goods list untouched, so a renamed or renumbered type
     * keeps its goods.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public static class GoodsDTO {
        private String fine_wash_price;
        private String goods_img;
        private String goods_price;
        private String id;
        private String luxury_wash_price;
        private String title;

        public String getFine_wash_price() {
            return fine_wash_price;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getId() {
            return id;
        }

        public String getLuxury_wash_price() {
            return luxury_wash_price;
        }

        public String getTitle() {
            return title;
        }
    }
}
