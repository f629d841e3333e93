/*
 * Holds an item's detail block together with its purchasable attribute rows. DetailBean carries
 * the description, text, image, price and title, and only its godos_txt can be replaced
 * afterwards. Each GoodsAttrBean row carries an activity id and name, an activity price, the
 * attribute's own price and name, an id and an is_act int. The int fields default to 0 when
 * absent, and every price is a String that must be parsed before arithmetic.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class CustomDetailModel {
    private DetailBean detail;
    private List<GoodsAttrBean> goods_attr;

    public DetailBean getDetail() {
        return detail;
    }

    public List<GoodsAttrBean> getGoods_attr() {
        return goods_attr;
    }

    public static class DetailBean {
        private String description;
        private String godos_txt;
        private String goods_img;
        private String goods_price;
        private String title;

        public String getDescription() {
            return description;
        }

        public String getGodos_txt() {
            return godos_txt;
        }

        /**
         * The only mutable field in this model; it changes the shared DetailBean that every reader
         * sees.
         */
        public void setGodos_txt(String godos_txt) {
            this.godos_txt = godos_txt;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One attribute option. act_id and is_act are ints, so 0 stands both for an explicit zero and
     * for a missing value, while the prices are Strings.
     */
    public static class GoodsAttrBean {
        private int act_id;
        private String act_name;
        private String act_price;
        private String attr_money;
        private String attr_name;
        private String id;
        private int is_act;

        public int getAct_id() {
            return act_id;
        }

        public String getAct_name() {
            return act_name;
        }

        public String getAct_price() {
            return act_price;
        }

        public String getAttr_money() {
            return attr_money;
        }

        public String getAttr_name() {
            return attr_name;
        }

        public String getId() {
            return id;
        }

        public int getIs_act() {
            return is_act;
        }
    }
}
