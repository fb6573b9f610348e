/*
 * Holds one item's id, seller id, price and title, and converts them to and from a JSON object
 * with matching keys. The numeric fields default to 0 when absent, and the title stays null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ItemSkuInfo {
    /**
    * 商品Id
    */
    public long id;
    /**
    * 卖家ID
    */
    public long sellerId;
    /**
    * 售价
    */
    public long price;
    /**
    * 商品名
    */
    public String title;

    public Api_CLUB_ItemSkuInfo() {
    }

    public static Api_CLUB_ItemSkuInfo deserialize(String json) throws JSONException {
        if(json == null || json.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(json));
    }

    public static Api_CLUB_ItemSkuInfo deserialize(JSONObject json) throws JSONException {
        if(json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }

        Api_CLUB_ItemSkuInfo model = new Api_CLUB_ItemSkuInfo();

        model.id = json.optLong("id");

        model.sellerId = json.optLong("sellerId");

        // price is read with optLong, so a fractional JSON value loses its fraction; for example
        // 12.9 becomes 12.
        model.price = json.optLong("price");

        // Only title can be null, so it is the only key serialize may leave out.
        if(!json.isNull("title")) {
            model.title = json.optString("title", null);
        }

        return model;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("id", id);

        json.put("sellerId", sellerId);

        json.put("price", price);

        if(title != null) {
            json.put("title", title);
        }

        return json;
    }
}
