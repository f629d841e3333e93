/*
 * Wraps a list of goods entries. Each entry holds description, goods_price, goods_price_max, title
 * and type_name, all as strings.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class SewingListModel {
    private List<GoodsListBean> goods_list;

    /**
     * Returns the stored list itself, not a copy; null when goods_list was absent.
     */
    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public static class GoodsListBean {
        private String description;
        private String goods_price;
        /**
         * goods_price and goods_price_max are both strings, so any numeric comparison between them
         * needs parsing first.
         */
        private String goods_price_max;
        private String title;
        private String type_name;

        public String getDescription() {
            return description;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_price_max() {
            return goods_price_max;
        }

        public String getTitle() {
            return title;
        }

        public String getType_name() {
            return type_name;
        }
    }
}
