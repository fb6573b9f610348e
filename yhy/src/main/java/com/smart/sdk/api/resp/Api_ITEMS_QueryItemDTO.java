package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * QueryItemDTO
 * Sent (as JSON text) by items.getItems, items.getItemsForAdmin, items.getShopNormalItemList.
 */
public class Api_ITEMS_QueryItemDTO {
	/**
	 * CATEGORY_ID type: long
	 */
	public long categoryId;
	/**
	 * ITEM_TYPE_LIST isArray: true
	 */
	public List<String> itemTypes;
	/**
	 * 商品状态 type: int
	 */
	public int status;
	/**
	 * CITY_CODE type: String
	 */
	public String cityCode;
	/**
	 * 场馆简码 type: String
	 */
	public String placeCode;
	/**
	 * 场馆名 type: String
	 */
	public String placeName;
	/**
	 * 商品id type: long
	 */
	public long itemId;
	/**
	 * BAR_CODE type: String
	 */
	public String barCode;
	/**
	 * 商品标题 type: String
	 */
	public String title;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ITEMS_QueryItemDTO 输出模型实例
	 */
	public static Api_ITEMS_QueryItemDTO deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ITEMS_QueryItemDTO 输出模型实例
	 */
	public static Api_ITEMS_QueryItemDTO deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ITEMS_QueryItemDTO result = new Api_ITEMS_QueryItemDTO();

		result.categoryId = ob.optLong("categoryId");
		JSONArray itemTypesArray = ob.optJSONArray("itemTypes");
		if(itemTypesArray != null) {
			int len = itemTypesArray.length();
			result.itemTypes = new ArrayList<String>(len);
			for(int i = 0; i < len; i++) {
				if(!itemTypesArray.isNull(i)) {
					result.itemTypes.add(itemTypesArray.optString(i, null));
				} else {
					result.itemTypes.add(i, null);
				}
			}
		}
		result.status = ob.optInt("status");
		if(!ob.isNull("cityCode")) {
			result.cityCode = ob.optString("cityCode", null);
		}
		if(!ob.isNull("placeCode")) {
			result.placeCode = ob.optString("placeCode", null);
		}
		if(!ob.isNull("placeName")) {
			result.placeName = ob.optString("placeName", null);
		}
		result.itemId = ob.optLong("itemId");
		if(!ob.isNull("barCode")) {
			result.barCode = ob.optString("barCode", null);
		}
		if(!ob.isNull("title")) {
			result.title = ob.optString("title", null);
		}

		return result;
	}

	/**
	 * 序列化
	 *
	 * @method serialize
	 * @return JSONObject 输出模型封包JSON对象
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject ob = new JSONObject();
		ob.put("categoryId", this.categoryId);
		if (null != this.itemTypes) {
			JSONArray itemTypesArray = new JSONArray();
			for (String value : this.itemTypes) {
				itemTypesArray.put(value);
			}
			ob.put("itemTypes", itemTypesArray);
		}
		ob.put("status", this.status);
		if (null != this.cityCode) {
			ob.put("cityCode", this.cityCode);
		}
		if (null != this.placeCode) {
			ob.put("placeCode", this.placeCode);
		}
		if (null != this.placeName) {
			ob.put("placeName", this.placeName);
		}
		ob.put("itemId", this.itemId);
		if (null != this.barCode) {
			ob.put("barCode", this.barCode);
		}
		if (null != this.title) {
			ob.put("title", this.title);
		}

		return ob;
	}
}
