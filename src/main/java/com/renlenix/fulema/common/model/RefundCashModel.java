/*
 * Read-only refund record: an id, the amount as text, and a long create_time that reads 0 when
 * unset.
 */
package com.renlenix.fulema.common.model;

public class RefundCashModel {
    private long create_time;
    private String order_amount;
    private String id;

    public long getCreate_time() {
        return create_time;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getId() {
        return id;
    }
}
