/*
 * Holds a user id and a point amount taken from a JSON object and writes them back under the same
 * two keys. The string overload of deserialize parses the text, then delegates to the object
 * overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打开礼包结果
 */
public class Api_ACTIVITYCENTER_OpenPackageResult {

    public long userId;// 用户id
    public long point;

    public static Api_ACTIVITYCENTER_OpenPackageResult deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        } else {
            JSONObject object = new JSONObject(json);
            return deserialize(object);
        }
    }

    public static Api_ACTIVITYCENTER_OpenPackageResult deserialize(JSONObject object) throws JSONException {
        // A null object or one without keys gives null, so {} never produces an instance with zero
        // fields.
        if (object == null || object == JSONObject.NULL || object.length() <= 0) {
            return null;
        } else {
            Api_ACTIVITYCENTER_OpenPackageResult jsonInstance = new Api_ACTIVITYCENTER_OpenPackageResult();

            jsonInstance.userId = object.optLong("userId");

            // An absent point reads as 0.
            jsonInstance.point = object.optLong("point");

            return jsonInstance;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // Both keys are always written, so serialize output always has them.
        json.put("userId", this.userId);
        json.put("point", this.point);
        return json;
    }

}
