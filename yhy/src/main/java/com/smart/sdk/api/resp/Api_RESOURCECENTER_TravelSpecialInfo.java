package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TravelSpecialInfo
 * Held by Api_RESOURCECENTER_TravelNoteColumn.
 */
public class Api_RESOURCECENTER_TravelSpecialInfo {
	public String backImg;
	public String title;
	public Api_RESOURCECENTER_UserInfo userInfo;
	public int supportNum;
	public int redNum;
	public long gmtCreated;
	public String isSupport;
	public long id;
	public String preface;
	public String travelContentJsonList;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_RESOURCECENTER_TravelSpecialInfo 输出模型实例
	 */
	public static Api_RESOURCECENTER_TravelSpecialInfo deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_RESOURCECENTER_TravelSpecialInfo 输出模型实例
	 */
	public static Api_RESOURCECENTER_TravelSpecialInfo deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_RESOURCECENTER_TravelSpecialInfo result = new Api_RESOURCECENTER_TravelSpecialInfo();

		if(!ob.isNull("backImg")) {
			result.backImg = ob.optString("backImg", null);
		}
		if(!ob.isNull("title")) {
			result.title = ob.optString("title", null);
		}
		result.userInfo = Api_RESOURCECENTER_UserInfo.deserialize(ob.optJSONObject("userInfo"));
		result.supportNum = ob.optInt("supportNum");
		result.redNum = ob.optInt("redNum");
		result.gmtCreated = ob.optLong("gmtCreated");
		if(!ob.isNull("isSupport")) {
			result.isSupport = ob.optString("isSupport", null);
		}
		result.id = ob.optLong("id");
		if(!ob.isNull("preface")) {
			result.preface = ob.optString("preface", null);
		}
		if(!ob.isNull("travelContentJsonList")) {
			result.travelContentJsonList = ob.optString("travelContentJsonList", null);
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
		if (null != this.backImg) {
			ob.put("backImg", this.backImg);
		}
		if (null != this.title) {
			ob.put("title", this.title);
		}
		if (null != this.userInfo) {
			ob.put("userInfo", this.userInfo.serialize());
		}
		ob.put("supportNum", this.supportNum);
		ob.put("redNum", this.redNum);
		ob.put("gmtCreated", this.gmtCreated);
		if (null != this.isSupport) {
			ob.put("isSupport", this.isSupport);
		}
		ob.put("id", this.id);
		if (null != this.preface) {
			ob.put("preface", this.preface);
		}
		if (null != this.travelContentJsonList) {
			ob.put("travelContentJsonList", this.travelContentJsonList);
		}

		return ob;
	}
}
