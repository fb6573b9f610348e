/*
 * Holds one transfer application record, with submission, seller, payment, applicant and audit
 * details, and converts it to and from org.json objects. Deserializing reads each key on its own:
 * long and int fields fall back to 0 when missing, and strings stay null when absent or JSON null.
 * The nested payOrders array is handed element by element to
 * Api_TRADEMANAGER_PayOrder.deserialize. serialize mirrors this: it always writes numeric keys,
 * writes strings only when non-null, and calls serialize on each non-null pay order. No state is
 * shared between instances, and the methods need no call order.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_PublicTransfer {

	//提交时间
	public long submitTime;

	//城市编码
	public String cityCode;

	//城市名称
	public String cityName;

	//场地编码
	public String placeCode;

	//场地名称
	public String placeName;

	//卖家为公转私运营商id
	public long sellerOperatorId;

	//卖家为公转私运营商名称
	public String sellerOperatorName;

	//卖家为公转私运营商电话
	public String sellerOperatorPhone;

	//支付订单id
	public long payOrderId;

	//总金额
	public long totalAmount;

	//公转私业务类型码
	public int bizType;

	//公转私业务类型的中文名
	public String bizTypeName;

	//名字
	public String name;

	//电话
	public String phone;

	//备注
	public String remark;

	//关联订单
	public List<Api_TRADEMANAGER_PayOrder> payOrders;

	//审核状态
	public int auditStatus;

	//审核用户id
	public long auditUserId;

	//审核人姓名
	public String auditName;

	//审核人联系电话
	public String auditPhone;

	//审核时间
	public long gmtAudit;

	//审核备注
	public String auditRemark;

	//账户类型
	public int accountType;

	//账户类型中文名
	public String accountTypeNm;


	/**
	 * Returns null for a null or empty string. Malformed text makes the JSONObject constructor
	 * throw JSONException, which passes on to the caller.
	 */
	public static Api_TRADEMANAGER_PublicTransfer deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) return null;
		JSONObject jsonObject = new JSONObject(json);
		return deserialize(jsonObject);
	}

	public static Api_TRADEMANAGER_PublicTransfer deserialize(JSONObject jsonObject) throws JSONException {
		Api_TRADEMANAGER_PublicTransfer obj=null;
		// An empty object {} is treated like null, so the caller gets null rather than an instance
		// with every field at its default.
		if(jsonObject!=null&&jsonObject!=JSONObject.NULL&&jsonObject.length()>0){
			obj = new Api_TRADEMANAGER_PublicTransfer();
			// Times such as submitTime and gmtAudit are read as plain longs, so a missing key and
			// a real zero both end up as 0.
			obj.submitTime = jsonObject.optLong("submitTime");
			if(!jsonObject.isNull("cityCode")) obj.cityCode = jsonObject.optString("cityCode", null);
			if(!jsonObject.isNull("cityName")) obj.cityName = jsonObject.optString("cityName", null);
			if(!jsonObject.isNull("placeCode")) obj.placeCode = jsonObject.optString("placeCode", null);
			if(!jsonObject.isNull("placeName")) obj.placeName = jsonObject.optString("placeName", null);
			obj.sellerOperatorId = jsonObject.optLong("sellerOperatorId");
			if(!jsonObject.isNull("sellerOperatorName")) obj.sellerOperatorName = jsonObject.optString("sellerOperatorName", null);
			if(!jsonObject.isNull("sellerOperatorPhone")) obj.sellerOperatorPhone = jsonObject.optString("sellerOperatorPhone", null);
			obj.payOrderId = jsonObject.optLong("payOrderId");
			obj.totalAmount = jsonObject.optLong("totalAmount");
			obj.bizType = jsonObject.optInt("bizType");
			if(!jsonObject.isNull("bizTypeName")) obj.bizTypeName = jsonObject.optString("bizTypeName", null);
			if(!jsonObject.isNull("name")) obj.name = jsonObject.optString("name", null);
			if(!jsonObject.isNull("phone")) obj.phone = jsonObject.optString("phone", null);
			if(!jsonObject.isNull("remark")) obj.remark = jsonObject.optString("remark", null);
			// optJSONArray gives null when the key is missing or holds a non-array value, in which
			// case payOrders stays null instead of becoming an empty list.
			JSONArray _payOrders = jsonObject.optJSONArray("payOrders");
			if(_payOrders!=null)
			{
				int len = _payOrders.length();
				obj.payOrders = new ArrayList<Api_TRADEMANAGER_PayOrder>(len);
					JSONObject jsonObjectTemp;
				for (int i=0;i<len;i++){
					jsonObjectTemp = _payOrders.optJSONObject(i);
					// Entries that are not objects, or are empty objects, are dropped, so the list
					// can be shorter than the JSON array: [{"a":1}, {}, 5] yields one element.
					if(jsonObjectTemp!=null&&jsonObjectTemp!=JSONObject.NULL&&jsonObjectTemp.length()>0){
						obj.payOrders.add(Api_TRADEMANAGER_PayOrder.deserialize(jsonObjectTemp));
					}
				}
			}
			obj.auditStatus = jsonObject.optInt("auditStatus");
			obj.auditUserId = jsonObject.optLong("auditUserId");
			if(!jsonObject.isNull("auditName")) obj.auditName = jsonObject.optString("auditName", null);
			if(!jsonObject.isNull("auditPhone")) obj.auditPhone = jsonObject.optString("auditPhone", null);
			obj.gmtAudit = jsonObject.optLong("gmtAudit");
			if(!jsonObject.isNull("auditRemark")) obj.auditRemark = jsonObject.optString("auditRemark", null);
			obj.accountType = jsonObject.optInt("accountType");
			if(!jsonObject.isNull("accountTypeNm")) obj.accountTypeNm = jsonObject.optString("accountTypeNm", null);
		}
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// Numeric fields are always written, so a field left at 0 appears as 0 in the output
		// rather than being omitted.
		json.put("submitTime", this.submitTime);
		if(this.cityCode != null) json.put("cityCode", this.cityCode);
		if(this.cityName != null) json.put("cityName", this.cityName);
		if(this.placeCode != null) json.put("placeCode", this.placeCode);
		if(this.placeName != null) json.put("placeName", this.placeName);
		json.put("sellerOperatorId", this.sellerOperatorId);
		if(this.sellerOperatorName != null) json.put("sellerOperatorName", this.sellerOperatorName);
		if(this.sellerOperatorPhone != null) json.put("sellerOperatorPhone", this.sellerOperatorPhone);
		json.put("payOrderId", this.payOrderId);
		json.put("totalAmount", this.totalAmount);
		json.put("bizType", this.bizType);
		if(this.bizTypeName != null) json.put("bizTypeName", this.bizTypeName);
		if(this.name != null) json.put("name", this.name);
		if(this.phone != null) json.put("phone", this.phone);
		if(this.remark != null) json.put("remark", this.remark);
		// A null list leaves the key out, while an empty list is written as []. Null entries
		// inside the list are skipped, so the written array may be shorter than the list.
		if(this.payOrders != null){
			JSONArray _payOrders= new JSONArray();
			for (Api_TRADEMANAGER_PayOrder _payOrdersobj : this.payOrders) {
				if(_payOrdersobj != null) _payOrders.put(_payOrdersobj.serialize());
			}
			json.put("payOrders", _payOrders);
		}
		json.put("auditStatus", this.auditStatus);
		json.put("auditUserId", this.auditUserId);
		if(this.auditName != null) json.put("auditName", this.auditName);
		if(this.auditPhone != null) json.put("auditPhone", this.auditPhone);
		json.put("gmtAudit", this.gmtAudit);
		if(this.auditRemark != null) json.put("auditRemark", this.auditRemark);
		json.put("accountType", this.accountType);
		if(this.accountTypeNm != null) json.put("accountTypeNm", this.accountTypeNm);
		return json;
	}

}
