/*
 * Holds a cart quantity as a long and converts it to and from a JSONObject under the key "amount".
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/** 购物车数量 */

public class Api_CART_CartAmountResult {
    public long amount;

    public static Api_CART_CartAmountResult deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        // Null or "" returns null first; malformed text makes the JSONObject constructor throw
        // JSONException.
        return deserialize(new JSONObject(json));
    }

    public static Api_CART_CartAmountResult deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_CART_CartAmountResult _Api_CART_CartAmountResult = new Api_CART_CartAmountResult();
        // A missing or non-numeric "amount" reads as 0, so 0 cannot be told apart from an absent
        // value.
        _Api_CART_CartAmountResult.amount = jsonObject.optLong("amount");

        return _Api_CART_CartAmountResult;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        // Written even when 0, so the output is never {} and deserializes back to an instance.
        jsonObject.put("amount", amount);


        return jsonObject;
    }
}
