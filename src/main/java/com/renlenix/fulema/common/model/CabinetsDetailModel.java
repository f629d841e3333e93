/*
 * Describes one door of a cabinet: the cabinet's door name, and the door's number, group, int sale
 * status and goods info with price, tags, text and a list of slide images. Its nested types share
 * names with those in CabinetsModel but are distinct classes, so values from one cannot be
 * assigned to the other.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class CabinetsDetailModel {
    private CabindetInfoBean cabindet_info;
    private DoorInfoBean door_info;

    public CabindetInfoBean getCabindet_info() {
        return cabindet_info;
    }

    public DoorInfoBean getDoor_info() {
        return door_info;
    }

    public static class CabindetInfoBean {
        private String doorname;

        public String getDoorname() {
            return doorname;
        }
    }

    public static class DoorInfoBean {
        private String door_num;
        private GoodsInfoBean goods_info;
        private String group_num;
        /**
         * sale_status reads 0 when never assigned, so an absent value looks like status 0.
         */
        private int sale_status;

        public String getDoor_num() {
            return door_num;
        }

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public String getGroup_num() {
            return group_num;
        }

        public int getSale_status() {
            return sale_status;
        }

        public static class GoodsInfoBean {
            private String desc_tag;
            private String description;
            private String godos_txt;
            private String goods_price;
            private List<String> slide_img;

            public String getDesc_tag() {
                return desc_tag;
            }

            public String getDescription() {
                return description;
            }

            public String getGodos_txt() {
                return godos_txt;
            }

            /**
             * The only setter here, so a caller can replace godos_txt in place on a shared
             * instance.
             */
            public void setGodos_txt(String godos_txt) {
                this.godos_txt = godos_txt;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public List<String> getSlide_img() {
                return slide_img;
            }
        }
    }
}
