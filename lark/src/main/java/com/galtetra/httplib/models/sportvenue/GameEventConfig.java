/*
 * Holds one RespGameEventConfig in data, with plain accessors that store and return the reference
 * as given.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespGameEventConfig;

/**
 * - 赛事typeId列表
 */
public class GameEventConfig extends BaseModel {

    private RespGameEventConfig data;

    public RespGameEventConfig getData() {
        return data;
    }

    public void setData(RespGameEventConfig data) {
        this.data = data;
    }
}
