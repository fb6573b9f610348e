/*
 * Holds the filters and paging settings for an outer-company list query and converts them to and
 * from JSON. Every field is a primitive, so serialize writes all seven keys unconditionally, and
 * deserialize reads each one back as 0 or false when it is absent.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 外部公司查询参数
 */
public class Api_SETTLEMENT_OuterCompanyQueryParam {
	//所在场id
	public long placeId;
	//城市编号
	public long cityCode;
	//审核状态
	public int auditStatus;
	//是否删除
	public int isDelete;
	//第几页
	public int pageNo;
	//每页行数
	public int pageSize;
	//是否查询总条数
	public boolean isNeedCount;

	/**
	 * 序列化
	 */
	public JSONObject serialize() throws JSONException {
		// Unset filters such as placeId are still sent as 0, so a receiver sees an unset filter
		// and an explicit zero as the same value.
		JSONObject data = new JSONObject();
		//所在场id
		data.put("placeId", this.placeId);
		//城市编号
		data.put("cityCode", this.cityCode);
		//审核状态
		data.put("auditStatus", this.auditStatus);
		//是否删除
		data.put("isDelete", this.isDelete);
		//第几页
		data.put("pageNo", this.pageNo);
		//每页行数
		data.put("pageSize", this.pageSize);
		//是否查询总条数
		data.put("isNeedCount", this.isNeedCount);
		return data;
	}

	/**
	 * 反序列化
	 */
	public static Api_SETTLEMENT_OuterCompanyQueryParam deserialize(JSONObject data)
			throws JSONException {
		// Null or an empty object yields null instead of a query with all fields at zero.
		if (data == null || data == JSONObject.NULL || data.length() <= 0) {
			return null;
		}
		Api_SETTLEMENT_OuterCompanyQueryParam result = new Api_SETTLEMENT_OuterCompanyQueryParam();
		result.placeId = data.optLong("placeId");
		result.cityCode = data.optLong("cityCode");
		result.auditStatus = data.optInt("auditStatus");
		result.isDelete = data.optInt("isDelete");
		// Missing paging keys read as pageNo 0 and pageSize 0.
		result.pageNo = data.optInt("pageNo");
		result.pageSize = data.optInt("pageSize");
		result.isNeedCount = data.optBoolean("isNeedCount");
		return result;
	}

	/**
	 * 反序列化
	 */
	public static Api_SETTLEMENT_OuterCompanyQueryParam deserialize(String strData)
			throws JSONException {
		if (strData == null || strData.isEmpty()) {
			return null;
		}
		JSONObject data = new JSONObject(strData);
		return deserialize(data);
	}
}
