/*
 * A named group with a select flag and a list of DataBean entries that each hold only a name.
 * select is the only field with a setter, so a caller can toggle the group but cannot replace its
 * name or list.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class CardMessageModel {
    private String name;
    private boolean select;
    private List<DataBean> data;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
