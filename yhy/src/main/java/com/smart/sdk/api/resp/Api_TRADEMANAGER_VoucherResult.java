/*
 * Converts a voucher result record between JSON and fields: id, title, type, requirement and value
 * amounts, status text, code, start and end times, tag, a nested seller record and a discount fee.
 * The object deserialize reads scalars with 0 or null defaults and passes the sellerResult key to
 * Api_TRADEMANAGER_SellerResult.deserialize. serialize mirrors it and calls the nested serialize
 * when the seller is set. This type is also the element type built by
 * Api_TRADEMANAGER_VoucherResult_ArrayResp.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherResult {
    public long id;
    public String title;
    public String voucherType;
    public long requirement;
    public long value;
    public String status;
    public String voucherCode;
    public long startTime;
    public long endTime;
    public String tag;
    public Api_TRADEMANAGER_SellerResult sellerResult;
    public long discountFee;

    public static Api_TRADEMANAGER_VoucherResult deserialize(String jsonData)
            throws JSONException {
        Api_TRADEMANAGER_VoucherResult ret = null;
        if(jsonData != null && !jsonData.isEmpty()) {
            ret = Api_TRADEMANAGER_VoucherResult.deserialize(
                    new JSONObject(jsonData));
        }
        return ret;
    }

    public static Api_TRADEMANAGER_VoucherResult deserialize(
            JSONObject jsonObj)
            throws JSONException {
        Api_TRADEMANAGER_VoucherResult ret = null;
        // Returns null for null, JSON null or {}, so callers must handle a null result.
        if(jsonObj != null && jsonObj != JSONObject.NULL &&
                jsonObj.length() > 0) {
            ret = new Api_TRADEMANAGER_VoucherResult();
            ret.id = jsonObj.optLong("id");
            // Each string key is read only when present and non-null, so absent strings stay null.
            if(!jsonObj.isNull("title")) {
                ret.title = jsonObj.optString("title", null);
            }
            if(!jsonObj.isNull("voucherType")) {
                ret.voucherType = jsonObj.optString("voucherType", null);
            }
            ret.requirement = jsonObj.optLong("requirement");
            ret.value = jsonObj.optLong("value");
            if(!jsonObj.isNull("status")) {
                ret.status = jsonObj.optString("status", null);
            }
            if(!jsonObj.isNull("voucherCode")) {
                ret.voucherCode = jsonObj.optString("voucherCode", null);
            }
            // startTime and endTime are read as longs and default to 0 when missing.
            ret.startTime = jsonObj.optLong("startTime");
            ret.endTime = jsonObj.optLong("endTime");
            if(!jsonObj.isNull("tag")) {
                ret.tag = jsonObj.optString("tag", null);
            }
            // optJSONObject gives null when sellerResult is absent or not an object, and that
            // value goes straight to the nested deserialize with no check here.
            ret.sellerResult = Api_TRADEMANAGER_SellerResult.deserialize(
                    jsonObj.optJSONObject("sellerResult"));
            ret.discountFee = jsonObj.optLong("discountFee");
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
        if(this.voucherType != null) {
            jsonObj.put("voucherType", this.voucherType);
        }
        jsonObj.put("requirement", this.requirement);
        jsonObj.put("value", this.value);
        if(this.status != null) {
            jsonObj.put("status", this.status);
        }
        if(this.voucherCode != null) {
            jsonObj.put("voucherCode", this.voucherCode);
        }
        jsonObj.put("startTime", this.startTime);
        jsonObj.put("endTime", this.endTime);
        if(this.tag != null) {
            jsonObj.put("tag", this.tag);
        }
        // The nested seller is serialized only when present, so a null seller leaves the key out.
        if(this.sellerResult != null) {
            jsonObj.put("sellerResult", this.sellerResult.serialize());
        }
        // discountFee is always written, as 0 when unset.
        jsonObj.put("discountFee", this.discountFee);
        return jsonObj;
    }
}
