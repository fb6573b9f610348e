package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * LiveRecordInfo
 * Sent (as JSON text) by live.createLive.
 */
public class Api_LIVE_LiveRecordInfo {
	public long liveCategory;
	public long roomId;
	public String liveTitle;
	public String locationCityCode;
	public String locationCityName;
	public String liveNotice;
	public String liveScreenType;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_LIVE_LiveRecordInfo 输出模型实例
	 */
	public static Api_LIVE_LiveRecordInfo deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_LIVE_LiveRecordInfo 输出模型实例
	 */
	public static Api_LIVE_LiveRecordInfo deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_LIVE_LiveRecordInfo result = new Api_LIVE_LiveRecordInfo();

		result.liveCategory = ob.optLong("liveCategory");
		result.roomId = ob.optLong("roomId");
		if(!ob.isNull("liveTitle")) {
			result.liveTitle = ob.optString("liveTitle", null);
		}
		if(!ob.isNull("locationCityCode")) {
			result.locationCityCode = ob.optString("locationCityCode", null);
		}
		if(!ob.isNull("locationCityName")) {
			result.locationCityName = ob.optString("locationCityName", null);
		}
		if(!ob.isNull("liveNotice")) {
			result.liveNotice = ob.optString("liveNotice", null);
		}
		if(!ob.isNull("liveScreenType")) {
			result.liveScreenType = ob.optString("liveScreenType", null);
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
		ob.put("liveCategory", this.liveCategory);
		ob.put("roomId", this.roomId);
		if (null != this.liveTitle) {
			ob.put("liveTitle", this.liveTitle);
		}
		if (null != this.locationCityCode) {
			ob.put("locationCityCode", this.locationCityCode);
		}
		if (null != this.locationCityName) {
			ob.put("locationCityName", this.locationCityName);
		}
		if (null != this.liveNotice) {
			ob.put("liveNotice", this.liveNotice);
		}
		if (null != this.liveScreenType) {
			ob.put("liveScreenType", this.liveScreenType);
		}

		return ob;
	}
}
