/*
 * Converts a list of withdrawal ids and an isPass flag between JSON and fields with org.json.
 * deserialize reads the id array one element at a time, and serialize writes the array back only
 * when it is not null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_PaymentParam {
    public long[] withdrawIds;

    public boolean isPass;

    public static Api_PAYCORE_PaymentParam deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        else {
            return Api_PAYCORE_PaymentParam.deserialize(new JSONObject(json));
        }
    }

    public static Api_PAYCORE_PaymentParam deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        else {
            Api_PAYCORE_PaymentParam val = new Api_PAYCORE_PaymentParam();
            JSONArray array = json.optJSONArray("withdrawIds");
            // An absent or non-array withdrawIds leaves the field null rather than holding an
            // empty array.
            if (array != null) {
                final int cnt = array.length();
                val.withdrawIds = new long[cnt];
                for (int i = 0; i < cnt; i++) {
                    // Every slot is filled, so the length is kept: [7, "x", 9] becomes {7, 0, 9}.
                    val.withdrawIds[i] = array.optLong(i);
                }
            }
            val.isPass = json.optBoolean("isPass");
            return val;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // A null array leaves the key out, while a zero-length array writes [].
        if (withdrawIds != null) {
            JSONArray array = new JSONArray();
            for (long x : withdrawIds) {
                array.put(x);
            }
            json.put("withdrawIds", array);
        }
        json.put("isPass", this.isPass);
        return json;
    }
}
