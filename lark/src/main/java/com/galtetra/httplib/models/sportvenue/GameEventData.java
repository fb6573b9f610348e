/*
 * Holds one RespGameEventData in data; getData returns what setData last stored, or null by
 * default.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespGameEventData;

/**
 * - 赛事新加数据
 */
public class GameEventData extends BaseModel {

    private RespGameEventData data;

    public RespGameEventData getData() {
        return data;
    }

    public void setData(RespGameEventData data) {
        this.data = data;
    }
}
