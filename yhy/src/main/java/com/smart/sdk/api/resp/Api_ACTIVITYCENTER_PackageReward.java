/*
 * Describes one package as a level string, a point limit, basic and random point amounts, two open
 * flags and a user point total, read from and written to a JSON object. The string overload of
 * deserialize parses the text and passes the object on. serialize always writes the six primitive
 * keys and adds packageLevel only when it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 礼包信息集合
 */
public class Api_ACTIVITYCENTER_PackageReward {

    public String packageLevel;// 礼包等级
    public int limit;// 积分限制
    public long basicPoint;// 基础积分
    public long randomPoint;// 随机积分
    public boolean canOpen;// 可以打开
    public boolean isOpen;// true 已开奖
    public long point;// 用户积分

    public static Api_ACTIVITYCENTER_PackageReward deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        } else {
            JSONObject object = new JSONObject(json);
            return deserialize(object);
        }
    }

    public static Api_ACTIVITYCENTER_PackageReward deserialize(JSONObject object) throws JSONException {
        if (object == null || object == JSONObject.NULL || object.length() <= 0) {
            // A null object or one without keys returns null.
            return null;
        } else {
            Api_ACTIVITYCENTER_PackageReward jsonInstance = new Api_ACTIVITYCENTER_PackageReward();

            if (!object.isNull("packageLevel")) {
                jsonInstance.packageLevel = object.optString("packageLevel", null);
            }

            // limit is read as an int while the other amounts are long, and a missing key gives 0.
            jsonInstance.limit = object.optInt("limit");

            jsonInstance.basicPoint = object.optLong("basicPoint");

            jsonInstance.randomPoint = object.optLong("randomPoint");

            // canOpen and isOpen are read on their own, and each is false when its key is absent.
            jsonInstance.canOpen = object.optBoolean("canOpen");

            jsonInstance.isOpen = object.optBoolean("isOpen");

            jsonInstance.point = object.optLong("point");

            return jsonInstance;
        }
    }

    /**
     * Because the primitive keys are always written, the output is never empty, so deserializing
     * it gives an instance again.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (this.packageLevel != null) {
            json.put("packageLevel", this.packageLevel);
        }
        json.put("limit", this.limit);
        json.put("basicPoint", this.basicPoint);
        json.put("randomPoint", this.randomPoint);
        json.put("canOpen", this.canOpen);
        json.put("isOpen", this.isOpen);
        json.put("point", this.point);
        return json;
    }

}
