/*
 * Holds one order's data split into nested sections: addresses, business details, coin amounts,
 * coupon, sell_coupon and voucher lists, goods and order_detail item lists, order info, surcharges
 * and two price breakdowns, plus top-level totals and a message. The outer class has only getters,
 * so its sections are set from outside and then read by callers. CouponBean and SellCouponBean
 * each carry a settable select flag, and OrderDetailBean has setters for most of its fields, which
 * lets a caller mark chosen coupons and edit line items without rebuilding the tree. Most money
 * values are Strings; CouponBean.discount is a double and CoinBean's gold and silver are ints.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class CleanCommitOrderModel {
    private String act_img;
    private AddressBean address;
    /**
     * This amount_price and the one inside order_info are separate fields; nothing in the class
     * keeps them equal.
     */
    private String amount_price;
    private BusinessBean business;
    private CoinBean coin;
    /**
     * coupon, sell_coupon and voucher are three separate lists of different bean types; only the
     * first two carry a select flag.
     */
    private List<CouponBean> coupon;
    /**
     * discount_amount is a String the class does not derive from the coupon lists; a caller that
     * changes a coupon's select flag must work out any new figure itself.
     */
    private String discount_amount;
    private List<GoodsBean> goods;
    private String msg;
    /**
     * orderExtend and runOrder are camelCase while the other field names here are snake_case, so
     * code that maps fields by name must use them as written.
     */
    private OrderExtendBean orderExtend;
    private List<OrderDetailBean> order_detail;
    private OrderInfoBean order_info;
    private OrderSurchargeBean order_surcharge;
    private PriceBean price;
    private RunOrderBean runOrder;
    private List<SellCouponBean> sell_coupon;
    /**
     * user_coin is a primitive int and reads 0 when absent, unlike the object sections, which read
     * null.
     */
    private int user_coin;
    private List<VoucherBean> voucher;

    public String getAct_img() {
        return act_img;
    }

    public AddressBean getAddress() {
        return address;
    }

    public String getAmount_price() {
        return amount_price;
    }

    public BusinessBean getBusiness() {
        return business;
    }

    public CoinBean getCoin() {
        return coin;
    }

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getMsg() {
        return msg;
    }

    public OrderExtendBean getOrderExtend() {
        return orderExtend;
    }

    public List<OrderDetailBean> getOrder_detail() {
        return order_detail;
    }

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public OrderSurchargeBean getOrder_surcharge() {
        return order_surcharge;
    }

    public PriceBean getPrice() {
        return price;
    }

    public RunOrderBean getRunOrder() {
        return runOrder;
    }

    public List<SellCouponBean> getSell_coupon() {
        return sell_coupon;
    }

    public int getUser_coin() {
        return user_coin;
    }

    public List<VoucherBean> getVoucher() {
        return voucher;
    }

    /**
     * Holds begin and end address Strings with their names, plus structured send_address and
     * take_address objects that each hold an address name, a person's name and a phone.
     */
    public static class AddressBean {
        private String begin_address;
        private String begin_address_name;
        private String end_address_name;
        private String end_address;
        private SendAddressBean send_address;
        private TakeAddressBean take_address;

        public String getBegin_address() {
            return begin_address;
        }

        public String getBegin_address_name() {
            return begin_address_name;
        }

        public String getEnd_address_name() {
            return end_address_name;
        }

        public String getEnd_address() {
            return end_address;
        }

        public SendAddressBean getSend_address() {
            return send_address;
        }

        public TakeAddressBean getTake_address() {
            return take_address;
        }

        /**
         * SendAddressBean and TakeAddressBean have identical fields but are distinct types, so one
         * cannot be passed where the other is expected.
         */
        public static class SendAddressBean {
            private String address_name;
            private String u_name;
            private String u_phone;

            public String getAddress_name() {
                return address_name;
            }

            public String getU_name() {
                return u_name;
            }

            public String getU_phone() {
                return u_phone;
            }
        }

        public static class TakeAddressBean {
            private String address_name;
            private String u_name;
            private String u_phone;

            public String getAddress_name() {
                return address_name;
            }

            public String getU_name() {
                return u_name;
            }

            public String getU_phone() {
                return u_phone;
            }
        }
    }

    /**
     * Getter-only business details; business_hours is kept as a String and not parsed into times.
     */
    public static class BusinessBean {
        private String address;
        private String business_hours;
        private String logo;
        private String name;

        public String getAddress() {
            return address;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * gold and silver are ints and money a String; the class does not relate them, so any
     * conversion lives outside it.
     */
    public static class CoinBean {
        private int gold;
        private String money;
        private int silver;

        public int getGold() {
            return gold;
        }

        public String getMoney() {
            return money;
        }

        public int getSilver() {
            return silver;
        }
    }

    /**
     * One selectable coupon; select is its only mutable field, and the rest stays as filled from
     * outside the class.
     */
    public static class CouponBean {
        private String attr_name;
        private int coupon_type;
        /**
         * discount is a double, which cannot hold most decimal fractions exactly (0.1 is stored as
         * a close binary value), so a price derived from it carries small rounding error until it
         * is rounded.
         */
        private double discount;
        /**
         * goods_id is an int here but a String in other models such as CarModel.CakeEatBean, so
         * comparing it with those needs a conversion.
         */
        private int goods_id;
        private String have_money;
        private String id;
        private String img;
        private String money;
        /**
         * ornumber and stnumber are ints here while SellCouponBean.stnumber is a String, so the
         * same name needs different handling in each bean.
         */
        private int ornumber;
        /**
         * Defaults to false; setting it changes nothing else in the model, so figures such as
         * discount_amount are not updated.
         */
        private boolean select;
        private int stnumber;
        private String title;
        /**
         * use_scope and coupon_type are plain ints whose values this class neither checks nor
         * names.
         */
        private int use_scope;

        public String getAttr_name() {
            return attr_name;
        }

        public int getCoupon_type() {
            return coupon_type;
        }

        public double getDiscount() {
            return discount;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getHave_money() {
            return have_money;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getMoney() {
            return money;
        }

        public int getOrnumber() {
            return ornumber;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getStnumber() {
            return stnumber;
        }

        public String getTitle() {
            return title;
        }

        public int getUse_scope() {
            return use_scope;
        }
    }

    /**
     * Getter-only goods line; OrderDetailBean holds more fields and has setters for editing.
     */
    public static class GoodsBean {
        private int activity_id;
        private String activity_name;
        private String goods_img;
        private int goods_num;
        private String goods_price;
        private int id;
        /**
         * is_join is an int, not a boolean, so the class places no limit on its values.
         */
        private int is_join;
        private String order_goods_id;
        private String title;

        public int getActivity_id() {
            return activity_id;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public int getId() {
            return id;
        }

        public int getIs_join() {
            return is_join;
        }

        public String getOrder_goods_id() {
            return order_goods_id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Editable line item: the activity fields, goods_id, goods_img, goods_num, goods_price,
     * is_join, order_goods_id, remark, service_begin_time and title have setters, while id,
     * advance_times, goods_attr, goods_tag, night_service_money and order_buy_cake_id can only be
     * read.
     */
    public static class OrderDetailBean {
        private int activity_id;
        private String activity_name;
        /**
         * advance_times is a String here but an int in OrderExtendBean and in the cart models, so
         * the same name needs parsing in one place and not the other.
         */
        private String advance_times;
        private String goods_attr;
        /**
         * goods_id is an int while order_goods_id is a String; they are separate values with
         * separate setters.
         */
        private int goods_id;
        private String goods_img;
        private int goods_num;
        private String goods_price;
        private String goods_tag;
        private String id;
        private int is_join;
        private String night_service_money;
        private String order_buy_cake_id;
        private String order_goods_id;
        private String remark;
        /**
         * service_begin_time is a long here but a String in CarModel's ListBean, so values copied
         * between them need conversion; the unit is not fixed by this class.
         */
        private long service_begin_time;
        private String title;

        public int getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public String getAdvance_times() {
            return advance_times;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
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

        public String getGoods_tag() {
            return goods_tag;
        }

        public String getId() {
            return id;
        }

        public int getIs_join() {
            return is_join;
        }

        public void setIs_join(int is_join) {
            this.is_join = is_join;
        }

        public String getNight_service_money() {
            return night_service_money;
        }

        public String getOrder_buy_cake_id() {
            return order_buy_cake_id;
        }

        public String getOrder_goods_id() {
            return order_goods_id;
        }

        public void setOrder_goods_id(String order_goods_id) {
            this.order_goods_id = order_goods_id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public long getService_begin_time() {
            return service_begin_time;
        }

        public void setService_begin_time(long service_begin_time) {
            this.service_begin_time = service_begin_time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Getter-only extension data: an appointment day and hour as separate Strings, a goods
     * summary, and send and take names, phones and addresses stored flat rather than in
     * AddressBean objects.
     */
    public static class OrderExtendBean {
        private int advance_times;
        /**
         * These two names are camelCase while every other field of this bean is snake_case, so
         * code that maps fields by name must use them as written.
         */
        private String appointmentDay;
        private String appointmentHour;
        private String goods_img;
        private String goods_num;
        private String goods_price;
        private String goods_title;
        private String send_address;
        private String send_name;
        private String send_phone;
        private String take_address;
        private String take_name;
        private String take_phone;

        public int getAdvance_times() {
            return advance_times;
        }

        public String getAppointmentDay() {
            return appointmentDay;
        }

        public String getAppointmentHour() {
            return appointmentHour;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getSend_address() {
            return send_address;
        }

        public String getSend_name() {
            return send_name;
        }

        public String getSend_phone() {
            return send_phone;
        }

        public String getTake_address() {
            return take_address;
        }

        public String getTake_name() {
            return take_name;
        }

        public String getTake_phone() {
            return take_phone;
        }
    }

    /**
     * Order header held as Strings only, create_time included, so sorting or formatting by time
     * needs parsing first.
     */
    public static class OrderInfoBean {
        private String address;
        private String amount_price;
        private String create_time;
        private String nickname;
        private String order_on;
        private String phone;
        private String remark;
        /**
         * send_coin_msg is a ready-made String; nothing here builds it from the coin section.
         */
        private String send_coin_msg;

        public String getAddress() {
            return address;
        }

        public String getAmount_price() {
            return amount_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOrder_on() {
            return order_on;
        }

        public String getPhone() {
            return phone;
        }

        public String getRemark() {
            return remark;
        }

        public String getSend_coin_msg() {
            return send_coin_msg;
        }
    }

    /**
     * Four surcharge amounts as Strings; the class holds no total of them, so adding them up means
     * parsing each and handling null.
     */
    public static class OrderSurchargeBean {
        private String distribution_money;
        private String goods_money;
        private String pack_money;
        private String tableware_money;

        public String getDistribution_money() {
            return distribution_money;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public String getPack_money() {
            return pack_money;
        }

        public String getTableware_money() {
            return tableware_money;
        }
    }

    /**
     * PriceBean and RunOrderBean both hold price Strings but with different field sets; neither
     * refers to the other.
     */
    public static class PriceBean {
        private String out_free_mileage_money;
        private String out_free_wait_time_money;
        private String out_order_time_money;
        private String start_money;

        public String getOut_free_mileage_money() {
            return out_free_mileage_money;
        }

        public String getOut_free_wait_time_money() {
            return out_free_wait_time_money;
        }

        public String getOut_order_time_money() {
            return out_order_time_money;
        }

        public String getStart_money() {
            return start_money;
        }
    }

    /**
     * Six price components as Strings; the class does not sum them or check them against
     * amount_price.
     */
    public static class RunOrderBean {
        private String mileage_price;
        private String night_price;
        private String offer_price;
        private String reward_price;
        private String start_price;
        private String weight_price;

        public String getMileage_price() {
            return mileage_price;
        }

        public String getNight_price() {
            return night_price;
        }

        public String getOffer_price() {
            return offer_price;
        }

        public String getReward_price() {
            return reward_price;
        }

        public String getStart_price() {
            return start_price;
        }

        public String getWeight_price() {
            return weight_price;
        }
    }

    /**
     * A sold coupon option with a settable select flag; its key field is coupon_id, unlike
     * CouponBean and VoucherBean, which use id.
     */
    public static class SellCouponBean {
        private String coupon_id;
        private String money;
        private String original_price;
        private boolean select;
        /**
         * stnumber is a String here, unlike the int of the same name in CouponBean.
         */
        private String stnumber;

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getMoney() {
            return money;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getStnumber() {
            return stnumber;
        }
    }

    /**
     * Getter-only voucher with id, title, money and rule_text; unlike CouponBean and
     * SellCouponBean it has no select flag, so a chosen voucher has to be tracked outside this
     * class.
     */
    public static class VoucherBean {
        private String id;
        private String money;
        private String rule_text;
        private String title;

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getRule_text() {
            return rule_text;
        }

        public String getTitle() {
            return title;
        }
    }
}
