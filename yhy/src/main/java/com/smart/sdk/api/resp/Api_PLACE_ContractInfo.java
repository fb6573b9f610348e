/*
 * Converts a contract record, together with its list of line items, between JSON and public
 * fields. deserialize(String) parses the text and delegates to deserialize(JSONObject). That
 * method reads each key in declaration order and builds placeContractDetails by handing every
 * non-empty object entry to Api_PLACE_ContractDetail.deserialize. serialize walks the same fields
 * in the same order: it always writes numbers, omits null strings and null list items, and calls
 * serialize on each line item. Missing numeric keys read as 0, except taxRate, which reads as NaN.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_ContractInfo {
	/**
	 * 协议自增ID
	 */
	public long id;
	/**
	 * 合同编号
	 */
	public String contractNo;
	/**
	 * 购买类型
	 */
	public int buyType;
	/**
	 * 缴费日期
	 */
	public long buyDate;
	/**
	 * 到期日期
	 */
	public long finishDate;
	/**
	 * 合同总价
	 */
	public long totalPrice;
	/**
	 * 签约日期
	 */
	public long signDate;
	/**
	 * 计费周期
	 */
	public int billingCycle;
	/**
	 * 场馆ID
	 */
	public long placeId;
	/**
	 * 店主
	 */
	public long uid;
	/**
	 * 联系店主的电话
	 */
	public String phone;
	/**
	 * 签约备注
	 */
	public String remark;
	/**
	 * 签约人
	 */
	public String signPeople;
	/**
	 * 合同当前状态
	 */
	public int status;
	/**
	 * 收款公司
	 */
	public String receiveCompanyName;
	/**
	 * 税率
	 */
	public double taxRate;
	/**
	 * 是否开发票
	 */
	public int invoice;
	/**
	 * 账户方式
	 */
	public String accountWay;
	/**
	 * 计算租金起始日期
	 */
	public long calRentStartTime;
	/**
	 * 计算租金结束日期
	 */
	public long calRentEndTime;
	/**
	 * 免租金起始日期
	 */
	public long freeRentStartTime;
	/**
	 * 免租金结束日期
	 */
	public long freeRentEndTime;
	/**
	 * 场地单元列表
	 */
	public List<Api_PLACE_ContractDetail> placeContractDetails;
	/**
	 * 停用原因
	 */
	public String stopReason;
	/**
	 * 来源
	 */
	public int sourceId;
	/**
	 * 场馆地址
	 */
	public String placeAddress;
	/**
	 * 订单抵扣比例
	 */
	public String orderDeductRatio;

	/**
	 * 反序列化，不支持数组类型，NULL，直接返回NULL
	 *
	 * @param data String
	 * @return Api_PLACE_ContractInfo
	 * @throws JSONException
	 */
	public static Api_PLACE_ContractInfo deserialize(String data) throws JSONException {
		// Null or empty text returns null without parsing; text that is not a JSON object throws
		// JSONException from the JSONObject constructor.
		if (data == null || data.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(data));
	}

	/**
	 * 反序列化，JSONObject类型
	 *
	 * @param json 为JSONObject类型，不支持数组类型，NULL，字段数小于1，直接返回NULL
	 * @return Api_PLACE_ContractInfo
	 * @throws JSONException
	 */
	public static Api_PLACE_ContractInfo deserialize(JSONObject json) throws JSONException {
		// An object with no keys returns null, so {} and null input look the same to callers.
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			Api_PLACE_ContractInfo pojo = new Api_PLACE_ContractInfo();
			pojo.id = json.optLong("id");
			// isNull covers both an absent key and JSON null, so contractNo stays null in either
			// case; a numeric value would be read as its text.
			if (!json.isNull("contractNo")) {
				pojo.contractNo = json.optString("contractNo", null);
			}
			pojo.buyType = json.optInt("buyType");
			// The date fields are whole numbers read with optLong, and an absent key reads as 0,
			// so callers cannot tell a missing date from 0.
			pojo.buyDate = json.optLong("buyDate");
			pojo.finishDate = json.optLong("finishDate");
			pojo.totalPrice = json.optLong("totalPrice");
			pojo.signDate = json.optLong("signDate");
			pojo.billingCycle = json.optInt("billingCycle");
			pojo.placeId = json.optLong("placeId");
			pojo.uid = json.optLong("uid");
			if (!json.isNull("phone")) {
				pojo.phone = json.optString("phone", null);
			}
			if (!json.isNull("remark")) {
				pojo.remark = json.optString("remark", null);
			}
			if (!json.isNull("signPeople")) {
				pojo.signPeople = json.optString("signPeople", null);
			}
			pojo.status = json.optInt("status");
			if (!json.isNull("receiveCompanyName")) {
				pojo.receiveCompanyName = json.optString("receiveCompanyName", null);
			}
			// optDouble gives NaN for a missing or non-numeric taxRate, unlike the integer fields.
			pojo.taxRate = json.optDouble("taxRate");
			pojo.invoice = json.optInt("invoice");
			if (!json.isNull("accountWay")) {
				pojo.accountWay = json.optString("accountWay", null);
			}
			pojo.calRentStartTime = json.optLong("calRentStartTime");
			pojo.calRentEndTime = json.optLong("calRentEndTime");
			pojo.freeRentStartTime = json.optLong("freeRentStartTime");
			pojo.freeRentEndTime = json.optLong("freeRentEndTime");
			// A missing or non-array placeContractDetails leaves the field null, while [] gives an
			// empty list.
			JSONArray placeContractDetailsArray = json.optJSONArray("placeContractDetails");
			if (placeContractDetailsArray != null) {
				int placeContractDetailsSize = placeContractDetailsArray.length();
				pojo.placeContractDetails = new ArrayList<Api_PLACE_ContractDetail>(placeContractDetailsSize);
				for (int placeContractDetailsIndex = 0; placeContractDetailsIndex < placeContractDetailsSize; placeContractDetailsIndex++) {
					// Entries that are not objects, or are empty objects, are skipped; e.g.
					// [null,{},{"id":9}] yields one item, so list indices need not match array
					// indices.
					JSONObject placeContractDetailsItemObject = placeContractDetailsArray.optJSONObject(placeContractDetailsIndex);
					if (placeContractDetailsItemObject != null && placeContractDetailsItemObject != JSONObject.NULL && placeContractDetailsItemObject.length() > 0) {
						Api_PLACE_ContractDetail placeContractDetailsItem = Api_PLACE_ContractDetail.deserialize(placeContractDetailsItemObject);
						pojo.placeContractDetails.add(placeContractDetailsItem);
					}
				}
			}
			if (!json.isNull("stopReason")) {
				pojo.stopReason = json.optString("stopReason", null);
			}
			pojo.sourceId = json.optInt("sourceId");
			if (!json.isNull("placeAddress")) {
				pojo.placeAddress = json.optString("placeAddress", null);
			}
			if (!json.isNull("orderDeductRatio")) {
				pojo.orderDeductRatio = json.optString("orderDeductRatio", null);
			}
			return pojo;
		}
		return null;
	}

	/**
	 * 序列化，不支持数组类型，成员为NULL，不序列化，返回JSONObject类型
	 *
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("id", this.id);
		if (this.contractNo != null) {
			json.put("contractNo", this.contractNo);
		}
		json.put("buyType", this.buyType);
		json.put("buyDate", this.buyDate);
		json.put("finishDate", this.finishDate);
		json.put("totalPrice", this.totalPrice);
		json.put("signDate", this.signDate);
		json.put("billingCycle", this.billingCycle);
		json.put("placeId", this.placeId);
		json.put("uid", this.uid);
		if (this.phone != null) {
			json.put("phone", this.phone);
		}
		if (this.remark != null) {
			json.put("remark", this.remark);
		}
		if (this.signPeople != null) {
			json.put("signPeople", this.signPeople);
		}
		json.put("status", this.status);
		if (this.receiveCompanyName != null) {
			json.put("receiveCompanyName", this.receiveCompanyName);
		}
		// JSONObject.put rejects NaN with JSONException, so a record read without taxRate fails
		// here.
		json.put("taxRate", this.taxRate);
		json.put("invoice", this.invoice);
		if (this.accountWay != null) {
			json.put("accountWay", this.accountWay);
		}
		json.put("calRentStartTime", this.calRentStartTime);
		json.put("calRentEndTime", this.calRentEndTime);
		json.put("freeRentStartTime", this.freeRentStartTime);
		json.put("freeRentEndTime", this.freeRentEndTime);
		if (this.placeContractDetails != null) {
			JSONArray placeContractDetailsArray = new JSONArray();
			for (Api_PLACE_ContractDetail placeContractDetailsItem : this.placeContractDetails) {
				// Null items are left out; each item's serialize may itself throw JSONException,
				// e.g. for a NaN placeUnitExpires, and that aborts this whole call.
				if (placeContractDetailsItem != null) {
					placeContractDetailsArray.put(placeContractDetailsItem.serialize());
				}
			}
			json.put("placeContractDetails", placeContractDetailsArray);
		}
		if (this.stopReason != null) {
			json.put("stopReason", this.stopReason);
		}
		json.put("sourceId", this.sourceId);
		if (this.placeAddress != null) {
			json.put("placeAddress", this.placeAddress);
		}
		if (this.orderDeductRatio != null) {
			json.put("orderDeductRatio", this.orderDeductRatio);
		}
		return json;
	}
}
