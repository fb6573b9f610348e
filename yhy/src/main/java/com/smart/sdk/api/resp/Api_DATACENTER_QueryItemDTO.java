package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * categoryId, status and itemId are always written; the strings and itemTypes only when non-null,
 * so a missing key decodes as 0 for numbers and null otherwise.
 */
@SuppressWarnings("serial")
public class Api_DATACENTER_QueryItemDTO {

	/**
	 * CATEGORY_ID
     * type: long
	 */
	public long categoryId;              

	/**
	 * ITEM_TYPE_LIST
     * isArray: true
	 */
	public List<String> itemTypes;             

	/**
	 * 商品状态
     * type: int
	 */
	public int status;                   

	/**
	 * CITY_CODE
     * type: String
	 */
	public String cityCode;              

	/**
	 * 场馆简码
     * type: String
	 */
	public String placeCode;             

	/**
	 * 场馆名
     * type: String
	 */
	public String placeName;             

	/**
	 * 商品id
     * type: long
	 */
	public long itemId;                  

	/**
	 * BAR_CODE
     * type: String
	 */
	public String barCode;               

	/**
	 * 商品标题
     * type: String
	 */
	public String title;                 


	 /**
     * decode Api_DATACENTER_QueryItemDTO.
     * @param jsonString json string data
     */
	public static Api_DATACENTER_QueryItemDTO deserialize(String jsonString) throws JSONException {
		if(jsonString == null || jsonString.isEmpty()) {
			return null;
		}

		Api_DATACENTER_QueryItemDTO ret = null;
		JSONObject json = new JSONObject(jsonString);
		ret = Api_DATACENTER_QueryItemDTO.deserialize(json);

		return ret;
	}

	/**
     * decode Api_DATACENTER_QueryItemDTO.
     * @param json json data
     */
	public static Api_DATACENTER_QueryItemDTO deserialize(JSONObject json) throws JSONException {
		if(json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
	
		Api_DATACENTER_QueryItemDTO ret = new Api_DATACENTER_QueryItemDTO();
	
		//primary type data parse
		
		// # long CATEGORY_ID
		ret.categoryId = json.optLong("categoryId");

		// # List<String> ITEM_TYPE_LIST 
		JSONArray jsonArr_itemTypes = json.optJSONArray("itemTypes");
		if( jsonArr_itemTypes != null) {
			int len = jsonArr_itemTypes.length();
			ret.itemTypes = new ArrayList<String>(len);
			for(int i = 0; i < len; i++) {

				String temp_str = null;
				// Unlike the object lists in this package, JSON null elements are kept as null
				// entries, so the list length always equals the array length.
				if(!jsonArr_itemTypes.isNull(i)) {
					temp_str = jsonArr_itemTypes.optString(i, null);
					ret.itemTypes.add(temp_str);
				} else {
					// Each earlier index added exactly one entry, so the list size is i here and
					// this inserts at the end.
					ret.itemTypes.add(i, null);
				}

			}
		}

		// # int 商品状态
		ret.status = json.optInt("status");

		// # String CITY_CODE
		if(!json.isNull("cityCode")) {
			// A missing key and JSON null both leave cityCode null; the same holds for the other
			// string fields below.
			ret.cityCode = json.optString("cityCode", null);
		}

		// # String 场馆简码
		if(!json.isNull("placeCode")) {
			ret.placeCode = json.optString("placeCode", null);
		}

		// # String 场馆名
		if(!json.isNull("placeName")) {
			ret.placeName = json.optString("placeName", null);
		}

		// # long 商品id
		ret.itemId = json.optLong("itemId");

		// # String BAR_CODE
		if(!json.isNull("barCode")) {
			ret.barCode = json.optString("barCode", null);
		}

		// # String 商品标题
		if(!json.isNull("title")) {
			ret.title = json.optString("title", null);
		}

		return ret;
	}

	/**
     * encode QueryItemDTO object data to json object.
     * @return json object.
     */
	public JSONObject serialize() throws JSONException {

		JSONObject json = new JSONObject();

		// # long CATEGORY_ID
		json.put("categoryId", categoryId);

		// # List<String> ITEM_TYPE_LIST
		if(itemTypes != null) {
			JSONArray jsonArray_itemTypes = new JSONArray();
			// Null entries are written as they are, keeping positions; they are not skipped as
			// object lists are.
			for(String iterator : itemTypes) {
				jsonArray_itemTypes.put(iterator);
			}
			json.put("itemTypes", jsonArray_itemTypes);
		}

		// # int 商品状态
		json.put("status", status);

		// # String CITY_CODE
		if(cityCode!=null) {
			json.put("cityCode", cityCode);
		}

		// # String 场馆简码
		if(placeCode!=null) {
			json.put("placeCode", placeCode);
		}

		// # String 场馆名
		if(placeName!=null) {
			json.put("placeName", placeName);
		}

		// # long 商品id
		json.put("itemId", itemId);

		// # String BAR_CODE
		if(barCode!=null) {
			json.put("barCode", barCode);
		}

		// # String 商品标题
		if(title!=null) {
			json.put("title", title);
		}

		return json;
	}

}
