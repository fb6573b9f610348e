/*
 * Carries query criteria for staff operation records: ids for the org, user, inviter and operator,
 * an apply type, one status or a list of statuses, and paging with a count flag.
 * deserialize(String) parses text and delegates to deserialize(JSONObject), which reads each
 * scalar with optInt, optLong or optBoolean and copies statusList into a primitive int array.
 * serialize writes every scalar unconditionally and writes the status list only when it is
 * non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_StaffOperRecordQueryParam {
    public int orgId;

    public long userId;

    public long inviterUserId;

    public long opUserId;

    public int applyType;

    public int status;

    public int[] statusList;

    public int pageNo;

    public int pageSize;

    public boolean needCount;

    /**
     * Null or empty text returns null; malformed text throws JSONException.
     */
    public static Api_ORGANIZATION_StaffOperRecordQueryParam deserialize(String req) throws JSONException {
        if (req == null || req.isEmpty()) {
            return null;
        }

        JSONObject jsonObj = new JSONObject(req);
        return deserialize(jsonObj);
    }

    /**
     * A null reference, JSONObject.NULL or an empty object returns null.
     */
    public static Api_ORGANIZATION_StaffOperRecordQueryParam deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }

        Api_ORGANIZATION_StaffOperRecordQueryParam obj = new Api_ORGANIZATION_StaffOperRecordQueryParam();
        // orgId is an int here, and optInt truncates a fractional value, so 5.9 becomes 5.
        obj.orgId = jsonObj.optInt("orgId");
        obj.userId = jsonObj.optLong("userId");
        obj.inviterUserId = jsonObj.optLong("inviterUserId");
        obj.opUserId = jsonObj.optLong("opUserId");
        obj.applyType = jsonObj.optInt("applyType");
        obj.status = jsonObj.optInt("status");
        {
            // The array keeps the JSON array's length, and each element goes through optInt: a
            // numeric string "2" becomes 2 and an entry that cannot be read as a number becomes 0,
            // so [1, "x", 3] gives {1, 0, 3}.
            JSONArray arr = jsonObj.optJSONArray("statusList");
            if (arr != null) {
                int count = arr.length();
                int[] list = new int[count];
                for (int i = 0; i < count; i++) {
                    list[i] = arr.optInt(i);
                }
                obj.statusList = list;
            }
        }
        obj.pageNo = jsonObj.optInt("pageNo");
        obj.pageSize = jsonObj.optInt("pageSize");
        // needCount defaults to false when absent.
        obj.needCount = jsonObj.optBoolean("needCount");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("orgId", this.orgId);
        jsonObj.put("userId", this.userId);
        jsonObj.put("inviterUserId", this.inviterUserId);
        jsonObj.put("opUserId", this.opUserId);
        jsonObj.put("applyType", this.applyType);
        jsonObj.put("status", this.status);
        // A null statusList is omitted, while an empty array is written as [].
        if (this.statusList != null) {
            JSONArray arr = new JSONArray();
            for (int item : this.statusList) {
                arr.put(item);
            }
            jsonObj.put("statusList", arr);
        }
        jsonObj.put("pageNo", this.pageNo);
        jsonObj.put("pageSize", this.pageSize);
        jsonObj.put("needCount", this.needCount);
        return jsonObj;
    }
}
