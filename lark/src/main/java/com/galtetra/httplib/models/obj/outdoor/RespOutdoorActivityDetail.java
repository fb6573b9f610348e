/*
 * Serializable activity-detail payload holding a list of RespProduct items plus a media type
 * string and a MultiMedia object, all through plain accessors.
 */
package com.galtetra.httplib.models.obj.outdoor;

import com.galtetra.httplib.models.obj.MultiMedia;

import java.io.Serializable;
import java.util.List;

public class RespOutdoorActivityDetail implements Serializable {

    private static final long serialVersionUID = -5460529029225711676L;
    private List<RespProduct> items;
    /**
     * The underscored names appear unchanged in the accessors, so name-based mappers see
     * multi_media_type and multi_media as the property names.
     */
    private String multi_media_type;
    private MultiMedia multi_media;

    public List<RespProduct> getItems() {
        return items;
    }

    public void setItems(List<RespProduct> items) {
        this.items = items;
    }

    /**
     * This getter is static, so it reads the class constant and needs no instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getMulti_media_type() {
        return multi_media_type;
    }

    public void setMulti_media_type(String multi_media_type) {
        this.multi_media_type = multi_media_type;
    }

    public MultiMedia getMulti_media() {
        return multi_media;
    }

    public void setMulti_media(MultiMedia multi_media) {
        this.multi_media = multi_media;
    }

}
