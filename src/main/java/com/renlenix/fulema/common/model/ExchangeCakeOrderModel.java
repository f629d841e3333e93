/*
 * Holds a fee summary and a list of purchased line items for one order, each reached through a
 * plain getter and setter. The summary (OrderSurchargeBean) stores its four amounts as ints, while
 * each line item (OrderDetailBean) stores its money values as Strings, so the two cannot be added
 * or compared without converting the line-item text. No method computes, totals or checks
 * anything; every value is exactly what was last set, with ints at 0, Strings null and both nested
 * objects null until assigned.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

/**
 * 蛋糕兑换的确认订单
 */

public class ExchangeCakeOrderModel {
    private OrderSurchargeBean order_surcharge; //费用详情
    private List<OrderDetailBean> order_detail; //购买的商品详情

    /**
     * Returns the stored list itself, so adding or removing items through it changes this model's
     * line items.
     */
    public List<OrderDetailBean> getOrder_detail() {
        return order_detail;
    }

    public void setOrder_detail(List<OrderDetailBean> order_detail) {
        this.order_detail = order_detail;
    }

    public OrderSurchargeBean getOrder_surcharge() {
        return order_surcharge;
    }

    public void setOrder_surcharge(OrderSurchargeBean order_surcharge) {
        this.order_surcharge = order_surcharge;
    }


    /**
     * Four separate amounts with no total field; a caller wanting the sum adds them, e.g. goods
     * 100 + pack 5 + tableware 2 + distribution 8 = 115. Being ints, they hold whole numbers only,
     * so any fractional part is lost before it gets here.
     */
    public static class OrderSurchargeBean {
        private int goods_money; //商品总价
        private int pack_money;  //打包费
        private int tableware_money;//餐具费
        private int distribution_money;//配送费

        public int getGoods_money() {
            return goods_money;
        }

        public void setGoods_money(int goods_money) {
            this.goods_money = goods_money;
        }

        public int getPack_money() {
            return pack_money;
        }

        public void setPack_money(int pack_money) {
            this.pack_money = pack_money;
        }

        public int getTableware_money() {
            return tableware_money;
        }

        public void setTableware_money(int tableware_money) {
            this.tableware_money = tableware_money;
        }

        public int getDistribution_money() {
            return distribution_money;
        }

        public void setDistribution_money(int distribution_money) {
            this.distribution_money = distribution_money;
        }
    }


    /**
     * One purchased item: counts and ids as ints, money and text as Strings, and four values typed
     * Object. Each field has a plain getter and setter and none is derived from another.
     */
    public static class OrderDetailBean {

        /**
         * buy_num, goods_num and tableware_num are independent ints; nothing here keeps them
         * consistent with each other or with the money fields.
         */
        private int buy_num;
        private int goods_id;
        private int goods_num;
        private int is_join;
        private int id;
        private int tableware_num;
        private String remark;
        /**
         * An int, while service prices below are Strings, so time-based pricing must combine
         * values of different types.
         */
        private int service_begin_time;
        private String year_service_money;
        private String night_service_money;
        /**
         * goods_price, goods_cost_money and goods_pice are three independent String fields with
         * their own accessors; setting one leaves the others unchanged.
         */
        private String goods_price;
        private String goods_cost_money;
        private String goods_pice;
        /**
         * These per-item fee strings share names with the int amounts in OrderSurchargeBean but
         * are separate values of a different type; nothing here copies or sums one into the other,
         * so the summary can differ from the sum of item fees.
         */
        private String distribution_money;
        private String pack_money;
        private String tableware_money;
        private String tableware_cost_money;
        private String title;
        private String goods_img;
        private String goods_attr;
        private String goods_tag;
        private String original_price;
        /**
         * payment_pirce and the three activity fields are typed Object, so a caller must check the
         * runtime type (e.g. String or Number) before use; each is null until set.
         */
        private Object payment_pirce;
        private Object activity_id;
        private Object activity_name;
        private Object activity_price;
        /**
         * order_buy_cake_id, goods_attr_id and id are separate ints; the class links none of them
         * to goods_id or to each other.
         */
        private int order_buy_cake_id;
        private int goods_attr_id;
        private int goods_type;
        /**
         * Each line item carries its own order number; nothing checks that every item in the list
         * shares the same one.
         */
        private String order_on;
        /**
         * Kept as an int here, whereas ServiceDetailModel stores a field of the same name as a
         * String.
         */
        private int advance_times;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrder_on() {
            return order_on;
        }

        public void setOrder_on(String order_on) {
            this.order_on = order_on;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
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

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }

        public String getGoods_tag() {
            return goods_tag;
        }

        public void setGoods_tag(String goods_tag) {
            this.goods_tag = goods_tag;
        }

        public int getIs_join() {
            return is_join;
        }

        public void setIs_join(int is_join) {
            this.is_join = is_join;
        }

        public Object getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(Object activity_id) {
            this.activity_id = activity_id;
        }

        public Object getActivity_name() {
            return activity_name;
        }

        public void setActivity_name(Object activity_name) {
            this.activity_name = activity_name;
        }

        public Object getActivity_price() {
            return activity_price;
        }

        public void setActivity_price(Object activity_price) {
            this.activity_price = activity_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public int getService_begin_time() {
            return service_begin_time;
        }

        public void setService_begin_time(int service_begin_time) {
            this.service_begin_time = service_begin_time;
        }

        public Object getPayment_pirce() {
            return payment_pirce;
        }

        public void setPayment_pirce(Object payment_pirce) {
            this.payment_pirce = payment_pirce;
        }

        public int getOrder_buy_cake_id() {
            return order_buy_cake_id;
        }

        public void setOrder_buy_cake_id(int order_buy_cake_id) {
            this.order_buy_cake_id = order_buy_cake_id;
        }

        public int getGoods_attr_id() {
            return goods_attr_id;
        }

        public void setGoods_attr_id(int goods_attr_id) {
            this.goods_attr_id = goods_attr_id;
        }

        public String getGoods_cost_money() {
            return goods_cost_money;
        }

        public void setGoods_cost_money(String goods_cost_money) {
            this.goods_cost_money = goods_cost_money;
        }

        public int getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(int buy_num) {
            this.buy_num = buy_num;
        }

        public String getGoods_pice() {
            return goods_pice;
        }

        public void setGoods_pice(String goods_pice) {
            this.goods_pice = goods_pice;
        }

        public String getDistribution_money() {
            return distribution_money;
        }

        public void setDistribution_money(String distribution_money) {
            this.distribution_money = distribution_money;
        }

        public String getPack_money() {
            return pack_money;
        }

        public void setPack_money(String pack_money) {
            this.pack_money = pack_money;
        }

        public int getTableware_num() {
            return tableware_num;
        }

        public void setTableware_num(int tableware_num) {
            this.tableware_num = tableware_num;
        }

        public String getTableware_money() {
            return tableware_money;
        }

        public void setTableware_money(String tableware_money) {
            this.tableware_money = tableware_money;
        }

        public String getTableware_cost_money() {
            return tableware_cost_money;
        }

        public void setTableware_cost_money(String tableware_cost_money) {
            this.tableware_cost_money = tableware_cost_money;
        }

        public String getNight_service_money() {
            return night_service_money;
        }

        public void setNight_service_money(String night_service_money) {
            this.night_service_money = night_service_money;
        }

        public String getYear_service_money() {
            return year_service_money;
        }

        public void setYear_service_money(String year_service_money) {
            this.year_service_money = year_service_money;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public int getAdvance_times() {
            return advance_times;
        }

        public void setAdvance_times(int advance_times) {
            this.advance_times = advance_times;
        }
    }
}
