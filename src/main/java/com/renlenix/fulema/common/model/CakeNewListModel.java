/*
 * Same goods fields as CakeNewModel, one level deeper: goods here is an object whose data list
 * holds the rows, so callers read getGoods().getData() instead of getGoods().
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class CakeNewListModel {
    private GoodsBean goods;

    public GoodsBean getGoods() {
        return goods;
    }

    public static class GoodsBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String act_name;
            private String goods_img;
            private String goods_price;
            /**
             * Price, max price and new price are strings, so comparing them needs parsing: as text
             * "9.90" sorts after "10.00".
             */
            private String goods_price_max;
            private String id;
            private String new_price;
            private String title;

            public String getAct_name() {
                return act_name;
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

            public String getNew_price() {
                return new_price;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
