/*
 * Reads a numeric type and a text description from a JSON object and writes them back. The string
 * overload parses the text and delegates to the object overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定位信息
 */
public class Api_ACTIVITYCENTER_PositionInfo {

    public int type;// 定位类型： 1-加速包 2-代表版
    public String desc;// 文字描述

    public static Api_ACTIVITYCENTER_PositionInfo deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        } else {
            JSONObject object = new JSONObject(json);
            return deserialize(object);
        }
    }

    public static Api_ACTIVITYCENTER_PositionInfo deserialize(JSONObject object) throws JSONException {
        // A null object or one without keys gives null.
        if (object == null || object == JSONObject.NULL || object.length() <= 0) {
            return null;
        } else {
            Api_ACTIVITYCENTER_PositionInfo jsonInstance = new Api_ACTIVITYCENTER_PositionInfo();

            // A missing type reads as 0, which is neither of the listed values 1 and 2.
            jsonInstance.type = object.optInt("type");

            if (!object.isNull("desc")) {
                jsonInstance.desc = object.optString("desc", null);
            }

            return jsonInstance;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", this.type);
        // A null desc is left out, while type is always written.
        if (this.desc != null) {
            json.put("desc", this.desc);
        }
        return json;
    }

}
