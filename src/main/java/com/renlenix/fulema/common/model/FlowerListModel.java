/*
 * Wraps a list of DataBean product entries, each holding String fields for text, image, price,
 * rule and sale count plus an int is_new flag, all read through getters.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class FlowerListModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String description;
        private String goods_img;
        private String goods_price;
        private String goods_rule;
        private String goods_sale_num;
        private String id;
        /**
         * is_new is an int rather than a boolean and reads 0 when unset, and nothing here decides
         * which nonzero values count as new.
         */
        private int is_new;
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

        public String getGoods_rule() {
            return goods_rule;
        }

        public String getGoods_sale_num() {
            return goods_sale_num;
        }

        public String getId() {
            return id;
        }

        public int getIs_new() {
            return is_new;
        }

        public String getTitle() {
            return title;
        }
    }
}
