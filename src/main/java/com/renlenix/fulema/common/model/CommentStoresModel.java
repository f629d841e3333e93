/*
 * Holds an id and one nested good with its description, price, image, service type and title.
 * Every value is a read-only String, and getGood() may return null.
 */
package com.renlenix.fulema.common.model;

public class CommentStoresModel {
    private GoodBean good;
    private String id;

    public GoodBean getGood() {
        return good;
    }

    public String getId() {
        return id;
    }

    /**
     * service_type is a String here, unlike the int type fields in some other models.
     */
    public static class GoodBean {
        private String description;
        private String goods_price;
        private String image;
        private String service_type;
        private String title;

        public String getDescription() {
            return description;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getImage() {
            return image;
        }

        public String getService_type() {
            return service_type;
        }

        public String getTitle() {
            return title;
        }
    }
}
