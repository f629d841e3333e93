/*
 * Wraps a list of goods rows with id, title, image and price strings; it matches the rows of
 * CakeCommentModel plus a price but is a separate type.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class CakeListModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String goods_img;
        private String goods_price;
        private String id;
        private String title;

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
