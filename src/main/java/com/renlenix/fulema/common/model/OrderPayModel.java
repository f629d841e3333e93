/*
 * The outer class has no fields and only namespaces WechatBean. WechatBean groups a DataBean of
 * seven String parameters, an OrderInfoBean holding an id, and an order_on string.
 */
package com.renlenix.fulema.common.model;

public class OrderPayModel {

    public static class WechatBean {
        /**
         * Null until bound; check it before reading the parameters.
         */
        private DataBean data;
        private OrderInfoBean order_info;
        private String order_on;

        public DataBean getData() {
            return data;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public String getOrder_on() {
            return order_on;
        }

        public static class DataBean {
            /**
             * Every parameter, including timestamp, is a String, so values pass through unchanged
             * and nothing here converts or validates them.
             */
            private String appid;
            private String noncestr;
            /**
             * package is a reserved Java word, so it cannot be used as this field's name.
             */
            private String packageX;
            private String partnerid;
            private String prepayid;
            private String sign;
            private String timestamp;

            public String getAppid() {
                return appid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getSign() {
                return sign;
            }

            public String getTimestamp() {
                return timestamp;
            }
        }

        public static class OrderInfoBean {
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
