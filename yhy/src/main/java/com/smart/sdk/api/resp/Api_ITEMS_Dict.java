package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dict
 * Held by Api_ITEMS_TicketCardVO.
 */
public class Api_ITEMS_Dict {
	/**
	 * 数据字典ID
	 */
	public long id;
	/**
	 * 数据标签组
	 */
	public String tagGroup;
	/**
	 * 数据标签
	 */
	public String tag;
	/**
	 * 具体数据key
	 */
	public String dataKey;
	/**
	 * 具体数据value
	 */
	public String dataValue;
	/**
	 * 优先级
	 */
	public byte priority;
	/**
	 * 删除标记
	 */
	public byte isDelete;
	/**
	 * 创建时间
	 */
	public long gmtCreated;
	/**
	 * 修改时间
	 */
	public long gmtModified;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ITEMS_Dict 输出模型实例
	 */
	public static Api_ITEMS_Dict deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ITEMS_Dict 输出模型实例
	 */
	public static Api_ITEMS_Dict deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ITEMS_Dict result = new Api_ITEMS_Dict();

		result.id = ob.optLong("id");
		if(!ob.isNull("tagGroup")) {
			result.tagGroup = ob.optString("tagGroup", null);
		}
		if(!ob.isNull("tag")) {
			result.tag = ob.optString("tag", null);
		}
		if(!ob.isNull("dataKey")) {
			result.dataKey = ob.optString("dataKey", null);
		}
		if(!ob.isNull("dataValue")) {
			result.dataValue = ob.optString("dataValue", null);
		}
		result.priority = (byte) ob.optInt("priority");
		result.isDelete = (byte) ob.optInt("isDelete");
		result.gmtCreated = ob.optLong("gmtCreated");
		result.gmtModified = ob.optLong("gmtModified");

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
		if (null != this.tagGroup) {
			ob.put("tagGroup", this.tagGroup);
		}
		if (null != this.tag) {
			ob.put("tag", this.tag);
		}
		if (null != this.dataKey) {
			ob.put("dataKey", this.dataKey);
		}
		if (null != this.dataValue) {
			ob.put("dataValue", this.dataValue);
		}
		ob.put("priority", this.priority);
		ob.put("isDelete", this.isDelete);
		ob.put("gmtCreated", this.gmtCreated);
		ob.put("gmtModified", this.gmtModified);

		return ob;
	}
}
