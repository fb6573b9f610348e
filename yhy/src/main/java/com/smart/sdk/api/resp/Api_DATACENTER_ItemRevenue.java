/*
 * Converts a filter made of province, city, district, place and organization code lists plus two
 * integer report settings between org.json objects and public fields. The string overload parses
 * the text and hands the JSONObject to the object overload. That overload reads each list key into
 * an ArrayList of strings and reads the two ints with zero defaults. serialize writes the same
 * keys back. Lists that are null are left out of the output, while the two ints are always
 * written, so a missing integer comes back as an explicit 0 after one round trip.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询SKU实时收益Business Class
 */
public class Api_DATACENTER_ItemRevenue {
    /**
     * 省
     */
    public java.util.List<String> provinceCodeList;

    /**
     * 市
     */
    public java.util.List<String> cityCodeList;

    /**
     * 区县
     */
    public java.util.List<String> districtCodeList;

    /**
     * 点位
     */
    public java.util.List<String> placeIdList;

    /**
     * 主体
     */
    public java.util.List<String> orgIdList;

    /**
     * 统计类型
     */
    public int reportType;

    /**
     * 统计区域
     */
    public int reportArea;

    /**
     * deserialize a JSON string to object
     *
     * @param jsonString : a raw json string
     * @throws org.json.JSONException
     */
    public static Api_DATACENTER_ItemRevenue deserialize(String jsonString) throws org.json.JSONException {
        // A null or empty string yields null rather than an exception; any other text that is not
        // a JSON object makes the JSONObject constructor throw JSONException, which reaches the
        // caller.
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonString);
        return deserialize(json);
    }
    /**
     * deserialize a JSONObject to object
     *
     * @param json : JSONObject
     * @throws org.json.JSONException
     */
    public static Api_DATACENTER_ItemRevenue deserialize(JSONObject json) throws org.json.JSONException {
        // An object with no keys, such as "{}", also yields null, so callers cannot tell it from
        // absent input and must null-check the result.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_DATACENTER_ItemRevenue abo = new Api_DATACENTER_ItemRevenue();

        // optJSONArray returns null when the key is missing or holds a non-array value, so in both
        // cases the field stays null rather than becoming an empty list.
        JSONArray provinceCodeListArray = json.optJSONArray("provinceCodeList");
        if (provinceCodeListArray != null) {
            int provinceCodeList_len = provinceCodeListArray.length();
            abo.provinceCodeList = new java.util.ArrayList<String>(provinceCodeList_len);
            for (int i = 0; i < provinceCodeList_len; i++) {
                if (!provinceCodeListArray.isNull(i)) {
                    // optString turns a non-string element, such as a number, into its text form,
                    // so every stored entry is a String or null.
                    abo.provinceCodeList.add(provinceCodeListArray.optString(i, null));
                } else {
                    // With i in range, isNull is true only for a JSON null entry. Each earlier
                    // index added exactly one element, so the list size equals i here and add(i,
                    // null) appends, keeping positions aligned with the source array: ["11", null,
                    // "13"] becomes ["11", null, "13"].
                    abo.provinceCodeList.add(i, null);
                }
            }
        }
        // The remaining four lists follow the same pattern independently of one another, so any
        // subset of them may be present or null.
        JSONArray cityCodeListArray = json.optJSONArray("cityCodeList");
        if (cityCodeListArray != null) {
            int cityCodeList_len = cityCodeListArray.length();
            abo.cityCodeList = new java.util.ArrayList<String>(cityCodeList_len);
            for (int i = 0; i < cityCodeList_len; i++) {
                if (!cityCodeListArray.isNull(i)) {
                    abo.cityCodeList.add(cityCodeListArray.optString(i, null));
                } else {
                    abo.cityCodeList.add(i, null);
                }
            }
        }
        JSONArray districtCodeListArray = json.optJSONArray("districtCodeList");
        if (districtCodeListArray != null) {
            int districtCodeList_len = districtCodeListArray.length();
            abo.districtCodeList = new java.util.ArrayList<String>(districtCodeList_len);
            for (int i = 0; i < districtCodeList_len; i++) {
                if (!districtCodeListArray.isNull(i)) {
                    abo.districtCodeList.add(districtCodeListArray.optString(i, null));
                } else {
                    abo.districtCodeList.add(i, null);
                }
            }
        }
        JSONArray placeIdListArray = json.optJSONArray("placeIdList");
        if (placeIdListArray != null) {
            int placeIdList_len = placeIdListArray.length();
            abo.placeIdList = new java.util.ArrayList<String>(placeIdList_len);
            for (int i = 0; i < placeIdList_len; i++) {
                if (!placeIdListArray.isNull(i)) {
                    abo.placeIdList.add(placeIdListArray.optString(i, null));
                } else {
                    abo.placeIdList.add(i, null);
                }
            }
        }
        JSONArray orgIdListArray = json.optJSONArray("orgIdList");
        if (orgIdListArray != null) {
            int orgIdList_len = orgIdListArray.length();
            abo.orgIdList = new java.util.ArrayList<String>(orgIdList_len);
            for (int i = 0; i < orgIdList_len; i++) {
                if (!orgIdListArray.isNull(i)) {
                    abo.orgIdList.add(orgIdListArray.optString(i, null));
                } else {
                    abo.orgIdList.add(i, null);
                }
            }
        }
        // optInt gives 0 for a missing key or a value that cannot be read as a number, so a stored
        // 0 is indistinguishable from an absent setting.
        abo.reportType = json.optInt("reportType");
        abo.reportArea = json.optInt("reportArea");
        return abo;
    }

    /**
     * serialize self to a JSONObject instance
     *
     * @throws org.json.JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        // A null list omits the key entirely, which deserialize turns back into a null field; an
        // empty list is written as [] and comes back as an empty list.
        if (this.provinceCodeList != null) {
            JSONArray provinceCodeListArray = new JSONArray();
            for (String element : this.provinceCodeList) {
                // Null elements are passed to put unchanged, so the length and positions recorded
                // by deserialize are kept in the output.
                provinceCodeListArray.put(element);
            }
            json.put("provinceCodeList", provinceCodeListArray);
        }
        if (this.cityCodeList != null) {
            JSONArray cityCodeListArray = new JSONArray();
            for (String element : this.cityCodeList) {
                cityCodeListArray.put(element);
            }
            json.put("cityCodeList", cityCodeListArray);
        }
        if (this.districtCodeList != null) {
            JSONArray districtCodeListArray = new JSONArray();
            for (String element : this.districtCodeList) {
                districtCodeListArray.put(element);
            }
            json.put("districtCodeList", districtCodeListArray);
        }
        if (this.placeIdList != null) {
            JSONArray placeIdListArray = new JSONArray();
            for (String element : this.placeIdList) {
                placeIdListArray.put(element);
            }
            json.put("placeIdList", placeIdListArray);
        }
        if (this.orgIdList != null) {
            JSONArray orgIdListArray = new JSONArray();
            for (String element : this.orgIdList) {
                orgIdListArray.put(element);
            }
            json.put("orgIdList", orgIdListArray);
        }
        // Both ints are written unconditionally, including their default 0.
        json.put("reportType", this.reportType);
        json.put("reportArea", this.reportArea);

        return json;
    }

}
