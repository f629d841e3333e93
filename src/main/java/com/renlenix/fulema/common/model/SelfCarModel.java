/*
 * Read-only details of one place: an address, lat and lng as strings, int counters and flags, a
 * double juli, two string lists and a nested bean carrying a uuid. No setter or constructor
 * exists, so each field stays null, 0 or 0.0 unless filled reflectively, for example by Gson.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class SelfCarModel {
    private String address;
    private String banner_image;
    private CabindetCarwasherBean cabindet_carwasher;
    private String carwasher_avail;
    private String carwasher_total;
    private String center_banner;
    private String driving_time;
    private int free_coupon;
    private int hide_sao;
    private String hy_img;
    private List<String> images;
    private List<String> info;
    private int is_huiyuan;
    /**
     * Kept as a double here while ShopDetailModel keeps its juli as a String, so moving a value
     * between the two needs a conversion.
     */
    private double juli;
    /**
     * lat and lng are strings: parse them before any arithmetic, and expect null when they were
     * absent.
     */
    private String lat;
    private String lng;
    private String name;
    private int other_code;
    private String star_n;
    private String tel;

    public String getAddress() {
        return address;
    }

    public String getBanner_image() {
        return banner_image;
    }

    public CabindetCarwasherBean getCabindet_carwasher() {
        return cabindet_carwasher;
    }

    public String getCarwasher_avail() {
        return carwasher_avail;
    }

    public String getCarwasher_total() {
        return carwasher_total;
    }

    public String getCenter_banner() {
        return center_banner;
    }

    public String getDriving_time() {
        return driving_time;
    }

    public int getFree_coupon() {
        return free_coupon;
    }

    public int getHide_sao() {
        return hide_sao;
    }

    public String getHy_img() {
        return hy_img;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show in this model; null
     * when the field was never set.
     */
    public List<String> getImages() {
        return images;
    }

    public List<String> getInfo() {
        return info;
    }

    public int getIs_huiyuan() {
        return is_huiyuan;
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

    public int getOther_code() {
        return other_code;
    }

    public String getStar_n() {
        return star_n;
    }

    public String getTel() {
        return tel;
    }

    /**
     * Holder for cabindet_carwasher. getCabindet_carwasher returns null when that object was
     * absent, so check it before calling getUuid.
     */
    public static class CabindetCarwasherBean {
        private String uuid;

        public String getUuid() {
            return uuid;
        }
    }
}
