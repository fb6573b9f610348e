/*
 * Holds one RespPKEventVo in data, read and written through plain accessors with no checks.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespPKEventVo;

public class EntryPKResult extends BaseModel {
    private RespPKEventVo data;

    public RespPKEventVo getData() {
        return data;
    }

    public void setData(RespPKEventVo data) {
        this.data = data;
    }
}
