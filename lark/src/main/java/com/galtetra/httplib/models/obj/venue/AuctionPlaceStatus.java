/*
 * Carries one boolean flag, is_useable, through a getter, a setter and toString. The flag reads
 * false until setIs_useable is called.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

public class AuctionPlaceStatus implements Serializable {
    /**
     * Java serialization checks this value when reading an object back, so changing it makes
     * earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 886691675667684675L;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    private boolean is_useable;

    public boolean is_useable() {
        return is_useable;
    }

    public void setIs_useable(boolean is_useable) {
        this.is_useable = is_useable;
    }

    @Override
    public String toString() {
        return "AuctionPlaceStatus{" +
                "is_useable=" + is_useable +
                '}';
    }
}
