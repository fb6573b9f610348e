/*
 * Bundles four nested results and converts them to and from JSON by passing each to its own type:
 * card and voucher packages, a ticket order list and an identity check result. A nested field is
 * null when its key is absent or not an object, and serialize omits null fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_UserPackageResult {

    public Api_TRADEMANAGER_UserCVResult cardPackage;

    public Api_TRADEMANAGER_UserCVResult voucherPackage;

    public Api_TRADEMANAGER_OrderList ticketList;

    public Api_TRADEMANAGER_UserAuthenticationResult userAuthenticationResult;

    public static Api_TRADEMANAGER_UserPackageResult deserialize(String s) throws JSONException  {
        if (s == null || s.isEmpty())
            return null;
        return deserialize(new JSONObject(s));
    }

    public static Api_TRADEMANAGER_UserPackageResult deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;
        Api_TRADEMANAGER_UserPackageResult obj = new Api_TRADEMANAGER_UserPackageResult();
        // optJSONObject returns null for a missing or non-object value. The shown deserialize of
        // the package and authentication types then returns null, as it also does for {}.
        obj.cardPackage = Api_TRADEMANAGER_UserCVResult.deserialize(json.optJSONObject("cardPackage"));
        obj.voucherPackage = Api_TRADEMANAGER_UserCVResult.deserialize(json.optJSONObject("voucherPackage"));
        obj.ticketList = Api_TRADEMANAGER_OrderList.deserialize(json.optJSONObject("ticketList"));
        obj.userAuthenticationResult = Api_TRADEMANAGER_UserAuthenticationResult.deserialize(json.optJSONObject("userAuthenticationResult"));
        return obj;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        if (cardPackage != null) json.put("cardPackage", cardPackage.serialize());
        if (voucherPackage != null) json.put("voucherPackage", voucherPackage.serialize());
        if (ticketList != null) json.put("ticketList", ticketList.serialize());
        if (userAuthenticationResult != null) json.put("userAuthenticationResult", userAuthenticationResult.serialize());
        return json;
    }

}
