/*
 * Wraps a list of invitation records under the single key "value", so the array travels inside a
 * JSON object. deserialize(String) parses text and calls deserialize(JSONObject), which builds
 * each element through the invitation record's deserialize. serialize does the reverse through
 * each element's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_StaffInvitationDto_ArrayResp {
    public List<Api_ORGANIZATION_StaffInvitationDto> value;

    /**
     * Null or empty text yields null; the text must be a JSON object, not a bare array, or the
     * constructor throws JSONException.
     */
    public static Api_ORGANIZATION_StaffInvitationDto_ArrayResp deserialize(String req) throws JSONException {
        if (req == null || req.isEmpty()) {
            return null;
        }

        JSONObject jsonObj = new JSONObject(req);
        return deserialize(jsonObj);
    }

    /**
     * An object with no keys returns null, so {} gives null while {"value":[]} gives an instance
     * with an empty list.
     */
    public static Api_ORGANIZATION_StaffInvitationDto_ArrayResp deserialize(JSONObject jsonObj) throws JSONException {
        if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }

        Api_ORGANIZATION_StaffInvitationDto_ArrayResp obj = new Api_ORGANIZATION_StaffInvitationDto_ArrayResp();
        {
            // A missing or non-array "value" leaves the list null rather than empty.
            JSONArray arr = jsonObj.optJSONArray("value");
            if (arr != null) {
                int count = arr.length();
                obj.value = new ArrayList<Api_ORGANIZATION_StaffInvitationDto>(count);
                for (int i = 0; i < count; i++) {
                    JSONObject itemObj = arr.optJSONObject(i);
                    // Non-object, null and empty entries are skipped, so [{"id":1},{}] yields a
                    // one-element list.
                    if (itemObj == null || itemObj == JSONObject.NULL || itemObj.length() <= 0) {
                        continue;
                    }
                    Api_ORGANIZATION_StaffInvitationDto item = Api_ORGANIZATION_StaffInvitationDto.deserialize(itemObj);
                    obj.value.add(item);
                }
            }
        }
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        // A null list produces {} with no "value" key; null elements are dropped from the array.
        if (this.value != null) {
            JSONArray arr = new JSONArray();
            for (Api_ORGANIZATION_StaffInvitationDto item : this.value) {
                if (item != null) {
                    arr.put(item.serialize());
                }
            }
            jsonObj.put("value", arr);
        }
        return jsonObj;
    }
}
