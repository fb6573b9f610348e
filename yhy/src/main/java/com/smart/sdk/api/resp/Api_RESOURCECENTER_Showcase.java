package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Showcase
 * Held by Api_RESOURCECENTER_Booth.
 * The fields are those the app's RCShowcase model reads (the home and circle tabs).
 */
public class Api_RESOURCECENTER_Showcase {
	public long id;
	public String title;
	public String summary;
	public String imgUrl;
	public String operation;
	public String operationContent;
	public String bgColor;
	public String extra;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_RESOURCECENTER_Showcase 输出模型实例
	 */
	public static Api_RESOURCECENTER_Showcase deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_RESOURCECENTER_Showcase 输出模型实例
	 */
	public static Api_RESOURCECENTER_Showcase deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_RESOURCECENTER_Showcase result = new Api_RESOURCECENTER_Showcase();
		result.id = ob.optLong("id");
		result.title = ob.isNull("title") ? null : ob.optString("title", null);
		result.summary = ob.isNull("summary") ? null : ob.optString("summary", null);
		result.imgUrl = ob.isNull("imgUrl") ? null : ob.optString("imgUrl", null);
		result.operation = ob.isNull("operation") ? null : ob.optString("operation", null);
		result.operationContent = ob.isNull("operationContent") ? null : ob.optString("operationContent", null);
		result.bgColor = ob.isNull("bgColor") ? null : ob.optString("bgColor", null);
		result.extra = ob.isNull("extra") ? null : ob.optString("extra", null);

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
		if (null != this.title) { ob.put("title", this.title); }
		if (null != this.summary) { ob.put("summary", this.summary); }
		if (null != this.imgUrl) { ob.put("imgUrl", this.imgUrl); }
		if (null != this.operation) { ob.put("operation", this.operation); }
		if (null != this.operationContent) { ob.put("operationContent", this.operationContent); }
		if (null != this.bgColor) { ob.put("bgColor", this.bgColor); }
		if (null != this.extra) { ob.put("extra", this.extra); }
		return ob;
	}
}
