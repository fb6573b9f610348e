/*
 * Holds the filters for paging through one user's live records: user id, trace id, two status
 * lists, screen type, city code and page position. These are converted to and from org.json.
 * deserialize copies keys into a new instance, and serialize writes them back under the same
 * names. Both status lists follow the same rules: a missing or non-array key leaves the list null,
 * and JSON null entries stay in place as null elements.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的直播记录列表
 */
public class Api_SNSCENTER_SnsMyLivePageQuery {

    /**
     * 用户id
     */
    public long  userId;

    /**
     * Read only when the key is present and not JSON null, and written only when non-null.
     */
    public String traceId;

    /**
     * 直播记录状态
     */
    public List<String>  liveRecordStatusList;

    /**
     * 直播状态
     */
    public List<String>  liveStatusList;

    /**
     * 手机直播类型
     */
    public String liveScreenType;

    /**
     * 直播地点国标
     */
    public String locationCityCode;

    /**
     * 页码
     */
    public int pageNo;

    /**
     * 每页大小
     */
    public int pageSize;


    /**
     * Null or "" yields null; malformed text throws JSONException from the JSONObject constructor.
     */
    public static Api_SNSCENTER_SnsMyLivePageQuery deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(json));
    }

    public static Api_SNSCENTER_SnsMyLivePageQuery deserialize(JSONObject jsonObject) throws JSONException {
        // "{}" gives null, not an instance with userId 0.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_SNSCENTER_SnsMyLivePageQuery object  = new Api_SNSCENTER_SnsMyLivePageQuery();

        // A missing or non-numeric userId reads as 0, and serialize then writes it out as 0.
        object.userId = jsonObject.optLong("userId");

        if (!jsonObject.isNull("traceId")) {
            object.traceId = jsonObject.optString("traceId", null);
        }

        JSONArray liveRecordStatusListJsonArray = jsonObject.optJSONArray("liveRecordStatusList");
        if (liveRecordStatusListJsonArray != null) {
            int liveRecordStatusListLength =liveRecordStatusListJsonArray.length();
            object.liveRecordStatusList = new ArrayList<String>(liveRecordStatusListLength);

            for (int i = 0; i < liveRecordStatusListLength; i++) {
                if (!liveRecordStatusListJsonArray.isNull(i)) {
                    object.liveRecordStatusList.add(liveRecordStatusListJsonArray.optString(i, null));
                } else {
                    // Since i elements have been added by now, inserting at i appends, so a null
                    // entry keeps its original index.
                    object.liveRecordStatusList.add(i, null);
                }
            }
        }

        JSONArray liveStatusListJsonArray = jsonObject.optJSONArray("liveStatusList");
        if (liveStatusListJsonArray != null) {
            int liveStatusListLength =liveStatusListJsonArray.length();
            object.liveStatusList = new ArrayList<String>(liveStatusListLength);

            for (int i = 0; i < liveStatusListLength; i++) {
                if (!liveStatusListJsonArray.isNull(i)) {
                    object.liveStatusList.add(liveStatusListJsonArray.optString(i, null));
                } else {
                    object.liveStatusList.add(i, null);
                }
            }
        }

        // liveScreenType is a String here, so a numeric value such as 1 is read as the text "1".
        if (!jsonObject.isNull("liveScreenType")) {
            object.liveScreenType = jsonObject.optString("liveScreenType", null);
        }

        if (!jsonObject.isNull("locationCityCode")) {
            object.locationCityCode = jsonObject.optString("locationCityCode", null);
        }

        // Missing page values become 0, with no range checks.
        object.pageNo = jsonObject.optInt("pageNo");

        object.pageSize = jsonObject.optInt("pageSize");

        return object;
    }

    /**
     * Each list is written only when non-null, and an empty list becomes []; userId, pageNo and
     * pageSize are always written.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("userId", Api_SNSCENTER_SnsMyLivePageQuery.this.userId);

        if (Api_SNSCENTER_SnsMyLivePageQuery.this.traceId!= null) {
            jsonObject.put("traceId", Api_SNSCENTER_SnsMyLivePageQuery.this.traceId);
        }

        if (Api_SNSCENTER_SnsMyLivePageQuery.this.liveRecordStatusList!= null) {
            JSONArray liveRecordStatusListJsonArray = new JSONArray();

            for (String tempElement : Api_SNSCENTER_SnsMyLivePageQuery.this.liveRecordStatusList) {
                liveRecordStatusListJsonArray.put(tempElement);
            }

            jsonObject.put("liveRecordStatusList", liveRecordStatusListJsonArray);
        }

        if (Api_SNSCENTER_SnsMyLivePageQuery.this.liveStatusList!= null) {
            JSONArray liveStatusListJsonArray = new JSONArray();

            for (String tempElement : Api_SNSCENTER_SnsMyLivePageQuery.this.liveStatusList) {
                liveStatusListJsonArray.put(tempElement);
            }

            jsonObject.put("liveStatusList", liveStatusListJsonArray);
        }

        // Omitted when null, so deserialize reads it back as null.
        if (Api_SNSCENTER_SnsMyLivePageQuery.this.liveScreenType!= null) {
            jsonObject.put("liveScreenType", Api_SNSCENTER_SnsMyLivePageQuery.this.liveScreenType);
        }

        if (Api_SNSCENTER_SnsMyLivePageQuery.this.locationCityCode!= null) {
            jsonObject.put("locationCityCode", Api_SNSCENTER_SnsMyLivePageQuery.this.locationCityCode);
        }

        jsonObject.put("pageNo", Api_SNSCENTER_SnsMyLivePageQuery.this.pageNo);

        jsonObject.put("pageSize", Api_SNSCENTER_SnsMyLivePageQuery.this.pageSize);

        return jsonObject;
    }

}
