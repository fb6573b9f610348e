/*
 * Holds one filter case, made of a code, its display name and a count, and converts it to and from
 * JSON. deserialize(String) parses the text and delegates to deserialize(JSONObject). serialize
 * writes the same keys and leaves out null strings.
 */
package com.lorvevik.yhy.net.model.comment;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class RateCaseInfo implements Serializable {

    private static final long serialVersionUID = -5236197629365430955L;

    public String code; // 代码
    public String name; // 显示名称
    public int count; // 数量

    public static RateCaseInfo deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(NBSJSONObjectInstrumentation.init(json));
    }

    public static RateCaseInfo deserialize(JSONObject json) throws JSONException {
        RateCaseInfo instance = null;

        // Null, JSON null or an object with no keys returns null instead of an instance.
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            instance = new RateCaseInfo();

            if (!json.isNull("code")) {
                instance.code = json.optString("code", null);
            }

            if (!json.isNull("name")) {
                instance.name = json.optString("name", null);
            }

            // A missing or non-numeric count becomes 0, and serialize writes that 0 back.
            instance.count = json.optInt("count");
        }

        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if (this.code != null) {
            json.put("code", this.code);
        }

        if (this.name != null) {
            json.put("name", this.name);
        }

        json.put("count", this.count);

        return json;
    }
}
