/*
 * Holds a coin value as a String plus a list of title and content text pairs, all read through
 * getters, and coin must be parsed before any arithmetic.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class FuModel {
    private String coin;
    private List<ContentBean> content;

    public String getCoin() {
        return coin;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }
}
