/*
 * Maps one live highlight record between org.json objects and public fields. It is used both as a
 * standalone payload and as the element type of the paged result list. The static deserialize
 * overloads parse text and copy each key into a new instance, handing the nested user and config
 * objects to their own deserializers, and serialize walks the same fields back out. Numeric fields
 * default to 0 when absent and are always written. Strings, the URL list and the nested objects
 * stay null when the key is missing or JSON null, and are written only when non-null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播集锦
 */
public class Api_SNSCENTER_SnsLiveWonderfulVideo {

    /**
     * 直播id
     */
    public long liveId;

    /**
     * 房间号
     */
    public long roomId;

    /**
     * 直播分类code
     */
    public long liveCategoryCode;

    /**
     * 直播分类code对应的分类名称
     */
    public String liveCategoryName;

    /**
     * 直播标题
     */
    public String liveTitle;

    /**
     * 直播封面
     */
    public String liveCover;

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
     * 开始时间
     */
    public long startDate;

    /**
     * 结束时间
     */
    public long endDate;

    /**
     * 直播在线人数
     */
    public int onlineCount;

    /**
     * 累计观看人数
     */
    public int viewCount;

    /**
     * 回放地址
     */
    public List<String> replayUrls;

    /**
     * 用户信息
     */
    public Api_SNSCENTER_UserInfo userInfo;

    /**
     * 直播配置
     */
    public Api_SNSCENTER_LiveConfig liveConfig;

    /**
     * 状态
     */
    public String status;

    /**
     * 手机直播类型
     */
    public int liveScreenType;


