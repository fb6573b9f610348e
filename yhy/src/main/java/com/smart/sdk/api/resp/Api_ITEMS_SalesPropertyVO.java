package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SalesPropertyVO
 * Held by Api_ITEMS_AddItemVO.
 */
public class Api_ITEMS_SalesPropertyVO {
	public long id;
	/**
	 * 原价
	 */
	public String text;
	/**
	 * COLOR_PROP
	 */
	public String type;
	/**
	 * Read with optBoolean, so absent means false. It is always written back.
	 */
	public boolean isMultiSelect;
	/**
	 * 1 (颜色, 套餐)
	 */
	public int order;
	/**
	 * Null when the key is missing. Non-object and empty-object entries are skipped, so its size can be below the JSON array length.
	 */
	public List<Api_TRADEMANAGER_ValueVO> valueVOList;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ITEMS_SalesPropertyVO 输出模型实例
	 */
	public static Api_ITEMS_SalesPropertyVO deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ITEMS_SalesPropertyVO 输出模型实例
	 */
	public static Api_ITEMS_SalesPropertyVO deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ITEMS_SalesPropertyVO result = new Api_ITEMS_SalesPropertyVO();

		result.id = ob.optLong("id");
		if(!ob.isNull("text")) {
			result.text = ob.optString("text", null);
		}
		if(!ob.isNull("type")) {
			result.type = ob.optString("type", null);
		}
		result.isMultiSelect = ob.optBoolean("isMultiSelect");
		result.order = ob.optInt("order");
		JSONArray valueVOListArray = ob.optJSONArray("valueVOList");
		if(valueVOListArray != null) {
			int len = valueVOListArray.length();
			result.valueVOList = new ArrayList<Api_TRADEMANAGER_ValueVO>(len);
			for(int i = 0; i < len; i++) {
				JSONObject jo = valueVOListArray.optJSONObject(i);
				if(jo != null && jo != JSONObject.NULL && jo.length() > 0) {
					result.valueVOList.add(Api_TRADEMANAGER_ValueVO.deserialize(jo));
				}
			}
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
		ob.put("id", this.id);
		if (null != this.text) {
			ob.put("text", this.text);
		}
		if (null != this.type) {
			ob.put("type", this.type);
		}
		ob.put("isMultiSelect", this.isMultiSelect);
		ob.put("order", this.order);
		if (null != this.valueVOList) {
			JSONArray valueVOListArray = new JSONArray();
			for (Api_TRADEMANAGER_ValueVO value : this.valueVOList) {
				if (value != null) {
					valueVOListArray.put(value.serialize());
				}
			}
			ob.put("valueVOList", valueVOListArray);
		}

		return ob;
	}
}
