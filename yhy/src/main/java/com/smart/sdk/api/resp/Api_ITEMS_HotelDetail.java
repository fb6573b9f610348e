package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HotelDetail
 * The answer of items.getHotelDetail.
 */
public class Api_ITEMS_HotelDetail {
	public String roomFacilities;
	public String specialServices;
	public String hotelFacilities;
	public String name;
	public String description;
	public long id;
	public String logo_pic;
	public int pictureCount;
	public String level;
	public int grade;
	public String locationPOI;
	public String phoneNumbers;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ITEMS_HotelDetail 输出模型实例
	 */
	public static Api_ITEMS_HotelDetail deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ITEMS_HotelDetail 输出模型实例
	 */
	public static Api_ITEMS_HotelDetail deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ITEMS_HotelDetail result = new Api_ITEMS_HotelDetail();

		if(!ob.isNull("roomFacilities")) {
			result.roomFacilities = ob.optString("roomFacilities", null);
		}
		if(!ob.isNull("specialServices")) {
			result.specialServices = ob.optString("specialServices", null);
		}
		if(!ob.isNull("hotelFacilities")) {
			result.hotelFacilities = ob.optString("hotelFacilities", null);
		}
		if(!ob.isNull("name")) {
			result.name = ob.optString("name", null);
		}
		if(!ob.isNull("description")) {
			result.description = ob.optString("description", null);
		}
		result.id = ob.optLong("id");
		if(!ob.isNull("logo_pic")) {
			result.logo_pic = ob.optString("logo_pic", null);
		}
		result.pictureCount = ob.optInt("pictureCount");
		if(!ob.isNull("level")) {
			result.level = ob.optString("level", null);
		}
		result.grade = ob.optInt("grade");
		if(!ob.isNull("locationPOI")) {
			result.locationPOI = ob.optString("locationPOI", null);
		}
		if(!ob.isNull("phoneNumbers")) {
			result.phoneNumbers = ob.optString("phoneNumbers", null);
		}

		return result;
	}
}
