/*
 * Wraps a list of entries, each describing one coupon with id strings, a title, money and original
 * price strings, a long end_day and several int flags. Entries are read-only, so any filtering by
 * status or coupon_type is done by callers on the list that getData returns.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class MyCardModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * canSaoMa, corb and status are ints with no meanings defined here, so compare them with
         * the values the rest of the program uses.
         */
        private int canSaoMa;
        private int corb;
        private int coupon_type;
        private long end_day;
        private String goods_id;
        /**
         * have_money and original_price are both Strings, so finding the difference between them
         * requires parsing both.
         */
        private String have_money;
        private String id;
        private String original_price;
        private String ornumber;
        private String service_type;
        private int status;
        private String stnumber;
        private String title;

        public int getCanSaoMa() {
            return canSaoMa;
        }

        public int getCorb() {
            return corb;
        }

        public int getCoupon_type() {
            return coupon_type;
        }

        public long getEnd_day() {
            return end_day;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getHave_money() {
            return have_money;
        }

        public String getId() {
            return id;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getOrnumber() {
            return ornumber;
        }

        public String getService_type() {
            return service_type;
        }

        public int getStatus() {
            return status;
        }

        public String getStnumber() {
            return stnumber;
        }

        public String getTitle() {
            return title;
        }
    }
}
