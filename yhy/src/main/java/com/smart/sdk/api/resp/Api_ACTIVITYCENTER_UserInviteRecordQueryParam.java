/*
 * Pairs an activity code with nested paging info and converts both to and from JSON. The string is
 * read as null when missing or JSON null, and it is written only when set. The paging object is
 * handed to its own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_UserInviteRecordQueryParam {

    public String activityCode;
    public Api_ACTIVITYCENTER_PageInfo pageInfo;

    public static Api_ACTIVITYCENTER_UserInviteRecordQueryParam deserialize(String jsonStr) throws JSONException {
        if(jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(jsonStr);
        return deserialize(jsonObj);
    }

    public static Api_ACTIVITYCENTER_UserInviteRecordQueryParam deserialize(JSONObject jsonObj) throws JSONException {
        if(jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }

        // pageInfo gets null from optJSONObject when its key is missing or does not hold an
        // object, and that null is passed on to the nested deserialize.
        Api_ACTIVITYCENTER_UserInviteRecordQueryParam item = new Api_ACTIVITYCENTER_UserInviteRecordQueryParam();
        //Reflect String
        if(jsonObj.isNull("activityCode")) {
            item.activityCode = null;
        } else {
            item.activityCode = jsonObj.optString("activityCode", null);
        }
        //Reflect Sub json
        item.pageInfo = Api_ACTIVITYCENTER_PageInfo.deserialize(jsonObj.optJSONObject("pageInfo"));

        return item;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        //Reflect String
        if(this.activityCode != null) {
            jsonObj.put("activityCode", this.activityCode);
        }
        //Reflect Sub json
        if(this.pageInfo != null) {
            // Written only when present, so a null pageInfo produces no key at all.
            jsonObj.put("pageInfo", this.pageInfo.serialize());
        }

        return jsonObj;
    }
}
