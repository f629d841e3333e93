/*
 * Gathers five lists of entries that each hold only an img and a name, plus one user_info object.
 * The five entry classes are separate types with identical fields, so a list of one cannot be
 * passed where another is expected, even though the shapes match. Everything is read-only, and a
 * list or user_info missing from the data is null.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class MineModel {
    private List<BusinessBean> business;
    private List<FactoryBean> factory;
    private List<MyOrderBean> my_order;
    private List<MyServiceBean> my_service;
    private List<PlatformBean> platform;
    private UserInfoBean user_info;

    public List<BusinessBean> getBusiness() {
        return business;
    }

    public List<FactoryBean> getFactory() {
        return factory;
    }

    public List<MyOrderBean> getMy_order() {
        return my_order;
    }

    public List<MyServiceBean> getMy_service() {
        return my_service;
    }

    public List<PlatformBean> getPlatform() {
        return platform;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    /**
     * Identical in shape to FactoryBean, MyOrderBean, MyServiceBean and PlatformBean. Each is its
     * own class, so a change to one is not reflected in the others.
     */
    public static class BusinessBean {
        private String img;
        private String name;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }
    }

    public static class FactoryBean {
        private String img;
        private String name;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }
    }

    public static class MyOrderBean {
        private String img;
        private String name;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }
    }

    public static class MyServiceBean {
        private String img;
        private String name;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }
    }

    public static class PlatformBean {
        private String img;
        private String name;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Profile fields plus money, user_coin and user_margin, all kept as Strings. Balances
     * therefore need parsing before any arithmetic, and that parse fails on a null or malformed
     * value.
     */
    public static class UserInfoBean {
        private String birthday;
        /**
         * An int, matching LoginModel's int gender.
         */
        private int gender;
        private String headimgurl;
        private String id;
        private String money;
        private String nickname;
        private String phone;
        private String user_coin;
        private String user_margin;
        /**
         * Nested one level deeper: reading have_money takes getUser_info, then getUser_vip_coupon,
         * then getHave_money, with a possible null at each step.
         */
        private UserVipCouponBean user_vip_coupon;

        public String getBirthday() {
            return birthday;
        }

        public int getGender() {
            return gender;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getUser_coin() {
            return user_coin;
        }

        public String getUser_margin() {
            return user_margin;
        }

        public UserVipCouponBean getUser_vip_coupon() {
            return user_vip_coupon;
        }

        public static class UserVipCouponBean {
            private String have_money;

            public String getHave_money() {
                return have_money;
            }
        }
    }
}
