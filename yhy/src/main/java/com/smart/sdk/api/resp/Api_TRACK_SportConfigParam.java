/*
 * Maps a record holding a type string and three boolean flags to and from a JSON object. The
 * JSONObject overload returns null for null, JSON null or an empty object. serialize writes type
 * only when it is non-null, but always writes all three flags.
 */
package com.smart.sdk.api.resp;

public class Api_TRACK_SportConfigParam {
    public String type;
    public boolean needTips;
    public boolean needTopic;
    public boolean needPost;

    public Api_TRACK_SportConfigParam() {
    }

    public static Api_TRACK_SportConfigParam deserialize(String jsonStr) throws org.json.JSONException {
        return (jsonStr == null || jsonStr.isEmpty()) ? null : deserialize(new org.json.JSONObject(jsonStr));
    }

    public static Api_TRACK_SportConfigParam deserialize(final org.json.JSONObject jsonObj)
            throws org.json.JSONException {
        if (jsonObj == null || jsonObj == org.json.JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        final Api_TRACK_SportConfigParam obj = new Api_TRACK_SportConfigParam();

        if (!jsonObj.isNull("type")) {
            obj.type = jsonObj.optString("type", null);
        }
        // optBoolean yields false when a flag is missing or unreadable, so an absent flag and an
        // explicit false deserialize the same way.
        obj.needTips = jsonObj.optBoolean("needTips");
        obj.needTopic = jsonObj.optBoolean("needTopic");
        obj.needPost = jsonObj.optBoolean("needPost");

        return obj;
    }

    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject jsonObj = new org.json.JSONObject();

        if (this.type != null) {
            jsonObj.put("type", this.type);
        }
        jsonObj.put("needTips", this.needTips);
        jsonObj.put("needTopic", this.needTopic);
        jsonObj.put("needPost", this.needPost);

        return jsonObj;
    }
}
