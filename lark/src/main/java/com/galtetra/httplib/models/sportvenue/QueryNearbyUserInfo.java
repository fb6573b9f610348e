/*
 * Holds a Page of RespQueryUserInfo in data and extends ModelBaseCache, supplying getKeyValue for
 * it.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.sportvenue.RespQueryUserInfo;

/**
 * 描述： 查询附近的人的详情信息
 * <p>
 */
public class QueryNearbyUserInfo extends ModelBaseCache {

    private Page<RespQueryUserInfo> data;

    public Page<RespQueryUserInfo> getData() {
        return data;
    }

    public void setData(Page<RespQueryUserInfo> data) {
        this.data = data;
    }

    /**
     * Returns the fixed string "QueryNearbyUserInfo", so every instance reports the same key
     * regardless of its page contents.
     */
    @Override
    public String getKeyValue() {
        return "QueryNearbyUserInfo";
    }
}
