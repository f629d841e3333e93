/*
 * Holds an int id, a name and a thumbnail image string, read through getters only. Unset fields
 * read as 0 or null.
 */
package com.renlenix.fulema.common.model;

public class IndexModel {
    private int id;
    private String name;
    private String thumb_image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb_image() {
        return thumb_image;
    }
}
