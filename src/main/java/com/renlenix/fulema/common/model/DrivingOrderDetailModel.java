/*
 * Models a driving order response in four parts: a driver location block with distance and
 * duration, order information with nested MsgBean text, a PriceBean of charge components and a
 * route of points. Coordinates come in two forms. RouteBean stores lat and lng as doubles, while
 * DriverLocationBean and OrderInfoBean keep theirs as Strings. Code that uses the String ones must
 * parse them and handle values that do not parse. All fields are private with only getters.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class DrivingOrderDetailModel {
    private DriverLocationBean driver_location;
    private OrderInfoBean order_info;
    private PriceBean price;
    private List<RouteBean> route;

    public DriverLocationBean getDriver_location() {
        return driver_location;
    }

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public PriceBean getPrice() {
        return price;
    }

    /**
     * Returns the stored list itself, so points keep their stored order and a caller's changes are
     * shared.
     */
    public List<RouteBean> getRoute() {
        return route;
    }

    /**
     * distance and duration are Strings, and this class states no unit for them.
     */
    public static class DriverLocationBean {
        private String distance;
        private String duration;
        private String lat;
        private String lng;

        public String getDistance() {
            return distance;
        }

        public String getDuration() {
            return duration;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }

    public static class OrderInfoBean {
        private String amount_price;
        private String begin_address_name;
        /**
         * The begin and end points each use a lat/lng String pair plus an address name.
         */
        private String begin_lat;
        private String begin_lng;
        /**
         * cancel_btn and current_type are ints that read 0 when unset, and their meanings are not
         * defined in this class.
         */
        private int cancel_btn;
        private long create_time;
        private int current_type;
        private String driver_head_img_url;
        private String driver_name;
        private String driver_phone;
        private String driver_star_point;
        private String driver_time;
        private String end_address_name;
        private String end_lat;
        private String end_lng;
        /**
         * msg nests a title and content pair and is null when unset, so check it before calling
         * getTitle or getContent.
         */
        private MsgBean msg;
        private String service_type;

        public String getAmount_price() {
            return amount_price;
        }

        public String getBegin_address_name() {
            return begin_address_name;
        }

        public String getBegin_lat() {
            return begin_lat;
        }

        public String getBegin_lng() {
            return begin_lng;
        }

        public int getCancel_btn() {
            return cancel_btn;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getCurrent_type() {
            return current_type;
        }

        public String getDriver_head_img_url() {
            return driver_head_img_url;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public String getDriver_phone() {
            return driver_phone;
        }

        public String getDriver_star_point() {
            return driver_star_point;
        }

        public String getDriver_time() {
            return driver_time;
        }

        public String getEnd_address_name() {
            return end_address_name;
        }

        public String getEnd_lat() {
            return end_lat;
        }

        public String getEnd_lng() {
            return end_lng;
        }

        public MsgBean getMsg() {
            return msg;
        }

        public String getService_type() {
            return service_type;
        }

        public static class MsgBean {
            private String content;
            private String title;

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }
        }
    }

    /**
     * Each charge component is a String, so summing them for a total requires parsing each one
     * first.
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

    public static class RouteBean {
        /**
         * These are doubles, unlike the String coordinates elsewhere in this model, so a route
         * point can be used numerically without parsing.
         */
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
