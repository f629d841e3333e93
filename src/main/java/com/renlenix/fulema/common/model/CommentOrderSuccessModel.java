/*
 * Holds the result of placing an order; the order id sits one level down in order_info and is read
 * as getOrder_info().getId(), where order_info may be null.
 */
package com.renlenix.fulema.common.model;

public class CommentOrderSuccessModel {
    private OrderInfoBean order_info;

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public static class OrderInfoBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
