/*
 * Groups a book's details with one nearby business and a count string; the book bean holds text
 * fields plus two int counts, and the business bean holds id, name, phone, logo, coordinates and a
 * distance.
 */
package com.renlenix.fulema.common.model;

public class BookInfoModel {
    private BookInfoBean book_info;
    private NearBusBean near_bus;
    /**
     * A string, unlike the int counts in BookInfoBean, so it must be parsed before any numeric
     * comparison.
     */
    private String near_bus_num;

    public BookInfoBean getBook_info() {
        return book_info;
    }

    public NearBusBean getNear_bus() {
        return near_bus;
    }

    public String getNear_bus_num() {
        return near_bus_num;
    }

    public static class BookInfoBean {
        private String author;
        private String avatar;
        private String bname;
        /**
         * book_stock and lend_num are ints that read 0 when never assigned.
         */
        private int book_stock;
        private String bookconcern;
        private String bookdesc;
        private String borrowtimes;
        private int lend_num;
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

        public int getBook_stock() {
            return book_stock;
        }

        public String getBookconcern() {
            return bookconcern;
        }

        public String getBookdesc() {
            return bookdesc;
        }

        /**
         * The only setter in this model, letting a caller replace the description in place on a
         * shared instance.
         */
        public void setBookdesc(String bookdesc) {
            this.bookdesc = bookdesc;
        }

        public String getBorrowtimes() {
            return borrowtimes;
        }

        public int getLend_num() {
            return lend_num;
        }

        public String getPrice() {
            return price;
        }
    }

    public static class NearBusBean {
        private String id;
        /**
         * A double, while lat and lng are strings, so distance compares directly but coordinates
         * need parsing.
         */
        private double juli;
        private String lat;
        private String lng;
        private String logo;
        private String name;
        private String tel;

        public String getId() {
            return id;
        }

        public double getJuli() {
            return juli;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }
    }
}
