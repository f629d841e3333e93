/*
 * Holds an id with a type name and image. It is Serializable and is the only model in this set
 * built through a constructor.
 */
package com.renlenix.fulema.common.model;

import java.io.Serializable;

public class CustomModel implements Serializable {
    private int id;
    private String type_img;
    private String type_name;

    /**
     * The parameters come in the order id, name, image, which differs from the field order, so
     * swapping the two Strings at a call site compiles without error. With no setters, the values
     * are fixed once built.
     */
    public CustomModel(int id, String type_name, String type_img) {
        this.id = id;
        this.type_name = type_name;
        this.type_img = type_img;
    }

    public int getId() {
        return id;
    }

    public String getType_img() {
        return type_img;
    }

    public String getType_name() {
        return type_name;
    }
}
