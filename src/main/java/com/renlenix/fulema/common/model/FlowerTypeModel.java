/*
 * Holds a code, a name and a list of DataBean tag entries, each with a tag name, a min and a max
 * price, and a select flag that can change.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class FlowerTypeModel {
    private String code;
    private List<DataBean> data;
    private String name;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public static class DataBean {
        private String id;
        private String max_price;
        private String min_price;
        /**
         * select is the only changeable state; it starts false and changes only through setSelect.
         */
        private boolean select;
        private String tag_name;

        /**
         * Declaring this constructor removes the implicit no-argument one, and since id is not set
         * here it stays null.
         */
        public DataBean(String tag_name, String min_price, String max_price) {
            this.tag_name = tag_name;
            this.min_price = min_price;
            this.max_price = max_price;
        }

        public String getId() {
            return id;
        }

        public String getMax_price() {
            return max_price;
        }

        public String getMin_price() {
            return min_price;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getTag_name() {
            return tag_name;
        }
    }
}
