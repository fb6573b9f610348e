/*
 * Holds a list of provinces together with a last update time and an update flag, each behind a
 * plain getter and setter.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;
import java.util.ArrayList;

public class RespSituation implements Serializable {
    private long lastUpdateTime;
    private boolean isUpdate;
    private ArrayList<RespClubProvince> provinceList;

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    /**
     * Assigns the isUpdate field directly; the parameter has a different name, so no this prefix
     * is needed.
     */
    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public ArrayList<RespClubProvince> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(ArrayList<RespClubProvince> provinceList) {
        this.provinceList = provinceList;
    }
}
