package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 景点列表
 * The answer of items.getAttraction.
 * Held by Api_ITEMS_GuideAttractionFocusInfo.
 */
public class Api_ITEMS_GuideAttractionInfo {
	public String no;
	public String img;
	public String name;
	public String title;
	public long tourTime;
	public double distance;
	public long guideId;
	public String focusList;
	public long id;
	public int audioTime;
	public String audioName;
	public long attractionId;
	public String listImg;
	public String scenicName;
	public String cityName;
	public String level;
	public int listenCount;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ITEMS_GuideAttractionInfo 输出模型实例
	 */
	public static Api_ITEMS_GuideAttractionInfo deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ITEMS_GuideAttractionInfo 输出模型实例
	 */
	public static Api_ITEMS_GuideAttractionInfo deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ITEMS_GuideAttractionInfo result = new Api_ITEMS_GuideAttractionInfo();

		if(!ob.isNull("no")) {
			result.no = ob.optString("no", null);
		}
		if(!ob.isNull("img")) {
			result.img = ob.optString("img", null);
		}
		if(!ob.isNull("name")) {
			result.name = ob.optString("name", null);
		}
		if(!ob.isNull("title")) {
			result.title = ob.optString("title", null);
		}
		result.tourTime = ob.optLong("tourTime");
		result.distance = ob.optDouble("distance");
		result.guideId = ob.optLong("guideId");
		if(!ob.isNull("focusList")) {
			result.focusList = ob.optString("focusList", null);
		}
		result.id = ob.optLong("id");
		result.audioTime = ob.optInt("audioTime");
		if(!ob.isNull("audioName")) {
			result.audioName = ob.optString("audioName", null);
		}
		result.attractionId = ob.optLong("attractionId");
		if(!ob.isNull("listImg")) {
			result.listImg = ob.optString("listImg", null);
		}
		if(!ob.isNull("scenicName")) {
			result.scenicName = ob.optString("scenicName", null);
		}
		if(!ob.isNull("cityName")) {
			result.cityName = ob.optString("cityName", null);
		}
		if(!ob.isNull("level")) {
			result.level = ob.optString("level", null);
		}
		result.listenCount = ob.optInt("listenCount");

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
		if (null != this.no) {
			ob.put("no", this.no);
		}
		if (null != this.img) {
			ob.put("img", this.img);
		}
		if (null != this.name) {
			ob.put("name", this.name);
		}
		if (null != this.title) {
			ob.put("title", this.title);
		}
		ob.put("tourTime", this.tourTime);
		if (!Double.isNaN(this.distance)) {
			ob.put("distance", this.distance);
		}
		ob.put("guideId", this.guideId);
		if (null != this.focusList) {
			ob.put("focusList", this.focusList);
		}
		ob.put("id", this.id);
		ob.put("audioTime", this.audioTime);
		if (null != this.audioName) {
			ob.put("audioName", this.audioName);
		}
		ob.put("attractionId", this.attractionId);
		if (null != this.listImg) {
			ob.put("listImg", this.listImg);
		}
		if (null != this.scenicName) {
			ob.put("scenicName", this.scenicName);
		}
		if (null != this.cityName) {
			ob.put("cityName", this.cityName);
		}
		if (null != this.level) {
			ob.put("level", this.level);
		}
		ob.put("listenCount", this.listenCount);

		return ob;
	}
}
