/*
 * Holds a list of cake types and a list of tag strings; each type has an int id, an image and a
 * name.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class CakeModel {
    private List<CakeTypeBean> cake_type;
    private List<String> tags;

    public List<CakeTypeBean> getCake_type() {
        return cake_type;
    }

    public List<String> getTags() {
        return tags;
    }

    public static class CakeTypeBean {
        private int id;
        private String type_img;
        private String type_name;

        public int getId() {
            return id;
        }

        /**
         * id and type_name have setters, so callers can build or relabel a type entry; id reads 0
         * until set.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getType_img() {
            return type_img;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }
}
