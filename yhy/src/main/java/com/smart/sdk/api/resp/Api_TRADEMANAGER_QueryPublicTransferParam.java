/*
 * Holds the filters and paging for a transfer query and converts them to and from org.json
 * objects. The filters cover application and audit time ranges, type, city, place, order id, audit
 * status, and the applicant's name and phone. Numeric filters always travel as numbers, 0 when
 * unset, while string filters are left out of the JSON when null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_QueryPublicTransferParam {

	//申请开始时间
	public long beginTime;

	//申请结束时间
	public long endTime;

	//审核开始时间
	public long auditBeginTime;

	//审核结束时间
	public long auditEndTime;

	//公转私业务类型码
	public int bizType;

	//城市编码
	public String cityCode;

	//场地编码
	public String placeStr;

	//订单号
	public long bizOrderId;

	//审核状态
	public int auditStatus;

	//姓名
	public String name;

	//电话
	public String phone;

	//页码
	public int pageNo;

	//页面容量
	public int pageSize;


	public static Api_TRADEMANAGER_QueryPublicTransferParam deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) return null;
		JSONObject jsonObject = new JSONObject(json);
		return deserialize(jsonObject);
	}

	public static Api_TRADEMANAGER_QueryPublicTransferParam deserialize(JSONObject jsonObject) throws JSONException {
		Api_TRADEMANAGER_QueryPublicTransferParam obj=null;
		if(jsonObject!=null&&jsonObject!=JSONObject.NULL&&jsonObject.length()>0){
			obj = new Api_TRADEMANAGER_QueryPublicTransferParam();
			// The four time bounds are read as raw longs with no ordering check, so beginTime may
			// exceed endTime, and a missing bound reads as 0.
			obj.beginTime = jsonObject.optLong("beginTime");
			obj.endTime = jsonObject.optLong("endTime");
			obj.auditBeginTime = jsonObject.optLong("auditBeginTime");
			obj.auditEndTime = jsonObject.optLong("auditEndTime");
			obj.bizType = jsonObject.optInt("bizType");
			// cityCode, placeStr, name and phone stay null when their key is absent or holds JSON
			// null.
			if(!jsonObject.isNull("cityCode")) obj.cityCode = jsonObject.optString("cityCode", null);
			if(!jsonObject.isNull("placeStr")) obj.placeStr = jsonObject.optString("placeStr", null);
			obj.bizOrderId = jsonObject.optLong("bizOrderId");
			obj.auditStatus = jsonObject.optInt("auditStatus");
			if(!jsonObject.isNull("name")) obj.name = jsonObject.optString("name", null);
			if(!jsonObject.isNull("phone")) obj.phone = jsonObject.optString("phone", null);
			obj.pageNo = jsonObject.optInt("pageNo");
			obj.pageSize = jsonObject.optInt("pageSize");
		}
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// Every numeric filter is written even when 0, so a receiver sees bizType 0 and
		// auditStatus 0 rather than an absent key.
		json.put("beginTime", this.beginTime);
		json.put("endTime", this.endTime);
		json.put("auditBeginTime", this.auditBeginTime);
		json.put("auditEndTime", this.auditEndTime);
		json.put("bizType", this.bizType);
		if(this.cityCode != null) json.put("cityCode", this.cityCode);
		if(this.placeStr != null) json.put("placeStr", this.placeStr);
		json.put("bizOrderId", this.bizOrderId);
		json.put("auditStatus", this.auditStatus);
		if(this.name != null) json.put("name", this.name);
		if(this.phone != null) json.put("phone", this.phone);
		json.put("pageNo", this.pageNo);
		json.put("pageSize", this.pageSize);
		return json;
	}

}
