/*
 * Pairs one RespCity with a list of RespDistrict entries, both types from the parent models.obj
 * package, behind direct getters and setters.
 */
package com.galtetra.httplib.models.obj.venue;

import com.galtetra.httplib.models.obj.RespCity;
import com.galtetra.httplib.models.obj.RespDistrict;

import java.io.Serializable;
import java.util.List;

public class RespCityInfo implements Serializable {
    private static final long serialVersionUID = -7054338220547689395L;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    private RespCity respCity;
    /**
     * Despite its singular name, this holds a List of RespDistrict. It is null until set, and the
     * setter keeps the caller's reference.
     */
    private List<RespDistrict> respDistrict;

    public RespCity getRespCity() {
        return respCity;
    }

    public void setRespCity(RespCity respCity) {
        this.respCity = respCity;
    }

    public List<RespDistrict> getRespDistrict() {
        return respDistrict;
    }

    public void setRespDistrict(List<RespDistrict> respDistrict) {
        this.respDistrict = respDistrict;
    }

    @Override
    public String toString() {
        // respCity prints through RespCity's own toString, and the district list prints in List
        // form, e.g. respDistrict=[...], or respDistrict=null when unset.
        return "RespCityInfo{" +
                "respCity=" + respCity +
                ", respDistrict=" + respDistrict +
                '}';
    }
}
