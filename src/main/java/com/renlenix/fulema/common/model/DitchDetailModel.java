/*
 * Holds a detail response made of one InfoBean and a list of TejiaListBean entries, each exposing
 * its fields only through getters. There are no setters or constructors, so the shown code only
 * reads these values, and a freshly built instance has null in every object field and 0 in buynum.
 * Money and price values are Strings, so callers must parse them before any arithmetic.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class DitchDetailModel {
    private InfoBean info;
    private List<TejiaListBean> tejia_list;

    public InfoBean getInfo() {
        return info;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits are seen by every later
     * caller.
     */
    public List<TejiaListBean> getTejia_list() {
        return tejia_list;
    }

    public static class InfoBean {
        /**
         * Unlike the String buynum in DitchHomeSpecial.DataBean, this count is an int and reads 0
         * when unset.
         */
        private int buynum;
        private String img_url;
        private String instructions_txt;
        private String money;
        private String original_price;
        private String title;
        private String use_goods;
        private String use_rule;

        public int getBuynum() {
            return buynum;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getInstructions_txt() {
            return instructions_txt;
        }

        public String getMoney() {
            return money;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getTitle() {
            return title;
        }

        public String getUse_goods() {
            return use_goods;
        }

        public String getUse_rule() {
            return use_rule;
        }
    }

    public static class TejiaListBean {
        private String id;
        private String img_url;
        private String instructions_txt;
        private String money;
        private String title;

        public String getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getInstructions_txt() {
            return instructions_txt;
        }

        public String getMoney() {
            return money;
        }

        public String getTitle() {
            return title;
        }
    }
}
