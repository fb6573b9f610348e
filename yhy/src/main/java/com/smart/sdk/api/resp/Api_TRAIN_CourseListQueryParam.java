/*
 * Carries course-list query parameters, five ints and an int array of course types, between
 * org.json objects and public fields: deserialize reads each key with a default of 0 and serialize
 * writes them back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 课程列表查询接口入参 */
public class Api_TRAIN_CourseListQueryParam {
	/** 城市code */
	public int cityCode;

	/** 课程类型列表 */
	public int[] courseTypes;

	/** 运动类型 */
	public int sportType;

	/** 年龄段id */
	public int ageLimit;

	/** 指定年龄 */
	public int specifiedAge;

	/** 排序规则 */
	public int orderByRule;

	public static Api_TRAIN_CourseListQueryParam deserialize(String json) throws JSONException {
		if ((json != null) && (!json.isEmpty())) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_TRAIN_CourseListQueryParam deserialize(JSONObject jo) throws JSONException {
		if ((jo != null) && (jo != JSONObject.NULL) && (jo.length() > 0)) {
			// A missing key, or one that cannot be read as a number, leaves the field at 0, so an
			// absent cityCode and a cityCode of 0 look the same after reading.
			Api_TRAIN_CourseListQueryParam m = new Api_TRAIN_CourseListQueryParam();
			// ---------- 城市code ----------------------------------------
			m.cityCode = jo.optInt("cityCode");
			// ---------- 课程类型列表 ----------------------------------------
			{
				JSONArray ja = jo.optJSONArray("courseTypes");
				if (ja != null) {
					int size = ja.length();
					// The array is sized to the JSON array and keeps every position, unlike the
					// object lists that skip empty entries: [5, "x", 7] becomes {5, 0, 7}.
					m.courseTypes = new int[size];
					for (int i = 0; i < m.courseTypes.length; i++) {
						m.courseTypes[i] = ja.optInt(i);
					}
				}
			}
			// ---------- 运动类型 ----------------------------------------
			m.sportType = jo.optInt("sportType");
			// ---------- 年龄段id ----------------------------------------
			m.ageLimit = jo.optInt("ageLimit");
			// ---------- 指定年龄 ----------------------------------------
			m.specifiedAge = jo.optInt("specifiedAge");
			// ---------- 排序规则 ----------------------------------------
			m.orderByRule = jo.optInt("orderByRule");
			return m;
		}
		return null;
	}

	public JSONObject serialize() throws JSONException {
		// Every scalar is written even when 0, so the output always has five int keys; only
		// courseTypes is left out, and only when null, while an empty array is written as [].
		JSONObject jo = new JSONObject();
		// ---------- 城市code ----------------------------------------
		jo.put("cityCode", cityCode);
		// ---------- 课程类型列表 ----------------------------------------
		if (courseTypes != null) {
			JSONArray ja = new JSONArray();
			for (int o : courseTypes) {
				ja.put(o);
			}
			jo.put("courseTypes", ja);
		}
		// ---------- 运动类型 ----------------------------------------
		jo.put("sportType", sportType);
		// ---------- 年龄段id ----------------------------------------
		jo.put("ageLimit", ageLimit);
		// ---------- 指定年龄 ----------------------------------------
		jo.put("specifiedAge", specifiedAge);
		// ---------- 排序规则 ----------------------------------------
		jo.put("orderByRule", orderByRule);
		return jo;
	}
}
