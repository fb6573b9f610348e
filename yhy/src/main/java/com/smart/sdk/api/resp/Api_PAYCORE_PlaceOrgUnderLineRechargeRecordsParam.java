/*
 * Holds query-style parameters between JSON and fields: a start and an end value, an order id,
 * three text filters and paging numbers. deserialize reads longs and ints with 0 defaults and
 * keeps absent strings null. serialize writes every number, zeros included, and leaves out null
 * strings. As a result, an unset text filter is missing from the output, while an unset number
 * appears as 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_PlaceOrgUnderLineRechargeRecordsParam {
    public long placeOrgId;

    public long gmtTradeStart;

    public long gmtTradeEnd;

    public long payOrderId;

    public String name;

    public String phone;

    public String recommendPhone;

    public int pageNo;

    public int pageSize;

    public static Api_PAYCORE_PlaceOrgUnderLineRechargeRecordsParam deserialize(String json) throws JSONException {
        // Null or empty text returns null; malformed text throws JSONException.
        if (json == null || json.isEmpty()) {
            return null;
        }
        else {
            return Api_PAYCORE_PlaceOrgUnderLineRechargeRecordsParam.deserialize(new JSONObject(json));
        }
    }

    public static Api_PAYCORE_PlaceOrgUnderLineRechargeRecordsParam deserialize(JSONObject json) throws JSONException {
        // {} returns null, not an instance filled with defaults.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        else {
            Api_PAYCORE_PlaceOrgUnderLineRechargeRecordsParam val = new Api_PAYCORE_PlaceOrgUnderLineRechargeRecordsParam();
            val.placeOrgId = json.optLong("placeOrgId");
            // Missing or non-numeric bounds read as 0, and they are stored as given, with no
            // ordering between start and end applied.
            val.gmtTradeStart = json.optLong("gmtTradeStart");
            val.gmtTradeEnd = json.optLong("gmtTradeEnd");
            val.payOrderId = json.optLong("payOrderId");
            if (!json.isNull("name")) {
                val.name = json.optString("name", null);
            }
            if (!json.isNull("phone")) {
                val.phone = json.optString("phone", null);
            }
            if (!json.isNull("recommendPhone")) {
                val.recommendPhone = json.optString("recommendPhone", null);
            }
            // pageNo and pageSize read as 0 when missing, and no range check is applied, so a
            // negative value passes through unchanged.
            val.pageNo = json.optInt("pageNo");
            val.pageSize = json.optInt("pageSize");
            return val;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("placeOrgId", this.placeOrgId);
        json.put("gmtTradeStart", this.gmtTradeStart);
        json.put("gmtTradeEnd", this.gmtTradeEnd);
        json.put("payOrderId", this.payOrderId);
        if (this.name != null) {
            json.put("name", this.name);
        }
        if (this.phone != null) {
            json.put("phone", this.phone);
        }
        if (this.recommendPhone != null) {
            json.put("recommendPhone", this.recommendPhone);
        }
        // Paging values are written even when they are 0.
        json.put("pageNo", this.pageNo);
        json.put("pageSize", this.pageSize);
        return json;
    }
}
