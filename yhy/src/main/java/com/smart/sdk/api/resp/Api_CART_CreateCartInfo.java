/*
 * Holds the parameters for creating a cart entry and converts them to and from a JSONObject. The
 * two strings and the picture list are read only when present and written only when non-null. The
 * four long fields default to 0 on input and are always written.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 创建购物车参数 */

public class Api_CART_CreateCartInfo {
    public String title;
    public List<String> picList;
    public long itemId;
    public String itemType;
    public long skuId;
    public long sellerId;
    public long amount;

    public static Api_CART_CreateCartInfo deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_CART_CreateCartInfo deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_CART_CreateCartInfo _Api_CART_CreateCartInfo = new Api_CART_CreateCartInfo();
        // isNull is true for both a missing key and JSON null, so title stays null in either case.
        if (!jsonObject.isNull("title")) {
            _Api_CART_CreateCartInfo.title = jsonObject.optString("title", null);
        }

        JSONArray objs_picList = jsonObject.optJSONArray("picList");
        if (objs_picList != null) {
            int len = objs_picList.length();

            // Presized to the array length; every index adds exactly one element, so list
            // positions match the array.
            _Api_CART_CreateCartInfo.picList = new ArrayList<String>(len);
            for (int i = 0; i < len; i++) {
                if (!objs_picList.isNull(i)) {
                    _Api_CART_CreateCartInfo.picList.add(objs_picList.optString(i, null));
                } else {
                    // The size equals i at this point, so inserting at i appends; ["a.jpg", null]
                    // becomes a two-element list with null second.
                    _Api_CART_CreateCartInfo.picList.add(i, null);
                }
            }
        }
        // Missing or non-numeric ids and amount read as 0.
        _Api_CART_CreateCartInfo.itemId = jsonObject.optLong("itemId");
        if (!jsonObject.isNull("itemType")) {
            _Api_CART_CreateCartInfo.itemType = jsonObject.optString("itemType", null);
        }
        _Api_CART_CreateCartInfo.skuId = jsonObject.optLong("skuId");
        _Api_CART_CreateCartInfo.sellerId = jsonObject.optLong("sellerId");
        _Api_CART_CreateCartInfo.amount = jsonObject.optLong("amount");

        return _Api_CART_CreateCartInfo;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        if (title != null) {
            jsonObject.put("title", title);
        }
        if (picList != null) {
            JSONArray _objs_picList = new JSONArray();
            // Null entries are written through to the array, not skipped.
            for (String _picList : picList) {
                _objs_picList.put(_picList);
            }
            jsonObject.put("picList", _objs_picList);
        }
        // Long fields are written even when 0, since they have no null state.
        jsonObject.put("itemId", itemId);
        if (itemType != null) {
            jsonObject.put("itemType", itemType);
        }
        jsonObject.put("skuId", skuId);
        jsonObject.put("sellerId", sellerId);
        jsonObject.put("amount", amount);


        return jsonObject;
    }
}
