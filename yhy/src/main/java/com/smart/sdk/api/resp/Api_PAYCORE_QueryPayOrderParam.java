/*
 * Wraps a single pay order id for JSON transport: deserialize parses text or a JSONObject into an
 * instance, and serialize writes the id back under payOrderId.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询支付订单参数。
 */
public class Api_PAYCORE_QueryPayOrderParam {
    /**
     * 支付订单号。
     */
    public long payOrderId;
    
    public static Api_PAYCORE_QueryPayOrderParam deserialize(String strJson) throws JSONException {
        if (strJson == null || strJson.isEmpty()) {
            return null;
        }
        JSONObject obj = new JSONObject(strJson);
        return deserialize(obj);
    }
    
    public static Api_PAYCORE_QueryPayOrderParam deserialize(JSONObject obj) throws JSONException {
        // A null or empty object gives null; otherwise optLong turns a missing or non-numeric
        // payOrderId into 0.
        if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
            return null;
        }
        Api_PAYCORE_QueryPayOrderParam inst = new Api_PAYCORE_QueryPayOrderParam();
        inst.payOrderId = obj.optLong("payOrderId");
        return inst;
    }
    
    public JSONObject serialize() throws JSONException {
        JSONObject jObj = new JSONObject();
        jObj.put("payOrderId", this.payOrderId);
        return jObj;
    }
}
