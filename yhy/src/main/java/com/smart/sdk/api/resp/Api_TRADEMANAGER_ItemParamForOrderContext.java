/*
 * Holds the item, SKU and quantity for one line of an order context, and maps it to and from a
 * flat JSON object with three numeric keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下单商品属性
 */
public class Api_TRADEMANAGER_ItemParamForOrderContext {

	public long itemId;// 项目id
    public long skuId;// skuId
    public long buyAmount;// 购买数量

    public Api_TRADEMANAGER_ItemParamForOrderContext() {
    }

	public static Api_TRADEMANAGER_ItemParamForOrderContext deserialize(String object) throws JSONException {
		Api_TRADEMANAGER_ItemParamForOrderContext ret = null;

		if (object != null && !object.isEmpty()) {
			ret = deserialize(new JSONObject(object));
		}

		return ret;
	}

	public static Api_TRADEMANAGER_ItemParamForOrderContext deserialize(JSONObject object) throws JSONException {
		Api_TRADEMANAGER_ItemParamForOrderContext ret = null;

		// A null or empty object gives null. Otherwise a missing or non-numeric key reads as 0,
		// and serialize always writes all three keys, so a round trip turns absent keys into
		// explicit zeros.
		if (object != null && object != JSONObject.NULL && object.length() > 0) {

			ret = new Api_TRADEMANAGER_ItemParamForOrderContext();

			ret.itemId = object.optLong("itemId");
			ret.skuId = object.optLong("skuId");
			ret.buyAmount = object.optLong("buyAmount");
		}

		return ret;
	}

    public JSONObject serialize() throws JSONException {
        final JSONObject jsonObject = new JSONObject();

        jsonObject.put("itemId", itemId);
        jsonObject.put("skuId", skuId);
        jsonObject.put("buyAmount", buyAmount);

        return jsonObject;
    }
}
