/*
 * Extends ModelBaseCache around one RespOutdoorIndex payload in data. getKeyValue returns a fixed
 * key shared by every instance, so the key never depends on the payload's contents.
 */
package com.galtetra.httplib.models.outdoor;

import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.obj.outdoor.RespOutdoorIndex;

/**
 * - 活动首页
 */
public class OutdoorIndex extends ModelBaseCache {

    private RespOutdoorIndex data;

    public RespOutdoorIndex getData() {
        return data;
    }

    @Override
    public String getKeyValue() {
        return "OutdoorIndex";
    }

    public void setData(RespOutdoorIndex data) {
        this.data = data;
    }

    @Override
    public ModelBase parseData(String strData) {
        return null;
    }
}
