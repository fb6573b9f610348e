/*
 * Serializable pairing of one RespCity with a list of RespDistrict entries, exposed through
 * getters and setters without copying or checks.
 */
package com.galtetra.httplib.models.auction;

import com.galtetra.httplib.models.obj.RespCity;
import com.galtetra.httplib.models.obj.RespDistrict;

import java.io.Serializable;
import java.util.List;

public class RespCityInfo implements Serializable {

    /**
     * An explicit serial id stops Java serialization from deriving one from the class shape;
     * changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -7054338220547689395L;
    private RespCity city;
    private List<RespDistrict> districts;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public RespCity getCity() {
        return city;
    }

    public void setCity(RespCity city) {
        this.city = city;
    }

    public List<RespDistrict> getDistricts() {
        return districts;
    }

    public void setDistricts(List<RespDistrict> districts) {
        this.districts = districts;
    }
}
