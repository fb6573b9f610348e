/*
 * Wraps two text values, an activity code and a package level, for conversion to and from a JSON
 * object. deserialize(String) parses the text and forwards it to deserialize(JSONObject).
 * serialize writes only the non-null fields, so an instance with both fields null serializes to
 * {}, which deserialize turns back into null rather than an empty instance.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打开礼包前的基础数据
 */
public class Api_ACTIVITYCENTER_OpenPackageReward {

    public String activityCode;// 活动码
    public String packageLevel;// 选中的礼包等级

    public static Api_ACTIVITYCENTER_OpenPackageReward deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        } else {
            JSONObject object = new JSONObject(json);
            return deserialize(object);
        }
    }

    public static Api_ACTIVITYCENTER_OpenPackageReward deserialize(JSONObject object) throws JSONException {
        // {} returns null here, which is the case serialize creates when both fields are null.
        if (object == null || object == JSONObject.NULL || object.length() <= 0) {
            return null;
        } else {
            Api_ACTIVITYCENTER_OpenPackageReward jsonInstance = new Api_ACTIVITYCENTER_OpenPackageReward();

            if (!object.isNull("activityCode")) {
                jsonInstance.activityCode = object.optString("activityCode", null);
            }

            // packageLevel is stored as text even if the JSON holds a number, because optString
            // converts the value to a string.
            if (!object.isNull("packageLevel")) {
                jsonInstance.packageLevel = object.optString("packageLevel", null);
            }

            return jsonInstance;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // Each key is written only when its field is set.
        if (this.activityCode != null) {
            json.put("activityCode", this.activityCode);
        }
        if (this.packageLevel != null) {
            json.put("packageLevel", this.packageLevel);
        }
        return json;
    }

}
