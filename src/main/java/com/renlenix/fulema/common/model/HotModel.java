/*
 * Wraps a list of entries, each with an address, lat and lng strings, a logo, a name, sale and
 * star_n strings, an int direct_store and a numeric juli value. There are only getters, so nothing
 * in this file assigns the fields. An instance that was never filled returns null from getData,
 * and the entry getters return null, 0 or 0.0.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class HotModel {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String address;
        private int direct_store;
        private String id;
        /**
         * Held as a double here but as a String in HotModelT, so code that moves values between
         * the two must convert.
         */
        private double juli;
        private String lat;
        private String lng;
        private String logo;
        private String name;
        private String sale;
        private String spare_door;
        private String star_n;
        private String type;

        public String getAddress() {
            return address;
        }

        public int getDirect_store() {
            return direct_store;
        }

        public String getId() {
            return id;
        }

        public double getJuli() {
            return juli;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getSale() {
            return sale;
        }

        public String getSpare_door() {
            return spare_door;
        }

        public String getStar_n() {
            return star_n;
        }

        public String getType() {
            return type;
        }

        public static class BusGoodBean {

        }
    }
}
