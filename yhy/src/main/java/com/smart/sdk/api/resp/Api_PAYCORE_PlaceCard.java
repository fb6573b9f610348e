/*
 * Maps one card record (id, type, title and two balances) between JSON and fields via org.json;
 * Api_PAYCORE_PlaceWithholdCustomer uses it for each entry of its cardList.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_PlaceCard {
    public long id;

    public String cardType;

    public String title;

    public long balance;

    public long presentBalance;

    public static Api_PAYCORE_PlaceCard deserialize(String json) throws JSONException {
        // Null or empty text returns null; malformed text throws JSONException.
        if (json == null || json.isEmpty()) {
            return null;
        }
        else {
            return Api_PAYCORE_PlaceCard.deserialize(new JSONObject(json));
        }
    }

    public static Api_PAYCORE_PlaceCard deserialize(JSONObject json) throws JSONException {
        // {} returns null; the cardList loop in Api_PAYCORE_PlaceWithholdCustomer skips such items
        // before calling this.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        else {
            Api_PAYCORE_PlaceCard val = new Api_PAYCORE_PlaceCard();
            val.id = json.optLong("id");
            if (!json.isNull("cardType")) {
                val.cardType = json.optString("cardType", null);
            }
            if (!json.isNull("title")) {
                val.title = json.optString("title", null);
            }
            // balance and presentBalance read as 0 when absent or non-numeric, so a 0 cannot be
            // told apart from a missing value.
            val.balance = json.optLong("balance");
            val.presentBalance = json.optLong("presentBalance");
            return val;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", this.id);
        // Null strings are left out, while id and both balances are always written.
        if (this.cardType != null) {
            json.put("cardType", this.cardType);
        }
        if (this.title != null) {
            json.put("title", this.title);
        }
        json.put("balance", this.balance);
        json.put("presentBalance", this.presentBalance);
        return json;
    }
}
