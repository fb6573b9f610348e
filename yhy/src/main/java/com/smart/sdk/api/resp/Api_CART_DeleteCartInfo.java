/*
 * Holds a list of Api_CART_CartIdsInfo entries under the key "cartIdsInfoList" and passes each
 * element through that type's deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 删除购物车参数 */

public class Api_CART_DeleteCartInfo {
    /**
     * Null when the key is missing or not an array; an empty array gives an empty list.
     */
    public List<Api_CART_CartIdsInfo> cartIdsInfoList;

    public static Api_CART_DeleteCartInfo deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_CART_DeleteCartInfo deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_CART_DeleteCartInfo _Api_CART_DeleteCartInfo = new Api_CART_DeleteCartInfo();

        JSONArray objs_cartIdsInfoList = jsonObject.optJSONArray("cartIdsInfoList");
        if (objs_cartIdsInfoList != null) {
            int len = objs_cartIdsInfoList.length();

            _Api_CART_DeleteCartInfo.cartIdsInfoList = new ArrayList<Api_CART_CartIdsInfo>(len);
            for (int i = 0; i < len; i++) {
                JSONObject _jsonObject_ = objs_cartIdsInfoList.optJSONObject(i);
                // Only non-empty objects are passed on; for example [{"id":5},{},3] yields one
                // entry with id 5.
                if (_jsonObject_ != null && _jsonObject_ != JSONObject.NULL && _jsonObject_.length() > 0) {
                    _Api_CART_DeleteCartInfo.cartIdsInfoList.add(Api_CART_CartIdsInfo.deserialize(_jsonObject_));
                }
            }
        }

        return _Api_CART_DeleteCartInfo;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        // A null list yields {}, which deserialize turns into null rather than into an instance.
        if (cartIdsInfoList != null) {
            JSONArray _objs_cartIdsInfoList = new JSONArray();
            for (Api_CART_CartIdsInfo _cartIdsInfoList : cartIdsInfoList) {
                // Null elements are skipped, so the written array can be shorter than the list.
                if (_cartIdsInfoList != null) {
                    _objs_cartIdsInfoList.put(_cartIdsInfoList.serialize());
                }
            }
            // Written even when empty, so an empty list comes back as an empty list.
            jsonObject.put("cartIdsInfoList", _objs_cartIdsInfoList);
        }


        return jsonObject;
    }
}
