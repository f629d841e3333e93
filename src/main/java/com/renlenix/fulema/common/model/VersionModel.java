/*
 * Holds an int type, a url and an int version code. Because it is Serializable, it can be passed
 * whole through Java serialization.
 */
package com.renlenix.fulema.common.model;

import java.io.Serializable;

public class VersionModel implements Serializable {
    private int type;
    private String url;
    private int version_code;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getVersion_code() {
        return version_code;
    }
}
