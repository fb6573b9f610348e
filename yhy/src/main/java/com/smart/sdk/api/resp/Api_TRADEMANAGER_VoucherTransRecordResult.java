/*
 * Holds one voucher transaction record and converts it to and from a JSON object whose keys match
 * the field names. The JSONObject overload of deserialize fills the numeric fields with optLong or
 * optInt, which default to 0, and copies voucherCode only when it is present and not null.
 * serialize writes every numeric field unconditionally and writes voucherCode only when it is set.
 * An instance parsed from input with missing numeric keys therefore serializes with explicit zeros
 * for them.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_VoucherTransRecordResult
{
	//<summary>
	//ID
	//</summary>
	public long id;
	//<summary>
	//电子代金券ID
	//</summary>
	public long voucherId;
	//<summary>
	//电子代金券CODE
	//</summary>
	public String voucherCode;
	//<summary>
	//用户ID
	//</summary>
	public long userId;
	//<summary>
	//商家ID
	//</summary>
	public long merchantId;
	//<summary>
	//电子代金券模版ID
	//</summary>
	public long voucherTemplateId;
	//<summary>
	//订单ID
	//</summary>
	public long orderId;
	//<summary>
	//交易类型
	//</summary>
	public int transType;
	//<summary>
	//交易金额，单位：分
	//</summary>
	public long amount;
	//<summary>
	//赠送余额交易金额，单位：分
	//</summary>
	public long presentAmount;
	//<summary>
	//交易后赠送余额，单位：分
	//</summary>
	public long presentBalance;
	//<summary>
	//交易后余额，单位：分
	//</summary>
	public long balance;
	//<summary>
	//交易时间
	//</summary>
	public long gmtCreated;
	//<summary>
	//修改时间
	//</summary>
	public long gmtModified;

	public static Api_TRADEMANAGER_VoucherTransRecordResult deserialize(String jsonStr) throws JSONException{
		if(jsonStr == null || jsonStr.isEmpty()){
			return null;
		}
		
		return deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_TRADEMANAGER_VoucherTransRecordResult deserialize(JSONObject json) throws JSONException{
		// Null input, JSONObject.NULL and an object with no keys all produce null.
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		
		Api_TRADEMANAGER_VoucherTransRecordResult obj = new Api_TRADEMANAGER_VoucherTransRecordResult();
		
		obj.id = json.optLong("id");
		obj.voucherId = json.optLong("voucherId");
		if(!json.isNull("voucherCode")){
			obj.voucherCode = json.optString("voucherCode", null);
		}
		obj.userId = json.optLong("userId");
		obj.merchantId = json.optLong("merchantId");
		obj.voucherTemplateId = json.optLong("voucherTemplateId");
		obj.orderId = json.optLong("orderId");
		// optInt and optLong accept numeric strings, so "transType":"3" reads as 3, while a
		// non-numeric value such as "x" reads as 0 with no error.
		obj.transType = json.optInt("transType");
		obj.amount = json.optLong("amount");
		obj.presentAmount = json.optLong("presentAmount");
		obj.presentBalance = json.optLong("presentBalance");
		obj.balance = json.optLong("balance");
		// gmtCreated and gmtModified are read as plain long numbers; a time given as text that is
		// not a number becomes 0.
		obj.gmtCreated = json.optLong("gmtCreated");
		obj.gmtModified = json.optLong("gmtModified");
		
		return obj;
	}
	
	// 序列化
	public JSONObject serialize() throws JSONException
	{
		JSONObject json_Obj = new JSONObject();
		
		json_Obj.put("id", this.id);
		json_Obj.put("voucherId", this.voucherId);
		// Skipping a null voucherCode keeps the key absent, and deserialize reads an absent key
		// back as null.
		if(this.voucherCode != null){
			json_Obj.put("voucherCode", this.voucherCode);
		}
		json_Obj.put("userId", this.userId);
		json_Obj.put("merchantId", this.merchantId);
		json_Obj.put("voucherTemplateId", this.voucherTemplateId);
		json_Obj.put("orderId", this.orderId);
		json_Obj.put("transType", this.transType);
		json_Obj.put("amount", this.amount);
		json_Obj.put("presentAmount", this.presentAmount);
		json_Obj.put("presentBalance", this.presentBalance);
		json_Obj.put("balance", this.balance);
		json_Obj.put("gmtCreated", this.gmtCreated);
		json_Obj.put("gmtModified", this.gmtModified);
		
		return json_Obj;
	}
}
