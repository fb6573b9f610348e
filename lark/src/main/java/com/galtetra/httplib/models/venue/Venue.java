/*
 * Response model whose data is one page of RespBizPlaceBaseInfo; toString serialises the whole
 * object to JSON.
 */
package com.galtetra.httplib.models.venue;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;

public class Venue extends BaseModel {

    private Page<RespBizPlaceBaseInfo> data;

    public Page<RespBizPlaceBaseInfo> getData() {
        return data;
    }

    public void setData(Page<RespBizPlaceBaseInfo> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Creates a new Gson on each call and goes through the NBS wrapper, so a null data field
        // is left out of the JSON by Gson's default.
        return NBSGsonInstrumentation.toJson(new Gson(), this);
    }
}
