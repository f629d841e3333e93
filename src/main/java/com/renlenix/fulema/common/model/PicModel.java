/*
 * Describes one picture by host, id and path. Only the add flag can be changed from code, which
 * lets callers mark an entry after binding.
 */
package com.renlenix.fulema.common.model;

public class PicModel {
    private boolean add;
    private String host;
    private String id;
    private String path;

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public String getHost() {
        return host;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
