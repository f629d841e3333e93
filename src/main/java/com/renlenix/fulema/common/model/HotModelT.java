/*
 * Wraps a list of entries, each with an address, opening hours, available and total car-washer
 * counts, a logo, a rating, an info string list and a nested bus_good that holds two goods offers.
 * Data is read top-down: getData gives the entries, getBus_good on an entry gives the holder, and
 * getCoupon_goods or getOther_goods give the offers with money, title and an int tag. No field has
 * a setter, so code walking this chain must allow for null at each level.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class HotModelT {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String address;
        private BusGoodBean bus_good;
        private String business_hours;
        /**
         * Both counts are Strings, so comparing available against total needs parsing first, and
         * that parse fails on a null or non-numeric value.
         */
        private String carwasher_avail;
        private String carwasher_total;
        private String id;
        private List<String> info;
        /**
         * A String here, while HotModel's juli is a double.
         */
        private String juli;
        private String logo;
        private String name;
        private String star_n;
        private String type;

        public String getAddress() {
            return address;
        }

        public BusGoodBean getBus_good() {
            return bus_good;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public String getCarwasher_avail() {
            return carwasher_avail;
        }

        public String getCarwasher_total() {
            return carwasher_total;
        }

        public String getId() {
            return id;
        }

        public List<String> getInfo() {
            return info;
        }

        public String getJuli() {
            return juli;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getStar_n() {
            return star_n;
        }

        public String getType() {
            return type;
        }

        public static class BusGoodBean {
            private CouponGoodsBean coupon_goods;
            private OtherGoodsBean other_goods;

            public CouponGoodsBean getCoupon_goods() {
                return coupon_goods;
            }

            public OtherGoodsBean getOther_goods() {
                return other_goods;
            }

            /**
             * Carries original_price besides money, which OtherGoodsBean lacks, so code that
             * handles both offer types alike cannot read an original price from the other one.
             */
            public static class CouponGoodsBean {
                private String money;
                private String original_price;
                private int tag;
                private String title;

                public String getMoney() {
                    return money;
                }

                public String getOriginal_price() {
                    return original_price;
                }

                public int getTag() {
                    return tag;
                }

                public String getTitle() {
                    return title;
                }
            }

            public static class OtherGoodsBean {
                private String money;
                private int tag;
                private String title;

                public String getMoney() {
                    return money;
                }

                public int getTag() {
                    return tag;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
