/*
 * Wraps the city list for JSON transfer and delegates each element to Api_PLACE_City for parsing
 * and writing. Only the cityList key is read or written. Elements that are not objects, are empty,
 * or are null are left out in either direction.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询城市列表返回值
 */
public class Api_PLACE_CityListResult {
	/**
	 * 城市列表
	 */
	public List<Api_PLACE_City> cityList;

	/**
	 * 反序列化，不支持数组类型，NULL，直接返回NULL
	 *
	 * @param data String
	 * @return Api_PLACE_CityListResult
	 * @throws JSONException
	 */
	public static Api_PLACE_CityListResult deserialize(String data) throws JSONException {
		if (data == null || data.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(data));
	}

	/**
	 * 反序列化，JSONObject类型
	 *
	 * @param json 为JSONObject类型，不支持数组类型，NULL，字段数小于1，直接返回NULL
	 * @return Api_PLACE_CityListResult
	 * @throws JSONException
	 */
	public static Api_PLACE_CityListResult deserialize(JSONObject json) throws JSONException {
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			Api_PLACE_CityListResult pojo = new Api_PLACE_CityListResult();
			// A missing or non-array cityList leaves the field null rather than making an empty
			// list.
			JSONArray cityListArray = json.optJSONArray("cityList");
			if (cityListArray != null) {
				int cityListSize = cityListArray.length();
				pojo.cityList = new ArrayList<Api_PLACE_City>(cityListSize);
				for (int cityListIndex = 0; cityListIndex < cityListSize; cityListIndex++) {
					// optJSONObject returns null for non-object entries such as numbers or JSON
					// null; those and empty objects are skipped, so [5,{},{"id":7}] gives one
					// city.
					JSONObject cityListItemObject = cityListArray.optJSONObject(cityListIndex);
					if (cityListItemObject != null && cityListItemObject != JSONObject.NULL && cityListItemObject.length() > 0) {
						Api_PLACE_City cityListItem = Api_PLACE_City.deserialize(cityListItemObject);
						pojo.cityList.add(cityListItem);
					}
				}
			}
			return pojo;
		}
		return null;
	}

	/**
	 * 序列化，不支持数组类型，成员为NULL，不序列化，返回JSONObject类型
	 *
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (this.cityList != null) {
			JSONArray cityListArray = new JSONArray();
			for (Api_PLACE_City cityListItem : this.cityList) {
				if (cityListItem != null) {
					// Each city's serialize can throw JSONException, for instance when its lat or
					// lng is NaN, and that aborts the whole list.
					cityListArray.put(cityListItem.serialize());
				}
			}
			json.put("cityList", cityListArray);
		}
		return json;
	}
}
