/*
 * Converts one stock-operation record between JSON and public fields, including a nested userInfo
 * object. deserialize reads every numeric key with a default of 0 and each string key only when it
 * is present and non-null. It passes the userInfo sub-object to Api_ITEMS_UserInfo.deserialize.
 * serialize writes every number, and writes the strings and userInfo only when they are non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_ItemRealStockVO {
	public long id;
	public long orgId;
	public long outId;
	public long itemId;
	public String itemTitle;
	public long skuId;
	/**
	 * Each of these counts, together with the res counts below, is read and written on its own.
	 * This class computes and enforces no relation between them.
	 */
	public int operateCount;
	public int opBeforeCount;
	public int opAfterCount;
	public int operateType;
	public int resOperateCount;
	public int resOpBeforeCount;
	public int resOpAfterCount;
	public int checkResult;
	public int status;
	public Api_ITEMS_UserInfo userInfo;
	public String placeStore;
	public String remark;
	public long inputTime;
	public long gmtCreated;
	public long gmtModified;

	public static Api_ITEMS_ItemRealStockVO deserialize(String body) throws JSONException {
		if (body != null && !body.isEmpty()) {
			return deserialize(new JSONObject(body));
		} else {
			return null;
		}
	}

	/**
	 * Null, JSON null or an empty object returns null. Otherwise every field is assigned, with 0
	 * or null for absent keys.
	 */
	public static Api_ITEMS_ItemRealStockVO deserialize(JSONObject jObj) throws JSONException {
		if (jObj != null && jObj != JSONObject.NULL && jObj.length() > 0) {
			Api_ITEMS_ItemRealStockVO ret = new Api_ITEMS_ItemRealStockVO();
			ret.id = jObj.optLong("id");
			ret.orgId = jObj.optLong("orgId");
			ret.outId = jObj.optLong("outId");
			ret.itemId = jObj.optLong("itemId");
			if (!jObj.isNull("itemTitle"))
				ret.itemTitle = jObj.optString("itemTitle", null);
			ret.skuId = jObj.optLong("skuId");
			ret.operateCount = jObj.optInt("operateCount");
			ret.opBeforeCount = jObj.optInt("opBeforeCount");
			ret.opAfterCount = jObj.optInt("opAfterCount");
			ret.operateType = jObj.optInt("operateType");
			ret.resOperateCount = jObj.optInt("resOperateCount");
			ret.resOpBeforeCount = jObj.optInt("resOpBeforeCount");
			ret.resOpAfterCount = jObj.optInt("resOpAfterCount");
			ret.checkResult = jObj.optInt("checkResult");
			ret.status = jObj.optInt("status");
			// optJSONObject gives null when userInfo is absent or is not an object, and that value
			// is passed on unchanged.
			ret.userInfo = Api_ITEMS_UserInfo.deserialize(jObj.optJSONObject("userInfo"));
			if (!jObj.isNull("placeStore"))
				ret.placeStore = jObj.optString("placeStore", null);
			if (!jObj.isNull("remark"))
				ret.remark = jObj.optString("remark", null);
			ret.inputTime = jObj.optLong("inputTime");
			ret.gmtCreated = jObj.optLong("gmtCreated");
			ret.gmtModified = jObj.optLong("gmtModified");
			return ret;
		} else {
			return null;
		}
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jObj = new JSONObject();
		jObj.put("id", id);
		jObj.put("orgId", orgId);
		jObj.put("outId", outId);
		jObj.put("itemId", itemId);
		if (itemTitle != null) {
			jObj.put("itemTitle", itemTitle);
		}
		jObj.put("skuId", skuId);
		jObj.put("operateCount", operateCount);
		jObj.put("opBeforeCount", opBeforeCount);
		jObj.put("opAfterCount", opAfterCount);
		jObj.put("operateType", operateType);
		jObj.put("resOperateCount", resOperateCount);
		jObj.put("resOpBeforeCount", resOpBeforeCount);
		jObj.put("resOpAfterCount", resOpAfterCount);
		jObj.put("checkResult", checkResult);
		jObj.put("status", status);
		// userInfo can be null after deserialize or when it was never set, and calling serialize
		// on null would throw NullPointerException.
		if (userInfo != null) {
			jObj.put("userInfo", userInfo.serialize());
		}
		if (placeStore != null) {
			jObj.put("placeStore", placeStore);
		}
		if (remark != null) {
			jObj.put("remark", remark);
		}
		jObj.put("inputTime", inputTime);
		jObj.put("gmtCreated", gmtCreated);
		jObj.put("gmtModified", gmtModified);
		return jObj;
	}
}
