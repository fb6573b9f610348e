/*
 * Represents a sales property with an id, display text, type, a multi-select flag, an order and a
 * list of Api_TRADEMANAGER_ValueVO entries. deserialize reads the scalars with defaults of 0,
 * false or null, and builds the value list from the array by delegating each element to
 * ValueVO.deserialize. serialize mirrors this, calling serialize on each non-null value.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SalesPropertyVO
 * @Description 销售属性
 *
 */
public class Api_TRADEMANAGER_SalesPropertyVO{
	public long id;
	/** 原价  */
	public String text;
	/** COLOR_PROP  */
	public String type;
	/**
	 * optBoolean yields false when the key is absent, so a missing flag reads the same as an
	 * explicit false.
	 */
	public boolean isMultiSelect;
	/** 1 (颜色, 套餐) */
	public int order;
	/**
	 * Null means the key was absent or did not hold an array. Empty-object and non-object elements
	 * are dropped, so the list can be shorter than the JSON array.
	 */
	public List<Api_TRADEMANAGER_ValueVO> valueVOList;

	public static Api_TRADEMANAGER_SalesPropertyVO deserialize(final String jsonStr) throws JSONException{
		if(jsonStr == null || jsonStr.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}

	public static Api_TRADEMANAGER_SalesPropertyVO deserialize(final JSONObject json) throws JSONException{
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_TRADEMANAGER_SalesPropertyVO model = new Api_TRADEMANAGER_SalesPropertyVO();
		model.id = json.optLong("id");
		if(!json.isNull("text")){
			model.text = json.optString("text", null);
		}
		if(!json.isNull("type")){
			model.type = json.optString("type", null);
		}
		model.isMultiSelect = json.optBoolean("isMultiSelect");
		model.order = json.optInt("order");
		JSONArray array = json.optJSONArray("valueVOList");
		if(array != null){
			final int length = array.length();
			model.valueVOList = new ArrayList<Api_TRADEMANAGER_ValueVO>(length);
			JSONObject obj;
			for(int i = 0; i < length; i++){
				obj = array.optJSONObject(i);
				if(obj == null || obj == JSONObject.NULL || obj.length() <= 0){
					continue;
				}
				model.valueVOList.add(Api_TRADEMANAGER_ValueVO.deserialize(obj));
			}
		}
		return model;
	}

	/**
	 * id, isMultiSelect and order are always written. text, type and the list are written only
	 * when non-null, and null list entries are skipped.
	 */
	public JSONObject serialize() throws JSONException{
		final JSONObject json = new JSONObject();
		json.put("id", this.id);
		if(this.text != null){
			json.put("text", this.text);
		}
		if(this.type != null){
			json.put("type", this.type);
		}
		json.put("isMultiSelect", this.isMultiSelect);
		json.put("order", this.order);
		if(this.valueVOList != null){
			final JSONArray jsonArray = new JSONArray();
			for(final Api_TRADEMANAGER_ValueVO arrayItem : this.valueVOList){
				if(arrayItem == null){
					continue;
				}
				jsonArray.put(arrayItem.serialize());
			}
			json.put("valueVOList", jsonArray);
		}
		return json;
	}

}
