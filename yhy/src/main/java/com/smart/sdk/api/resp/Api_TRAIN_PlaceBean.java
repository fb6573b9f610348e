/*
 * Maps a place bean to and from org.json objects: ids, names, city and district codes, distances,
 * address, coordinates and a contact number. The string deserialize parses the text and passes it
 * to the JSONObject deserialize, which copies each key into its field. serialize writes the fields
 * back and leaves out any string field that is null. Api_TRAIN_TenderDetailInfo reads and writes
 * its placeBean member through these two methods.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 教练场地信息
 */
public class Api_TRAIN_PlaceBean {
	/**
	 * 场地id
	 */
	public long placeId;
	/**
	 * 场地名称
	 */
	public java.lang.String placeName;
	/**
	 * 封面链接
	 */
	public java.lang.String frontCover;
	/**
	 * cityCode
	 */
	public java.lang.String cityCode;
	/**
	 * cityName
	 */
	public java.lang.String cityName;
	/**
	 * districtCode
	 */
	public java.lang.String districtCode;
	/**
	 * districtName
	 */
	public java.lang.String districtName;
	/**
	 * 用户与场馆距离
	 */
	public java.lang.String userDistance;
	/**
	 * 场馆距离
	 */
	public double placeDistance;
	/**
	 * 地址
	 */
	public java.lang.String address;
	/**
	 * 经度
	 */
	public double placeLng;
	/**
	 * 纬度
	 */
	public double placeLat;
	/**
	 * 联系电话
	 */
	public java.lang.String mobile;
	/**
	 * 机构id
	 */
	public long placeOrgId;


	/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_PlaceBean deserialize(String json) throws org.json.JSONException {
		// Null or empty text gives null, while malformed text makes the JSONObject constructor
		// throw JSONException.
		if(json == null || json.isEmpty())
			return null;

		return deserialize(new JSONObject(json));
	}

		/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_PlaceBean deserialize(JSONObject json) throws JSONException {
		// An empty object gives null rather than an instance filled with defaults.
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		
		Api_TRAIN_PlaceBean result = new Api_TRAIN_PlaceBean();
		
		result.placeId = json.optLong("placeId");
		
		// Each string field is set only when its key is present and not JSON null, so otherwise it
		// keeps its null default. optString turns a non-string value into its text, so a number 12
		// becomes "12".
		if(!json.isNull("placeName")) {
			result.placeName = json.optString("placeName", null);
		}
					
		if(!json.isNull("frontCover")) {
			result.frontCover = json.optString("frontCover", null);
		}
					
		if(!json.isNull("cityCode")) {
			result.cityCode = json.optString("cityCode", null);
		}
					
		if(!json.isNull("cityName")) {
			result.cityName = json.optString("cityName", null);
		}
					
		if(!json.isNull("districtCode")) {
			result.districtCode = json.optString("districtCode", null);
		}
					
		if(!json.isNull("districtName")) {
			result.districtName = json.optString("districtName", null);
		}
					
		if(!json.isNull("userDistance")) {
			result.userDistance = json.optString("userDistance", null);
		}
					
		// optDouble gives NaN, not 0, when the key is missing or not numeric, so a missing
		// placeDistance is read as NaN.
		result.placeDistance = json.optDouble("placeDistance");
				
		if(!json.isNull("address")) {
			result.address = json.optString("address", null);
		}
					
		// placeLng and placeLat also default to NaN, so 0.0 can only come from the JSON itself.
		result.placeLng = json.optDouble("placeLng");
		result.placeLat = json.optDouble("placeLat");
				
		if(!json.isNull("mobile")) {
			result.mobile = json.optString("mobile", null);
		}
					
		// optLong gives 0 when placeOrgId is missing or not numeric.
		result.placeOrgId = json.optLong("placeOrgId");
		return result;
	}

	/**
	  * 序列化
	  * @throws org.json.JSONException
	  */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		
		json.put("placeId", this.placeId);
				
		if(this.placeName != null) {
			json.put("placeName", this.placeName);
		}
					
		if(this.frontCover != null) {
			json.put("frontCover", this.frontCover);
		}
					
		if(this.cityCode != null) {
			json.put("cityCode", this.cityCode);
		}
					
		if(this.cityName != null) {
			json.put("cityName", this.cityName);
		}
					
		if(this.districtCode != null) {
			json.put("districtCode", this.districtCode);
		}
					
		if(this.districtName != null) {
			json.put("districtName", this.districtName);
		}
					
		if(this.userDistance != null) {
			json.put("userDistance", this.userDistance);
		}
					
		// JSONObject.put throws JSONException for NaN or infinite doubles. An instance read from
		// JSON that lacked placeDistance, placeLng or placeLat therefore makes serialize throw
		// until those fields are set.
		json.put("placeDistance", this.placeDistance);
				
		if(this.address != null) {
			json.put("address", this.address);
		}
					
		json.put("placeLng", this.placeLng);
		
		json.put("placeLat", this.placeLat);
				
		if(this.mobile != null) {
			json.put("mobile", this.mobile);
		}
					
		json.put("placeOrgId", this.placeOrgId);
		return json;
	}

	}
