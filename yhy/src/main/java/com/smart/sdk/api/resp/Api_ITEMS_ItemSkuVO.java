/*
 * Converts one SKU between JSON and public fields, covering numeric stock and price fields, string
 * fields and a nested list of Api_ITEMS_ItemSkuPVPairVO entries. deserialize fills numbers with 0
 * defaults, copies strings only when present and non-null, and builds the pair list element by
 * element through the pair type's deserialize. serialize writes the same keys back, leaving out
 * null strings, a null list and null list entries.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_ItemSkuVO {
	public long id;
	public long itemId;
	public long spuId;
	public long categoryId;
	public long cspuId;
	public String title;
	public int stockNum;
	public int onlineUseStock;
	/**
	 * The price fields, maxPoint and discount are longs read with optLong, so a fractional JSON
	 * number is truncated. For example, 12.9 becomes 12.
	 */
	public long price;
	public long memberPrice;
	public long costPrice;
	public long maxPoint;
	public long discount;
	/**
	 * Null when the key is absent or its value is not an array. Elements that are not non-empty
	 * objects are left out, so the list's size can be less than the JSON array's.
	 */
	public List<Api_ITEMS_ItemSkuPVPairVO> itemSkuPVPairList;
	public String barcode;
	public String unit;
	public String skuPic;

	public static Api_ITEMS_ItemSkuVO deserialize(String body) throws JSONException {
		if (body != null && !body.isEmpty()) {
			return deserialize(new JSONObject(body));
		} else {
			return null;
		}
	}

	public static Api_ITEMS_ItemSkuVO deserialize(JSONObject jObj) throws JSONException {
		if (jObj != null && jObj != JSONObject.NULL && jObj.length() > 0) {
			Api_ITEMS_ItemSkuVO ret = new Api_ITEMS_ItemSkuVO();
			ret.id = jObj.optLong("id");
			ret.itemId = jObj.optLong("itemId");
			ret.spuId = jObj.optLong("spuId");
			ret.categoryId = jObj.optLong("categoryId");
			ret.cspuId = jObj.optLong("cspuId");
			if (!jObj.isNull("title"))
				ret.title = jObj.optString("title", null);
			ret.stockNum = jObj.optInt("stockNum");
			ret.onlineUseStock = jObj.optInt("onlineUseStock");
			ret.price = jObj.optLong("price");
			ret.memberPrice = jObj.optLong("memberPrice");
			ret.costPrice = jObj.optLong("costPrice");
			ret.maxPoint = jObj.optLong("maxPoint");
			ret.discount = jObj.optLong("discount");
			JSONArray itemSkuPVPairListJArr = jObj.optJSONArray("itemSkuPVPairList");
			if (itemSkuPVPairListJArr != null) {
				int len = itemSkuPVPairListJArr.length();
				ret.itemSkuPVPairList = new ArrayList<Api_ITEMS_ItemSkuPVPairVO>(len);
				for (int i = 0; i < len; i++) {
					// optJSONObject returns null for non-object entries, and the check below also
					// skips empty objects, so neither case adds a null to the list.
					JSONObject itemSkuPVPairListTmpJObj = itemSkuPVPairListJArr.optJSONObject(i);
					if (itemSkuPVPairListTmpJObj != null && itemSkuPVPairListTmpJObj != JSONObject.NULL
							&& itemSkuPVPairListTmpJObj.length() > 0) {
						ret.itemSkuPVPairList.add(Api_ITEMS_ItemSkuPVPairVO.deserialize(itemSkuPVPairListTmpJObj));
					}
				}
			}
			if (!jObj.isNull("barcode"))
				ret.barcode = jObj.optString("barcode", null);
			if (!jObj.isNull("unit"))
				ret.unit = jObj.optString("unit", null);
			if (!jObj.isNull("skuPic"))
				ret.skuPic = jObj.optString("skuPic", null);
			return ret;
		} else {
			return null;
		}
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jObj = new JSONObject();
		jObj.put("id", id);
		jObj.put("itemId", itemId);
		jObj.put("spuId", spuId);
		jObj.put("categoryId", categoryId);
		jObj.put("cspuId", cspuId);
		if (title != null) {
			jObj.put("title", title);
		}
		jObj.put("stockNum", stockNum);
		jObj.put("onlineUseStock", onlineUseStock);
		jObj.put("price", price);
		jObj.put("memberPrice", memberPrice);
		jObj.put("costPrice", costPrice);
		jObj.put("maxPoint", maxPoint);
		jObj.put("discount", discount);
		// An empty list still writes an empty array, while a null list writes nothing.
		if (itemSkuPVPairList != null) {
			JSONArray itemSkuPVPairListJArr = new JSONArray();
			for (Api_ITEMS_ItemSkuPVPairVO itemSkuPVPairListTmp : itemSkuPVPairList) {
				if (itemSkuPVPairListTmp != null) {
					itemSkuPVPairListJArr.put(itemSkuPVPairListTmp.serialize());
				}
			}
			jObj.put("itemSkuPVPairList", itemSkuPVPairListJArr);
		}
		if (barcode != null) {
			jObj.put("barcode", barcode);
		}
		if (unit != null) {
			jObj.put("unit", unit);
		}
		if (skuPic != null) {
			jObj.put("skuPic", skuPic);
		}
		return jObj;
	}
}
