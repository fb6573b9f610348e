/*
 * Wraps one Page of GameEvent in data and renders the whole object as JSON text from toString.
 */
package com.galtetra.httplib.models.sportvenue;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.sportvenue.GameEvent;

/**
 * - 赛事列表返回类
 */
public class ClubGameEventList extends BaseModel {
    private Page<GameEvent> data;

    public Page<GameEvent> getData() {
        return data;
    }

    public void setData(Page<GameEvent> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Builds a new Gson on every call; a freshly made Gson is always an instance of Gson, so
        // the NBSGsonInstrumentation.toJson branch is the one taken.
        Gson gson = new Gson();
        return gson instanceof Gson
                ? NBSGsonInstrumentation.toJson(gson, this)
                : gson.toJson(this);
    }
}
