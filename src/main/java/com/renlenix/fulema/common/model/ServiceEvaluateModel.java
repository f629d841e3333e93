/*
 * Read-only holder of one order's price, goods image and title, two time strings and a list of tag
 * strings. TagBean is a separate mutable pair of a name and a selected flag, and nothing here
 * links it to user_tag.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class ServiceEvaluateModel {
    private String amount_price;
    private String goods_img;
    private String goods_title;
    private String order_add_time;
    private String pay_time;
    private List<String> user_tag;

    public String getAmount_price() {
        return amount_price;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getOrder_add_time() {
        return order_add_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    /**
     * Returns the stored list itself. It holds plain strings, not TagBean objects, and may be
     * null.
     */
    public List<String> getUser_tag() {
        return user_tag;
    }

    /**
     * Mutable name and selected pair; select starts false and changes only through setSelect.
     */
    public static class TagBean {
        private String name;
        private boolean select;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
