/*
 * Holds a province list, a last-update timestamp and an update flag. The flag has two accessor
 * pairs, isUpdate/setUpdate and isIsUpdate/setIsUpdate, and both read and write the same field, so
 * either naming reaches it.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;
import java.util.ArrayList;

public class RespSituation implements Serializable{
    private long lastUpdateTime;
    private boolean isUpdate;
    private ArrayList<RespUserProvince> provinceList;

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public ArrayList<RespUserProvince> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(ArrayList<RespUserProvince> provinceList) {
        this.provinceList = provinceList;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * Same field as isUpdate(); a value set through either setter is seen by both getters.
     */
    public boolean isIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }
}
