/*
 * Read-only holder for a priced route result: two price strings, a message, a list of coupons and
 * a list of routes, each route a flat list of doubles; there are no setters, so the shown code
 * only reads these fields.
 */
package com.renlenix.fulema.activity.substitute.model;

import java.util.List;

public class OrderRouteModel {
    private String act_price;
    private List<CouponBean> coupon;
    private String money;
    private String msg;
    private List<RoutesBean> routes;

    public String getAct_price() {
        return act_price;
    }

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public String getMoney() {
        return money;
    }

    public String getMsg() {
        return msg;
    }

    public List<RoutesBean> getRoutes() {
        return routes;
    }

    public static class CouponBean {
        private String img;
        private String money;
        private String original_price;

        public String getImg() {
            return img;
        }

        public String getMoney() {
            return money;
        }

        public String getOriginal_price() {
            return original_price;
        }
    }

    public static class RoutesBean {
        private List<Double> polyline;

        /**
         * Returns the stored list itself, so a caller that changes it changes this model.
         */
        public List<Double> getPolyline() {
            return polyline;
        }
    }
}
