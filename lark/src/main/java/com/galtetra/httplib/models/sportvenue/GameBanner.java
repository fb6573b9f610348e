/*
 * Holds a List of RespGameBanner in data and prints itself as JSON from toString.
 */
package com.galtetra.httplib.models.sportvenue;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespGameBanner;

import java.util.List;

/**
 * - 获取赛事banner
 */
public class GameBanner extends BaseModel {
    private List<RespGameBanner> data;

    public List<RespGameBanner> getData() {
        return data;
    }

    public void setData(List<RespGameBanner> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // A new Gson is made on each call; since it is always a Gson, the ternary takes
        // NBSGsonInstrumentation.toJson with this object, list included.
        Gson gson = new Gson();
        return gson instanceof Gson
                ? NBSGsonInstrumentation.toJson(gson, this)
                : gson.toJson(this);
    }
}
