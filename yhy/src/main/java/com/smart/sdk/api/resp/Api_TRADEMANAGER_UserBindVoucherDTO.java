/*
 * Wraps a single voucher template id and converts it to and from JSON. Null text, empty text or an
 * empty object gives null instead of an instance. A missing or non-numeric voucherTemplateId reads
 * as 0, and serialize always writes the key.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_UserBindVoucherDTO {

    /**
     * voucherTemplateId:卡券模板ID
     */
    public long voucherTemplateId;

    public static Api_TRADEMANAGER_UserBindVoucherDTO deserialize(String s) throws JSONException  {
        if (s == null || s.isEmpty())
            return null;
        return deserialize(new JSONObject(s));
    }

    public static Api_TRADEMANAGER_UserBindVoucherDTO deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;
        Api_TRADEMANAGER_UserBindVoucherDTO obj = new Api_TRADEMANAGER_UserBindVoucherDTO();
        obj.voucherTemplateId = json.optLong("voucherTemplateId");
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("voucherTemplateId", voucherTemplateId);
        return json;
    }

}
