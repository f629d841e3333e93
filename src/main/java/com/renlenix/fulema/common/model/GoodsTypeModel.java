/*
 * Pairs one goods_type String with a demand list of Strings, and both getters return the stored
 * values.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class GoodsTypeModel {
    private List<String> demand;
    private String goods_type;

    public List<String> getDemand() {
        return demand;
    }

    public String getGoods_type() {
        return goods_type;
    }
}
