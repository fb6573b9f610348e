/*
 * Holds one close reason as a long id plus two optional strings and maps it to and from a
 * JSONObject under the same key names.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_CloseOrderReasonItem {
    /**
     * long   reasonId   
     */
    public long reasonId;
    /**
     * String   reasonText   
     */
    public String reasonText;
    /**
     * String   reasonType   
     */
    public String reasonType;

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();
        // reasonId is always written; the two text fields are written only when non-null.
        jo.put("reasonId", (long) this.reasonId);
        if (this.reasonText != null) {
            jo.put("reasonText", this.reasonText);
        }
        if (this.reasonType != null) {
            jo.put("reasonType", this.reasonType);
        }
        return jo;
    }

    public static Api_TRADEMANAGER_CloseOrderReasonItem deserialize(String dataValue) throws JSONException {
        if (dataValue != null && !dataValue.isEmpty()) {
            return deserialize(new JSONObject(dataValue));
        }
        return null;
    }

    public static Api_TRADEMANAGER_CloseOrderReasonItem deserialize(JSONObject jo) throws JSONException {
        // Null, JSON null or {} returns null; the list wrapper filters out such entries before
        // calling here, so it never receives this null.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }

        Api_TRADEMANAGER_CloseOrderReasonItem result = new Api_TRADEMANAGER_CloseOrderReasonItem();

        result.reasonId = jo.optLong("reasonId");
        // A missing key or an explicit JSON null leaves reasonText null instead of the string
        // "null".
        if (!jo.isNull("reasonText")) {
            result.reasonText = jo.optString("reasonText", null);
        }
        if (!jo.isNull("reasonType")) {
            result.reasonType = jo.optString("reasonType", null);
        }
        return result;
    }
}