    /**
     * Text entry point: null or "" yields null without parsing; any other text must parse as a
     * JSON object, or the JSONObject constructor throws JSONException.
     */
    public static Api_SNSCENTER_SnsLiveWonderfulVideo deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(json));
    }

    public static Api_SNSCENTER_SnsLiveWonderfulVideo deserialize(JSONObject jsonObject) throws JSONException {
        // An empty object is treated like no object, so "{}" yields null rather than an instance
        // full of defaults, and callers must null-check the result.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_SNSCENTER_SnsLiveWonderfulVideo object  = new Api_SNSCENTER_SnsLiveWonderfulVideo();

        // optLong gives 0 when the key is missing or its value can't be read as a number, so 0
        // here also stands for absent; the same holds for every numeric field below.
        object.liveId = jsonObject.optLong("liveId");

        object.roomId = jsonObject.optLong("roomId");

        object.liveCategoryCode = jsonObject.optLong("liveCategoryCode");

        // The isNull guard leaves the field null both when the key is missing and when it holds
        // JSON null; a non-string value such as 42 is turned into its text, "42".
        if (!jsonObject.isNull("liveCategoryName")) {
            object.liveCategoryName = jsonObject.optString("liveCategoryName", null);
        }

        if (!jsonObject.isNull("liveTitle")) {
            object.liveTitle = jsonObject.optString("liveTitle", null);
        }

        if (!jsonObject.isNull("liveCover")) {
            object.liveCover = jsonObject.optString("liveCover", null);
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

        // Start and end are copied as raw long numbers with no unit conversion or ordering check.
        object.startDate = jsonObject.optLong("startDate");

        object.endDate = jsonObject.optLong("endDate");

        object.onlineCount = jsonObject.optInt("onlineCount");

        object.viewCount = jsonObject.optInt("viewCount");


        // optJSONArray returns null if the key is missing or is not an array, and in either case
        // replayUrls stays null instead of becoming an empty list.
        JSONArray replayUrlsJsonArray = jsonObject.optJSONArray("replayUrls");
        if (replayUrlsJsonArray != null) {
            int replayUrlsLength =replayUrlsJsonArray.length();
            object.replayUrls = new ArrayList<String>(replayUrlsLength);

            for (int i = 0; i < replayUrlsLength; i++) {
                if (!replayUrlsJsonArray.isNull(i)) {
                    object.replayUrls.add(replayUrlsJsonArray.optString(i, null));
                } else {
                    // At this point the list already holds exactly i elements, so inserting at
                    // index i appends; JSON null entries keep their slot, so ["a", null, "b"]
                    // becomes [a, null, b] with the same length and order.
                    object.replayUrls.add(i, null);
                }
            }
        }

        // optJSONObject yields null when the key is absent or not an object, and that null is
        // passed as is to the nested deserializer.
        object.userInfo = Api_SNSCENTER_UserInfo.deserialize(jsonObject.optJSONObject("userInfo"));

        object.liveConfig = Api_SNSCENTER_LiveConfig.deserialize(jsonObject.optJSONObject("liveConfig"));

        if (!jsonObject.isNull("status")) {
            object.status = jsonObject.optString("status", null);
        }

        object.liveScreenType = jsonObject.optInt("liveScreenType");

        return object;
    }

    /**
     * Builds a new JSONObject on each call; numeric fields are always written even when 0, so an
     * instance read from a payload lacking "roomId" is written back with "roomId": 0.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("liveId", Api_SNSCENTER_SnsLiveWonderfulVideo.this.liveId);

        jsonObject.put("roomId", Api_SNSCENTER_SnsLiveWonderfulVideo.this.roomId);

        jsonObject.put("liveCategoryCode", Api_SNSCENTER_SnsLiveWonderfulVideo.this.liveCategoryCode);

        // Null strings are left out entirely rather than written as JSON null, which deserialize
        // reads back as null either way.
        if (Api_SNSCENTER_SnsLiveWonderfulVideo.this.liveCategoryName!= null) {
            jsonObject.put("liveCategoryName", Api_SNSCENTER_SnsLiveWonderfulVideo.this.liveCategoryName);
        }

        if (Api_SNSCENTER_SnsLiveWonderfulVideo.this.liveTitle!= null) {
            jsonObject.put("liveTitle", Api_SNSCENTER_SnsLiveWonderfulVideo.this.liveTitle);
        }

        if (Api_SNSCENTER_SnsLiveWonderfulVideo.this.liveCover!= null) {
            jsonObject.put("liveCover", Api_SNSCENTER_SnsLiveWonderfulVideo.this.liveCover);
        }

        if (Api_SNSCENTER_SnsLiveWonderfulVideo.this.liveStatus!= null) {
            jsonObject.put("liveStatus", Api_SNSCENTER_SnsLiveWonderfulVideo.this.liveStatus);
        }

        if (Api_SNSCENTER_SnsLiveWonderfulVideo.this.locationCityCode!= null) {
            jsonObject.put("locationCityCode", Api_SNSCENTER_SnsLiveWonderfulVideo.this.locationCityCode);
        }

        if (Api_SNSCENTER_SnsLiveWonderfulVideo.this.locationCityName!= null) {
            jsonObject.put("locationCityName", Api_SNSCENTER_SnsLiveWonderfulVideo.this.locationCityName);
        }

        jsonObject.put("startDate", Api_SNSCENTER_SnsLiveWonderfulVideo.this.startDate);

        jsonObject.put("endDate", Api_SNSCENTER_SnsLiveWonderfulVideo.this.endDate);

        jsonObject.put("onlineCount", Api_SNSCENTER_SnsLiveWonderfulVideo.this.onlineCount);

        jsonObject.put("viewCount", Api_SNSCENTER_SnsLiveWonderfulVideo.this.viewCount);

        if (Api_SNSCENTER_SnsLiveWonderfulVideo.this.replayUrls!= null) {
            JSONArray replayUrlsJsonArray = new JSONArray();

            // Elements are copied one per entry in list order.
            for (String tempElement : Api_SNSCENTER_SnsLiveWonderfulVideo.this.replayUrls) {
                replayUrlsJsonArray.put(tempElement);
            }

            jsonObject.put("replayUrls", replayUrlsJsonArray);
        }

        // Nested objects are written through their own serialize and the key is omitted when the
        // field is null.
        if (Api_SNSCENTER_SnsLiveWonderfulVideo.this.userInfo !=null) {
            jsonObject.put("userInfo", Api_SNSCENTER_SnsLiveWonderfulVideo.this.userInfo.serialize());
        }

        if (Api_SNSCENTER_SnsLiveWonderfulVideo.this.liveConfig !=null) {
            jsonObject.put("liveConfig", Api_SNSCENTER_SnsLiveWonderfulVideo.this.liveConfig.serialize());
        }

        if (Api_SNSCENTER_SnsLiveWonderfulVideo.this.status!= null) {
            jsonObject.put("status", Api_SNSCENTER_SnsLiveWonderfulVideo.this.status);
        }

        jsonObject.put("liveScreenType", Api_SNSCENTER_SnsLiveWonderfulVideo.this.liveScreenType);

        return jsonObject;
    }

}
