/*
 * Holds a single review count and converts it to and from JSON under the key count.
 * deserialize(String) parses the text and delegates to deserialize(JSONObject).
 */
package com.lorvevik.yhy.net.model.comment;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class RateCountInfo implements Serializable {

    private static final long serialVersionUID = 1178200134899754389L;

    public int count; // 评论数量

    public static RateCountInfo deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(NBSJSONObjectInstrumentation.init(json));
    }

    public static RateCountInfo deserialize(JSONObject json) throws JSONException {
        RateCountInfo instance = null;

        // Null, JSON null or "{}" returns null, so an object with no keys gives no instance rather
        // than a count of 0.
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            instance = new RateCountInfo();

            // A missing or non-numeric count becomes 0.
            instance.count = json.optInt("count");
        }

        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("count", this.count);

        return json;
    }
}
