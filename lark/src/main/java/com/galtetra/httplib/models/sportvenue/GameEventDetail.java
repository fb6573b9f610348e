/*
 * Holds one GameEvent in data and renders the whole object as JSON text from toString.
 */
package com.galtetra.httplib.models.sportvenue;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.GameEvent;

/**
 * - 赛事详情
 */
public class GameEventDetail extends BaseModel {
    private GameEvent data;

    public GameEvent getData() {
        return data;
    }

    public void setData(GameEvent data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Each call creates a new Gson; because it is always a Gson, serialisation goes through
        // NBSGsonInstrumentation.toJson with this object.
        Gson gson = new Gson();
        return gson instanceof Gson
                ? NBSGsonInstrumentation.toJson(gson, this)
                : gson.toJson(this);
    }
}
