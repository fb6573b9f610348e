/*
 * Carries the two ids that a finish-process request takes, a product id and a process-instance id,
 * and converts them to and from JSON. deserialize reads both with optLong and serialize always
 * writes both.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_FinishProcessParam {

    /**
     * 产品ID (必须)
     */
    public long itemId;
    /**
     * 流程实例Id (必须)
     */
    public long processOrderId;

    public static Api_TRADEMANAGER_FinishProcessParam deserialize(String json) throws JSONException {
        return json == null || json.isEmpty() ? null : deserialize(new JSONObject(json));
    }

    /**
     * A missing id reads as 0 and serialize still writes it, so a param built from partial JSON
     * writes 0 for the absent id; an empty object returns null instead.
     */
    public static Api_TRADEMANAGER_FinishProcessParam deserialize(JSONObject json) throws JSONException {
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            Api_TRADEMANAGER_FinishProcessParam model = new Api_TRADEMANAGER_FinishProcessParam();

            model.itemId = json.optLong("itemId");
            model.processOrderId = json.optLong("processOrderId");

            return model;

        } else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("itemId", itemId);
        json.put("processOrderId", processOrderId);

        return json;
    }
}
