/*
 * Read-only pair of money values kept as text: a balance and a day_money figure.
 */
package com.renlenix.fulema.common.model;

public class RunWalletModel {
    private String balance;
    private String day_money;

    public String getBalance() {
        return balance;
    }

    public String getDay_money() {
        return day_money;
    }
}
