/*
 * Carries the input of a coupon order as plain getters and setters with no checks or derived
 * values: order number, contact name, phone and address, a user address id, receive type, purchase
 * count, two int flags and the picked store's id and name. Int fields stay 0 and Strings stay null
 * until set, so a caller cannot tell an unset value from an explicit 0.
 */
package com.renlenix.fulema.common.model;

/**
 * 优惠券订单
 */

public class CouponOrderModel {
    private String order_on;           //订单编号
    /**
     * A plain int; the class does not restrict it to 0 or 1.
     */
    private int type;                 //是否使用优惠券
    private String username;         //用户名
    private String phone;           //手机号
    private String address;        //地址
    private int user_address_id;      //用户地址id
    private int receive_type;         //收货方式
    private int buy_num;       //购买数量
    private int check_bag;         //是否检查手提包
    /**
     * pick_bid and pick_business_name are set independently; nothing keeps the stored name
     * matching the stored id.
     */
    private int pick_bid;    //选择的门店id
    private String pick_business_name;    //选择的门店名称

    public String getPick_business_name() {
        return pick_business_name;
    }

    public void setPick_business_name(String pick_business_name) {
        this.pick_business_name = pick_business_name;
    }

    public String getOrder_on() {
        return order_on;
    }

    public void setOrder_on(String order_on) {
        this.order_on = order_on;
    }

    public int getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getReceive_type() {
        return receive_type;
    }

    public void setReceive_type(int receive_type) {
        this.receive_type = receive_type;
    }

    public int getPick_bid() {
        return pick_bid;
    }

    public void setPick_bid(int pick_bid) {
        this.pick_bid = pick_bid;
    }

    public int getCheck_bag() {
        return check_bag;
    }

    public void setCheck_bag(int check_bag) {
        this.check_bag = check_bag;
    }

    public int getUser_address_id() {
        return user_address_id;
    }

    public void setUser_address_id(int user_address_id) {
        this.user_address_id = user_address_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
