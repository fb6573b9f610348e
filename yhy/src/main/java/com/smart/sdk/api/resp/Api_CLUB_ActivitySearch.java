/*
 * Carries search filters and paging for an activity query between JSON and fields. deserialize
 * returns null for null, empty or {} input. Otherwise it reads the ids, dates and page numbers as
 * 0 when absent, the coordinates as NaN, and the sort strings as null. serialize writes every
 * numeric field and only the non-null sort strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ActivitySearch {

	// 类型标示
	public int categoryId;
	// 区域标示
	public int districtId;
	// 城市标示
	public int cityId;
	// 场地标示
	public int placeId;
	// 纬度
	public double lag;
	// 经度
	public double lng;
	// 升序
	public String asc;
	// 降序
	public String desc;
	// 起始时间
	public long beginDate;
	// 截止时间
	public long endDate;
	// 页码
	public int pageNo;
	// 页容量
	public int pageSize;

	public static Api_CLUB_ActivitySearch deserialize(String json) throws JSONException {
		if( json != null && json.isEmpty() == false ) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_CLUB_ActivitySearch deserialize(JSONObject json) throws JSONException {
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		final Api_CLUB_ActivitySearch instance = new Api_CLUB_ActivitySearch();
		// 类型标示
		instance.categoryId = json.optInt("categoryId");
		// 区域标示
		instance.districtId = json.optInt("districtId");
		// 城市标示
		instance.cityId = json.optInt("cityId");
		// 场地标示
		instance.placeId = json.optInt("placeId");
		// 纬度
		instance.lag = json.optDouble("lag");
		// 经度
		instance.lng = json.optDouble("lng");
		// 升序
		if(json.isNull("asc") == false) {
			// Nothing here relates asc to desc: each is read and written on its own, so both, one
			// or neither may be set.
			instance.asc = json.optString("asc", null);
		}
		// 降序
		if(json.isNull("desc") == false) {
			instance.desc = json.optString("desc", null);
		}
		// 起始时间
		instance.beginDate = json.optLong("beginDate");
		// 截止时间
		instance.endDate = json.optLong("endDate");
		// 页码
		instance.pageNo = json.optInt("pageNo");
		// 页容量
		instance.pageSize = json.optInt("pageSize");
		// A missing pageNo or pageSize comes back as 0; this class puts no other default in its
		// place.
		return instance;
	}

	/**
	 * Latitude goes out under the key lag, the same key deserialize reads, so the two methods stay
	 * in step.
	 */
	public JSONObject serialize() throws JSONException {
		final JSONObject json = new JSONObject();
		// 类型标示
		json.put("categoryId", this.categoryId);
		// 区域标示
		json.put("districtId", this.districtId);
		// 城市标示
		json.put("cityId", this.cityId);
		// 场地标示
		json.put("placeId", this.placeId);
		// 纬度
		json.put("lag", this.lag);
		// 经度
		json.put("lng", this.lng);
		// 升序
		if(this.asc != null) {
			json.put("asc", this.asc);
		}
		// 降序
		if(this.desc != null) {
			json.put("desc", this.desc);
		}
		// 起始时间
		json.put("beginDate", this.beginDate);
		// 截止时间
		json.put("endDate", this.endDate);
		// 页码
		json.put("pageNo", this.pageNo);
		// 页容量
		json.put("pageSize", this.pageSize);
		return json;
	}
}
