/*
 * Converts a single short voucher record (id, title, balance, status and template id) between a
 * JSONObject and public fields. It is the element type that the list result in this package builds
 * for each array entry.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherEntityShortVO {
    public long id;
    public String title;
    public long balance;
    public int status;
    /**
     * 用户卡券信息所对应的商家卡券模板id
     */
    public long ticketId;

    public static Api_TRADEMANAGER_VoucherEntityShortVO deserialize(String jsonData)
            throws JSONException {
        Api_TRADEMANAGER_VoucherEntityShortVO ret = null;
        if(jsonData != null && !jsonData.isEmpty()) {
            ret = Api_TRADEMANAGER_VoucherEntityShortVO.deserialize(
                    new JSONObject(jsonData));
        }
        return ret;
    }

    public static Api_TRADEMANAGER_VoucherEntityShortVO deserialize(
            JSONObject jsonObj)
            throws JSONException {
        Api_TRADEMANAGER_VoucherEntityShortVO ret = null;
        // Returns null for null, JSON null or empty input; otherwise every numeric field takes 0
        // when its key is absent.
        if(jsonObj != null && jsonObj != JSONObject.NULL &&
                jsonObj.length() > 0) {
            ret = new Api_TRADEMANAGER_VoucherEntityShortVO();
            ret.id = jsonObj.optLong("id");
            // An absent or JSON-null title stays null and is then left out again by serialize.
            if(!jsonObj.isNull("title")) {
                ret.title = jsonObj.optString("title", null);
            }
            ret.balance = jsonObj.optLong("balance");
            ret.status = jsonObj.optInt("status");
            ret.ticketId = jsonObj.optLong("ticketId");
        }
        return ret;
    }

    public JSONObject serialize()
            throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("id", this.id);
        if(this.title != null) {
            jsonObj.put("title", this.title);
        }
        // The numeric fields are written unconditionally, so defaults of 0 appear in the output.
        jsonObj.put("balance", this.balance);
        jsonObj.put("status", this.status);
        jsonObj.put("ticketId", this.ticketId);
        return jsonObj;
    }
}
