/*
 * Holds one page of an order list as returned in paged form: total count, page size, current page,
 * last page and the page's rows as DataBean entries. DataBean mirrors one order, keeping ids and
 * status codes as ints, money and time values as Strings, and four fields as Object. Every member
 * is plain storage with no computation or validation, so paging math such as whether more pages
 * remain must be done by the caller.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class DrOrderModel {

    private int total;
    private int per_page;
    /**
     * Held as a String while the other paging values are ints, so comparing it with last_page
     * needs parsing first, e.g. "2" becomes 2 before checking 2 < 5 to see that more pages follow.
     */
    private String current_page;
    private int last_page;
    /**
     * Rows of this page; null until setData is called, and getData returns the stored list itself,
     * so changes made through it show up in this model.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public String getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order row; its fields are read and written only through the accessors below, and none
     * depends on another.
     */
    public static class DataBean {
        private int id;
        private String order_on;
        private String service_type;
        private int order_status;
        private int is_pay;
        /**
         * start_time and end_time are typed Object, so callers must check the runtime type before
         * treating them as text or numbers; both are null until set.
         */
        private Object start_time;
        private Object end_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * These accessors sit above the field they use; Java resolves members regardless of their
         * order in the class.
         */
        public Object getUser_address_id() {
            return user_address_id;
        }

        public void setUser_address_id(Object user_address_id) {
            this.user_address_id = user_address_id;
        }

        private Object user_address_id;
        private int bid;
        /**
         * amount_price, order_price and order_surcharge are Strings, so adding or comparing them
         * needs parsing to numbers first; a null or non-numeric value would make that parse fail.
         */
        private String amount_price;
        private String order_price;
        private String create_time;
        private String express_number;
        private int express_receipt;
        /**
         * Typed Object, so it may hold a number, text or null as assigned; callers must check
         * before using it as an id.
         */
        private Object coupon_id;
        private int ship_status;
        private String order_surcharge;
        private String order_title;
        private String order_image;
        private int current_type;

        public String getExpress_number() {
            return express_number;
        }

        public void setExpress_number(String express_number) {
            this.express_number = express_number;
        }

        public String getOrder_on() {
            return order_on;
        }

        public void setOrder_on(String order_on) {
            this.order_on = order_on;
        }

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public void setIs_pay(int is_pay) {
            this.is_pay = is_pay;
        }

        public Object getStart_time() {
            return start_time;
        }

        public void setStart_time(Object start_time) {
            this.start_time = start_time;
        }

        public Object getEnd_time() {
            return end_time;
        }

        public void setEnd_time(Object end_time) {
            this.end_time = end_time;
        }

        public int getBid() {
            return bid;
        }

        public void setBid(int bid) {
            this.bid = bid;
        }

        public String getAmount_price() {
            return amount_price;
        }

        public void setAmount_price(String amount_price) {
            this.amount_price = amount_price;
        }

        public String getOrder_price() {
            return order_price;
        }

        public void setOrder_price(String order_price) {
            this.order_price = order_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public Object getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(Object coupon_id) {
            this.coupon_id = coupon_id;
        }

        public int getShip_status() {
            return ship_status;
        }

        public void setShip_status(int ship_status) {
            this.ship_status = ship_status;
        }

        public int getExpress_receipt() {
            return express_receipt;
        }

        public void setExpress_receipt(int express_receipt) {
            this.express_receipt = express_receipt;
        }

        public String getOrder_surcharge() {
            return order_surcharge;
        }

        public void setOrder_surcharge(String order_surcharge) {
            this.order_surcharge = order_surcharge;
        }

        public String getOrder_title() {
            return order_title;
        }

        public void setOrder_title(String order_title) {
            this.order_title = order_title;
        }

        public String getOrder_image() {
            return order_image;
        }

        public void setOrder_image(String order_image) {
            this.order_image = order_image;
        }

        public int getCurrent_type() {
            return current_type;
        }

        public void setCurrent_type(int current_type) {
            this.current_type = current_type;
        }

    }
}
