/*
 * A tag name with a changeable select flag, so a list of tags can be toggled in place.
 */
package com.renlenix.fulema.common.model;

public class RunEvaluateTagModel {
    private String name;
    private boolean select;

    /**
     * The flag comes first, then the name, the reverse of the field order.
     */
    public RunEvaluateTagModel(boolean select, String name) {
        this.select = select;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
