/*
 * Holds a list of suggested item rows, each with a buy count, id, image link, instruction text,
 * price, original price and title. Every value is a read-only String, so numeric comparisons need
 * parsing, and the list may be null.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class DitchCarLikeModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String buynum;
        private String id;
        private String img_url;
        private String instructions_txt;
        /**
         * money and original_price are both text, so a discount must be computed from parsed
         * values, not from the Strings.
         */
        private String money;
        private String original_price;
        private String title;

        public String getBuynum() {
            return buynum;
        }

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

        public String getOriginal_price() {
            return original_price;
        }

        public String getTitle() {
            return title;
        }
    }
}
