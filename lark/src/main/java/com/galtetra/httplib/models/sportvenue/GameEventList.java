/*
 * Wraps one Page of RespOfficialGameEvent in data and returns a JSON rendering of itself from
 * toString.
 */
package com.galtetra.httplib.models.sportvenue;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.sportvenue.RespOfficialGameEvent;

/**
 * - 赛事列表
 */
public class GameEventList extends BaseModel {
    private Page<RespOfficialGameEvent> data;

    public Page<RespOfficialGameEvent> getData() {
        return data;
    }

    public void setData(Page<RespOfficialGameEvent> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // A fresh Gson is built on each call; because the instanceof test always holds for it, the
        // object, including the data page, is serialised through NBSGsonInstrumentation.toJson.
        Gson gson = new Gson();
        return gson instanceof Gson
                ? NBSGsonInstrumentation.toJson(gson, this)
                : gson.toJson(this);
    }
}
