/*
 * Holds one Page of RespOfficialGameTeam entries in data under BaseModel, with a plain getter and
 * setter.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.sportvenue.RespOfficialGameTeam;

/**
 * 描述： place积分排行榜
 * <p>
 *
 */
public class PlaceScoreRankList extends BaseModel {
    /**
     * Null until setData runs; the Page is kept by reference, not copied.
     */
    private Page<RespOfficialGameTeam> data;

    public Page<RespOfficialGameTeam> getData() {
        return data;
    }

    public void setData(Page<RespOfficialGameTeam> data) {
        this.data = data;
    }
}
