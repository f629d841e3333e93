/*
 * Lists a cabinet's doors: door_list holds groups keyed by group_num, and each group holds door
 * entries with id, number, int sale status and a small goods record of image, price and title.
 */
package com.renlenix.fulema.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class and DoorListBean are not Serializable, but a single DoorNumListBean is, so one
 * door entry can be passed on its own while the whole model cannot.
 */
public class CabinetsModel {
    private CabindetInfoBean cabindet_info;
    private List<DoorListBean> door_list;

    public CabindetInfoBean getCabindet_info() {
        return cabindet_info;
    }

    public List<DoorListBean> getDoor_list() {
        return door_list;
    }

    public static class CabindetInfoBean {
        private String doorname;

        public String getDoorname() {
            return doorname;
        }
    }

    public static class DoorListBean {
        private List<DoorNumListBean> door_num_list;
        private String group_num;

        public List<DoorNumListBean> getDoor_num_list() {
            return door_num_list;
        }

        public String getGroup_num() {
            return group_num;
        }

        public static class DoorNumListBean implements Serializable {
            private String door_num;
            private GoodsInfoBean goods_info;
            /**
             * Door entries here carry an id, which the door info in CabinetsDetailModel does not.
             */
            private String id;
            private int sale_status;

            public String getDoor_num() {
                return door_num;
            }

            public GoodsInfoBean getGoods_info() {
                return goods_info;
            }

            public String getId() {
                return id;
            }

            public int getSale_status() {
                return sale_status;
            }

            /**
             * Must stay Serializable because DoorNumListBean holds one; otherwise serializing a
             * door entry throws NotSerializableException.
             */
            public static class GoodsInfoBean implements Serializable {
                private String goods_img;
                private String goods_price;
                private String title;

                public String getGoods_img() {
                    return goods_img;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
