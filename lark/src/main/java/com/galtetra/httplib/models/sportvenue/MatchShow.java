/*
 * Holds one RespGameRoundAndGameTeam in data, read and written through getData and setData; the
 * field stays null until it is set.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespGameRoundAndGameTeam;

/**
 * <p>
 * 描述:获取赛事轮赛信息
 */
public class MatchShow extends BaseModel {
    private RespGameRoundAndGameTeam data;

    public RespGameRoundAndGameTeam getData() {
        return data;
    }

    public void setData(RespGameRoundAndGameTeam data) {
        this.data = data;
    }
}
