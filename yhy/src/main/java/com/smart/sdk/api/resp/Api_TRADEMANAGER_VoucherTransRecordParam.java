/*
 * Request parameters for querying voucher transaction records, mapped field by field to and from a
 * flat JSON object whose keys match the field names. deserialize reads every numeric and boolean
 * key with opt getters, so missing or unparseable values become 0 or false instead of throwing.
 * serialize writes them all back, so an unset ID is sent as 0 rather than omitted.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

//查询电子代金券交易记录参数
public class Api_TRADEMANAGER_VoucherTransRecordParam
{
	//<summary>
	//电子代金券ID（与用户ID模版ID 三选一）
	//</summary>
	public long voucherId;
	//<summary>
	//商家ID
	//</summary>
	public long merchantId;
	//<summary>
	//电子代金券模版ID（与用户ID 电子代金券ID 三选一）
	//</summary>
	public long voucherTemplateId;
	//<summary>
	//订单ID
	//</summary>
	public long orderId;
	//<summary>
	//排序字段
	//</summary>
	public String orderBy;
	//<summary>
	//页数（从1开始）
	//</summary>
	public int pageNo;
	//<summary>
	//每页条数
	//</summary>
	public int pageSize;
	//<summary>
	//是否需要查询下一页的标识
	//</summary>
	public boolean hasNextMod;
	//<summary>
	//是否需要查询记录总数
	//</summary>
	public boolean needCount;

	public static Api_TRADEMANAGER_VoucherTransRecordParam deserialize(String jsonStr) throws JSONException{
		if(jsonStr == null || jsonStr.isEmpty()){
			return null;
		}
		
		return deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_TRADEMANAGER_VoucherTransRecordParam deserialize(JSONObject json) throws JSONException{
		// An empty object {} yields null, not an instance with default values, so callers must
		// handle null even for syntactically valid input.
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		
		Api_TRADEMANAGER_VoucherTransRecordParam obj = new Api_TRADEMANAGER_VoucherTransRecordParam();
		
		obj.voucherId = json.optLong("voucherId");
		obj.merchantId = json.optLong("merchantId");
		obj.voucherTemplateId = json.optLong("voucherTemplateId");
		obj.orderId = json.optLong("orderId");
		// isNull is true both for a missing key and for an explicit JSON null, so orderBy stays
		// null in either case; a non-string value such as 5 is turned into the text "5" by
		// optString.
		if(!json.isNull("orderBy")){
			obj.orderBy = json.optString("orderBy", null);
		}
		obj.pageNo = json.optInt("pageNo");
		obj.pageSize = json.optInt("pageSize");
		obj.hasNextMod = json.optBoolean("hasNextMod");
		obj.needCount = json.optBoolean("needCount");
		
		return obj;
	}

	// 序列化
	public JSONObject serialize() throws JSONException
	{
		JSONObject json_Obj = new JSONObject();
		
		json_Obj.put("voucherId", this.voucherId);
		json_Obj.put("merchantId", this.merchantId);
		json_Obj.put("voucherTemplateId", this.voucherTemplateId);
		json_Obj.put("orderId", this.orderId);
		// orderBy is the only field left out when unset; the page fields and flags are always
		// written, so a zero pageNo goes out as 0.
		if(this.orderBy != null){
			json_Obj.put("orderBy", this.orderBy);
		}
		json_Obj.put("pageNo", this.pageNo);
		json_Obj.put("pageSize", this.pageSize);
		json_Obj.put("hasNextMod", this.hasNextMod);
		json_Obj.put("needCount", this.needCount);
		
		return json_Obj;
	}
}
