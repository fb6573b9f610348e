/*
 * Holds a success flag, an error message and an error code, and converts them to and from org.json
 * objects, writing errorMsg only when it is set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMPETITION_Result {

    public boolean success;

    public String errorMsg;

    public int errorCode;

    public Api_COMPETITION_Result() {
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonOject = new JSONObject();

        jsonOject.put("success", this.success);

        if (this.errorMsg != null) {
            jsonOject.put("errorMsg", this.errorMsg);
        }

        jsonOject.put("errorCode", this.errorCode);

        return jsonOject;
    }

    public static Api_COMPETITION_Result deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }

        JSONObject jsonObject = new JSONObject(json);
        return deserialize(jsonObject);
    }

    public static Api_COMPETITION_Result deserialize(JSONObject jsonObject) throws JSONException {
        // A null, JSON-null or empty object returns null rather than a result with success set to
        // false.
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_COMPETITION_Result result = new Api_COMPETITION_Result();

        // optBoolean yields false for a missing key and also accepts the text "true", so an absent
        // flag reads as failure.
        result.success = jsonObject.optBoolean("success");
        if (!jsonObject.isNull("errorMsg")) {
            result.errorMsg = jsonObject.optString("errorMsg", null);
        }
        // errorCode defaults to 0 when the key is absent, the same value an explicit 0 would give.
        result.errorCode = jsonObject.optInt("errorCode");

        return result;
    }
}
