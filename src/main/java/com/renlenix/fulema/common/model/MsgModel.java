/*
 * Holds a numeric code and a text content, read through getters only, with no setters.
 */
package com.renlenix.fulema.common.model;

public class MsgModel {
    private int code;
    private String content;

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }
}
