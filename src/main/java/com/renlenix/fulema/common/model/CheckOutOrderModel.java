/*
 * Holds a list of ListBean line items and a totalAmount String. Each ListBean carries a title,
 * image, price, instructions text and a goods_num int that is its only settable field, so a caller
 * can change quantities in place; totalAmount is not recomputed when it does.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class CheckOutOrderModel {
    private List<ListBean> list;
    private String totalAmount;

    public List<ListBean> getList() {
        return list;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public static class ListBean {
        /** The coupon's id: it goes back to the server in the create request's list. */
        private String id;
        private String goods_img_url;
        /**
         * goods_num is an int, unlike the String quantities in CarModel, so it can be changed
         * directly; nothing here keeps it from going below zero.
         */
        private int goods_num;
        private String goods_price;
        private String goods_title;
        private String instructions_txt;

        public String getGoods_img_url() {
            return goods_img_url;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getInstructions_txt() {
            return instructions_txt;
        }
    }
}
