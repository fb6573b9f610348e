/*
 * Maps a product entry between a flat JSON object and public fields. The two deserialize overloads
 * turn text or a JSONObject into a new instance, and serialize builds a fresh JSONObject from the
 * fields. String fields and the string list are optional in both directions: a missing or
 * JSON-null key leaves the field null, and a null field writes no key. The point count is a
 * primitive, so it is always read and written, with 0 as the default.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ArticleProductItem {
	public String itemPrice;
	public String itemTitle;
	public String merchantName;
	public String merchantLogo;
	public String itemType;
	public String itemTypeValue;
	public String itemPic;
	public List<String> itemTag;
	public String oldPrice;
	public long point;
	/**
	 * deserialize json string to {@code Api_RESOURCECENTER_ArticleProductItem}
	 * @throws JSONException
	 */
	public static Api_RESOURCECENTER_ArticleProductItem deserialize(String json) throws JSONException {
		// Null or "" returns null without parsing. Any other text that is not a JSON object makes
		// the JSONObject constructor throw JSONException.
		if (null == json || json.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	/**
	 * deserialize json object to {@code Api_RESOURCECENTER_ArticleProductItem}
	 * @throws JSONException
	 */
	public static Api_RESOURCECENTER_ArticleProductItem deserialize(JSONObject json) throws JSONException {
		if (null == json || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_RESOURCECENTER_ArticleProductItem res = new Api_RESOURCECENTER_ArticleProductItem();
		// isNull is true both for a missing key and for an explicit JSON null, so in either case
		// the field keeps its null default. A non-string value such as 9.9 is stored as its text
		// "9.9".
		if (!json.isNull("itemPrice")) {
			res.itemPrice = json.optString("itemPrice", null);
		}
		if (!json.isNull("itemTitle")) {
			res.itemTitle = json.optString("itemTitle", null);
		}
		if (!json.isNull("merchantName")) {
			res.merchantName = json.optString("merchantName", null);
		}
		if (!json.isNull("merchantLogo")) {
			res.merchantLogo = json.optString("merchantLogo", null);
		}
		if (!json.isNull("itemType")) {
			res.itemType = json.optString("itemType", null);
		}
		if (!json.isNull("itemTypeValue")) {
			res.itemTypeValue = json.optString("itemTypeValue", null);
		}
		if (!json.isNull("itemPic")) {
			res.itemPic = json.optString("itemPic", null);
		}
		JSONArray itemTagJsonArray = json.optJSONArray("itemTag");
		if (null != itemTagJsonArray) {
			int itemTagLength = itemTagJsonArray.length();
			res.itemTag = new ArrayList<String>(itemTagLength);
			for (int itemTagIndex = 0; itemTagIndex < itemTagLength; ++itemTagIndex) {
				if (!itemTagJsonArray.isNull(itemTagIndex)) {
					res.itemTag.add(itemTagJsonArray.optString(itemTagIndex, null));
				} else {
					// Each pass adds exactly one element, so the list size equals itemTagIndex
					// here and this indexed add appends. JSON nulls keep their place:
					// ["a",null,"b"] becomes a three-element list with null at index 1.
					res.itemTag.add(itemTagIndex, null);
				}
			}
		}
		if (!json.isNull("oldPrice")) {
			res.oldPrice = json.optString("oldPrice", null);
		}
		// A missing or non-numeric point reads as 0, and serialize later writes that 0. After a
		// round trip, an absent point and a real zero look the same.
		res.point = json.optLong("point");
		return res;
	}

	/**
	 * serialize {@code Api_RESOURCECENTER_ArticleProductItem} object to JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (null != this.itemPrice) {
			json.put("itemPrice", this.itemPrice);
		}
		if (null != this.itemTitle) {
			json.put("itemTitle", this.itemTitle);
		}
		if (null != this.merchantName) {
			json.put("merchantName", this.merchantName);
		}
		if (null != this.merchantLogo) {
			json.put("merchantLogo", this.merchantLogo);
		}
		if (null != this.itemType) {
			json.put("itemType", this.itemType);
		}
		if (null != this.itemTypeValue) {
			json.put("itemTypeValue", this.itemTypeValue);
		}
		if (null != this.itemPic) {
			json.put("itemPic", this.itemPic);
		}
		if (null != this.itemTag) {
			JSONArray itemTagJsonArray = new JSONArray();
			for (String itemTagItem : this.itemTag) {
				itemTagJsonArray.put(itemTagItem);
			}
			json.put("itemTag", itemTagJsonArray);
		}
		if (null != this.oldPrice) {
			json.put("oldPrice", this.oldPrice);
		}
		json.put("point", this.point);
		return json;
	}
}
