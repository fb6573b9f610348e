/*
 * Pairs a SKU id with a quantity and converts it to and from a two-key JSON object.
 * Api_TRADEMANAGER_ItemParamForCreateOrder holds these in its skuList.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 规格库存对象
 */
public class Api_TRADEMANAGER_ItemSku {

    public long skuId;// skuId
    public int num;// 数量

    public Api_TRADEMANAGER_ItemSku() {
    }

	public static Api_TRADEMANAGER_ItemSku deserialize(String object) throws JSONException {
		Api_TRADEMANAGER_ItemSku ret = null;

		if (object != null && !object.isEmpty()) {
			ret = deserialize(new JSONObject(object));
		}

		return ret;
	}

	public static Api_TRADEMANAGER_ItemSku deserialize(JSONObject object) throws JSONException {
		Api_TRADEMANAGER_ItemSku ret = null;

		// Null or {} gives null. Otherwise a missing key reads as 0, which serialize then writes
		// back explicitly.
		if (object != null && object != JSONObject.NULL && object.length() > 0) {

			ret = new Api_TRADEMANAGER_ItemSku();

			ret.skuId = object.optLong("skuId");
			ret.num = object.optInt("num");
		}

		return ret;
	}

    public JSONObject serialize() throws JSONException {
        final JSONObject jsonObject = new JSONObject();

        jsonObject.put("skuId", skuId);
        jsonObject.put("num", num);

        return jsonObject;
    }
}
