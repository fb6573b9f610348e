/*
 * Holds one seller's order block: seller id and name, total fee, total count and a list of
 * Api_TRADEMANAGER_ItemInfo. The totals are read and written as given, and nothing here checks
 * them against the item list.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ShopItems
 * @Description 商家订单信息
 *
 */
public class Api_TRADEMANAGER_ShopItems{
	/** 12310  */
	public long sellerId;
	/** 哈哈商家  */
	public String sellerName;
	/** 100  */
	public long totalFee;
	/** 1  */
	public int totalCount;
	/**
	 * Null when the key is missing or not an array. Otherwise it is filled by ItemInfo.deserialize
	 * for each non-empty object element.
	 */
	public List<Api_TRADEMANAGER_ItemInfo> itemInfoList;

	public static Api_TRADEMANAGER_ShopItems deserialize(final String jsonStr) throws JSONException{
		if(jsonStr == null || jsonStr.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}

	public static Api_TRADEMANAGER_ShopItems deserialize(final JSONObject json) throws JSONException{
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_TRADEMANAGER_ShopItems model = new Api_TRADEMANAGER_ShopItems();
		model.sellerId = json.optLong("sellerId");
		if(!json.isNull("sellerName")){
			model.sellerName = json.optString("sellerName", null);
		}
		// Both totals default to 0 when absent, which looks the same as a real zero.
		model.totalFee = json.optLong("totalFee");
		model.totalCount = json.optInt("totalCount");
		JSONArray array = json.optJSONArray("itemInfoList");
		if(array != null){
			final int length = array.length();
			model.itemInfoList = new ArrayList<Api_TRADEMANAGER_ItemInfo>(length);
			JSONObject obj;
			for(int i = 0; i < length; i++){
				obj = array.optJSONObject(i);
				if(obj == null || obj == JSONObject.NULL || obj.length() <= 0){
					continue;
				}
				model.itemInfoList.add(Api_TRADEMANAGER_ItemInfo.deserialize(obj));
			}
		}
		return model;
	}

	/**
	 * Scalars are always written. sellerName and itemInfoList are written only when non-null, and
	 * a null item inside the list is skipped rather than written as JSON null.
	 */
	public JSONObject serialize() throws JSONException{
		final JSONObject json = new JSONObject();
		json.put("sellerId", this.sellerId);
		if(this.sellerName != null){
			json.put("sellerName", this.sellerName);
		}
		json.put("totalFee", this.totalFee);
		json.put("totalCount", this.totalCount);
		if(this.itemInfoList != null){
			final JSONArray jsonArray = new JSONArray();
			for(final Api_TRADEMANAGER_ItemInfo arrayItem : this.itemInfoList){
				if(arrayItem == null){
					continue;
				}
				jsonArray.put(arrayItem.serialize());
			}
			json.put("itemInfoList", jsonArray);
		}
		return json;
	}

}
