/*
 * Converts the course-list filter options, two lists of id/text entries for age limits and sort
 * orders, between org.json data and public fields. Static deserialize builds an instance and hands
 * each array element to Api_TRAIN_EnumApiDTO.deserialize, and serialize walks the same lists back
 * out through each entry's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 课程列表查询信息 */
public class Api_TRAIN_CourseListQueryInfo {
	/** 年龄限制 */
	public List<Api_TRAIN_EnumApiDTO> ageLimit;

	/** 排序规则 */
	public List<Api_TRAIN_EnumApiDTO> orderRule;

	public static Api_TRAIN_CourseListQueryInfo deserialize(String json) throws JSONException {
		// Null or empty text gives null without parsing; other text that is not a JSON object
		// makes the JSONObject constructor throw JSONException.
		if ((json != null) && (!json.isEmpty())) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_TRAIN_CourseListQueryInfo deserialize(JSONObject jo) throws JSONException {
		// An object with no keys counts as absent: an instance with both lists null serializes to
		// {}, and reading that back returns null, not an empty instance.
		if ((jo != null) && (jo != JSONObject.NULL) && (jo.length() > 0)) {
			Api_TRAIN_CourseListQueryInfo m = new Api_TRAIN_CourseListQueryInfo();
			// ---------- 年龄限制 ----------------------------------------
			{
				// optJSONArray gives null when the key is missing or holds a non-array, so
				// ageLimit then stays null rather than becoming an empty list.
				JSONArray ja = jo.optJSONArray("ageLimit");
				if (ja != null) {
					int size = ja.length();
					m.ageLimit = new ArrayList<Api_TRAIN_EnumApiDTO>(size);
					for (int i = 0; i < size; i++) {
						JSONObject jo2 = ja.optJSONObject(i);
						// Non-object elements and empty objects are dropped, not stored as null,
						// so [{}, {"id":1}] yields a one-entry list.
						if ((jo2 == null || jo2 == JSONObject.NULL) || (jo2.length() == 0)) {
							continue;
						}
						Api_TRAIN_EnumApiDTO o = Api_TRAIN_EnumApiDTO.deserialize(jo2);
						m.ageLimit.add(o);
					}
				}
			}
			// ---------- 排序规则 ----------------------------------------
			{
				JSONArray ja = jo.optJSONArray("orderRule");
				if (ja != null) {
					int size = ja.length();
					m.orderRule = new ArrayList<Api_TRAIN_EnumApiDTO>(size);
					for (int i = 0; i < size; i++) {
						JSONObject jo2 = ja.optJSONObject(i);
						if ((jo2 == null || jo2 == JSONObject.NULL) || (jo2.length() == 0)) {
							continue;
						}
						Api_TRAIN_EnumApiDTO o = Api_TRAIN_EnumApiDTO.deserialize(jo2);
						m.orderRule.add(o);
					}
				}
			}
			return m;
		}
		return null;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jo = new JSONObject();
		// ---------- 年龄限制 ----------------------------------------
		if (ageLimit != null) {
			JSONArray ja = new JSONArray();
			for (Api_TRAIN_EnumApiDTO o : ageLimit) {
				if (o != null) {
					ja.put(o.serialize());
				}
			}
			jo.put("ageLimit", ja);
		}
		// ---------- 排序规则 ----------------------------------------
		if (orderRule != null) {
			JSONArray ja = new JSONArray();
			for (Api_TRAIN_EnumApiDTO o : orderRule) {
				if (o != null) {
					ja.put(o.serialize());
				}
			}
			jo.put("orderRule", ja);
		}
		return jo;
	}
}
