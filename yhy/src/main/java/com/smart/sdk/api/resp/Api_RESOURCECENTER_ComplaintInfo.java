package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ComplaintInfo
 * Sent (as JSON text) by resourcecenter.submitComplaint: what is complained of (its id and
 * type) and the option chosen (its id and text).
 */
public class Api_RESOURCECENTER_ComplaintInfo {

	/** 被投诉的对象 */
	public long outId;

	/** 对象类型 */
	public String outType;

	/** 投诉选项 */
	public long optionId;

	/** 投诉内容 */
	public String content;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_RESOURCECENTER_ComplaintInfo 输出模型实例
	 */
	public static Api_RESOURCECENTER_ComplaintInfo deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_RESOURCECENTER_ComplaintInfo 输出模型实例
	 */
	public static Api_RESOURCECENTER_ComplaintInfo deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_RESOURCECENTER_ComplaintInfo result = new Api_RESOURCECENTER_ComplaintInfo();
		result.outId = ob.optLong("outId");
		if (!ob.isNull("outType")) {
			result.outType = ob.optString("outType", null);
		}
		result.optionId = ob.optLong("optionId");
		if (!ob.isNull("content")) {
			result.content = ob.optString("content", null);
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
		ob.put("outId", outId);
		if (outType != null) {
			ob.put("outType", outType);
		}
		ob.put("optionId", optionId);
		if (content != null) {
			ob.put("content", content);
		}
		return ob;
	}
}
