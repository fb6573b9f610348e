package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HotelInfo
 * Held by Api_RESOURCECENTER_GreatHotelColumn.
 */
public class Api_RESOURCECENTER_HotelInfo {
	public String logo_pic;
	public String name;
	public int rateCount;
	public String commercialArea;
	public long price;
	public String level;
	public int stockNum;
	public double distance;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_RESOURCECENTER_HotelInfo 输出模型实例
	 */
	public static Api_RESOURCECENTER_HotelInfo deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_RESOURCECENTER_HotelInfo 输出模型实例
	 */
	public static Api_RESOURCECENTER_HotelInfo deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_RESOURCECENTER_HotelInfo result = new Api_RESOURCECENTER_HotelInfo();

		if(!ob.isNull("logo_pic")) {
			result.logo_pic = ob.optString("logo_pic", null);
		}
		if(!ob.isNull("name")) {
			result.name = ob.optString("name", null);
		}
		result.rateCount = ob.optInt("rateCount");
		if(!ob.isNull("commercialArea")) {
			result.commercialArea = ob.optString("commercialArea", null);
		}
		result.price = ob.optLong("price");
		if(!ob.isNull("level")) {
			result.level = ob.optString("level", null);
		}
		result.stockNum = ob.optInt("stockNum");
		result.distance = ob.optDouble("distance");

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
		if (null != this.logo_pic) {
			ob.put("logo_pic", this.logo_pic);
		}
		if (null != this.name) {
			ob.put("name", this.name);
		}
		ob.put("rateCount", this.rateCount);
		if (null != this.commercialArea) {
			ob.put("commercialArea", this.commercialArea);
		}
		ob.put("price", this.price);
		if (null != this.level) {
			ob.put("level", this.level);
		}
		ob.put("stockNum", this.stockNum);
		if (!Double.isNaN(this.distance)) {
			ob.put("distance", this.distance);
		}

		return ob;
	}
}
