/*
 * Holds one RespGameEvent in data, the same element type that ClubPlaceGameEvent lists, with plain
 * accessors.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespGameEvent;

public class MatchCreated extends BaseModel {
    private RespGameEvent data;

    public RespGameEvent getData() {
        return data;
    }

    public void setData(RespGameEvent data) {
        this.data = data;
    }
}
