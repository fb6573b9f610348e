/*
 * Collects the parameters of a payment request and converts them to and from org.json. They cover
 * the store, pay type, a bar or QR code, voucher, account, device, caller company, remark, buyer,
 * phone, the orders to pay and an account type. Numeric fields default to 0 and string fields to
 * null when absent. bizOrderIds is the only array field.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_PcPayDTO
{
	/** 门店id */
	public long orgId;
	/** 支付方式 */
	public String payType;
	/** 条形码或二维码 */
	public String bar;
	/** 优惠券id */
	public long voucherId;
	public long accountId;
	/** 设备编码 */
	public String deviceCode;
	/** 业务方id */
	public long outCompanyId;
	/** 备注 */
	public String remark;
	/** 买家ncik */
	public String buyerNcik;
	/** 手机号 */
	public String phone;
	/** 订单id */
	public long[] bizOrderIds;
	/** 账户类型 */
	public int accountType;

	public static Api_TRADEMANAGER_PcPayDTO deserialize(
		String jsonString) throws JSONException
	{
		if(jsonString == null || jsonString.isEmpty())return null;
		return deserialize(new JSONObject(jsonString));
	}

	public static Api_TRADEMANAGER_PcPayDTO deserialize(JSONObject json) throws JSONException
	{
		// Null, JSON null or {} returns null instead of a DTO.
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		Api_TRADEMANAGER_PcPayDTO object = new Api_TRADEMANAGER_PcPayDTO();
		object.orgId = json.optLong("orgId");
		if(!json.isNull("payType")){
			object.payType = json.optString("payType",null);
		}
		if(!json.isNull("bar")){
			object.bar = json.optString("bar",null);
		}
		object.accountId = json.optLong("accountId");
		object.voucherId = json.optLong("voucherId");
		if(!json.isNull("deviceCode")){
			object.deviceCode = json.optString("deviceCode",null);
		}
		object.outCompanyId = json.optLong("outCompanyId");
		if(!json.isNull("remark")){
			object.remark = json.optString("remark",null);
		}
		// The key is spelled buyerNcik in both directions, so changing it in only one of the two
		// methods would break round trips.
		if(!json.isNull("buyerNcik")){
			object.buyerNcik = json.optString("buyerNcik",null);
		}
		if(!json.isNull("phone")){
			object.phone = json.optString("phone",null);
		}
		// A missing or non-array bizOrderIds leaves the field null, and an empty array gives a
		// zero-length array. Non-numeric entries become 0, so [5,"x",7] reads as {5,0,7}.
		JSONArray bizOrderIds = json.optJSONArray("bizOrderIds");
		if (bizOrderIds != null) {
			int len = bizOrderIds.length();
			object.bizOrderIds = new long[len];
			for (int i=0;i<len;i++){
				object.bizOrderIds[i] = bizOrderIds.optLong(i);
			}
		}
		object.accountType = json.optInt("accountType");
		return object;
	}

	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		json.put("orgId",orgId);
		if(payType != null){
			json.put("payType",payType);
		}
		if(bar != null){
			json.put("bar",bar);
		}
		json.put("accountId",accountId);
		json.put("voucherId",voucherId);
		if(deviceCode != null){
			json.put("deviceCode",deviceCode);
		}
		json.put("outCompanyId",outCompanyId);
		if(remark != null){
			json.put("remark",remark);
		}
		if(buyerNcik != null){
			json.put("buyerNcik",buyerNcik);
		}
		if(phone != null){
			json.put("phone",phone);
		}
		// The array is written only when non-null, and an empty one is written as [].
		if (this.bizOrderIds != null){
			JSONArray jsonArray = new JSONArray();
			for (long value : this.bizOrderIds) {
				jsonArray.put(value);
			}
			json.put("bizOrderIds",jsonArray);
		}
		json.put("accountType",accountType);
		return json;
	}
}
