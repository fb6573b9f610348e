/*
 * Carries one contract operator record between JSON and Java fields. Text goes through the String
 * overload into the JSONObject overload, which fills the fields, and serialize writes them back
 * under the same keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 合同操作者
 */
public class Api_CONTRACT_ContractOperatorInfo {
	
	/**
	 * 操作人
	 */
	public String name;
	
	/**
	 * 用户id
	 */
	public long uid;
	
	/**
	 * 操作动作
	 */
	public byte type;
	
	/**
	 * 操作时间
	 */
	public long operateTime;
	
	/**
	 * 备注
	 */
	public String remark;

	/**
	 * Null or empty text returns null. Text that is not a JSON object makes the JSONObject
	 * constructor throw.
	 */
	public static Api_CONTRACT_ContractOperatorInfo deserialize(String jsonStr) throws JSONException {
		if (jsonStr != null && !jsonStr.isEmpty()) {
			return Api_CONTRACT_ContractOperatorInfo.deserialize(new JSONObject(jsonStr));
		}
		return null;
	}

	public static Api_CONTRACT_ContractOperatorInfo deserialize(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_CONTRACT_ContractOperatorInfo bean = new Api_CONTRACT_ContractOperatorInfo();
		if (!jsonObject.isNull("name")) {
			bean.name = jsonObject.optString("name", null);
		}
		bean.uid = jsonObject.optLong("uid");
		// The int is narrowed to a byte, so out-of-range values wrap: 300 becomes 44. A missing
		// key gives 0.
		bean.type = (byte)jsonObject.optInt("type");
		bean.operateTime = jsonObject.optLong("operateTime");
		if (!jsonObject.isNull("remark")) {
			bean.remark = jsonObject.optString("remark", null);
		}
		return bean;
	}

	/**
	 * Null string fields are left out, but the numeric fields are always written, even when 0.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		if (this.name != null) {
			jsonObject.put("name", this.name);
		}
		jsonObject.put("uid", this.uid);
		jsonObject.put("type", this.type);
		jsonObject.put("operateTime", this.operateTime);
		if (this.remark != null) {
			jsonObject.put("remark", this.remark);
		}
		return jsonObject;
	}

}
