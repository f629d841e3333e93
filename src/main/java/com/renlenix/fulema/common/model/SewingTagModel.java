/*
 * Read-only holder of an id and a type name, both strings.
 */
package com.renlenix.fulema.common.model;

public class SewingTagModel {
    private String id;
    private String type_name;

    public String getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }
}
