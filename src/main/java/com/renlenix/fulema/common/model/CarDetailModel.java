/*
 * Read-mostly record for one goods item: ids, title, text fields, image, sale count, a price and a
 * maximum price, plus a list of AttrBean entries that each hold an id, name, price and original
 * price. Only godos_txt has a setter in either class; every other field has a getter alone and
 * stays at its default unless filled from outside the class.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class CarDetailModel {
    private List<AttrBean> attr;
    private String bussines_id;
    private String description;
    private String godos_txt;
    private String goods_id;
    private String goods_img;
    /**
     * goods_price and goods_price_max are both Strings, so a caller that shows a range or compares
     * them must parse both first.
     */
    private String goods_price;
    private String goods_price_max;
    private String goods_rule;
    private String sale_num;
    private String title;

    public List<AttrBean> getAttr() {
        return attr;
    }

    public String getBussines_id() {
        return bussines_id;
    }

    public String getDescription() {
        return description;
    }

    public String getGodos_txt() {
        return godos_txt;
    }

    public void setGodos_txt(String godos_txt) {
        this.godos_txt = godos_txt;
    }

    public String getGoods_id() {
        return goods_id;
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

    public String getGoods_rule() {
        return goods_rule;
    }

    public String getSale_num() {
        return sale_num;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each attribute keeps price next to original_price as two separate Strings; no field here
     * marks which attribute is chosen.
     */
    public static class AttrBean {
        private String attr_name;
        private String id;
        private String original_price;
        private String price;

        public String getAttr_name() {
            return attr_name;
        }

        public String getId() {
            return id;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getPrice() {
            return price;
        }
    }
}
