/*
 * Read-only coordinate pair kept as two Strings, so callers parse them before any numeric use.
 */
package com.renlenix.fulema.common.model;

public class ReadBookDetailModel {
    private String lat;
    private String lng;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
