/*
 * Holds one pv pair of an item sku: for each of the p and v sides, an id, a text and an int type.
 * The texts are read only when present and written only when non-null. The ids and types default
 * to 0 and are always written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/** Item Sku pv */

public class Api_CART_ItemSkuPvPairInfo {
    public long pId;
    public String pTxt;
    public int pType;
    public long vId;
    public String vTxt;
    public int vType;

    public static Api_CART_ItemSkuPvPairInfo deserialize(String json) throws JSONException {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    public static Api_CART_ItemSkuPvPairInfo deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_CART_ItemSkuPvPairInfo _Api_CART_ItemSkuPvPairInfo = new Api_CART_ItemSkuPvPairInfo();
        _Api_CART_ItemSkuPvPairInfo.pId = jsonObject.optLong("pId");
        // isNull covers both a missing key and JSON null, leaving pTxt null either way.
        if (!jsonObject.isNull("pTxt")) {
            _Api_CART_ItemSkuPvPairInfo.pTxt = jsonObject.optString("pTxt", null);
        }
        // Missing or non-numeric types and ids read as 0, so 0 and an absent value look the same.
        _Api_CART_ItemSkuPvPairInfo.pType = jsonObject.optInt("pType");
        _Api_CART_ItemSkuPvPairInfo.vId = jsonObject.optLong("vId");
        if (!jsonObject.isNull("vTxt")) {
            _Api_CART_ItemSkuPvPairInfo.vTxt = jsonObject.optString("vTxt", null);
        }
        _Api_CART_ItemSkuPvPairInfo.vType = jsonObject.optInt("vType");

        return _Api_CART_ItemSkuPvPairInfo;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("pId", pId);
        // Texts are omitted when null, but the numeric fields are always written, so the output is
        // never {} and always deserializes to an instance.
        if (pTxt != null) {
            jsonObject.put("pTxt", pTxt);
        }
        jsonObject.put("pType", pType);
        jsonObject.put("vId", vId);
        if (vTxt != null) {
            jsonObject.put("vTxt", vTxt);
        }
        jsonObject.put("vType", vType);


        return jsonObject;
    }
}
