/*
 * Holds service categories and a page of service rows, with the same nesting as the listing model:
 * categories are in goods_type, and rows are reached through getList().getData(). Categories are
 * keyed by a String id. Each row carries an int goods_type, which defaults to 0 when absent, plus
 * a goods_rule text. All fields are read-only and may be null when missing.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class CleanServiceModel {
    private List<GoodsTypeBean> goods_type;
    private ListBean list;

    public List<GoodsTypeBean> getGoods_type() {
        return goods_type;
    }

    public ListBean getList() {
        return list;
    }

    /**
     * Category entry identified by a String id; the rows' goods_type is an int, so matching the
     * two needs parsing.
     */
    public static class GoodsTypeBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Wrapper around the row list; both it and its data may be null.
     */
    public static class ListBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One service row. Everything is a String except goods_type, which reads 0 when the source
         * leaves it out.
         */
        public static class DataBean {
            private String goods_img;
            private String goods_price;
            private String goods_price_max;
            private String goods_rule;
            /**
             * int rather than String, unlike the category ids, so 0 cannot be told apart from a
             * missing value.
             */
            private int goods_type;
            private String id;
            private String sell_num;
            private String star;
            private String title;
            private String unidade;

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_price_max() {
                return goods_price_max;
            }

            public String getGoods_rule() {
                return goods_rule;
            }

            public int getGoods_type() {
                return goods_type;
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
