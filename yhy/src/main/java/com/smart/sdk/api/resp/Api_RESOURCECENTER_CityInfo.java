package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CityInfo
 */
public class Api_RESOURCECENTER_CityInfo {
	public long cityId;
	public int cityCode;
	public String name;
	public String type;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_RESOURCECENTER_CityInfo 输出模型实例
	 */
	public static Api_RESOURCECENTER_CityInfo deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_RESOURCECENTER_CityInfo 输出模型实例
	 */
	public static Api_RESOURCECENTER_CityInfo deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_RESOURCECENTER_CityInfo result = new Api_RESOURCECENTER_CityInfo();

		result.cityId = ob.optLong("cityId");
		result.cityCode = ob.optInt("cityCode");
		if(!ob.isNull("name")) {
			result.name = ob.optString("name", null);
		}
		if(!ob.isNull("type")) {
			result.type = ob.optString("type", null);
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
		ob.put("cityId", this.cityId);
		ob.put("cityCode", this.cityCode);
		if (null != this.name) {
			ob.put("name", this.name);
		}
		if (null != this.type) {
			ob.put("type", this.type);
		}

		return ob;
	}
}
