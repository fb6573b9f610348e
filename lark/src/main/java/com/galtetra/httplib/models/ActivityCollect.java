/*
 * Holds one paged list of RespActivityCollect entries as the data of a BaseModel response, with a
 * plain getter and setter.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.RespActivityCollect;

public class ActivityCollect extends BaseModel {
    private Page<RespActivityCollect> data;

    public Page<RespActivityCollect> getData() {
        return data;
    }

    public void setData(Page<RespActivityCollect> data) {
        this.data = data;
    }

    /**
     * Returns null for any input, so no ModelBase is built from strData here.
     */
    @Override
    public ModelBase parseData(String strData) {
        return null;
    }
}
