/*
 * Cacheable model holding a plain List of RespSearchPlaceInfo entries, keyed by a fixed string
 * from getKeyValue.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.obj.RespSearchPlaceInfo;

import java.util.List;

/**
 * 搜索地图中的场馆列表的cache
 *
 */
public class SearchPlaceInfoHistoryCache extends ModelBaseCache {
    private List<RespSearchPlaceInfo> data;

    public List<RespSearchPlaceInfo> getData() {
        return data;
    }

    public void setData(List<RespSearchPlaceInfo> data) {
        this.data = data;
    }

    /**
     * Every instance returns the same key literal, equal to the class's simple name.
     */
    @Override
    public String getKeyValue(){
        return "SearchPlaceInfoHistoryCache";
    }
}
