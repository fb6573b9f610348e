/*
 * Holds a Page of RespClubDetail in data and extends ModelBaseCache, supplying getKeyValue for it.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.club.RespClubDetail;

/**
 * 描述： 根据经纬度查询附近的俱乐部详情
 * <p>
 */
public class QueryNearbyClubDetail extends ModelBaseCache {
    private Page<RespClubDetail> data;

    public Page<RespClubDetail> getData() {
        return data;
    }

    public void setData(Page<RespClubDetail> data) {
        this.data = data;
    }

    /**
     * Returns the fixed string "QueryNearbyClubDetail", so every instance reports the same key
     * whatever its data holds.
     */
    @Override
    public String getKeyValue() {
        return "QueryNearbyClubDetail";
    }
}
