/*
 * Represents a live session that has not ended yet: its ids, title, category, location, push
 * stream address, online count and configuration, mapped to and from org.json. It has no lists or
 * nested types. Each field is either a number, read with a default of 0, or a string, left null
 * when the key is missing or JSON null. serialize writes the numbers unconditionally and each
 * string only when non-null. A deserialize-then-serialize round trip therefore drops null strings
 * and turns missing numbers into explicit zeros.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 未结束的直播result
 */
public class Api_SNSCENTER_SnsNoEndLiveResult {

    /**
     * 直播id
     */
    public long liveId;

    /**
     * 用户id
     */
    public long userId;

    /**
     * 房间号
     */
    public long roomId;

    /**
     * 直播标题
     */
    public String liveTitle;

    /**
     * 直播分类code
     */
    public long liveCategoryCode;

    /**
     * 直播分类code对应的分类名称
     */
    public String liveCategoryName;

    /**
     * 直播状态
     */
    public String liveStatus;

    /**
     * 直播地点国标
     */
    public String locationCityCode;

    /**
     * 直播地点
     */
    public String locationCityName;

    /**
     * 推流地址
     */
    public String pushStreamUrl;

    /**
     * 直播在线人数
     */
    public int onlineCount;

    /**
     * 直播配置
     */
    public String liveConfig;


    /**
     * Null or "" returns null; other text must be a JSON object or JSONException is thrown.
     */
    public static Api_SNSCENTER_SnsNoEndLiveResult deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(json));
    }

    public static Api_SNSCENTER_SnsNoEndLiveResult deserialize(JSONObject jsonObject) throws JSONException {
        // An empty object yields null rather than an instance of zeros.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_SNSCENTER_SnsNoEndLiveResult object  = new Api_SNSCENTER_SnsNoEndLiveResult();

        // The ids default to 0 when missing or non-numeric, so callers can't tell an absent liveId
        // from a real 0.
        object.liveId = jsonObject.optLong("liveId");

        object.userId = jsonObject.optLong("userId");

        object.roomId = jsonObject.optLong("roomId");

        if (!jsonObject.isNull("liveTitle")) {
            object.liveTitle = jsonObject.optString("liveTitle", null);
        }

        object.liveCategoryCode = jsonObject.optLong("liveCategoryCode");

        if (!jsonObject.isNull("liveCategoryName")) {
            object.liveCategoryName = jsonObject.optString("liveCategoryName", null);
        }

        if (!jsonObject.isNull("liveStatus")) {
            object.liveStatus = jsonObject.optString("liveStatus", null);
        }

        if (!jsonObject.isNull("locationCityCode")) {
            object.locationCityCode = jsonObject.optString("locationCityCode", null);
        }

        if (!jsonObject.isNull("locationCityName")) {
            object.locationCityName = jsonObject.optString("locationCityName", null);
        }

        // Copied as text with no URL validation.
        if (!jsonObject.isNull("pushStreamUrl")) {
            object.pushStreamUrl = jsonObject.optString("pushStreamUrl", null);
        }

        object.onlineCount = jsonObject.optInt("onlineCount");

        // liveConfig is stored as a string; if the payload holds a nested object here, optString
        // returns that object's JSON text, such as {"a":1}, rather than failing.
        if (!jsonObject.isNull("liveConfig")) {
            object.liveConfig = jsonObject.optString("liveConfig", null);
        }

        return object;
    }

    /**
     * Builds a new JSONObject on each call and does not change any field.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("liveId", Api_SNSCENTER_SnsNoEndLiveResult.this.liveId);

        jsonObject.put("userId", Api_SNSCENTER_SnsNoEndLiveResult.this.userId);

        jsonObject.put("roomId", Api_SNSCENTER_SnsNoEndLiveResult.this.roomId);

        if (Api_SNSCENTER_SnsNoEndLiveResult.this.liveTitle!= null) {
            jsonObject.put("liveTitle", Api_SNSCENTER_SnsNoEndLiveResult.this.liveTitle);
        }

        jsonObject.put("liveCategoryCode", Api_SNSCENTER_SnsNoEndLiveResult.this.liveCategoryCode);

        if (Api_SNSCENTER_SnsNoEndLiveResult.this.liveCategoryName!= null) {
            jsonObject.put("liveCategoryName", Api_SNSCENTER_SnsNoEndLiveResult.this.liveCategoryName);
        }

        if (Api_SNSCENTER_SnsNoEndLiveResult.this.liveStatus!= null) {
            jsonObject.put("liveStatus", Api_SNSCENTER_SnsNoEndLiveResult.this.liveStatus);
        }

        if (Api_SNSCENTER_SnsNoEndLiveResult.this.locationCityCode!= null) {
            jsonObject.put("locationCityCode", Api_SNSCENTER_SnsNoEndLiveResult.this.locationCityCode);
        }

        if (Api_SNSCENTER_SnsNoEndLiveResult.this.locationCityName!= null) {
            jsonObject.put("locationCityName", Api_SNSCENTER_SnsNoEndLiveResult.this.locationCityName);
        }

        if (Api_SNSCENTER_SnsNoEndLiveResult.this.pushStreamUrl!= null) {
            jsonObject.put("pushStreamUrl", Api_SNSCENTER_SnsNoEndLiveResult.this.pushStreamUrl);
        }

        jsonObject.put("onlineCount", Api_SNSCENTER_SnsNoEndLiveResult.this.onlineCount);

        // Written as a plain string value, so a config that arrived as an object's JSON text goes
        // out as a quoted string, not a nested object.
        if (Api_SNSCENTER_SnsNoEndLiveResult.this.liveConfig!= null) {
            jsonObject.put("liveConfig", Api_SNSCENTER_SnsNoEndLiveResult.this.liveConfig);
        }

        return jsonObject;
    }

}
