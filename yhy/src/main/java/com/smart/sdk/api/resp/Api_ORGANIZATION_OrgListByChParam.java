/*
 * Converts a filter made of an int "orgType" and an int array "auditStatusArr" between JSON and
 * public fields. deserialize builds a new instance, and serialize produces a new JSONObject.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgListByChParam {

    public int orgType;

    public int[] auditStatusArr;

    public static Api_ORGANIZATION_OrgListByChParam deserialize(String src) throws JSONException {
        if (src == null || src.isEmpty()) {
            return null;
        }
        JSONObject jsonObject = new JSONObject(src);
        return Api_ORGANIZATION_OrgListByChParam.deserialize(jsonObject);
    }

    public static Api_ORGANIZATION_OrgListByChParam deserialize(JSONObject src) throws JSONException {
        if (src == null || src == JSONObject.NULL || src.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_OrgListByChParam dst = new Api_ORGANIZATION_OrgListByChParam();
        dst.orgType = src.optInt("orgType");
        // A missing or non-array key leaves auditStatusArr null, and serialize then omits the key.
        JSONArray auditStatusArrArray = src.optJSONArray("auditStatusArr");
        if (auditStatusArrArray != null) {
            int auditStatusArrSize = auditStatusArrArray.length();
            dst.auditStatusArr = new int[auditStatusArrSize];
            for (int auditStatusArrIndex = 0; auditStatusArrIndex < auditStatusArrSize; ++auditStatusArrIndex) {
                // Unlike the object lists, no entry is dropped here. optInt turns an unreadable
                // entry into 0, so [1, "x", 3] becomes {1, 0, 3} and the length always matches the
                // JSON array.
                dst.auditStatusArr[auditStatusArrIndex] = auditStatusArrArray.optInt(auditStatusArrIndex);
            }
        }
        return dst;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject dst = new JSONObject();
        dst.put("orgType", this.orgType);
        if (this.auditStatusArr != null) {
            JSONArray auditStatusArrArray = new JSONArray();
            // Every element is written in array order, zeros included.
            for (int auditStatusArrItem : auditStatusArr) {
                auditStatusArrArray.put(auditStatusArrItem);
            }
            dst.put("auditStatusArr", auditStatusArrArray);
        }
        return dst;
    }

}
