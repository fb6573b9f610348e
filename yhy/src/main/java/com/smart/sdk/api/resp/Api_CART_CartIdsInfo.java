/*
 * Carries one cart id as a long under the "id" key; it is the element type of the id lists in the
 * delete and select cart parameters.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/** 购物车Id */

public class Api_CART_CartIdsInfo {
    public long id;

    public static Api_CART_CartIdsInfo deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_CART_CartIdsInfo deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            // An empty object returns null; the list builders already skip empty entries, so no
            // null reaches their lists this way.
            return null;
        }

        Api_CART_CartIdsInfo _Api_CART_CartIdsInfo = new Api_CART_CartIdsInfo();
        // An absent or non-numeric id reads as 0.
        _Api_CART_CartIdsInfo.id = jsonObject.optLong("id");

        return _Api_CART_CartIdsInfo;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("id", id);


        return jsonObject;
    }
}
