/*
 * Carries a single order id, an optional array of order ids and a close reason id. It converts
 * them to and from org.json, mapping the array element by element.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_CloseOrderParam {
    /**
     * long   bizOrderId   
     */
    public long bizOrderId;
    /**
     * long[]   bizOrderIds   
     */
    public long[] bizOrderIds;
    /**
     * int   closeReasonId   
     */
    public int closeReasonId;

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();
        jo.put("bizOrderId", (long) this.bizOrderId);
        // A null array omits the key; an empty array is written as [] and reads back as a
        // zero-length array.
        if (this.bizOrderIds != null) {
        	JSONArray bizOrderIdsArray = new JSONArray();
            // Elements are appended in array order, so positions are preserved.
            for (long bizOrderId : this.bizOrderIds) {
            	bizOrderIdsArray.put(bizOrderId);
            }
            jo.put("bizOrderIds", bizOrderIdsArray);
        }
        jo.put("closeReasonId", (int) this.closeReasonId);
        return jo;
    }

    public static Api_TRADEMANAGER_CloseOrderParam deserialize(String dataValue) throws JSONException {
        if (dataValue != null && !dataValue.isEmpty()) {
            return deserialize(new JSONObject(dataValue));
        }
        return null;
    }

    public static Api_TRADEMANAGER_CloseOrderParam deserialize(JSONObject jo) throws JSONException {
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }

        Api_TRADEMANAGER_CloseOrderParam result = new Api_TRADEMANAGER_CloseOrderParam();

        result.bizOrderId = jo.optLong("bizOrderId");
        // A missing or non-array value leaves bizOrderIds null.
        JSONArray bizOrderIdsArray = jo.optJSONArray("bizOrderIds");
        if (bizOrderIdsArray != null) {
            int len = bizOrderIdsArray.length();
            result.bizOrderIds = new long[len];
            for (int i = 0; i < len; i++) {
                // Non-numeric or null elements read as 0 but keep their slot, so [5, "x"] becomes
                // {5, 0}.
                result.bizOrderIds[i] = bizOrderIdsArray.optLong(i);
            }
        }
        // closeReasonId defaults to 0 when absent.
        result.closeReasonId = jo.optInt("closeReasonId");
        return result;
    }
}
