/*
 * Maps a voucher id and an availability flag between a JSONObject and two public fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherStatusResult {
    public long id;
    public boolean isAvailable;

    public static Api_TRADEMANAGER_VoucherStatusResult deserialize(String jsonData)
            throws JSONException {
        Api_TRADEMANAGER_VoucherStatusResult ret = null;
        if(jsonData != null && !jsonData.isEmpty()) {
            ret = Api_TRADEMANAGER_VoucherStatusResult.deserialize(
                    new JSONObject(jsonData));
        }
        return ret;
    }

    public static Api_TRADEMANAGER_VoucherStatusResult deserialize(
            JSONObject jsonObj)
            throws JSONException {
        Api_TRADEMANAGER_VoucherStatusResult ret = null;
        // Input that is null, JSON null or empty returns null; otherwise an absent id reads as 0
        // and an absent isAvailable reads as false.
        if(jsonObj != null && jsonObj != JSONObject.NULL &&
                jsonObj.length() > 0) {
            ret = new Api_TRADEMANAGER_VoucherStatusResult();
            ret.id = jsonObj.optLong("id");
            ret.isAvailable = jsonObj.optBoolean("isAvailable");
        }
        return ret;
    }

    public JSONObject serialize()
            throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("id", this.id);
        // Both fields are always written, so unset values appear as 0 and false.
        jsonObj.put("isAvailable", this.isAvailable);
        return jsonObj;
    }
}
