/*
 * Holds a List of RespPKEventVo in data; the list is stored and returned by reference and is null
 * until setData runs.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespPKEventVo;

import java.util.List;

public class QueryUserCreatePKList extends BaseModel {
    private List<RespPKEventVo> data;

    public List<RespPKEventVo> getData() {
        return data;
    }

    public void setData(List<RespPKEventVo> data) {
        this.data = data;
    }
}
