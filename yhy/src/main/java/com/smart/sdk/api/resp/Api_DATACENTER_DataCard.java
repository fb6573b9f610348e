/*
 * Describes one data card, made of a config id, a title and a nested data entity, and maps it to
 * and from JSON. The nested part goes to the data entity type's own deserialize and serialize, so
 * this class handles only its own two fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据大屏卡片
 */
public class Api_DATACENTER_DataCard {
	
	/**
	 * 数据大屏配置编号
	 */
	public long dataCardConfigId;
	
	/**
	 * 卡片标题
	 */
	public String cardTitle;
	
	/**
	 * 数据实体
	 */
	public Api_DATACENTER_DataEntityResult dataEntityResult;

	public static Api_DATACENTER_DataCard deserialize(String jsonStr) throws JSONException {
		if (jsonStr != null && !jsonStr.isEmpty()) {
			return Api_DATACENTER_DataCard.deserialize(new JSONObject(jsonStr));
		}
		return null;
	}

	public static Api_DATACENTER_DataCard deserialize(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_DATACENTER_DataCard bean = new Api_DATACENTER_DataCard();
		bean.dataCardConfigId = jsonObject.optLong("dataCardConfigId");
		if (!jsonObject.isNull("cardTitle")) {
			bean.cardTitle = jsonObject.optString("cardTitle", null);
		}
		// optJSONObject yields null when the key is missing or holds no object, and that null is
		// passed straight to the nested deserialize.
		bean.dataEntityResult = Api_DATACENTER_DataEntityResult.deserialize(jsonObject.optJSONObject("dataEntityResult"));
		return bean;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("dataCardConfigId", this.dataCardConfigId);
		if (this.cardTitle != null) {
			jsonObject.put("cardTitle", this.cardTitle);
		}
		// The nested entity key is written only when the field is set.
		if (this.dataEntityResult != null) {
			jsonObject.put("dataEntityResult", this.dataEntityResult.serialize());
		}
		return jsonObject;
	}

}
