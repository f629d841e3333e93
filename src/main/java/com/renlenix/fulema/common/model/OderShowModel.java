/*
 * Pairs a BookInfoBean with a BusInfoBean, each exposed read-only. Either may be null if not
 * bound, since no code here creates them.
 */
package com.renlenix.fulema.common.model;

public class OderShowModel {
    private BookInfoBean book_info;
    private BusInfoBean bus_info;

    public BookInfoBean getBook_info() {
        return book_info;
    }

    public BusInfoBean getBus_info() {
        return bus_info;
    }

    public static class BookInfoBean {
        /**
         * All five book fields are Strings, and an unbound one is null.
         */
        private String author;
        private String avatar;
        private String bname;
        private String bookconcern;
        /**
         * The price is text, so callers parse it if they need a number.
         */
        private String price;

        public String getAuthor() {
            return author;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBname() {
            return bname;
        }

        public String getBookconcern() {
            return bookconcern;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class BusInfoBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
