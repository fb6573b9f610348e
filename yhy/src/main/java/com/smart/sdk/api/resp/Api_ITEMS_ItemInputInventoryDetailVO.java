/*
 * Converts one inventory input detail line between JSON and public fields. The two static
 * deserialize methods build an instance from JSON text or from a JSONObject, and serialize writes
 * the fields back under the same keys, so its output can be read again by deserialize. Numeric
 * keys are always written. String keys are written only when the field is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_ItemInputInventoryDetailVO {
	public long id;
	public long inventoryId;
	public long itemId;
	public long skuId;
	public String pullGoodsName;
	public String pullGoodsStandard;
	public String barCode;
	public int count;
	public int remainQuantity;
	public long costPrice;
	public long uid;
	public long gmtCreated;
	public long gmtModified;

	/**
	 * Null or empty text returns null without parsing. Malformed text makes the JSONObject
	 * constructor throw JSONException.
	 */
	public static Api_ITEMS_ItemInputInventoryDetailVO deserialize(String body) throws JSONException {
		if (body != null && !body.isEmpty()) {
			return deserialize(new JSONObject(body));
		} else {
			return null;
		}
	}

	public static Api_ITEMS_ItemInputInventoryDetailVO deserialize(JSONObject jObj) throws JSONException {
		// A null, JSON null or empty object returns null rather than an all-zero instance, so
		// callers must check the result for null.
		if (jObj != null && jObj != JSONObject.NULL && jObj.length() > 0) {
			Api_ITEMS_ItemInputInventoryDetailVO ret = new Api_ITEMS_ItemInputInventoryDetailVO();
			ret.id = jObj.optLong("id");
			ret.inventoryId = jObj.optLong("inventoryId");
			ret.itemId = jObj.optLong("itemId");
			ret.skuId = jObj.optLong("skuId");
			// isNull is true both for an absent key and for an explicit JSON null, so either case
			// leaves the field null.
			if (!jObj.isNull("pullGoodsName"))
				ret.pullGoodsName = jObj.optString("pullGoodsName", null);
			if (!jObj.isNull("pullGoodsStandard"))
				ret.pullGoodsStandard = jObj.optString("pullGoodsStandard", null);
			if (!jObj.isNull("barCode"))
				ret.barCode = jObj.optString("barCode", null);
			ret.count = jObj.optInt("count");
			ret.remainQuantity = jObj.optInt("remainQuantity");
			ret.costPrice = jObj.optLong("costPrice");
			ret.uid = jObj.optLong("uid");
			ret.gmtCreated = jObj.optLong("gmtCreated");
			ret.gmtModified = jObj.optLong("gmtModified");
			return ret;
		} else {
			return null;
		}
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jObj = new JSONObject();
		jObj.put("id", id);
		jObj.put("inventoryId", inventoryId);
		jObj.put("itemId", itemId);
		jObj.put("skuId", skuId);
		if (pullGoodsName != null) {
			jObj.put("pullGoodsName", pullGoodsName);
		}
		if (pullGoodsStandard != null) {
			jObj.put("pullGoodsStandard", pullGoodsStandard);
		}
		if (barCode != null) {
			jObj.put("barCode", barCode);
		}
		jObj.put("count", count);
		jObj.put("remainQuantity", remainQuantity);
		jObj.put("costPrice", costPrice);
		jObj.put("uid", uid);
		jObj.put("gmtCreated", gmtCreated);
		jObj.put("gmtModified", gmtModified);
		return jObj;
	}
}
