/*
 * Holds four sections of one response: cake_eat and cart_lists item lists, a lose_good list and a
 * single tableware_money String. cart_lists is the only section with a setter, and CartListsBean
 * groups its ListBean items under a service_type with a group-level select flag while each
 * ListBean keeps its own select flag, so a caller can replace groups and flip selection at either
 * level. CakeEatBean and ListBean share most item fields, but only ListBean has setters,
 * attr_money, select and Serializable. LoseGoodBean keeps just an id, title, image and
 * service_type.
 */
package com.renlenix.fulema.common.model;

import java.io.Serializable;
import java.util.List;

public class CarModel {
    /**
     * No setter exists for this list, so it is null unless filled from outside the class.
     */
    private List<CakeEatBean> cake_eat;
    private List<CartListsBean> cart_lists;
    private List<LoseGoodBean> lose_good;
    /**
     * A single String amount for the whole model, not per item; parsing it is left to the caller.
     */
    private String tableware_money;

    public List<CakeEatBean> getCake_eat() {
        return cake_eat;
    }

    public List<CartListsBean> getCart_lists() {
        return cart_lists;
    }

    /**
     * Replaces the whole list reference; the previous list is neither copied nor merged.
     */
    public void setCart_lists(List<CartListsBean> cart_lists) {
        this.cart_lists = cart_lists;
    }

    public List<LoseGoodBean> getLose_good() {
        return lose_good;
    }

    public String getTableware_money() {
        return tableware_money;
    }

    /**
     * Getter-only item record: every field stays at its Java default (null, 0 or false) unless set
     * from outside the class.
     */
    public static class CakeEatBean {
        private int activity_id;
        private String address_id;
        /**
         * advance_times is an int here and in ListBean, while goods_num, goods_price and the money
         * fields are Strings, so numeric work on an item mixes direct ints with parsed text.
         */
        private int advance_times;
        private String attr_id;
        private String attr_name;
        private String create_time;
        private String goods_id;
        private String goods_img;
        private String goods_num;
        private String goods_price;
        private String goods_status;
        private String goods_tag;
        private String goods_title;
        private String goods_type;
        /**
         * id is an int here and in ListBean but a String in other models of this package such as
         * SpesModelBean, so comparing ids across them needs a conversion.
         */
        private int id;
        private int is_eatin;
        private String night_service_money;
        private String pack_money;
        private String service_begin_time;
        private String service_type;
        /**
         * show_num is a primitive boolean, so an absent value reads as false.
         */
        private boolean show_num;
        private String uid;

        public int getActivity_id() {
            return activity_id;
        }

        public String getAddress_id() {
            return address_id;
        }

        public int getAdvance_times() {
            return advance_times;
        }

        public String getAttr_id() {
            return attr_id;
        }

        public String getAttr_name() {
            return attr_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getGoods_id() {
            return goods_id;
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

        public String getGoods_status() {
            return goods_status;
        }

        public String getGoods_tag() {
            return goods_tag;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public int getId() {
            return id;
        }

        public int getIs_eatin() {
            return is_eatin;
        }

        public String getNight_service_money() {
            return night_service_money;
        }

        public String getPack_money() {
            return pack_money;
        }

        public String getService_begin_time() {
            return service_begin_time;
        }

        public String getService_type() {
            return service_type;
        }

        public boolean isShow_num() {
            return show_num;
        }

        public String getUid() {
            return uid;
        }
    }

    /**
     * A group of cart items under one service_type and service_type_name; its select flag is
     * stored apart from the items' own flags and no method here keeps them consistent.
     */
    public static class CartListsBean {
        private List<ListBean> list;
        /**
         * Group-level selection; setting it leaves every ListBean.select unchanged, so selecting a
         * whole group also means walking list and setting each item.
         */
        private boolean select;
        private String service_type;
        private String service_type_name;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the given list as is; passing null makes getList return null.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public String getService_type_name() {
            return service_type_name;
        }

        public void setService_type_name(String service_type_name) {
            this.service_type_name = service_type_name;
        }

        /**
         * Serializable while the enclosing CartListsBean and CarModel are not; as a static nested
         * class a ListBean can still be serialized on its own, and all its fields are String, int
         * or boolean.
         */
        public static class ListBean implements Serializable {
            private int activity_id;
            private String address_id;
            private int advance_times;
            private String attr_id;
            /**
             * attr_money exists here but not in CakeEatBean, so code that treats both item types
             * alike cannot rely on it.
             */
            private String attr_money;
            private String attr_name;
            private String create_time;
            private String goods_id;
            private String goods_img;
            /**
             * goods_num is a String: raising a quantity from "2" to "3" means parsing, adding one
             * and writing "3" back through setGoods_num.
             */
            private String goods_num;
            private String goods_price;
            private String goods_status;
            private String goods_tag;
            private String goods_title;
            private String goods_type;
            private int id;
            private int is_eatin;
            private String night_service_money;
            private String pack_money;
            /**
             * Per-item selection, false until set and independent of the group flag in
             * CartListsBean.
             */
            private boolean select;
            private String service_begin_time;
            private String service_type;
            private boolean show_num;
            private String uid;

            public int getActivity_id() {
                return activity_id;
            }

            public void setActivity_id(int activity_id) {
                this.activity_id = activity_id;
            }

            /**
             * address_id, create_time, goods_status, goods_type, night_service_money,
             * service_begin_time and uid have setters but no getters, so they can be written but
             * not read back through this class.
             */
            public void setAddress_id(String address_id) {
                this.address_id = address_id;
            }

            public int getAdvance_times() {
                return advance_times;
            }

            public void setAdvance_times(int advance_times) {
                this.advance_times = advance_times;
            }

            public String getAttr_id() {
                return attr_id;
            }

            public void setAttr_id(String attr_id) {
                this.attr_id = attr_id;
            }

            public String getAttr_money() {
                return attr_money;
            }

            public void setAttr_money(String attr_money) {
                this.attr_money = attr_money;
            }

            public String getAttr_name() {
                return attr_name;
            }

            public void setAttr_name(String attr_name) {
                this.attr_name = attr_name;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public void setGoods_status(String goods_status) {
                this.goods_status = goods_status;
            }

            public String getGoods_tag() {
                return goods_tag;
            }

            public void setGoods_tag(String goods_tag) {
                this.goods_tag = goods_tag;
            }

            public String getGoods_title() {
                return goods_title;
            }

            public void setGoods_title(String goods_title) {
                this.goods_title = goods_title;
            }

            public void setGoods_type(String goods_type) {
                this.goods_type = goods_type;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIs_eatin() {
                return is_eatin;
            }

            public void setIs_eatin(int is_eatin) {
                this.is_eatin = is_eatin;
            }

            public void setNight_service_money(String night_service_money) {
                this.night_service_money = night_service_money;
            }

            public String getPack_money() {
                return pack_money;
            }

            public void setPack_money(String pack_money) {
                this.pack_money = pack_money;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public void setService_begin_time(String service_begin_time) {
                this.service_begin_time = service_begin_time;
            }

            public String getService_type() {
                return service_type;
            }

            public void setService_type(String service_type) {
                this.service_type = service_type;
            }

            public boolean isShow_num() {
                return show_num;
            }

            public void setShow_num(boolean show_num) {
                this.show_num = show_num;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }

    /**
     * Getter-only record holding just an id, title, image and service_type; it has no select flag
     * or price field.
     */
    public static class LoseGoodBean {
        private String goods_img;
        private String goods_title;
        private int id;
        private String service_type;

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public int getId() {
            return id;
        }

        public String getService_type() {
            return service_type;
        }
    }
}
