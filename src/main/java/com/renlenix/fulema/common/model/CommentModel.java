/*
 * Holds one page of comments as a list of DataBean rows, each with text, time, avatar link, image
 * links, nickname and rating. All fields are read-only and may be null.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class CommentModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Same shape as the comment rows in the detail model, but a separate type, so one cannot be
     * passed where the other is expected.
     */
    public static class DataBean {
        private String content;
        private String create_time;
        private String headimgurl;
        /**
         * A list of image link Strings; it may be null instead of empty when a comment has none.
         */
        private List<String> img;
        private String nickname;
        /**
         * The rating is a String, so it must be parsed before use as a number.
         */
        private String star;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public List<String> getImg() {
            return img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStar() {
            return star;
        }
    }
}
