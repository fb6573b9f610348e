/*
 * Holds the target of a review-count request, an id plus a type string, and converts it to and
 * from JSON. deserialize(String) parses the text and delegates to deserialize(JSONObject), and
 * serialize writes the same two keys.
 */
package com.lorvevik.yhy.net.model.comment;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class RateCountQuery implements Serializable {

    private static final long serialVersionUID = -6727523664235830295L;

    public long outId; // 关联外键id
    public String outType; // 关联类型

    public static RateCountQuery deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(NBSJSONObjectInstrumentation.init(json));
    }

    public static RateCountQuery deserialize(JSONObject json) throws JSONException {
        RateCountQuery instance = null;

        // Null, JSON null or an object with no keys returns null rather than a query with default
        // values.
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            instance = new RateCountQuery();

            // A missing or non-numeric outId becomes 0.
            instance.outId = json.optLong("outId");

            if (!json.isNull("outType")) {
                instance.outType = json.optString("outType", null);
            }
        }

        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // outId is always written, even as 0, while outType is left out when null.
        json.put("outId", this.outId);

        if (this.outType != null) {
            json.put("outType", this.outType);
        }

        return json;
    }
}
