/*
 * Mutable holder for a named group with its own select flag and a list of SpesModelBean entries;
 * each entry carries its own select flag, several act_ fields, money Strings, a stock count and
 * ids. Fields are exposed through plain getters and setters, so a caller can build the whole tree
 * by hand or toggle selection on the group and on single entries. Nothing here keeps the two
 * levels of select in step.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class CakeSpesModel {
    private String name;
    /**
     * Defaults to false; setting it does not touch the select flag of any entry in spesModel.
     */
    private boolean select;
    /**
     * Null until setSpesModel is called; the field is assigned and returned as the same reference,
     * so changes a caller makes to that list show through getSpesModel.
     */
    private List<SpesModelBean> spesModel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<SpesModelBean> getSpesModel() {
        return spesModel;
    }

    public void setSpesModel(List<SpesModelBean> spesModel) {
        this.spesModel = spesModel;
    }

    public static class SpesModelBean {
        private int act_id;
        private String act_name;
        private String act_name1;
        private String act_name2;
        /**
         * act_price, attr_money and pack_money are held as Strings, so any arithmetic needs the
         * caller to parse them and handle null or non-numeric text.
         */
        private String act_price;
        private int act_type;
        private String attr_money;
        private String attr_name;
        /**
         * goods_id is write-only in this class: it has a setter but no getter.
         */
        private String goods_id;
        private String id;
        private int is_act;
        private String pack_money;
        /**
         * Per-entry selection, false by default and independent of the outer CakeSpesModel.select.
         */
        private boolean select;
        /**
         * An int, so it reads 0 when never set; nothing here checks it for zero or negative
         * values.
         */
        private int stock_num;

        public int getAct_id() {
            return act_id;
        }

        public void setAct_id(int act_id) {
            this.act_id = act_id;
        }

        public String getAct_name() {
            return act_name;
        }

        public void setAct_name(String act_name) {
            this.act_name = act_name;
        }

        public String getAct_name1() {
            return act_name1;
        }

        public void setAct_name1(String act_name1) {
            this.act_name1 = act_name1;
        }

        public String getAct_name2() {
            return act_name2;
        }

        public void setAct_name2(String act_name2) {
            this.act_name2 = act_name2;
        }

        public String getAct_price() {
            return act_price;
        }

        public void setAct_price(String act_price) {
            this.act_price = act_price;
        }

        public int getAct_type() {
            return act_type;
        }

        public void setAct_type(int act_type) {
            this.act_type = act_type;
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

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIs_act() {
            return is_act;
        }

        public void setIs_act(int is_act) {
            this.is_act = is_act;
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

        public int getStock_num() {
            return stock_num;
        }

        public void setStock_num(int stock_num) {
            this.stock_num = stock_num;
        }
    }
}
