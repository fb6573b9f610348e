/*
 * Carries a merchant id and an order id as longs between JSON and fields. Null text, empty text or
 * an empty object deserializes to null. A missing id reads as 0 and serialize always writes both
 * keys, so after a round trip 0 cannot be told apart from an absent id.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_UserAssetsParam {

    /**
     * orgId:商家ID
     */
    public long orgId;

    /**
     * bizOrderId:订单ID
     */
    public long bizOrderId;

    public static Api_TRADEMANAGER_UserAssetsParam deserialize(String s) throws JSONException  {
        if (s == null || s.isEmpty())
            return null;
        return deserialize(new JSONObject(s));
    }

    public static Api_TRADEMANAGER_UserAssetsParam deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;
        Api_TRADEMANAGER_UserAssetsParam obj = new Api_TRADEMANAGER_UserAssetsParam();
        obj.orgId = json.optLong("orgId");
        obj.bizOrderId = json.optLong("bizOrderId");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("orgId", orgId);
        json.put("bizOrderId", bizOrderId);
        return json;
    }

}
