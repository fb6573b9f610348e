/*
 * Holds an order id, a code type, a code string and an org id, and maps them to and from a
 * JSONObject under matching keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_CodeScanConfirmParam {
    /**
     * long   bizOrderId   
     */
    public long bizOrderId;
    /**
     * int   codeType   
     */
    public int codeType;
    /**
     * String   code   
     */
    public String code;
    /**
     * long   orgId   
     */
    public long orgId;

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();
        // The numeric fields are always written; code is added only when non-null.
        jo.put("bizOrderId", (long) this.bizOrderId);
        jo.put("codeType", (int) this.codeType);
        if (this.code != null) {
            jo.put("code", this.code);
        }
        jo.put("orgId", (long) this.orgId);
        return jo;
    }

    public static Api_TRADEMANAGER_CodeScanConfirmParam deserialize(String dataValue) throws JSONException {
        if (dataValue != null && !dataValue.isEmpty()) {
            return deserialize(new JSONObject(dataValue));
        }
        return null;
    }

    public static Api_TRADEMANAGER_CodeScanConfirmParam deserialize(JSONObject jo) throws JSONException {
        // Null, JSON null or {} returns null.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }

        Api_TRADEMANAGER_CodeScanConfirmParam result = new Api_TRADEMANAGER_CodeScanConfirmParam();

        result.bizOrderId = jo.optLong("bizOrderId");
        result.codeType = jo.optInt("codeType");
        // isNull covers both an absent key and an explicit null, so code is left null in either
        // case.
        if (!jo.isNull("code")) {
            result.code = jo.optString("code", null);
        }
        // orgId, like the other numbers, defaults to 0 when it is missing or non-numeric.
        result.orgId = jo.optLong("orgId");
        return result;
    }
}
