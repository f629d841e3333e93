/*
 * One named group of goods: a type_name plus a list of GoodsListBean items, all read-only and set
 * only by reflection-based binding.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class NetTsModel {
    /**
     * Null when the group has no list bound.
     */
    private List<GoodsListBean> goods_list;
    private String type_name;

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public String getType_name() {
        return type_name;
    }

    public static class GoodsListBean {
        private String attr_name;
        private String description;
        /**
         * Two separate price strings are kept. Neither is derived from the other here, and both
         * need parsing before arithmetic.
         */
        private String goods_price;
        private String id;
        private String price;
        private String title;

        public String getAttr_name() {
            return attr_name;
        }

        public String getDescription() {
            return description;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }
    }
}
