package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ScenicInfo
 * Held by Api_RESOURCECENTER_GreatScenicColumn.
 */
public class Api_RESOURCECENTER_ScenicInfo {
	public long id;
	public String name;
	public String text;
	public String imgUrl;
	public String title;
	public String logo_pic;
	public int rateCount;
	public double distance;
	public long price;
	public boolean isCanOrderToday;
	public boolean isGuide;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_RESOURCECENTER_ScenicInfo 输出模型实例
	 */
	public static Api_RESOURCECENTER_ScenicInfo deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_RESOURCECENTER_ScenicInfo 输出模型实例
	 */
	public static Api_RESOURCECENTER_ScenicInfo deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_RESOURCECENTER_ScenicInfo result = new Api_RESOURCECENTER_ScenicInfo();

		result.id = ob.optLong("id");
		if(!ob.isNull("name")) {
			result.name = ob.optString("name", null);
		}
		if(!ob.isNull("text")) {
			result.text = ob.optString("text", null);
		}
		if(!ob.isNull("imgUrl")) {
			result.imgUrl = ob.optString("imgUrl", null);
		}
		if(!ob.isNull("title")) {
			result.title = ob.optString("title", null);
		}
		if(!ob.isNull("logo_pic")) {
			result.logo_pic = ob.optString("logo_pic", null);
		}
		result.rateCount = ob.optInt("rateCount");
		result.distance = ob.optDouble("distance");
		result.price = ob.optLong("price");
		result.isCanOrderToday = ob.optBoolean("isCanOrderToday");
		result.isGuide = ob.optBoolean("isGuide");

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
		if (null != this.name) {
			ob.put("name", this.name);
		}
		if (null != this.text) {
			ob.put("text", this.text);
		}
		if (null != this.imgUrl) {
			ob.put("imgUrl", this.imgUrl);
		}
		if (null != this.title) {
			ob.put("title", this.title);
		}
		if (null != this.logo_pic) {
			ob.put("logo_pic", this.logo_pic);
		}
		ob.put("rateCount", this.rateCount);
		ob.put("distance", this.distance);
		ob.put("price", this.price);
		ob.put("isCanOrderToday", this.isCanOrderToday);
		ob.put("isGuide", this.isGuide);

		return ob;
	}
}
