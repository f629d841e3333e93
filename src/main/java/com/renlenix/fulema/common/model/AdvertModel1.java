/*
 * Holds only a content string, with no link data.
 */
package com.renlenix.fulema.common.model;

public class AdvertModel1 {
    private String content;

    public String getContent() {
        return content;
    }
}
