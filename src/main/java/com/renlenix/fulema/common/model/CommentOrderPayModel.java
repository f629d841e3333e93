/*
 * Gathers what a payment page needs: the business profile, a coin balance, a list of coupons, the
 * item profile and an id. Each part is a nested static class reached through the outer getters.
 * The coupons' select flag is the only field a caller can change, so the choice a user makes is
 * kept on the shared coupon objects. Everything else is read-only and is null, 0 or false when
 * absent.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class CommentOrderPayModel {
    private BusProfileBean bus_profile;
    private CoinBean coin;
    private List<CouponBean> coupon;
    private GoodProfileBean good_profile;
    private String id;

    public BusProfileBean getBus_profile() {
        return bus_profile;
    }

    public CoinBean getCoin() {
        return coin;
    }

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public GoodProfileBean getGood_profile() {
        return good_profile;
    }

    public String getId() {
        return id;
    }

    public static class BusProfileBean {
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
     * gold and silver are ints that default to 0, while money is a String and needs parsing for
     * arithmetic.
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
     * One coupon offered at payment. have_money, ornumber and stnumber are Strings, and
     * coupon_type and goods_id are ints defaulting to 0. The select flag starts false and is set
     * through setSelect.
     */
    public static class CouponBean {
        private int coupon_type;
        private int goods_id;
        private String have_money;
        private String id;
        private String img;
        private String ornumber;
        private boolean select;
        private String stnumber;
        private String title;

        public int getCoupon_type() {
            return coupon_type;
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

        public String getOrnumber() {
            return ornumber;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Only changes this object. If only one coupon may be chosen, the caller must clear the
         * others itself, because nothing here enforces that.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getStnumber() {
            return stnumber;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Here the item's id is an int, while the outer id is a String.
     */
    public static class GoodProfileBean {
        private String description;
        private String goods_img;
        private String goods_price;
        private int id;
        private String title;

        public String getDescription() {
            return description;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
