/*
 * Holds a category strip and a page of item rows for a listing screen. goods_type lists
 * categories, each with its own goods_type String, image and name. list wraps the item rows in
 * ListBean.data, so reaching an item takes getList().getData(). Either level can be null when
 * absent. Every field has only a getter, and every value is a String, counts and ratings included.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class CleanModel {
    private List<GoodsTypeBean> goods_type;
    private ListBean list;

    public List<GoodsTypeBean> getGoods_type() {
        return goods_type;
    }

    public ListBean getList() {
        return list;
    }

    /**
     * One category entry; its goods_type is a String here, so comparing it with an int type from
     * another model needs a conversion.
     */
    public static class GoodsTypeBean {
        private String goods_type;
        private String img;
        private String name;

        public String getGoods_type() {
            return goods_type;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Wrapper whose only content is the data list; getList() may return null, and so may
     * getData().
     */
    public static class ListBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One item row. sell_num and star are Strings, so sorting or summing them needs parsing
         * first, and lexical order would put "10" before "9".
         */
        public static class DataBean {
            private String description;
            private String goods_img;
            private String goods_price;
            private String goods_price_max;
            private String id;
            private String sell_num;
            private String star;
            private String title;
            private String unidade;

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

            public String getSell_num() {
                return sell_num;
            }

            public String getStar() {
                return star;
            }

            public String getTitle() {
                return title;
            }

            public String getUnidade() {
                return unidade;
            }
        }
    }
}
