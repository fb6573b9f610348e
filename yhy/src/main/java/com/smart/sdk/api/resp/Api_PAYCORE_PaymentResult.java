/*
 * Maps a payment-result reply between JSON and fields with org.json. The string overload parses
 * the text and delegates, the JSONObject overload fills the fields, and serialize writes them back
 * while skipping null strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_PaymentResult {
    public boolean success;

    public String errorMsg;

    public int errorCode;

    public String batchNo;

    public String form;

    public static Api_PAYCORE_PaymentResult deserialize(String json) throws JSONException {
        // Null or empty text returns null; malformed text throws JSONException.
        if (json == null || json.isEmpty()) {
            return null;
        }
        else {
            return Api_PAYCORE_PaymentResult.deserialize(new JSONObject(json));
        }
    }

    public static Api_PAYCORE_PaymentResult deserialize(JSONObject json) throws JSONException {
        // An empty object gives null.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        else {
            Api_PAYCORE_PaymentResult val = new Api_PAYCORE_PaymentResult();
            val.success = json.optBoolean("success");
            if (!json.isNull("errorMsg")) {
                val.errorMsg = json.optString("errorMsg", null);
            }
            // errorCode is an int here, so optInt turns a missing or non-numeric code into 0 and
            // "12" into 12.
            val.errorCode = json.optInt("errorCode");
            if (!json.isNull("batchNo")) {
                val.batchNo = json.optString("batchNo", null);
            }
            // An absent or JSON-null form leaves the field null; any other value is kept as its
            // string form.
            if (!json.isNull("form")) {
                val.form = json.optString("form", null);
            }
            return val;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("success", this.success);
        if (this.errorMsg != null) {
            json.put("errorMsg", this.errorMsg);
        }
        // errorCode and success are always written, even when they are 0 and false.
        json.put("errorCode", this.errorCode);
        if (this.batchNo != null) {
            json.put("batchNo", this.batchNo);
        }
        if (this.form != null) {
            json.put("form", this.form);
        }
        return json;
    }
}
