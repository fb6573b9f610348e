/*
 * Carries an amount and id pair to and from JSON: deserialize reads both as longs from a JSON
 * object or its text, and serialize writes them back into a new JSONObject.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CART_UpdateAmountCartInfo {

    public static Api_CART_UpdateAmountCartInfo deserialize(String jsonString) throws JSONException {
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }

        JSONObject json = new JSONObject(jsonString);
        return deserialize(json);
    }

    public static Api_CART_UpdateAmountCartInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_CART_UpdateAmountCartInfo instance = new Api_CART_UpdateAmountCartInfo();

        // Missing or non-numeric keys read as 0, and serialize always writes both keys, so an
        // absent value goes back out as 0.
        instance.amount = json.optLong("amount");

        instance.id = json.optLong("id");


        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("amount", amount);

        json.put("id", id);


        return json;
    }



    public long amount;
    public long id;
}
