/*
 * Holds one bundle record made of ids, a weekday, a time range and a modifying user, and converts
 * it to and from JSON with org.json. Scalar fields map one-to-one to same-named keys. The user
 * object is handled by UserInfo's own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_LeasePlanBundleVO {
    /**
     * id.
     */
    public long id;

    /**
     * orgId.
     */
    public long orgId;

    /**
     * 星期
     */
    public int dayOfWeek;

    /**
     * 场地id.
     */
    public long itemId;

    /**
     * 开始时间
     */
    public long startTime;

    /**
     * 结束时间.
     */
    public long endTime;

    /**
     * 类：{@link Api_ITEMS_UserInfo UserInfo}.
     */
    public Api_ITEMS_UserInfo modifyUser;

    /** Deserialize an instance from json string. */
    public static Api_ITEMS_LeasePlanBundleVO deserialize(String json) throws JSONException {
        // Null or empty text returns null. Malformed text throws JSONException from the JSONObject
        // constructor.
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    /** Deserialize an instance from JSON Object. */
    public static Api_ITEMS_LeasePlanBundleVO deserialize(JSONObject json) throws JSONException {
        // An object with no keys returns null. Any non-empty object yields an instance, with
        // absent numeric keys left at 0.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ITEMS_LeasePlanBundleVO model = new Api_ITEMS_LeasePlanBundleVO();

        model.id = json.optLong("id");

        model.orgId = json.optLong("orgId");

        model.dayOfWeek = json.optInt("dayOfWeek");

        model.itemId = json.optLong("itemId");

        model.startTime = json.optLong("startTime");

        model.endTime = json.optLong("endTime");

        // A missing or non-object modifyUser key passes null to the nested deserializer.
        model.modifyUser = Api_ITEMS_UserInfo.deserialize(json.optJSONObject("modifyUser"));

        return model;
    }

    /** Serialize an instance to JSON Object. */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("id", this.id);

        json.put("orgId", this.orgId);

        json.put("dayOfWeek", this.dayOfWeek);

        json.put("itemId", this.itemId);

        json.put("startTime", this.startTime);

        json.put("endTime", this.endTime);

        // The user key is omitted when null, whereas the numeric keys above are written
        // unconditionally.
        if (this.modifyUser != null) {
            json.put("modifyUser", this.modifyUser.serialize());
        }

        return json;
    }
}
