/*
 * Three read-only int flags for buttons and status; each reads 0 when never assigned.
 */
package com.renlenix.fulema.common.model;

public class BookInfoStatusModel {
    private int nowtake_btn;
    private int reserve_btn;
    private int status;

    public int getNowtake_btn() {
        return nowtake_btn;
    }

    public int getReserve_btn() {
        return reserve_btn;
    }

    public int getStatus() {
        return status;
    }
}
