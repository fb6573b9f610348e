/*
 * Bundles a check value, two strings, two submit time bounds, a type code, and a page size and
 * page number, and maps them to and from a JSONObject under matching keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_CardImportSummaryParam {
    /**
     * int   check   
     */
    public int check;
    /**
     * String   cityId   
     */
    public String cityId;
    /**
     * String   business   
     */
    public String business;

    /**
     * long   submitBefore   
     */
    public long submitBefore;
    /**
     * long   submitAfter   
     */
    public long submitAfter;
    /**
     * byte   type   
     */
    public byte type;

    /**
     * int   pageSize   
     */
    public int pageSize;
    /**
     * int   pageNo   
     */
    public int pageNo;

    public JSONObject serialize() throws JSONException {
        JSONObject jo = new JSONObject();
        // Every numeric field is written unconditionally, so unset bounds and paging values go out
        // as 0; only the two strings may be omitted.
        jo.put("check", (int) this.check);
        if (this.cityId != null) {
            jo.put("cityId", this.cityId);
        }
        if (this.business != null) {
            jo.put("business", this.business);
        }
        jo.put("submitBefore", (long) this.submitBefore);
        jo.put("submitAfter", (long) this.submitAfter);
        jo.put("type", (byte) this.type);
        jo.put("pageSize", (int) this.pageSize);
        jo.put("pageNo", (int) this.pageNo);
        return jo;
    }

    public static Api_TRADEMANAGER_CardImportSummaryParam deserialize(String dataValue) throws JSONException {
        if (dataValue != null && !dataValue.isEmpty()) {
            return deserialize(new JSONObject(dataValue));
        }
        return null;
    }

    public static Api_TRADEMANAGER_CardImportSummaryParam deserialize(JSONObject jo) throws JSONException {
        // Null, JSON null or {} returns null rather than a parameter object with zero values.
        if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) {
            return null;
        }

        Api_TRADEMANAGER_CardImportSummaryParam result = new Api_TRADEMANAGER_CardImportSummaryParam();

        result.check = jo.optInt("check");
        if (!jo.isNull("cityId")) {
            result.cityId = jo.optString("cityId", null);
        }
        if (!jo.isNull("business")) {
            result.business = jo.optString("business", null);
        }
        // Missing or non-numeric bounds read as 0 through optLong; nothing here checks the order
        // of submitBefore and submitAfter.
        result.submitBefore = jo.optLong("submitBefore");
        result.submitAfter = jo.optLong("submitAfter");
        // The byte cast keeps only the low 8 bits of the int read, so 130 becomes -126.
        result.type = (byte) jo.optInt("type");
        // pageSize and pageNo are taken as sent, with 0 for absent keys and no range check.
        result.pageSize = jo.optInt("pageSize");
        result.pageNo = jo.optInt("pageNo");
        return result;
    }
}
