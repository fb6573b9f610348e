/*
 * Pairs a city object with a province object; both start null and are returned exactly as set,
 * with no check that they match.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class UserAreaSet implements Serializable {
    private RespUserCity city;
    private RespUserProvince province;

    public RespUserCity getCity() {
        return city;
    }

    public void setCity(RespUserCity city) {
        this.city = city;
    }

    public RespUserProvince getProvince() {
        return province;
    }

    public void setProvince(RespUserProvince province) {
        this.province = province;
    }
}
