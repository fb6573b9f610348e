/*
 * Response model holding a Page of RespSearchPlaceInfo results as data, while the history cache
 * model keeps a plain List.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.RespSearchPlaceInfo;

/**
 * 搜索地图中的运动场所
 *
 */
public class SearchPlaceInfo extends BaseModel {
    private Page<RespSearchPlaceInfo> data;

    public Page<RespSearchPlaceInfo> getData() {
        return data;
    }

    public void setData(Page<RespSearchPlaceInfo> data) {
        this.data = data;
    }
}
