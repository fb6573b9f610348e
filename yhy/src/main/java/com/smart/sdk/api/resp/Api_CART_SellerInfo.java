/*
 * Converts one seller entry between JSON and an object with public fields. deserialize parses text
 * or a JSONObject into a new instance, and serialize builds a fresh JSONObject from the current
 * fields. An absent string key stays null on input and is left out again on output.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CART_SellerInfo {

    public static Api_CART_SellerInfo deserialize(String jsonString) throws JSONException {
        // Null or empty text returns null without parsing, while text that is not a JSON object
        // makes the JSONObject constructor throw JSONException.
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }

        JSONObject json = new JSONObject(jsonString);
        return deserialize(json);
    }

    public static Api_CART_SellerInfo deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_CART_SellerInfo instance = new Api_CART_SellerInfo();

        // A missing or non-numeric sellerId reads as 0 and a missing hasPromotion reads as false,
        // so absence looks the same as those values.
        instance.sellerId = json.optLong("sellerId");

        if(!json.isNull("sellerName")){
            instance.sellerName = json.optString("sellerName", null);
        }

        if(!json.isNull("sellerPic")){
            instance.sellerPic = json.optString("sellerPic", null);
        }

        instance.hasPromotion = json.optBoolean("hasPromotion");


        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("sellerId", sellerId);

        if(sellerName != null){
            json.put("sellerName", sellerName);
        }


        if(sellerPic != null){
            json.put("sellerPic", sellerPic);
        }


        json.put("hasPromotion", hasPromotion);


        return json;
    }



    public long sellerId;
    public String sellerName;
    public String sellerPic;
    public boolean hasPromotion;
}
