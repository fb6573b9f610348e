/*
 * Holds one RespQueryPKGameRankList in data, with the setter declared before the getter; each of
 * them simply assigns or returns the field reference.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespQueryPKGameRankList;

/**
 * 描述：根据经纬度查询附近的PK赛排行榜
 *
 */
public class QueryPKGameRankList extends BaseModel {
    private RespQueryPKGameRankList data;

    public void setData(RespQueryPKGameRankList data) {
        this.data = data;
    }

    public RespQueryPKGameRankList getData() {
        return data;
    }
}
