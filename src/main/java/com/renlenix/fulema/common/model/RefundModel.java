/*
 * Holds what a refund request screen needs: one RefundInfoBean describing the order and a list of
 * reason strings, each behind plain accessors with no checks. Both fields are null until set.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

/**
 * 申请退单
 */

public class RefundModel {

    private RefundInfoBean refundInfo; //退款信息
    /**
     * The class limits neither the size nor the contents of this list, and getReasonInfo returns
     * the stored list itself.
     */
    private List<String> reasonInfo; //退款原因

    public RefundInfoBean getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(RefundInfoBean refundInfo) {
        this.refundInfo = refundInfo;
    }

    public List<String> getReasonInfo() {
        return reasonInfo;
    }

    public void setReasonInfo(List<String> reasonInfo) {
        this.reasonInfo = reasonInfo;
    }


    /**
     * Identifies the order twice, by the int order_id and the String order_on, set separately with
     * nothing tying them together; the price is kept as text.
     */
    public static class RefundInfoBean {

        private int order_id;
        private String order_on;
        private String goods_title;
        private String img;
        private String order_price;
        private String address;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getOrder_on() {
            return order_on;
        }

        public void setOrder_on(String order_on) {
            this.order_on = order_on;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getOrder_price() {
            return order_price;
        }

        public void setOrder_price(String order_price) {
            this.order_price = order_price;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
