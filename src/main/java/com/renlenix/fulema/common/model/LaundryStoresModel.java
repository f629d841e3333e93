/*
 * Wraps a list of items, each with an image, a title and three separate price strings. Items have
 * no id field, so one can be told apart only by its other fields or its place in the list.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class LaundryStoresModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String fine_wash_price;
        private String goods_img;
        private String goods_price;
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

        public String getLuxury_wash_price() {
            return luxury_wash_price;
        }

        public String getTitle() {
            return title;
        }
    }
}
