/*
 * Read-only holder with a button image, a status code, a coupon list, a date string, an order
 * count, a nearby-driver string and a button flag; each DCouponListBean adds an id and a title to
 * the image and price strings.
 */
package com.renlenix.fulema.activity.substitute.model;

import java.util.List;

public class SubstituteModel {
    private String btn_img;
    /**
     * The int fields code, my_order_num and show_btn read 0 when never assigned, so an absent
     * value cannot be told apart from a real zero.
     */
    private int code;
    private List<DCouponListBean> d_coupon_list;
    private String date_time;
    private int my_order_num;
    private String near_driver;
    private int show_btn;

    public String getBtn_img() {
        return btn_img;
    }

    public int getCode() {
        return code;
    }

    public List<DCouponListBean> getD_coupon_list() {
        return d_coupon_list;
    }

    public String getDate_time() {
        return date_time;
    }

    public int getMy_order_num() {
        return my_order_num;
    }

    public String getNear_driver() {
        return near_driver;
    }

    public int getShow_btn() {
        return show_btn;
    }

    public static class DCouponListBean {
        private String id;
        private String img;
        private String money;
        private String original_price;
        private String title;

        public String getId() {
            return id;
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
