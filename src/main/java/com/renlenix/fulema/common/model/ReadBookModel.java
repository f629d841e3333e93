/*
 * Wraps a list of book entries, each a flat DataBean that combines book, business and status
 * fields. All fields are read-only and set only by reflection-based binding, so unbound Strings
 * read null and numbers read 0.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class ReadBookModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String book_author;
        private String book_name;
        /**
         * Price, day count and amount are all text here, so callers parse them before arithmetic.
         */
        private String book_price;
        private String borrow_day;
        private String business_address;
        private String business_name;
        /**
         * A raw long that reads 0 when unset.
         */
        private long create_time;
        private String deploy_amount;
        /**
         * These three ints are codes set by the data source, and 0 is also their unset default.
         */
        private int is_pay;
        private int status;
        private int user_timeout;
        /**
         * Kept as a String, so any leading zeros in the value are preserved.
         */
        private String verification_code;
        private String id;

        public String getAvatar() {
            return avatar;
        }

        public String getBook_author() {
            return book_author;
        }

        public String getBook_name() {
            return book_name;
        }

        public String getBook_price() {
            return book_price;
        }

        public String getBorrow_day() {
            return borrow_day;
        }

        public String getBusiness_address() {
            return business_address;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getDeploy_amount() {
            return deploy_amount;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public int getStatus() {
            return status;
        }

        public int getUser_timeout() {
            return user_timeout;
        }

        public String getVerification_code() {
            return verification_code;
        }

        public String getId() {
            return id;
        }
    }
}
