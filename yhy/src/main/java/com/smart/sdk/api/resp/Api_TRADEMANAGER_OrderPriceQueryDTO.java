/*
 * Converts an order price query, a list of item entries plus one selected promotion id, between
 * org.json objects and public fields. The string overload parses the text and hands it to the
 * JSONObject overload. serialize builds the reverse object under the same keys.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_OrderPriceQueryDTO
{
	public List<Api_TRADEMANAGER_BaseItemDTO> baseItemDTOList;
	/** 选择的优惠券/活动 */
	public long selectedPromotionId;

	public static Api_TRADEMANAGER_OrderPriceQueryDTO deserialize(
		String jsonString) throws JSONException
	{
		// Null or empty text yields null rather than a parse error; malformed text still throws
		// JSONException from the JSONObject constructor.
		if(jsonString == null || jsonString.isEmpty())return null;
		return deserialize(new JSONObject(jsonString));
	}

	public static Api_TRADEMANAGER_OrderPriceQueryDTO deserialize(JSONObject json) throws JSONException
	{
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		Api_TRADEMANAGER_OrderPriceQueryDTO object = new Api_TRADEMANAGER_OrderPriceQueryDTO();
		JSONArray baseItemDTOList = json.optJSONArray("baseItemDTOList");
		if (baseItemDTOList != null) {
			int listSize = baseItemDTOList.length();
			object.baseItemDTOList = new ArrayList<Api_TRADEMANAGER_BaseItemDTO>(listSize);
			for (int i = 0; i < listSize; i++) {
				JSONObject itemJson = baseItemDTOList.optJSONObject(i);
				// Non-object or empty entries are dropped, so an array of three with {} in the
				// middle gives a list of two.
				if(itemJson == null || itemJson == JSONObject.NULL || itemJson.length() <= 0)continue;
				object.baseItemDTOList.add(Api_TRADEMANAGER_BaseItemDTO.deserialize(itemJson));
			}
		}
		// A missing id reads as 0, and serialize then writes 0 back.
		object.selectedPromotionId = json.optLong("selectedPromotionId");
		return object;
	}

	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		if (this.baseItemDTOList != null){
			JSONArray baseItemDTOList = new JSONArray();
			for (Api_TRADEMANAGER_BaseItemDTO item : this.baseItemDTOList) {
				if (item != null) {
					baseItemDTOList.put(item.serialize());
				}
			}
			json.put("baseItemDTOList", baseItemDTOList);
		}
		json.put("selectedPromotionId",selectedPromotionId);
		return json;
	}
}
