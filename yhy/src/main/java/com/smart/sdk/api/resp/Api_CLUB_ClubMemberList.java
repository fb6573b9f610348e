/*
 * Holds a page of club members together with the club's name and logo address, and maps it to and
 * from org.json objects. Each list entry is built by Api_CLUB_ClubMemberInfo.deserialize and
 * written back with its serialize, so the member-level rules on nulls and defaults live in that
 * class.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubMemberList {

    public List<Api_CLUB_ClubMemberInfo> clubMemberInfoList;
    public String clubName;
    public String logoUrl;


    public static Api_CLUB_ClubMemberList deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(str));
    }

    public static Api_CLUB_ClubMemberList deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_CLUB_ClubMemberList model = new Api_CLUB_ClubMemberList();
        JSONArray jsonArray;
        Api_CLUB_ClubMemberInfo item;
        JSONObject jsonObject;
        int i;
        int len;
        jsonArray = json.optJSONArray("clubMemberInfoList");
        // An absent or non-array clubMemberInfoList leaves the field null, while an empty array
        // produces an empty list. serialize keeps that difference by writing the key only when the
        // list is non-null.
        if (jsonArray != null) {
            len = jsonArray.length();
            model.clubMemberInfoList = new ArrayList<>(len);
            for (i = 0; i < len; i++) {
                jsonObject = jsonArray.optJSONObject(i);
                // Non-object and empty-object entries are skipped, so [{"uid":7}, null] gives one
                // member. Every added item is non-null because the member deserialize returns null
                // only for the skipped cases.
                if (jsonObject != null && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
                    item = Api_CLUB_ClubMemberInfo.deserialize(jsonObject);
                    model.clubMemberInfoList.add(item);
                }
            }
        }
        if (!json.isNull("clubName")) {
            model.clubName = json.optString("clubName", null);
        }
        if (!json.isNull("logoUrl")) {
            model.logoUrl = json.optString("logoUrl", null);
        }
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        JSONArray jsonArray;
        if (this.clubMemberInfoList != null) {
            jsonArray = new JSONArray();
            for (Api_CLUB_ClubMemberInfo item : this.clubMemberInfoList) {
                // Null members are left out of the written array.
                if (item != null)
                    jsonArray.put(item.serialize());
            }
            json.put("clubMemberInfoList", jsonArray);
        }
        if (this.clubName != null)
            json.put("clubName", clubName);
        if (this.logoUrl != null)
            json.put("logoUrl", logoUrl);
        return json;
    }
}
