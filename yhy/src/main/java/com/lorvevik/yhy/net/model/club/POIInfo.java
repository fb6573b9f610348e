package com.lorvevik.yhy.net.model.club;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A place: its address text and its coordinates.
 */
public class POIInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public String detail; // 地址
    public double longitude;
    public double latitude;

    public static POIInfo deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(NBSJSONObjectInstrumentation.init(json));
    }

    public static POIInfo deserialize(JSONObject json) throws JSONException {
        POIInfo instance = null;
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            instance = new POIInfo();
            if (!json.isNull("detail")) {
                instance.detail = json.optString("detail", null);
            }
            instance.longitude = json.optDouble("longitude");
            instance.latitude = json.optDouble("latitude");
        }
        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (this.detail != null) {
            json.put("detail", this.detail);
        }
        json.put("longitude", this.longitude);
        json.put("latitude", this.latitude);
        return json;
    }
}
