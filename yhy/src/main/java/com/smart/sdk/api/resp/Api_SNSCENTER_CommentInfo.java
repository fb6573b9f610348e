/*
 * Maps a comment record to and from JSON, including two nested user records that go through
 * Api_SNSCENTER_UserInfo's own deserialize and serialize. Numeric and boolean fields are always
 * written and default to 0 or false when absent on input. Text and nested fields are written only
 * when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_CommentInfo {
    public long id;
    public long categoryId;
    public long subjectId;
    public long createUserId;
    public long replyToUserId;
    public Api_SNSCENTER_UserInfo createUserInfo;
    public Api_SNSCENTER_UserInfo replyToUserInfo;
    public String textContent;
    public int praiseNum;
    public long gmtCreated;
    public boolean owner;
    public boolean praised;

    /**
     * Null or empty text yields null without any parsing. Anything else must be valid JSON object
     * text, or JSONException is thrown.
     */
    public static Api_SNSCENTER_CommentInfo deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonString);
        return deserialize(json);
    }

    public static Api_SNSCENTER_CommentInfo deserialize(JSONObject json) throws JSONException {
        // An empty object such as {} is treated like no data, so callers get null rather than an
        // instance holding only defaults.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_SNSCENTER_CommentInfo obj = new Api_SNSCENTER_CommentInfo();
        obj.id = json.optLong("id");
        obj.categoryId = json.optLong("categoryId");
        obj.subjectId = json.optLong("subjectId");
        obj.createUserId = json.optLong("createUserId");
        obj.replyToUserId = json.optLong("replyToUserId");
        // optJSONObject yields null when the key is missing or its value is not an object, and
        // that null is passed on to the nested deserialize.
        obj.createUserInfo = Api_SNSCENTER_UserInfo.deserialize(json.optJSONObject("createUserInfo"));
        obj.replyToUserInfo = Api_SNSCENTER_UserInfo.deserialize(json.optJSONObject("replyToUserInfo"));
        // isNull is true both for an absent key and for an explicit JSON null, so neither case
        // ever reaches optString.
        if (!json.isNull("textContent")) {
            obj.textContent = json.optString("textContent", null);
        }
        obj.praiseNum = json.optInt("praiseNum");
        obj.gmtCreated = json.optLong("gmtCreated");
        obj.owner = json.optBoolean("owner");
        obj.praised = json.optBoolean("praised");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", this.id);
        json.put("categoryId", this.categoryId);
        json.put("subjectId", this.subjectId);
        json.put("createUserId", this.createUserId);
        json.put("replyToUserId", this.replyToUserId);
        // Nested records are left out when null, so the output never carries a JSON null for them.
        if (this.createUserInfo != null) {
            json.put("createUserInfo", this.createUserInfo.serialize());
        }
        if (this.replyToUserInfo != null) {
            json.put("replyToUserInfo", this.replyToUserInfo.serialize());
        }
        if (this.textContent != null) {
            json.put("textContent", this.textContent);
        }
        json.put("praiseNum", this.praiseNum);
        json.put("gmtCreated", this.gmtCreated);
        json.put("owner", this.owner);
        json.put("praised", this.praised);
        return json;
    }
}
