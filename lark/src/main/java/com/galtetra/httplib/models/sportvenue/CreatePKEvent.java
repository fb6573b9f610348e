/*
 * Holds one RespPKEventVo payload in data, the same payload type that EntryPKResult and
 * GetPKInfoById carry.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespPKEventVo;

/**
 * - 报名返回
 */
public class CreatePKEvent extends BaseModel {
    private RespPKEventVo data;

    public RespPKEventVo getData() {
        return data;
    }

    public void setData(RespPKEventVo data) {
        this.data = data;
    }
}
