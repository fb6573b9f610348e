/*
 * Holds one club member's record and converts it to and from org.json objects: role, activity
 * counts, nested dynamic and user info, jersey number and positions. deserialize reads scalar keys
 * with zero defaults, hands memberDynamicInfo and userInfo to their own deserialize methods, and
 * copies the locations array slot by slot. serialize always writes the numbers, and writes
 * strings, nested objects and the list only when they are non-null. Api_CLUB_ClubMemberList builds
 * each of its entries through this class.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubMemberInfo {

    public long id;
    public long uid;
    public long clubId;
    public String roleCode;
    public String roleName;
    /**
     * 加入天数
     */
    public int joinDays;
    /**
     * 参与活动数
     */
    public int joinActivityCount;
    /**
     * 发起活动数
     */
    public int holdingActivityCount;
    public Api_CLUB_ClubMemberDynamicInfo memberDynamicInfo;
    public Api_CLUB_UserInfo userInfo;
    /**
     * 球队成员的球衣背号
     */
    public String uniformNumber;
    public String location;
    public List<String> locations;
    /**
     * club member nick
     */
    public String memberNickName;


    public static Api_CLUB_ClubMemberInfo deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(str));
    }

    public static Api_CLUB_ClubMemberInfo deserialize(JSONObject json) throws JSONException {
        // Null, JSON null or an empty object returns null, so any non-empty object produces a
        // model even if none of the expected keys are present.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_CLUB_ClubMemberInfo model = new Api_CLUB_ClubMemberInfo();
        model.id = json.optLong("id");
        model.uid = json.optLong("uid");
        model.clubId = json.optLong("clubId");
        if (!json.isNull("roleCode")) {
            // optString turns a non-string value into text, so a numeric roleCode 3 arrives as
            // "3".
            model.roleCode = json.optString("roleCode", null);
        }
        if (!json.isNull("roleName")) {
            model.roleName = json.optString("roleName", null);
        }
        model.joinDays = json.optInt("joinDays");
        model.joinActivityCount = json.optInt("joinActivityCount");
        model.holdingActivityCount = json.optInt("holdingActivityCount");
        // optJSONObject gives null for a missing or non-object value, and the dynamic-info
        // deserialize turns that into a null field.
        model.memberDynamicInfo = Api_CLUB_ClubMemberDynamicInfo.deserialize(json.optJSONObject("memberDynamicInfo"));
        model.userInfo = Api_CLUB_UserInfo.deserialize(json.optJSONObject("userInfo"));
        if (!json.isNull("uniformNumber")) {
            model.uniformNumber = json.optString("uniformNumber", null);
        }
        if (!json.isNull("location")) {
            model.location = json.optString("location", null);
        }
        JSONArray jsonArray;
        int i;
        int len;
        jsonArray = json.optJSONArray("locations");
        // A missing or non-array locations key leaves the list null; an array keeps its full
        // length, including null slots.
        if (jsonArray != null) {
            len = jsonArray.length();
            model.locations = new ArrayList<>(len);
            for (i = 0; i < len; i++) {
                if (!jsonArray.isNull(i)) {
                    model.locations.add(jsonArray.optString(i, null));
                } else {
                    // Each pass adds exactly one element, so the list size equals i here and
                    // add(i, null) simply appends, keeping positions aligned. For example, ["PG",
                    // null, "C"] gives a three-element list with null in the middle.
                    model.locations.add(i, null);
                }
            }
        }
        if (!json.isNull("memberNickName")) {
            model.memberNickName = json.optString("memberNickName", null);
        }
        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("uid", uid);
        json.put("clubId", clubId);
        if (this.roleCode != null)
            json.put("roleCode", roleCode);
        if (this.roleName != null)
            json.put("roleName", roleName);
        json.put("joinDays", joinDays);
        json.put("joinActivityCount", joinActivityCount);
        json.put("holdingActivityCount", holdingActivityCount);
        if (this.memberDynamicInfo != null)
            json.put("memberDynamicInfo", memberDynamicInfo.serialize());
        if (this.userInfo != null)
            json.put("userInfo", userInfo.serialize());
        if (this.uniformNumber != null)
            json.put("uniformNumber", uniformNumber);
        if (this.location != null)
            json.put("location", location);
        JSONArray jsonArray;
        if (this.locations != null) {
            jsonArray = new JSONArray();
            // Null entries are put as they are rather than skipped as in the object lists, so a
            // null slot read from JSON survives a round trip.
            for (String item : this.locations) {
                jsonArray.put(item);
            }
            json.put("locations", jsonArray);
        }
        if (this.memberNickName != null)
            json.put("memberNickName", memberNickName);
        return json;
    }
}
