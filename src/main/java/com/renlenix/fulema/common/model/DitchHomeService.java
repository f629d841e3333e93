/*
 * Carries an id, a name and an icon URL string, and implementing Serializable lets instances pass
 * through Java serialization.
 */
package com.renlenix.fulema.common.model;

import java.io.Serializable;

public class DitchHomeService implements Serializable {
    private String icon_url;
    private String id;
    private String name;

    public String getIcon_url() {
        return icon_url;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
