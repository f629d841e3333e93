/*
 * Holds a cart grouped by service type. Each ListBean group holds its GoodsBean items, and
 * totalNum is a String kept apart from them, so it is not recomputed when items change here. Both
 * groups and items carry a select flag with a setter, and items also allow goods_num to be
 * changed. The selection state and quantities therefore live on these shared objects, and the
 * caller must keep a group's flag in line with its items' flags, because nothing here links them.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class DitchCarModel {
    private List<ListBean> list;
    /**
     * A String that no code here updates, so after setGoods_num calls it may no longer match the
     * items' quantities.
     */
    private String totalNum;

    public List<ListBean> getList() {
        return list;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public static class ListBean {
        private List<GoodsBean> goods;
        private boolean select;
        private String service_type_img;
        private String service_type_nm;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Sets only the group's flag; it does not change the select flags of the items in
         * getGoods().
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getService_type_img() {
            return service_type_img;
        }

        public String getService_type_nm() {
            return service_type_nm;
        }

        /**
         * One cart item. goods_num and goods_price are Strings, so a line total needs both parsed,
         * for example "2" and "15.5" giving 31.0.
         */
        public static class GoodsBean {
            private String goods_img_url;
            private String goods_num;
            private String goods_price;
            private String goods_title;
            private String id;
            private String instructions_txt;
            private boolean select;

            public String getGoods_img_url() {
                return goods_img_url;
            }

            public String getGoods_num() {
                return goods_num;
            }

            /**
             * Stores any String unchecked, so callers must pass text that later parsing accepts.
             */
            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_title() {
                return goods_title;
            }

            public String getId() {
                return id;
            }

            public String getInstructions_txt() {
                return instructions_txt;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Changes only this item; the enclosing group's select flag is left as it was.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
