/*
 * Holds one RespPKEventVo in data, extending BaseModel.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespPKEventVo;

public class PkResultConfirm extends BaseModel {
    /**
     * Public, so code can read or assign it directly without going through the getter and setter.
     */
    public RespPKEventVo data;

    public RespPKEventVo getData() {
        return data;
    }

    public void setData(RespPKEventVo data) {
        this.data = data;
    }
}
