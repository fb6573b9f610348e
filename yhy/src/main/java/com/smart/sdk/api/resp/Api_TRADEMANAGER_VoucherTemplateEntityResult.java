/*
 * Maps a link between a voucher template and an entity (record id, template id, entity type code
 * and entity id) to and from JSON.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherTemplateEntityResult {
    public long id;
    /**
     * 卡券模板id
     */
    public long voucherTemplateId;
    /**
     * 0：门店
     */
    public int entityType;
    /**
     * 实体id
     */
    public long entityId;

    public static Api_TRADEMANAGER_VoucherTemplateEntityResult deserialize(String jsonData)
            throws JSONException {
        Api_TRADEMANAGER_VoucherTemplateEntityResult ret = null;
        if(jsonData != null && !jsonData.isEmpty()) {
            ret = Api_TRADEMANAGER_VoucherTemplateEntityResult.deserialize(
                    new JSONObject(jsonData));
        }
        return ret;
    }

    public static Api_TRADEMANAGER_VoucherTemplateEntityResult deserialize(
            JSONObject jsonObj)
            throws JSONException {
        Api_TRADEMANAGER_VoucherTemplateEntityResult ret = null;
        // Null, JSON null or empty input returns null; any other object fills all four fields,
        // with 0 for each missing key.
        if(jsonObj != null && jsonObj != JSONObject.NULL &&
                jsonObj.length() > 0) {
            ret = new Api_TRADEMANAGER_VoucherTemplateEntityResult();
            ret.id = jsonObj.optLong("id");
            ret.voucherTemplateId = jsonObj.optLong("voucherTemplateId");
            // entityType is read as an int, and 0 is both the default for a missing key and the
            // code the field comment names, so an absent key cannot be told apart from 0.
            ret.entityType = jsonObj.optInt("entityType");
            ret.entityId = jsonObj.optLong("entityId");
        }
        return ret;
    }

    public JSONObject serialize()
            throws JSONException {
        JSONObject jsonObj = new JSONObject();
        // All four numbers are written unconditionally, so zeros appear explicitly in the output.
        jsonObj.put("id", this.id);
        jsonObj.put("voucherTemplateId", this.voucherTemplateId);
        jsonObj.put("entityType", this.entityType);
        jsonObj.put("entityId", this.entityId);
        return jsonObj;
    }
}
