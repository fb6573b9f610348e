/*
 * Holds a code type, an order id and a voucher id and maps them to and from a JSONObject key for
 * key.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_CodeReqParam {
    /**
     * int   codeType   
     */
    public int codeType;
    /**
     * long   bizOrderId   
     */
    public long bizOrderId;
    /**
     * long   voucherId   
     */
    public long voucherId;

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();
        // All three numbers are always written, so unset values appear as 0.
        jo.put("codeType", (int) this.codeType);
        jo.put("bizOrderId", (long) this.bizOrderId);
        jo.put("voucherId", (long) this.voucherId);
        return jo;
    }

    public static Api_TRADEMANAGER_CodeReqParam deserialize(String dataValue) throws JSONException {
        if (dataValue != null && !dataValue.isEmpty()) {
            return deserialize(new JSONObject(dataValue));
        }
        return null;
    }

    public static Api_TRADEMANAGER_CodeReqParam deserialize(JSONObject jo) throws JSONException {
        // Null, JSON null or {} returns null instead of an all-zero parameter.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }

        Api_TRADEMANAGER_CodeReqParam result = new Api_TRADEMANAGER_CodeReqParam();

        // Missing or non-numeric keys read as 0 through optInt and optLong.
        result.codeType = jo.optInt("codeType");
        result.bizOrderId = jo.optLong("bizOrderId");
        result.voucherId = jo.optLong("voucherId");
        return result;
    }
}
