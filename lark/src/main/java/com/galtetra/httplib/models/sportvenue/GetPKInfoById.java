/*
 * Holds one RespPKEventVo payload in data; getData returns whatever setData last stored, or null.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespPKEventVo;

/**
 * - 根据Id获取对应赛事信息
 */
public class GetPKInfoById extends BaseModel {
    private RespPKEventVo data;

    public RespPKEventVo getData() {
        return data;
    }

    public void setData(RespPKEventVo data) {
        this.data = data;
    }
}
