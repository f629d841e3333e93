/*
 * Carries a single content String, which can be read and replaced through a getter and a setter.
 */
package com.renlenix.fulema.common.model;

public class ContentDetailModel {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
