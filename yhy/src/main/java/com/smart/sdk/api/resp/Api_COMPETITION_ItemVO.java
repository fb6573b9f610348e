/*
 * Converts one item record, made of ids, text fields, a stock count, a price and a type code, to
 * and from a flat JSON object. deserialize and serialize handle the same eleven keys: numbers are
 * always handled, and strings only when present.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMPETITION_ItemVO {

	public long id;

	public long categoryId;

	public long sellerId;

	public String title;

	public String subTitle;

	public String aliases;

	public String oneWord;

	public String description;

	public int stockNum;

	public long originalPrice;

	public int itemType;

	public static Api_COMPETITION_ItemVO deserialize(String data) throws JSONException {
		if (data == null || data.isEmpty()) {
			return null;
		} else {
			return deserialize(new JSONObject(data));
		}
	}

	public static Api_COMPETITION_ItemVO deserialize(JSONObject obj) throws JSONException {
		// An empty object yields null, so the itemVO field of LeasePriceDetail ends up null when
		// it is sent as {}.
		if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
			return null;
		}
		Api_COMPETITION_ItemVO bean = new Api_COMPETITION_ItemVO();
		bean.id = obj.optLong("id");
		bean.categoryId = obj.optLong("categoryId");
		bean.sellerId = obj.optLong("sellerId");
		// Each text field is set only when its key exists and is not JSON null; otherwise it stays
		// null, and serialize then leaves that key out.
		if (!obj.isNull("title")) {
			bean.title = obj.optString("title", null);
		}
		if (!obj.isNull("subTitle")) {
			bean.subTitle = obj.optString("subTitle", null);
		}
		if (!obj.isNull("aliases")) {
			bean.aliases = obj.optString("aliases", null);
		}
		if (!obj.isNull("oneWord")) {
			bean.oneWord = obj.optString("oneWord", null);
		}
		if (!obj.isNull("description")) {
			bean.description = obj.optString("description", null);
		}
		bean.stockNum = obj.optInt("stockNum");
		// originalPrice is read with optLong; a missing or non-numeric key gives 0.
		bean.originalPrice = obj.optLong("originalPrice");
		bean.itemType = obj.optInt("itemType");
		return bean;
	}


	public JSONObject serialize() throws JSONException {
		JSONObject bean = new JSONObject();
		bean.put("id", id);
		bean.put("categoryId", categoryId);
		bean.put("sellerId", sellerId);
		if (title != null) {
			bean.put("title", title);
		}
		if (subTitle != null) {
			bean.put("subTitle", subTitle);
		}
		if (aliases != null) {
			bean.put("aliases", aliases);
		}
		if (oneWord != null) {
			bean.put("oneWord", oneWord);
		}
		if (description != null) {
			bean.put("description", description);
		}
		bean.put("stockNum", stockNum);
		bean.put("originalPrice", originalPrice);
		bean.put("itemType", itemType);
		return bean;
	}
}
