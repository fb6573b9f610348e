/*
 * Converts a named place filter between org.json objects and public fields. The filter holds a
 * count, a list of organization entries and an array of organization ids. Organization entries are
 * delegated to that class's own deserialize and serialize, while the id array and scalar fields
 * are handled inline. Missing numbers read as 0 and are always written; the name, the list and the
 * array stay null when absent and are written only when set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * BusinessClass PlaceFilter
 */
public class Api_DATACENTER_PlaceFilter {
    /**
     * id
     */
    public long id;

    /**
     * 名字
     */
    public String name;

    /**
     * 是否默认
     */
    public int isDefault;

    /**
     * 点位数量
     */
    public int placeCount;

    /**
     * 主体配置列表
     */
    public java.util.List<Api_DATACENTER_Organization> orgConfigList;

    /**
     * 点位所属主体
     */
    public long[] placeOrgIds;

    /**
     * deserialize a JSON string to object
     *
     * @param jsonString : a raw json string
     * @throws org.json.JSONException
     */
    public static Api_DATACENTER_PlaceFilter deserialize(String jsonString) throws org.json.JSONException {
        // Null or empty text yields null; malformed text throws JSONException.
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
    public static Api_DATACENTER_PlaceFilter deserialize(JSONObject json) throws org.json.JSONException {
        // An empty object yields null rather than a filter with default values.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_DATACENTER_PlaceFilter abo = new Api_DATACENTER_PlaceFilter();

        abo.id = json.optLong("id");
        if (!json.isNull("name")) {
            abo.name = json.optString("name", null);
        }
        // isDefault is read as a plain int defaulting to 0; any non-zero value is kept exactly as
        // sent.
        abo.isDefault = json.optInt("isDefault");
        abo.placeCount = json.optInt("placeCount");
        JSONArray orgConfigListArray = json.optJSONArray("orgConfigList");
        if (orgConfigListArray != null) {
            int orgConfigList_len = orgConfigListArray.length();
            abo.orgConfigList = new java.util.ArrayList<Api_DATACENTER_Organization>(orgConfigList_len);
            for (int i = 0; i < orgConfigList_len; i++) {
                JSONObject elem = orgConfigListArray.optJSONObject(i);
                // Entries that are null, not objects or empty are dropped, so orgConfigList can
                // hold fewer items than the JSON array. The nested deserialize would return null
                // for an empty object in any case.
                if (elem != null && elem != JSONObject.NULL && elem.length() > 0) {
                    Api_DATACENTER_Organization object = Api_DATACENTER_Organization.deserialize(elem);
                    abo.orgConfigList.add(object);
                }
            }
        }
        JSONArray placeOrgIdsArray = json.optJSONArray("placeOrgIds");
        if (placeOrgIdsArray != null) {
            int placeOrgIds_len = placeOrgIdsArray.length();
            abo.placeOrgIds = new long[placeOrgIds_len];
            for (int i = 0; i < placeOrgIds_len; i++) {
                // optLong stores 0 for a null or non-numeric entry, so placeOrgIds keeps the JSON
                // array's length and order: [7, null] becomes {7, 0}.
                abo.placeOrgIds[i] = placeOrgIdsArray.optLong(i);
            }
        }
        return abo;
    }

    /**
     * serialize self to a JSONObject instance
     *
     * @throws org.json.JSONException
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("id", this.id);
        if (this.name != null) {
            json.put("name", this.name);
        }
        json.put("isDefault", this.isDefault);
        json.put("placeCount", this.placeCount);
        if (this.orgConfigList != null) {
            JSONArray orgConfigListArray = new JSONArray();
            for (Api_DATACENTER_Organization member : this.orgConfigList) {
                // Null entries are skipped, so the written orgConfigList can be shorter than the
                // field.
                if (member != null) {
                    orgConfigListArray.put(member.serialize());
                }
            }
            json.put("orgConfigList", orgConfigListArray);
        }
        // A null array omits the key; an empty one is written as [] and reads back as a
        // zero-length array.
        if (this.placeOrgIds != null) {
            JSONArray placeOrgIdsArray = new JSONArray();
            for (long element : this.placeOrgIds) {
                placeOrgIdsArray.put(element);
            }
            json.put("placeOrgIds", placeOrgIdsArray);
        }

        return json;
    }

}
