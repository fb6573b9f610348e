/*
 * Converts a voucher entity parameter, an entity type, an entity id and a requirement, between
 * JSON and public fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherEntityParam {
	
	/**
	 * 实体类型
	 */
	public int entityType;
	
	/**
	 * 实体id 如果 entityType:1 ，则为卡播编号 如果 entityType:2 ，则为活动Id 如果 entityType:3，则是赛事Id
	 */
	public long entityId;
	
	public long requirement;
	
	public static Api_TRADEMANAGER_VoucherEntityParam deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return Api_TRADEMANAGER_VoucherEntityParam.deserialize(new JSONObject(json));
	}
	
	public static Api_TRADEMANAGER_VoucherEntityParam deserialize(JSONObject json) throws JSONException {
		// Null input, the JSON null sentinel or {} give null.
		if (json == null || json == JSONObject.NULL || json.length() < 1) {
			return null;
		}
		Api_TRADEMANAGER_VoucherEntityParam retValue = new Api_TRADEMANAGER_VoucherEntityParam();
		// Missing values read as 0, so {"entityId":9} gives entityType 0, which matches none of
		// the types listed for entityId.
		retValue.entityType = json.optInt("entityType");
		retValue.entityId = json.optLong("entityId");
		retValue.requirement = json.optLong("requirement");
		return retValue;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject retValue = new JSONObject();
		// All three values are always written, so serializing a default object gives a zero for
		// each key rather than {}.
		retValue.put("entityType", entityType);
		retValue.put("entityId", entityId);
		retValue.put("requirement", requirement);
		return retValue;
	}
}
