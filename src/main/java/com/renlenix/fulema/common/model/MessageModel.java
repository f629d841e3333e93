/*
 * Wraps a list of messages, each with content, a title, an id, a long create_time and an int
 * status.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class MessageModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private long create_time;
        private String id;
        private int status;
        private String title;

        public String getContent() {
            return content;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        /**
         * status is the only field with a setter, so a caller can change an entry's status in
         * place without rebuilding the list. The change stays on this object; this class sends it
         * nowhere.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }
    }
}
