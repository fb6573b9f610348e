/*
 * Holds two optional strings, track and stepKey, and converts them to and from JSON. Each is read
 * only when its key is present and not JSON null, and written only when it is non-null. An object
 * with both fields null therefore serializes to {}, and that {} deserializes back to null rather
 * than to an empty instance.
 */
package com.smart.sdk.api.resp;

public class Api_TRACK_SportFileKeys {
    public String track;
    public String stepKey;

    public Api_TRACK_SportFileKeys() {
    }

    public static Api_TRACK_SportFileKeys deserialize(String jsonStr) throws org.json.JSONException {
        return (jsonStr == null || jsonStr.isEmpty()) ? null : deserialize(new org.json.JSONObject(jsonStr));
    }

    public static Api_TRACK_SportFileKeys deserialize(final org.json.JSONObject jsonObj) throws org.json.JSONException {
        if (jsonObj == null || jsonObj == org.json.JSONObject.NULL || jsonObj.length() <= 0) {
            return null;
        }
        final Api_TRACK_SportFileKeys obj = new Api_TRACK_SportFileKeys();

        if (!jsonObj.isNull("track")) {
            obj.track = jsonObj.optString("track", null);
        }
        if (!jsonObj.isNull("stepKey")) {
            obj.stepKey = jsonObj.optString("stepKey", null);
        }

        return obj;
    }

    public org.json.JSONObject serialize() throws org.json.JSONException {
        org.json.JSONObject jsonObj = new org.json.JSONObject();

        if (this.track != null) {
            jsonObj.put("track", this.track);
        }
        if (this.stepKey != null) {
            jsonObj.put("stepKey", this.stepKey);
        }

        return jsonObj;
    }
}
