/*
 * Read-only profile summary: balance and order_num as text, plus a UserBean with logo, name and
 * phone; user is null until bound.
 */
package com.renlenix.fulema.common.model;

public class RunnerMineModel {
    private String balance;
    /**
     * A count kept as a String, so it must be parsed before comparison.
     */
    private String order_num;
    private UserBean user;

    public String getBalance() {
        return balance;
    }

    public String getOrder_num() {
        return order_num;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        private String logo;
        private String name;
        private String phone;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
