/*
 * Carries the paging and filter parameters for a highlight listing to and from JSON: a list of
 * live status strings, a city code, and a page number and size. deserialize builds an instance key
 * by key from a JSON object. serialize writes the same keys back, omitting a null list or city
 * code but always writing both page ints.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播集锦query
 */
public class Api_SNSCENTER_SnsLiveWonderfulVideoQuery {

    /**
     * 直播状态
     */
    public List<String>  liveStatus;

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
     * Null or "" returns null; other text must parse as a JSON object or JSONException propagates.
     */
    public static Api_SNSCENTER_SnsLiveWonderfulVideoQuery deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(json));
    }

    public static Api_SNSCENTER_SnsLiveWonderfulVideoQuery deserialize(JSONObject jsonObject) throws JSONException {
        // "{}" counts as no query and yields null.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_SNSCENTER_SnsLiveWonderfulVideoQuery object  = new Api_SNSCENTER_SnsLiveWonderfulVideoQuery();

        // A missing or non-array "liveStatus" leaves the list null, while an empty array gives an
        // empty list, so the two cases stay distinguishable.
        JSONArray liveStatusJsonArray = jsonObject.optJSONArray("liveStatus");
        if (liveStatusJsonArray != null) {
            int liveStatusLength =liveStatusJsonArray.length();
            object.liveStatus = new ArrayList<String>(liveStatusLength);

            for (int i = 0; i < liveStatusLength; i++) {
                if (!liveStatusJsonArray.isNull(i)) {
                    object.liveStatus.add(liveStatusJsonArray.optString(i, null));
                } else {
                    // The list holds i elements here, so this insert appends and a JSON null keeps
                    // its position.
                    object.liveStatus.add(i, null);
                }
            }
        }

        if (!jsonObject.isNull("locationCityCode")) {
            object.locationCityCode = jsonObject.optString("locationCityCode", null);
        }

        // Missing page values become 0; no range check is made, so pageNo 0 or a negative pageSize
        // passes through unchanged.
        object.pageNo = jsonObject.optInt("pageNo");

        object.pageSize = jsonObject.optInt("pageSize");

        return object;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        // A null status list omits the key, while an empty list is written as [].
        if (Api_SNSCENTER_SnsLiveWonderfulVideoQuery.this.liveStatus!= null) {
            JSONArray liveStatusJsonArray = new JSONArray();

            for (String tempElement : Api_SNSCENTER_SnsLiveWonderfulVideoQuery.this.liveStatus) {
                liveStatusJsonArray.put(tempElement);
            }

            jsonObject.put("liveStatus", liveStatusJsonArray);
        }

        if (Api_SNSCENTER_SnsLiveWonderfulVideoQuery.this.locationCityCode!= null) {
            jsonObject.put("locationCityCode", Api_SNSCENTER_SnsLiveWonderfulVideoQuery.this.locationCityCode);
        }

        jsonObject.put("pageNo", Api_SNSCENTER_SnsLiveWonderfulVideoQuery.this.pageNo);

        jsonObject.put("pageSize", Api_SNSCENTER_SnsLiveWonderfulVideoQuery.this.pageSize);

        return jsonObject;
    }

}
