/*
 * Serializable holder for a list of place base-info records, starting as an empty ArrayList. The
 * fixed serialVersionUID keeps earlier serialized instances readable for as long as it stays the
 * same.
 */
package com.galtetra.venuelib;

import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchHistory implements Serializable{
    private final static long serialVersionUID = -5922411122687651624L;
    private List<RespBizPlaceBaseInfo> hisList = new ArrayList<>();

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public List<RespBizPlaceBaseInfo> getHisList() {
        return hisList;
    }

    /**
     * The given list is stored as is, so null or a list shared with the caller is kept.
     */
    public void setHisList(List<RespBizPlaceBaseInfo> hisList) {
        this.hisList = hisList;
    }

    @Override
    public String toString() {
        return "SearchHistory{" +
                "hisList=" + hisList +
                '}';
    }
}
