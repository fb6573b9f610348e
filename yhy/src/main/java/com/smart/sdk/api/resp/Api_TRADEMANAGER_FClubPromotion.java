/*
 * Holds a discount with a text description and an amount in fen, and converts it to and from JSON;
 * the amount is always written, while the description is written only when set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_FClubPromotion {

    /**
     * 优惠描述
     */
    public String desc;
    /**
     * 优惠金额(以分为单位的正整数)
     */
    public long discountFee;

    public static Api_TRADEMANAGER_FClubPromotion deserialize(String json) throws JSONException {
        return json == null || json.isEmpty() ? null : deserialize(new JSONObject(json));
    }

    public static Api_TRADEMANAGER_FClubPromotion deserialize(JSONObject json) throws JSONException {
        if (json != null && json != JSONObject.NULL && json.length() > 0) {
            Api_TRADEMANAGER_FClubPromotion model = new Api_TRADEMANAGER_FClubPromotion();

            if (!json.isNull("desc")) {
                model.desc = json.optString("desc", null);
            }
            // optLong reads a missing amount as 0 and truncates a fractional number, so 12.9
            // becomes 12; nothing checks that the value is positive.
            model.discountFee = json.optLong("discountFee");

            return model;

        } else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if (this.desc != null) {
            json.put("desc", desc);
        }
        json.put("discountFee", discountFee);

        return json;
    }
}
