/*
 * Wraps a list of book rows, each with bid, bname, author, avatar, bookconcern, borrowtimes and
 * price as strings, and an int is_new flag.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class BookListModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String author;
        private String avatar;
        private String bid;
        private String bname;
        private String bookconcern;
        /**
         * A string, so sorting by it as text would put "10" before "9".
         */
        private String borrowtimes;
        private int is_new;
        private String price;

        public String getAuthor() {
            return author;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBid() {
            return bid;
        }

        public String getBname() {
            return bname;
        }

        public String getBookconcern() {
            return bookconcern;
        }

        public String getBorrowtimes() {
            return borrowtimes;
        }

        public int getIs_new() {
            return is_new;
        }

        public String getPrice() {
            return price;
        }
    }
}
