/*
 * Carries a success flag, an optional code string, an int status and a long checkNum, and converts
 * them to and from a JSONObject.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_CodeReqResult {
    /**
     * boolean   success   
     */
    public boolean success;
    /**
     * String   code   
     */
    public String code;
    /**
     * int   status   
     */
    public int status;
    /**
     * long   checkNum   
     */
    public long checkNum;

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();
        // success, status and checkNum are always written; code is written only when non-null.
        jo.put("success", (boolean) this.success);
        if (this.code != null) {
            jo.put("code", this.code);
        }
        jo.put("status", (int) this.status);
        jo.put("checkNum", (long) this.checkNum);
        return jo;
    }

    public static Api_TRADEMANAGER_CodeReqResult deserialize(String dataValue) throws JSONException {
        if (dataValue != null && !dataValue.isEmpty()) {
            return deserialize(new JSONObject(dataValue));
        }
        return null;
    }

    public static Api_TRADEMANAGER_CodeReqResult deserialize(JSONObject jo) throws JSONException {
        // Null, JSON null or {} returns null rather than an unsuccessful result.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }

        Api_TRADEMANAGER_CodeReqResult result = new Api_TRADEMANAGER_CodeReqResult();

        // optBoolean yields false when success is absent or cannot be read as a boolean, so a
        // reply without the key reads as unsuccessful.
        result.success = jo.optBoolean("success");
        // A missing or JSON-null code leaves the field null.
        if (!jo.isNull("code")) {
            result.code = jo.optString("code", null);
        }
        result.status = jo.optInt("status");
        result.checkNum = jo.optLong("checkNum");
        return result;
    }
}
