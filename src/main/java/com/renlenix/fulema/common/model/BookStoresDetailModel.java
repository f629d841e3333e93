/*
 * Serializable store record: address, banner, hours, coordinates, distance, rating and sales
 * strings, an image list, and two lists of nested beans for door types and goods types. Each
 * nested class is Serializable too, so the whole tree can be written out, for example into an
 * Intent extra.
 */
package com.renlenix.fulema.common.model;

import java.io.Serializable;
import java.util.List;

public class BookStoresDetailModel implements Serializable {
    private String address;
    private String banner_image;
    private String business_hours;
    private int direct_store;
    private List<DoorTypeBean> door_type;
    private List<GoodsTypeForappBean> goods_type_forapp;
    private String id;
    private List<String> images;
    /**
     * juli is a double while lat and lng are strings, so distance compares directly but
     * coordinates need parsing.
     */
    private double juli;
    private String lat;
    private String lng;
    private String name;
    private String salenum;
    private String star_n;
    private String tel;
    private String wark_time;

    public String getAddress() {
        return address;
    }

    public String getBanner_image() {
        return banner_image;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public int getDirect_store() {
        return direct_store;
    }

    public List<DoorTypeBean> getDoor_type() {
        return door_type;
    }

    public List<GoodsTypeForappBean> getGoods_type_forapp() {
        return goods_type_forapp;
    }

    public String getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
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

    public String getName() {
        return name;
    }

    public String getSalenum() {
        return salenum;
    }

    public String getStar_n() {
        return star_n;
    }

    public String getTel() {
        return tel;
    }

    public String getWark_time() {
        return wark_time;
    }

    /**
     * Must stay Serializable: the outer object holds a list of these, and Java serialization
     * throws NotSerializableException on any non-serializable element.
     */
    public static class DoorTypeBean implements Serializable {
        private int door_type;
        private String num;

        public int getDoor_type() {
            return door_type;
        }

        public String getNum() {
            return num;
        }
    }

    /**
     * Same requirement as DoorTypeBean, since goods_type_forapp is serialized along with the
     * store.
     */
    public static class GoodsTypeForappBean implements Serializable {
        private int id;
        private String type_name;

        public int getId() {
            return id;
        }

        public String getType_name() {
            return type_name;
        }
    }
}
