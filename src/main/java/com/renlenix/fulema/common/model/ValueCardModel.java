/*
 * Wraps a list of DataBean entries, each holding buynum, img, money, original_price and title as
 * strings.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class ValueCardModel {
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy; null when data was absent.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * All fields are strings, buynum and money included. Parse them before any arithmetic, and
     * expect null for absent ones.
     */
    public static class DataBean {
        private String buynum;
        private String img;
        private String money;
        private String original_price;
        private String title;

        public String getBuynum() {
            return buynum;
        }

        public String getImg() {
            return img;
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
    }
}
