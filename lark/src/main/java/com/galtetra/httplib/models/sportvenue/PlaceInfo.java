/*
 * Holds a List of RespPlaceInfo in data and renders itself as text through a Gson-based call.
 */
package com.galtetra.httplib.models.sportvenue;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespPlaceInfo;

import java.util.List;

public class PlaceInfo extends BaseModel {
    private List<RespPlaceInfo> data;

    public List<RespPlaceInfo> getData() {
        return data;
    }

    public void setData(List<RespPlaceInfo> data) {
        this.data = data;
    }

    /**
     * Builds a new Gson on every call and passes it, together with this object, to
     * NBSGsonInstrumentation.toJson, returning that call's string.
     */
    @Override
    public String toString() {
        return NBSGsonInstrumentation.toJson(new Gson(), this);
    }
}
