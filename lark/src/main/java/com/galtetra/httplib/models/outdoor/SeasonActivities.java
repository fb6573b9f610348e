/*
 * Stores a single RespSeasonActivity in data, null until setData runs; getData hands back that
 * same reference.
 */
package com.galtetra.httplib.models.outdoor;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.outdoor.RespSeasonActivity;

/**
 * - 季节活动的BO
 */
public class SeasonActivities extends BaseModel {

    private RespSeasonActivity data;

    public RespSeasonActivity getData() {
        return data;
    }

    public void setData(RespSeasonActivity data) {
        this.data = data;
    }
}
